/*
 * Checks the start sequence. SplashActivity asks for storage and location with request code 100
 * and moves on to SplashDetailsLandscapeActivity once both are granted. That screen shows the
 * splash ad, then opens UnityPlayerActivity, and each screen it leaves is finished. Other tests
 * cover the branches: permissions already held, an unknown request code, a refusal below Android
 * Q, an uninitialised ad SDK, and back or resume on the splash-ad screen. started() reads the
 * recorded activity starts one at a time, so each assertion uses one up.
 */
package com.ads;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.os.Build;
import android.os.Looper;

import com.pritatra.wpss.vivo.Manifest;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
    /**
     * The test application; its shadow records the activity starts that started() reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    // The newest screen started, skipping the permission request.
    private Class<?> started() throws Exception
    {
        Intent intent;
        // Pops recorded starts until one names a component; implicit intents such as the
        // permission request are skipped, and null means none remain.
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        // Class.forName throws if the started class cannot be loaded.
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void startShowsSplashAdThenGameScreen() throws Exception
    {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The request must use code 100 and exactly these two permissions, in this order.
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION}, request.requestedPermissions);
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // An int array of zeros reports both permissions as PERMISSION_GRANTED.
        splash.onRequestPermissionsResult(100, request.requestedPermissions, new int[2]);
        assertEquals(SplashDetailsLandscapeActivity.class, started());
        // Back on the game screen then leaves the app, not a stale splash screen.
        assertTrue(splash.isFinishing());

        Activity ad = Robolectric.setupActivity(SplashDetailsLandscapeActivity.class);
        // Two seconds outlast the stub splash ad: its present is posted, and its dismissal follows
        // 1000 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(UnityPlayerActivity.class, started());
        assertTrue(ad.isFinishing());
        // Only the first log entry of each tag is checked.
        assertEquals("initSdk YOUR_VIVO_APP_ID", ShadowLog.getLogsForTag("VivoUnionSDK").get(0).msg);
        assertEquals("onADPresent", ShadowLog.getLogsForTag("PlatformSDK").get(0).msg);
    }

    @Test
    public void permissionBranches() throws Exception
    {
        // Granting before creation makes the splash skip the request and go straight on.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertEquals(SplashDetailsLandscapeActivity.class, started());

        // An unknown request code starts nothing.
        splash.onRequestPermissionsResult(7, new String[0], new int[0]);
        assertNull(started());

        // Below Android Q a refused phone state skips the splash ad.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            // Empty arrays mean that no permission was granted.
            splash.onRequestPermissionsResult(100, new String[0], new int[0]);
        } finally {
            // Restored in finally, so a throw from the call cannot leave SDK_INT at P.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
        assertEquals(UnityPlayerActivity.class, started());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithoutAdOpensGameScreen() throws Exception
    {
        // No SplashActivity ran here, so the ad SDK is not initialised for this application and
        // the screen goes straight to the game.
        Activity ad = Robolectric.setupActivity(SplashDetailsLandscapeActivity.class);
        assertEquals(UnityPlayerActivity.class, started());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void splashIgnoresBackAndLeavesOnResume() throws Exception
    {
        // With nothing granted the splash requests permissions; this records an implicit start,
        // which started() skips.
        Robolectric.setupActivity(SplashActivity.class);
        ActivityController<SplashDetailsLandscapeActivity> controller =
                Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup();
        // Back is ignored: the screen neither finishes nor starts anything.
        controller.get().onBackPressed();
        assertFalse(controller.get().isFinishing());
        assertNull(started());

        // A pause followed by a resume is enough to leave for the game screen.
        controller.pause().resume();
        assertEquals(UnityPlayerActivity.class, started());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void manifestDeclaresPermissionNames() throws Exception
    {
        for (String name : new String[] {Manifest.permission.KW_SDK_BROADCAST, Manifest.permission.TT_PANGOLIN}) {
            // Each permission must resolve and be declared by this app's own package.
            PermissionInfo info = app.getPackageManager().getPermissionInfo(name, 0);
            assertEquals(app.getPackageName(), info.packageName);
        }
    }
}
