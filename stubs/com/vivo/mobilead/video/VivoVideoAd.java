// Stand-in for the vivo ad SDK, which can't be had here: only the members this app calls.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoVideoAd {
    private final Activity mActivity;
    private final VideoAdListener mListener;
    private boolean mLoaded;

    /**
     * The params are ignored in this stub, unlike the vivo SDK, which loads by them.
     */
    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void loadAd() {
        VivoAdManager.answer(mActivity, () -> {
            mLoaded = true;
            mListener.onAdLoad();
        }, () -> mListener.onAdFailed(VivoAdManager.NOT_INIT_MSG));
    }

    // A loaded video plays through once and earns the reward; before its load nothing plays.
    public void showAd(Activity activity) {
        if (!mLoaded) {
            return;
        }
        mLoaded = false;
        mListener.onVideoStart();
        mListener.onRewardVerify();
        mListener.onVideoCompletion();
        mListener.onVideoCloseAfterComplete();
    }
}
