/*
 * Startup screen that initialises the game and ad SDKs, asks for missing runtime permissions and
 * then moves on. initView starts both SDKs, and the ad SDK callback calls go whether init succeeds
 * or fails. On API 23 and later the missing permissions are requested; on older versions the
 * splash ad screen opens at once. After the request, the splash ad screen opens if the phone-state
 * permission is held or not needed, and the Unity player activity opens otherwise; either way this
 * activity finishes.
 */
package com.ads;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity
{
    private final String mediaID = "YOUR_VIVO_MEDIA_ID";

    private final String appID = "YOUR_VIVO_APP_ID";
    /**
     * Checked in onRequestPermissionsResult so that only this screen's own request is handled.
     */
    private static final int REQUEST_PERMISSIONS_CODE = 100;

    /**
     * Collects the permissions not yet granted; checkAndRequestPermissions fills it.
     */
    private List<String> mNeedRequestPMSList = new ArrayList<>();

    /*
     * 设置layout布局
     */
    @Override
    protected int getLayoutRes()
    {
        return R.layout.activity_splash;
    }



    /*
     * 在View创建的时候初始化SDK
     */
    @Override
    protected void initView()
    {


        VivoUnionSDK.initSdk(this, appID, false);

        VivoAdManager.getInstance().init(getApplication(), mediaID, new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
                // Startup goes on in the failure callback too, so a failed ad init does not block
                // the game.
                go();
            }

            @Override
            public void failed(@NonNull VivoAdError error) {
                VOpenLog.e("SDKInit", "failed: " + error.toString());
                go();
            }
        });
    }

    /*
     * SDK版本低于23的时候，就无权限申请，直接进入后续逻辑
     * 否则检查并进行动态权限申请
     */
    private void go() {
        // Above LOLLIPOP_MR1 means API 23 or later, where dangerous permissions must be requested
        // at runtime.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            checkAndRequestPermissions();
        } else {
            goSplashAdActivity();
        }
    }

    private void goSplashAdActivity() {
        Intent intent = new Intent(SplashActivity.this, SplashDetailsLandscapeActivity.class);
        startActivity(intent);
        // finish removes this screen from the back stack, so Back does not return to it.
        finish();
    }

    /*
     * 检查权限
     * 列表不为空的话则请求这些未被授权的权限
     * 否则直接进入后续流程
     */
    private void checkAndRequestPermissions() {

        // Phone state is asked for only below Android Q, which matches hasNecessaryPMSGranted
        // ignoring it from Q on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
            }
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // With nothing missing there is no dialog and no callback, so the flow moves on directly.
        if (mNeedRequestPMSList.size() == 0) {
            goSplashAdActivity();
        } else {
            // requestPermissions takes an array, and toArray fills this array sized to the list.
            String[] temp = new String[mNeedRequestPMSList.size()];
            mNeedRequestPMSList.toArray(temp);
            ActivityCompat.requestPermissions(this, temp, REQUEST_PERMISSIONS_CODE);
        }
    }

    /*
     * 回调里面再次检查权限
     * 有必要权限则进入开屏广告，否则直接进入主界面
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            // Only phone state decides the route; denying storage or location changes nothing. On
            // Android Q and later, for example, any result leads to the splash ad.
            if (hasNecessaryPMSGranted()) {
                goSplashAdActivity();
            } else {
                //无权限进入后续流程
                goMainActivity();

            }
        }
    }

    /*
     * Android Q及以上不需要READ_PHONE_STATE权限
     */
    private boolean hasNecessaryPMSGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }



    private void goMainActivity() {
        Intent intent = new Intent(this, UnityPlayerActivity.class);
        startActivity(intent);
        // finish removes the splash screen from the back stack, as in goSplashAdActivity.
        finish();
    }

    @Override
    protected void initAdParams() {
    }
}
