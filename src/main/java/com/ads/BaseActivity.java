/*
 * Fixes the creation order for subclasses: super.onCreate, then the optional layout, then
 * initView, then initAdParams, all within onCreate.
 */
package com.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the splash screens: sets the layout (none when getLayoutRes is 0), then lets the
 * subclass set up its views and ad parameters.
 */
public abstract class BaseActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getLayoutRes is called twice here, so it must return the same value both times.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        initView();
        initAdParams();
    }

    protected abstract int getLayoutRes();

    protected abstract void initView();

    protected abstract void initAdParams();
}
