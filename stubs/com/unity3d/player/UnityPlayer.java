// Stand-in for the Unity engine, which can't be had here: each message to the game goes to the log.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static final String TAG = "UnitySendMessage";

    public static void UnitySendMessage(String object, String method, String message) {
        // This stub only logs the message, whereas Unity delivers it to the named GameObject's
        // method.
        Log.i(TAG, object + "." + method + " " + message);
    }
}
