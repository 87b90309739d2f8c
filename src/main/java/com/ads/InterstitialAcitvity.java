/*
 * Loads one interstitial ad and shows it as soon as it is ready. Create stores the activity, then
 * builds and loads the ad on the calling thread; onAdReady calls showAd, so each Create leads to
 * at most one display. Failures, clicks and closing are only logged.
 */
package com.ads;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class InterstitialAcitvity
{
    private static final String TAG="PlatformSDK";

    private VivoInterstitialAd mInterstitialAd;

    private Activity mParent;

    public void Create( Activity act )
    {
        mParent = act;
        // Unlike the banner, loading starts on the caller's thread and does not go through
        // runOnUiThread.
        init();
    }

    public void Destroy()
    {
        if ( mInterstitialAd != null )
        {
        }
    }

    // 广告监听器
    private IAdListener adListener=new IAdListener()
    {
        @Override
        public void onAdShow()
        {
            Log.d(TAG, "InterstitialAcitvity onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError)
        {
            Log.d(TAG,"InterstitialAcitvity onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdReady()
        {
            Log.d(TAG,"InterstitialAcitvity onAdReady" );
            // Shown right away; init assigns mInterstitialAd before load is called, so it is set
            // by the time this callback runs.
            mInterstitialAd.showAd();
        }

        @Override
        public void onAdClick()
        {
            Log.d(TAG, "InterstitialAcitvity onAdClick");

        }

        @Override
        public void onAdClosed()
        {
            Log.d(TAG,"InterstitialAcitvity onAdClosed" );

        }
    };

    /*
     * 插屏广告位id
     */
    private static final String INTERSTITIAL_POS_ID="93da0d73413c4d188addd2fc79664e65";

    private void init()
    {
        // 初始化Interstitial
        InterstitialAdParams.Builder builder=new InterstitialAdParams.Builder(INTERSTITIAL_POS_ID);
        InterstitialAdParams adParams=builder.build();
        // 初始化广告类，同时开始广告拉取
        mInterstitialAd=new VivoInterstitialAd(mParent, adParams,adListener);
        mInterstitialAd.load();
    }
}
