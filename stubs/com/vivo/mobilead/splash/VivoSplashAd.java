// Stand-in for the vivo ad SDK, which can't be had here: only the members this app calls.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoSplashAd {
    private final Activity mActivity;
    private final SplashAdListener mListener;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        mActivity = activity;
        mListener = listener;
    }

    // Presents the ad, then dismisses it a second later.
    public void loadAd() {
        VivoAdManager.answer(mActivity, () -> {
            mListener.onADPresent();
            new Handler(Looper.getMainLooper()).postDelayed(mListener::onADDismissed, 1000);
        }, () -> mListener.onNoAD(new AdError(VivoAdManager.NOT_INIT_CODE, VivoAdManager.NOT_INIT_MSG)));
    }
}
