// Stand-in for the Unity engine's game screen, which can't be had here: a plain activity.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    public static UnityPlayerActivity inst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stub only records itself here, whereas Unity's activity also hosts the player view
        // that runs the game.
        inst = this;
    }
}
