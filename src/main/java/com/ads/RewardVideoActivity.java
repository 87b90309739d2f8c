/*
 * Loads a rewarded video ad, plays it on request and reports the result to the sdk class. Create
 * resets both flags and starts loading, and onAdLoad then marks the ad ready. IsReady is true only
 * while an ad object exists and that flag is set. playVideo shows the ad; onRewardVerify sets the
 * reward flag, and on close the result is posted to the UI thread and readiness is cleared. Load
 * failures, playback errors, network errors and request limits each report a failure.
 */
package com.ads;

import android.app.Activity;
import android.util.Log;

import com.platform.sdk;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class RewardVideoActivity
{
    private static final String TAG = "PlatformSDK";

    private static final String REWARD_VIDEO_POS_ID = "b38e0c2592d148709a59450bcd46e383";

    /**
     * Set by onAdLoad and cleared when the video closes; IsReady reads it.
     */
    private boolean mIsReady;
    /**
     * Set by onRewardVerify and sent with the close result; only Create resets it.
     */
    private boolean mIsRewarded;
    private VivoVideoAd mRewardVideoAd;
    private Activity mParent;

    private VideoAdParams adParams;

    public void Create(Activity act)
    {
        mParent = act;
        mIsReady = false;
        mIsRewarded = false;

        loadVideo();
    }

    public void Destroy()
    {
        destroyVideo();
    }

    /**
     * False after Destroy, and after a close until the next load completes.
     */
    public boolean IsReady()
    {
        if ( mRewardVideoAd != null )
        {
            if ( mIsReady )
            {
                return true;
            }
        }

        return false;
    }

    private void loadVideo()
    {
        adParams = new VideoAdParams.Builder(REWARD_VIDEO_POS_ID).build();

        // Each call builds a new ad object, replaces any earlier one and starts loading.
        mRewardVideoAd = new VivoVideoAd(mParent,adParams,videoAdListener);
        mRewardVideoAd.loadAd();
    }

    public void playVideo()
    {
        if ( mRewardVideoAd != null )
        {
            // Shows without checking mIsReady; IsReady reports whether a loaded ad is present.
            mRewardVideoAd.showAd(mParent);
        }
    }

    private void destroyVideo()
    {
        // Only the reference is dropped, after which IsReady returns false and playVideo does
        // nothing.
        mRewardVideoAd = null;
    }

    private VideoAdListener videoAdListener = new VideoAdListener()
        {
            @Override
            public void onAdLoad()
            {
                Log.d(TAG, "RewardVideoActivity onAdLoad");
                /**
                 * 这里只有广告加载成功之后可以发起播放，否则不会播放的。
                 */
                mIsReady = true;
            }

            @Override
            public void onAdFailed(String s)
            {
                Log.d(TAG, "RewardVideoActivity onAdFailed: " + s);
                mParent.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sdk.SendRewardVideoFailed();
                    }
                });
            }

            @Override
            public void onVideoStart()
            {
                Log.d(TAG, "RewardVideoActivity onVideoStart");
            }

            @Override
            public void onVideoCompletion()
            {
                Log.d(TAG, "RewardVideoActivity onVideoCompletion");
            }

            @Override
            public void onVideoClose(int i)
            {
                Log.d(TAG, "RewardVideoActivity onVideoClose");
                mParent.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Sends whether the reward was verified; for example, a video closed
                        // before onRewardVerify fired sends false.
                        sdk.SendRewardVideoResult(mIsRewarded);
                    }
                });
                // Cleared on the callback thread right after the post is queued, so IsReady is
                // false once the video has closed.
                mIsReady = false;
            }

            @Override
            public void onVideoCloseAfterComplete()
            {
                Log.d(TAG, "RewardVideoActivity onVideoCloseAfterComplete");
                mParent.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Closing after completion always counts as rewarded, whatever mIsRewarded
                        // holds.
                        sdk.SendRewardVideoResult(true);
                    }
                });
                mIsReady = false;
            }

            @Override
            public void onVideoError(String s)
            {
                Log.d(TAG, "RewardVideoActivity onVideoError");
                mParent.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sdk.SendRewardVideoFailed();
                    }
                });
            }

            @Override
            public void onFrequency()
            {
                Log.d(TAG, "RewardVideoActivity onFrequency");
            }

            @Override
            public void onNetError(String s)
            {
                Log.d(TAG, "RewardVideoActivity onNetError");
                mParent.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sdk.SendRewardVideoFailed();
                    }
                });
            }

            @Override
            public void onRequestLimit()
            {
                Log.d(TAG, "RewardVideoActivity onRequestLimit");
                mParent.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sdk.SendRewardVideoFailed();
                    }
                });
            }

            @Override
            public void onVideoCached()
            {
                Log.d(TAG, "RewardVideoActivity onVideoCached");
            }

            @Override
            public void onRewardVerify()
            {
                Log.d(TAG, "RewardVideoActivity onRewardVerify");
                // This is the only place the flag is set; onVideoClose reads it when the video is
                // closed.
                mIsRewarded = true;
            }
        };
}
