// Stand-in for the vivo ad SDK, which can't be had here: only the members this app calls.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final Activity mActivity;
    private final IAdListener mListener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void load() {
        VivoAdManager.answer(mActivity, mListener::onAdReady,
                () -> mListener.onAdFailed(new VivoAdError(VivoAdManager.NOT_INIT_CODE, VivoAdManager.NOT_INIT_MSG)));
    }

    public void showAd() {
        // This stub only reports onAdShow, whereas the SDK displays the ad itself.
        mListener.onAdShow();
    }
}
