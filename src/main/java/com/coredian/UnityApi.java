/*
 * Gives Java callers the activity held in UnityPlayer.currentActivity, the one the game runs in.
 */
package com.coredian;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

public class UnityApi {

    public static Activity getCurrentActivity() {
        return UnityPlayer.currentActivity;
    }
}
