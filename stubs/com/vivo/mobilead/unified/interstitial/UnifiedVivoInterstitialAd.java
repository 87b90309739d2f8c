// Stand-in for the vivo ad SDK, which can't be had here: only the members this app calls.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final Activity mActivity;
    private final UnifiedVivoInterstitialAdListener mListener;
    private MediaListener mMediaListener;

    /**
     * The params are ignored in this stub, unlike the vivo SDK, which loads the ad they name.
     */
    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void setMediaListener(MediaListener listener) {
        mMediaListener = listener;
    }

    public void loadAd() {
        load(false);
    }

    public void loadVideoAd() {
        load(true);
    }

    private void load(boolean video) {
        VivoAdManager.answer(mActivity, () -> {
            if (video && mMediaListener != null) mMediaListener.onVideoCached();
            mListener.onAdReady(video);
        }, () -> mListener.onAdFailed(new VivoAdError(VivoAdManager.NOT_INIT_CODE, VivoAdManager.NOT_INIT_MSG)));
    }

    /**
     * Nothing is displayed in this stub; the vivo SDK puts the interstitial on screen.
     */
    public void showAd() {
        mListener.onAdShow();
    }

    // Plays the video through.
    public void showVideoAd(Activity activity) {
        mListener.onAdShow();
        if (mMediaListener != null) {
            mMediaListener.onVideoStart();
            mMediaListener.onVideoCompletion();
        }
    }
}
