/*
 * Static bridge between a Unity game and Android: Unity calls these methods to run commands, show
 * or replace ads and open pages, and the On/Send methods pass ad results back to Unity through
 * UnitySendMessage to an object named "JSWrapper". Each ad kind is held in one static field, and
 * the banner, interstitial and reward video each destroy their old instance before a new one is
 * made. Every ad and page call uses UnityPlayerActivity.inst as its host, so that activity must
 * exist before they are called.
 */
package com.platform;

import android.util.Log;

import com.ads.BannerActivity;
import com.ads.NativeActivity;
import com.ads.RewardVideoActivity;
import com.ads.UnifiedInterstitialActivity;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class sdk
{
    private static final String TAG = "PlatformSDK";
    public static BannerActivity mBanner;
    public static UnifiedInterstitialActivity mInterstitial;
    public static NativeActivity mNativeAD;
    public static RewardVideoActivity mRewardVideo;

    // Commands from Unity: 1 asks to exit the game, 2 opens the game site.
    public static void ExecuteCmd(int cmd)
    {
        Log.i("Unity", String.valueOf(cmd));
        switch (cmd)
        {
            case 1:
                // The vivo SDK shows its own exit prompt; only confirming finishes the Unity
                // activity, and cancelling leaves the game running.
                VivoUnionSDK.exit(UnityPlayerActivity.inst,
                        new VivoExitCallback() {
                            public void onExitConfirm() {
                                UnityPlayerActivity.inst.finish();
                            }
                            public void onExitCancel() { }
                        });
                break;
            case 2:
                OpenURL("https://game.example");
                break;
            // Command 0 and any other unlisted value do nothing.
            case 0:
        }
    }

    public static void TrackEvent(String key, String value)
    {
        if (UnityPlayerActivity.inst == null){}
    }

    public static void ShowBanner(boolean show)
    {
        // Any existing banner is torn down first, so ShowBanner(false) just removes it and
        // ShowBanner(true) replaces it with a fresh one.
        if (mBanner != null) {
            mBanner.Destroy();
            mBanner = null;
        }
        if (show) {
            mBanner = new BannerActivity();
            mBanner.Create(UnityPlayerActivity.inst);
        }
    }

    public static void ShowInterstitial()
    {
        if (mInterstitial != null) {
            mInterstitial.Destroy();
            mInterstitial = null;
        }
        mInterstitial = new UnifiedInterstitialActivity();
        mInterstitial.Create(UnityPlayerActivity.inst);
    }

    public static boolean IsRewardVideoReady()
    {
        // Returns false rather than failing when CreateRewardVideo has not been called yet.
        if (mRewardVideo == null) {
            return false;
        }
        return mRewardVideo.IsReady();
    }

    public static void CreateRewardVideo()
    {
        if (mRewardVideo != null) {
            mRewardVideo.Destroy();
            mRewardVideo = null;
        }
        mRewardVideo = new RewardVideoActivity();
        mRewardVideo.Create(UnityPlayerActivity.inst);
    }

    public static void ShowRewardVideo()
    {
        // Does nothing if no reward video was created; CreateRewardVideo must be called first, and
        // IsRewardVideoReady can check whether it has loaded.
        if (mRewardVideo != null) {
            mRewardVideo.playVideo();
        }
    }

    public static void ShowNativeBannerAD(boolean show)
    {
        Log.i(TAG, "ShowNativeBannerAD " + show);
    }

    public static void ReportNativeADShow(String pos, String uID)
    {
        // Report calls are ignored until CreateNativeAD has run; pos is not used, only uID is
        // passed on.
        if (mNativeAD == null) {
            return;
        }
        mNativeAD.ReportShow(uID);
    }

    public static void ReportNativeADClick(String pos, String uID)
    {
        if (mNativeAD == null) {
            return;
        }
        mNativeAD.ReportClick(uID);
    }

    public static void OnBannerCreated(boolean ok)
    {
        Log.i(TAG, "OnBannerCreated " + ok);
        // Unity receives the flag as the string "1" for true or "0" for false.
        UnityPlayer.UnitySendMessage("JSWrapper", "OnBannerCreated", ok?"1":"0");
    }

    public static void OnBannerHide()
    {
        Log.i(TAG, "OnBannerHide");
        UnityPlayer.UnitySendMessage("JSWrapper", "OnBannerHide", "");
    }

    public static void SendRewardVideoFailed()
    {
        Log.i(TAG, "SendRewardVideoFailed");
        UnityPlayer.UnitySendMessage("JSWrapper", "OnRewardVideoFailed", "");
    }

    public static void SendRewardVideoResult(boolean ok)
    {
        Log.i(TAG, "SendRewardVideoResult: " + ok);
        UnityPlayer.UnitySendMessage("JSWrapper", "OnRewardVideoClosed", ok?"1":"0");
    }

    public static void OpenURL(String url)
    {
        Log.i(TAG, "Open url: " + url);
        ViewUtils.startWeb(UnityPlayerActivity.inst, url);
    }

    public static void CreateNativeAD(String pos)
    {
        // Replaces the single native-ad slot that ReportNativeADShow and ReportNativeADClick use.
        mNativeAD = new NativeActivity();
        mNativeAD.Create(UnityPlayerActivity.inst, pos);
    }
}
