/*
 * Starts the Unity game screen and attaches the native ad, rating and feedback helper to it.
 */
package com.velsarel.game.fiveLegend;

import android.os.Bundle;

import com.velsarel.game.tools.NativeMethod;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before getInstance, whose constructor builds its views and handler from
        // this activity.
        NativeMethod.initData(this);
        super.onCreate(savedInstanceState);
        NativeMethod.getInstance();
    }

}
