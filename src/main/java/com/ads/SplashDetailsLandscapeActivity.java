/*
 * Shows a landscape splash ad, then opens the Unity player activity and finishes. initView builds
 * the parameters and loads the ad, and both dismissal and a load failure lead to the main screen.
 * Back is ignored. Once the screen has been paused, coming back to it also goes straight to the
 * main screen.
 */
package com.ads;

import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashDetailsLandscapeActivity extends BaseActivity {
    private static final String TAG = "PlatformSDK";
    private SplashAdParams adParams;
    private boolean isForceMain = false;

    /*
     * 不需要任何布局文件和按钮
     */
    @Override
    protected int getLayoutRes() {
        return 0;
    }

    /*
     * 屏蔽返回键，不允许跳过广告
     */
    @Override
    public void onBackPressed() {
    }

    /*
     * 暂停之后再恢复的时候直接进入主界面
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain) {
            goToMainActivity();
        }
    }

    /*
     * 将是否强制跳入主界面置true
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Set on any pause, so the next onResume sends the user to the main screen.
        isForceMain = true;
    }

    /*
     * 初始化横屏开屏参数并加载开屏广告
     */
    @Override
    protected void initView() {
        initLandscapeParams();
        new VivoSplashAd(this, splashAdListener, adParams).loadAd();
    }

    private void initLandscapeParams() {
        SplashAdParams.Builder builder = new SplashAdParams.Builder("248705ea44304412afe5c17201285075");
        // The fetch timeout is in milliseconds, so 3000 is three seconds.
        builder.setFetchTimeout(3000);
        builder.setAppTitle("王牌射手");
        builder.setAppDesc("王牌射手");
        // 横屏
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }

    @Override
    protected void initAdParams() {

    }

    private void goToMainActivity() {
        Intent intent = new Intent(SplashDetailsLandscapeActivity.this, UnityPlayerActivity.class);
        startActivity(intent);
        finish();
    }

    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            // Dismissal and failure both go to the main screen, and goToMainActivity finishes this
            // activity.
            goToMainActivity();
        }

        @Override
        public void onNoAD(AdError error) {
            //处理错误码和错误信息
            Log.d(TAG, "onNoAD: " + error.toString());
            goToMainActivity();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
            //广告显示
        }

        @Override
        public void onADClicked() {
            //广告点击
            Log.d(TAG, "onADClicked");
        }
    };
}
