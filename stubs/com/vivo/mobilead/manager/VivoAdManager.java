// Stand-in for the vivo ad SDK, which can't be had here: only the members this app calls.
package com.vivo.mobilead.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    public static final int NOT_INIT_CODE = 402;
    public static final String NOT_INIT_MSG = "ad SDK not initialised";
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private Application mApp;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app, String mediaId, VInitCallback callback) {
        if (TextUtils.isEmpty(mediaId)) {
            callback.failed(new VivoAdError(401, "empty media id"));
            return;
        }
        mApp = app;
        callback.suceess();
    }

    /** Answers a load on the main thread, posted: fill once the SDK was initialised for this app, else fail. */
    public static void answer(Activity activity, Runnable fill, Runnable fail) {
        boolean init = activity.getApplication() == INSTANCE.mApp;
        // This stub answers every load from local state without any request, whereas the SDK
        // fetches ads over the network.
        new Handler(Looper.getMainLooper()).post(init ? fill : fail);
    }
}
