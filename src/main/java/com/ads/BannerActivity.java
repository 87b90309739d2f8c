/*
 * Shows a banner ad in a container laid over the host activity's window and reports the outcome to
 * the sdk class. Create posts init to the UI thread. On the first run, init adds the banner layout
 * to the window's decor view; on every run it hides the container and builds a new banner ad that
 * refreshes every 30 seconds and starts loading at once. When the ad is ready the listener shows
 * the container and reports success; it also reports failure and closing, and each report is
 * posted to the UI thread. Destroy frees the ad and empties the container.
 */
package com.ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.platform.sdk;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class BannerActivity
{
    private static final String TAG="PlatformSDK";

    private VivoBannerAd mBannerAd;

    // 初始化广告参数类实例
    private BannerAdParams adParams;

    private Activity mParent;
    /**
     * Static, so the inflated layout is attached to the window only once and the container is
     * shared by every instance that calls init.
     */
    private static RelativeLayout mBannerContainer;

    public void Create( Activity act )
    {
        mParent = act;

        // init touches views, so it must run on the UI thread; Create returns before the ad is
        // built.
        mParent.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                init();
            }
        });
    }

    public void Destroy()
    {
        mParent.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (mBannerAd != null)
                {
                    mBannerAd.destroy();
                    mBannerAd = null;
                }
                // Emptying the container takes the old ad view off the screen.
                mBannerContainer.removeAllViews();
            }
        });
    }

    // 广告监听器
    private IAdListener adListener=new IAdListener()
    {
        @Override
        public void onAdShow()
        {
            Log.d(TAG, "BannerActivity onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError)
        {
            Log.d(TAG,"BannerActivity onAdFailed："+vivoAdError.toString() );
            mParent.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sdk.OnBannerCreated(false);
                }
            });
        }

        @Override
        public void onAdReady()
        {
            Log.d(TAG,"BannerActivity onAdReady" );
            mParent.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // init hid the container, and it is shown only once an ad is ready, so an
                    // empty banner area never appears.
                    mBannerContainer.setVisibility(View.VISIBLE);
                    sdk.OnBannerCreated(true);
                }
            });
        }

        @Override
        public void onAdClick()
        {
            Log.d(TAG, "BannerActivity onAdClick");
        }

        @Override
        public void onAdClosed()
        {
            Log.d(TAG,"BannerActivity onAdClosed" );
            mParent.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sdk.OnBannerHide();
                }
            });
        }
    };

    /*
     * Banner广告位id
     */
    private static final String BANNER_POS_ID="56275079f8fc41d6a478c5e20b36a670";

    private void init()
    {
        // Only the first call inflates and attaches the layout; later calls reuse the static
        // container.
        if ( mBannerContainer == null )
        {
            // 获取Activity根布局
            FrameLayout content = (FrameLayout) mParent.getWindow().getDecorView();
            // 获取子Activity——Banner
            RelativeLayout v = (RelativeLayout) LayoutInflater.from(UnityPlayerActivity.inst).inflate(R.layout.activity_banner, content, false);
            // 添加Banner
            content.addView(v);
            mBannerContainer = v.findViewById(R.id.banner_container);
        }
        // Drop any earlier ad view and keep the container hidden until onAdReady.
        mBannerContainer.removeAllViews();
        mBannerContainer.setVisibility(View.GONE);

        // 初始化Banner
        BannerAdParams.Builder builder=new BannerAdParams.Builder(BANNER_POS_ID);
        // While shown, the banner reloads itself every 30 seconds.
        builder.setRefreshIntervalSeconds(30);
        adParams=builder.build();
        // 初始化广告类，同时开始广告拉取
        if (mBannerAd != null)
        {
            // When init runs again on the same instance, the previous ad is freed before it is
            // replaced.
            mBannerAd.destroy();
        }
        mBannerAd=new VivoBannerAd(mParent, adParams,adListener);
        // 获取广告视图，并添加到容器中去
        View adView = mBannerAd.getAdView();
        // If the view is null nothing is added, and the container stays empty and hidden.
        if (null != adView)
        {
            mBannerContainer.addView(adView);
        }
    }
}
