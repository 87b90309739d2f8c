/*
 * Runs the app under Robolectric from its first screen and prints what happens. It creates
 * SplashActivity, grants any permissions it requested and replays the result, then opens every
 * activity started meanwhile. Each ;-separated entry of the calls property is matched by name and
 * argument count against the public methods of sdk. The matching methods are invoked statically
 * with their words converted, and any return value is printed. After the start and after every
 * call, openStarted idles the main looper and opens new screens; the static dialog field carries
 * the last printed dialog across these rounds.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.ads.SplashActivity;
import com.platform.sdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;

/**
 * Plays the game's part, which is not here: starts the app under Robolectric as Android does,
 * grants the permissions it asks for, opens each screen it starts, then makes the calls given in
 * -Dcalls to com.platform.sdk, as the game's CallStatic does. Not a test: it asserts nothing.
 * mvn test -Dtest=Start -Dcalls="ShowBanner true; CreateNativeAD n1; IsRewardVideoReady"
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    /**
     * Last dialog already printed; it starts null, so nothing prints until some dialog is shown.
     */
    private static AlertDialog dialog;

    @Test
    public void run() throws Exception
    {
        // Sends the app's Log output to the console, interleaved with the > lines.
        ShadowLog.stream = System.out;
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        if (request != null) {
            System.out.println("> grant " + Arrays.toString(request.requestedPermissions));
            shadowOf(splash.getApplication()).grantPermissions(request.requestedPermissions);
            // A new int array is all zeros, which is PERMISSION_GRANTED, so every requested
            // permission is reported as granted.
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
        }
        openStarted();
        // An unset property gives one empty entry, whose only word is "", which names no method,
        // so nothing is called.
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] words = call.trim().split("\\s+");
            for (Method method : sdk.class.getMethods()) {
                // The loop does not stop at a match, so every overload with this name and argument
                // count is invoked.
                if (method.getName().equals(words[0]) && method.getParameterCount() == words.length - 1) {
                    System.out.println("> sdk." + call.trim());
                    Object[] args = new Object[words.length - 1];
                    for (int i = 0; i < args.length; i++) {
                        Class<?> type = method.getParameterTypes()[i];
                        // Only boolean, int and String parameters are converted: "ShowBanner yes"
                        // passes false, and a non-number for an int throws NumberFormatException.
                        args[i] = type == boolean.class ? Boolean.valueOf(words[i + 1])
                                : type == int.class ? Integer.valueOf(words[i + 1]) : words[i + 1];
                    }
                    // A null receiver works only for static methods.
                    Object result = method.invoke(null, args);
                    if (method.getReturnType() != void.class) {
                        System.out.println("> returned " + result);
                    }
                    openStarted();
                }
            }
        }
    }

    // Lets the main looper and clock run a few seconds, then opens each screen started meanwhile.
    private static void openStarted() throws Exception
    {
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            if (dialog != ShadowAlertDialog.getLatestAlertDialog()) {
                dialog = ShadowAlertDialog.getLatestAlertDialog();
                System.out.println("> dialog shown: " + shadowOf(dialog).getMessage());
            }
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                return;
            }
            if (intent.getComponent() == null) {
                continue; // the permission request, answered above
            }
            System.out.println("> open " + intent.getComponent().getClassName());
            // Starts made by the new screen are popped in a later round, after another three
            // seconds of idling.
            Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup();
        }
    }
}
