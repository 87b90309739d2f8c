/*
 * Resolves layouts and views by resource name and type at run time through getIdentifier, and
 * launches the web page screen with its url extra.
 */
package com.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Looks resources up by name, so the screens of this package need no R class.
 */
public class ViewUtils
{
    public static int getLayout(Context context, String name)
    {
        // getIdentifier returns 0 when no resource of that name and type exists, so a missing
        // layout gives 0 rather than an exception.
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static View find(Activity activity, String type, String name)
    {
        // type is a resource type name such as "id"; the name is looked up in the activity's own
        // package.
        return activity.findViewById(activity.getResources().getIdentifier(name, type, activity.getPackageName()));
    }

    // Opens DSwebViewActivity, which reads the page from the extra "url".
    public static void startWeb(Activity activity, String url)
    {
        Intent intent = new Intent(activity, DSwebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
