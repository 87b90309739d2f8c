/*
 * Loads an interstitial and shows it once ready: a video ad on every third Create across all
 * instances, an image ad otherwise. init increments a static counter, sets mIsVideo and builds the
 * ad for the matching slot; only the video path attaches a listener for playback events. onAdReady
 * then shows the ad with the call that matches mIsVideo. Failures, clicks, closing and playback
 * events are only logged.
 */
package com.ads;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class UnifiedInterstitialActivity
{
    private static final String TAG = "PlatformSDK";

    private UnifiedVivoInterstitialAd mInterstitialAd;

    private AdParams imageAdParams;
    private AdParams videoAdParams;

    private Activity mParent;

    /**
     * Static, so the count runs across all instances for the life of the process and is never
     * reset.
     */
    private static int COUNTER = 0;
    /**
     * Set in init and read in onAdReady to choose between showVideoAd and showAd.
     */
    private boolean mIsVideo = false;


    public void Create( Activity act )
    {
        mParent = act;
        init();
    }

    public void Destroy()
    {
        if ( mInterstitialAd != null )
        {
        }
    }

    // 广告监听器
    private UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener()
    {
        @Override
        public void onAdReady(boolean isVideo)
        {
            Log.d(TAG, "UnifiedInterstitialActivity onAdReady");

            // The choice follows mIsVideo, set when the load started, not the isVideo argument.
            if (mIsVideo )
            {
                mInterstitialAd.showVideoAd(mParent);
            }
            else
            {
                mInterstitialAd.showAd();
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError)
        {
            Log.d(TAG, "UnifiedInterstitialActivity onAdFailed: " + vivoAdError.toString());

        }

        @Override
        public void onAdClick()
        {
            Log.d(TAG, "UnifiedInterstitialActivity onAdClick");
        }

        @Override
        public void onAdShow()
        {
            Log.d(TAG, "UnifiedInterstitialActivity onAdShow");
        }

        @Override
        public void onAdClose()
        {
            Log.d(TAG, "UnifiedInterstitialActivity onAdClose");
        }
    };

    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart()
        {
            Log.d(TAG, "UnifiedInterstitialActivity onVideoStart");
        }

        @Override
        public void onVideoPause()
        {
            Log.d(TAG, "UnifiedInterstitialActivity onVideoPause");
        }

        @Override
        public void onVideoPlay()
        {
            Log.d(TAG, "UnifiedInterstitialActivity onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError)
        {
            Log.d(TAG, "UnifiedInterstitialActivity onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion()
        {
            Log.d(TAG, "UnifiedInterstitialActivity onVideoCompletion");
        }

        @Override
        public void onVideoCached()
        {
            Log.d(TAG, "UnifiedInterstitialActivity onVideoCached");
        }
    };

    /*
     * 插屏图片广告位id和插屏视频广告位id
     */
    private static final String INTERSTITIAL_POS_ID="93da0d73413c4d188addd2fc79664e65";

    private static final String INTERSTITIAL_VIDEO_POS_ID="4ce54f62cafd4762ba3911cb50baa27c";

    private void init()
    {
        // The counter is incremented before the test, so calls 3, 6 and 9 load video while calls
        // 1, 2, 4 and 5 load images.
        COUNTER++;

        // 每三次展示一次视频插屏
        mIsVideo = (COUNTER % 3 ) == 0;

        if ( mIsVideo )
        {
            // 初始化Interstitial
            AdParams.Builder builder=new AdParams.Builder(INTERSTITIAL_VIDEO_POS_ID);
            // 初始化广告类，同时开始广告拉取
            mInterstitialAd=new UnifiedVivoInterstitialAd(mParent, builder.build(),interstitialAdListener);
            // Only the video ad gets the media listener, so image ads raise no playback events
            // here.
            mInterstitialAd.setMediaListener(mediaListener);
            mInterstitialAd.loadVideoAd();
        }
        else
        {
            // 初始化Interstitial
            AdParams.Builder builder=new AdParams.Builder(INTERSTITIAL_POS_ID);
            // 初始化广告类，同时开始广告拉取
            mInterstitialAd=new UnifiedVivoInterstitialAd(mParent, builder.build(),interstitialAdListener);
            mInterstitialAd.loadAd();
        }
    }
}
