// Stand-in for the Unity engine's player class: the engine sets currentActivity to the activity it runs in.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {

    public static Activity currentActivity;
}
