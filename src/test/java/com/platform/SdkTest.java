/*
 * Drives sdk's static calls against a UnityPlayerActivity created before each test and checks what
 * reaches the game as UnityPlayer messages, read back from the log. setUp first clears sdk's four
 * static ad fields, so no ad object from another test carries over. Loads are answered through the
 * main looper, so tests call idle before they check results. initAds is used where loads must fill
 * rather than fail. Several tests reach listeners and static counters through ReflectionHelpers to
 * fire callbacks directly.
 */
package com.platform;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ads.BannerActivity;
import com.ads.InterstitialAcitvity;
import com.ads.SplashActivity;
import com.ads.UnifiedInterstitialActivity;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.listener.IAdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SdkTest
{
    /**
     * Created anew for each test; its onCreate stores it in UnityPlayerActivity.inst.
     */
    private UnityPlayerActivity game;

    @Before
    public void setUp()
    {
        sdk.mBanner = null;
        sdk.mInterstitial = null;
        sdk.mNativeAD = null;
        sdk.mRewardVideo = null;
        game = Robolectric.setupActivity(UnityPlayerActivity.class);
    }

    // The app start initialises the ad SDK.
    private void initAds()
    {
        Robolectric.setupActivity(SplashActivity.class);
    }

    private static void idle()
    {
        // idle runs only the tasks already due and does not advance the clock, so delayed posts
        // stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag)
    {
        // Messages come in logging order and include everything logged in this test so far.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static List<String> messages()
    {
        return logs(UnityPlayer.TAG);
    }

    private Intent started()
    {
        // Pops the next recorded activity start, or returns null when none remain.
        return shadowOf(game.getApplication()).getNextStartedActivity();
    }

    @Test
    public void exitDialogConfirmFinishesCancelKeeps()
    {
        // Commands 0 and 9 show no dialog and start nothing; command 1 opens the exit dialog.
        sdk.ExecuteCmd(0);
        sdk.ExecuteCmd(9);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(started());

        sdk.ExecuteCmd(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // idle lets the work posted by the click run before the check.
        idle();
        assertFalse(game.isFinishing());

        sdk.ExecuteCmd(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void webPageShowsUrlAndKeepsLinks()
    {
        sdk.ExecuteCmd(2);
        // Command 2 opens the web page with a fixed url extra.
        assertEquals("https://game.example", started().getStringExtra("url"));

        sdk.OpenURL("https://a.example/p");
        Intent intent = started();
        assertEquals(DSwebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Building the screen with the intent lets it read its url extra; the view is found by
        // com.unity3d.player.R.id.webview.
        WebView web = Robolectric.buildActivity(DSwebViewActivity.class, intent).setup().get().findViewById(R.id.webview);
        assertEquals("https://a.example/p", shadowOf(web).getLastLoadedUrl());
        assertFalse(web.getSettings().getJavaScriptEnabled());

        // The client returns true and loads the link itself, so links open in the same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://a.example/q"));
        assertEquals("https://a.example/q", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void bannerShowsWhenReadyAndIsRemoved()
    {
        initAds();
        // Cleared so that the container found below is made in this test's game window.
        ReflectionHelpers.setStaticField(BannerActivity.class, "mBannerContainer", null);
        ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();
        // Counted first, so the test can show that repeated ShowBanner calls add only one view to
        // the window.
        int children = decor.getChildCount();
        sdk.ShowBanner(true);
        ViewGroup container = game.findViewById(R.id.banner_container);
        // The container stays hidden until the posted load answer runs; idle then shows it, with
        // the ad view as its one child.
        assertEquals(View.GONE, container.getVisibility());
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertEquals(asList("JSWrapper.OnBannerCreated 1"), messages());

        // A second show reuses the same container and the same single ad view.
        sdk.ShowBanner(true);
        idle();
        assertEquals(children + 1, decor.getChildCount());
        assertSame(container, game.findViewById(R.id.banner_container));
        assertEquals(1, container.getChildCount());

        ((IAdListener) ReflectionHelpers.getField(sdk.mBanner, "adListener")).onAdClosed();
        assertEquals("JSWrapper.OnBannerHide ", messages().get(2));

        // Hiding destroys the ad: the field is cleared and the container is emptied.
        sdk.ShowBanner(false);
        assertNull(sdk.mBanner);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void loadsFailWithoutAdSdk()
    {
        // Without initAds every load fails once idle runs. The banner reports 0, the reward video
        // fails, and the native error carries the caller's id n2, in call order.
        sdk.ShowBanner(true);
        sdk.CreateRewardVideo();
        sdk.CreateNativeAD("n2");
        idle();
        assertEquals(asList("JSWrapper.OnBannerCreated 0", "JSWrapper.OnRewardVideoFailed ",
                "JSWrapper.OnNativeADLoadError n2"), messages());
        assertFalse(sdk.IsRewardVideoReady());
    }

    @Test
    public void everyThirdInterstitialIsVideo()
    {
        initAds();
        // COUNTER is static, so it is reset here. Starting from 0, the first two shows log ready
        // and show, and the third logs onVideoStart.
        ReflectionHelpers.setStaticField(UnifiedInterstitialActivity.class, "COUNTER", 0);
        sdk.ShowInterstitial();
        idle();
        sdk.ShowInterstitial();
        idle();
        assertEquals(asList("UnifiedInterstitialActivity onAdReady", "UnifiedInterstitialActivity onAdShow",
                "UnifiedInterstitialActivity onAdReady", "UnifiedInterstitialActivity onAdShow"), logs("PlatformSDK"));

        sdk.ShowInterstitial();
        idle();
        assertTrue(logs("PlatformSDK").contains("UnifiedInterstitialActivity onVideoStart"));

        // InterstitialAcitvity is created directly on the game screen and logs its own onAdShow.
        new InterstitialAcitvity().Create(game);
        idle();
        assertTrue(logs("PlatformSDK").contains("InterstitialAcitvity onAdShow"));
    }

    @Test
    public void rewardVideoReadyOnlyAfterLoadAndRewardsCompletion()
    {
        initAds();
        // A show before any load sends nothing, which the single message asserted below confirms.
        sdk.ShowRewardVideo();
        assertFalse(sdk.IsRewardVideoReady());
        sdk.CreateRewardVideo();
        // Still false until idle runs the posted fill.
        assertFalse(sdk.IsRewardVideoReady());
        idle();
        assertTrue(sdk.IsRewardVideoReady());
        sdk.ShowRewardVideo();
        // Showing a loaded video reports a rewarded close and uses up the readiness.
        assertEquals(asList("JSWrapper.OnRewardVideoClosed 1"), messages());
        assertFalse(sdk.IsRewardVideoReady());
    }

    @Test
    public void rewardVideoEarlyCloseAndErrors()
    {
        // No idle follows, so the SDK's posted answer never runs and only the direct listener
        // calls below send messages.
        sdk.CreateRewardVideo();
        VideoAdListener listener = ReflectionHelpers.getField(sdk.mRewardVideo, "videoAdListener");
        // Closing at 3 before onRewardVerify reports 0, and closing at 5 after it reports 1. The
        // four error callbacks that follow give only three Failed messages, so one of them sends
        // nothing.
        listener.onVideoClose(3);
        listener.onRewardVerify();
        listener.onVideoClose(5);
        listener.onVideoError("e");
        listener.onNetError("e");
        listener.onRequestLimit();
        listener.onFrequency();
        assertEquals(asList("JSWrapper.OnRewardVideoClosed 0", "JSWrapper.OnRewardVideoClosed 1",
                "JSWrapper.OnRewardVideoFailed ", "JSWrapper.OnRewardVideoFailed ", "JSWrapper.OnRewardVideoFailed "),
                messages());
    }

    @Test
    public void nativeAdSendsFieldsInOrderAndTakesReports()
    {
        initAds();
        // A show reported before any load logs nothing, since onADLoaded is the first PlatformSDK
        // entry asserted below.
        sdk.ReportNativeADShow("p", "n7");
        sdk.CreateNativeAD("n7");
        idle();
        // The stub builds the title, description and URLs from the position id, here 395472.
        String url = "https://ad.example/395472";
        // The game gets one message per field, between begin and end markers; the logo is empty
        // here.
        assertEquals(asList("JSWrapper.OnNativeADLoadBegin n7", "JSWrapper.OnDefineNativeADBeginStr ",
                "JSWrapper.OnDefineNativeADID n7", "JSWrapper.OnDefineNativeADTitle Title 395472",
                "JSWrapper.OnDefineNativeADDesc Description 395472", "JSWrapper.OnDefineNativeADIcon " + url + "/icon.png",
                "JSWrapper.OnDefineNativeADImageURL " + url + "/image.png", "JSWrapper.OnDefineNativeADLogo ",
                "JSWrapper.OnDefineNativeADEndStr ", "JSWrapper.OnNativeADLoadEnd n7"), messages());

        sdk.ReportNativeADShow("p", "n7");
        sdk.ReportNativeADClick("p", "n7");
        assertEquals(asList("onADLoaded", "NativeAD ReportShow, n7", "NativeAD ReportClick, n7"), logs("PlatformSDK"));
    }

    @Test
    public void nativeAdWithoutImageOrResponse()
    {
        sdk.CreateNativeAD("n8");
        // The listener is taken from the ad, so its callbacks can be fired without the SDK.
        NativeAdListener listener = ReflectionHelpers.getField(sdk.mNativeAD, "nativeAdListener");
        listener.onADLoaded(Collections.emptyList());
        // An empty list sends nothing, not even LoadBegin.
        assertEquals(asList(), messages());
        listener.onADLoaded(asList(new NativeResponse("t", "d", "i", Collections.emptyList())));
        // With no image URLs the ImageURL message is empty; index 6 counts LoadBegin, BeginStr,
        // ID, Title, Desc and Icon before it.
        assertEquals("JSWrapper.OnDefineNativeADImageURL ", messages().get(6));
    }
}
