/*
 * Drives both plug-ins end to end in the order a game would call them, and asserts nothing. The
 * results show up as the proxies' printed lines and the stubs' log lines, in call order.
 */
package com.calvolia;

import android.app.Activity;

import com.calvolia.rateme.RateMe;
import com.calvolia.tiktokappevents.TikTokAppEventsProxy;
import com.calvolia.tiktokappevents.TikTokEventTracker;
import com.calvolia.tiktokappevents.TikTokSdkManager;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

/**
 * Plays the Unity engine's and the game scripts' part under Robolectric:
 * mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void playTheGame() {
        // Sends the android.util.Log output that Robolectric captures to stdout, so the stubs' log
        // lines appear among the game's prints.
        ShadowLog.stream = System.out;

        // The engine: Android started the app from the manifest; the game runs in an activity.
        System.out.println("engine: application " + RuntimeEnvironment.getApplication().getClass().getName());
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();

        // The game's scripts, with proxies that print what they are told.
        RateMe.requestAndLaunchReviewFlow(() -> System.out.println("game: OnReviewFlowFinished"));
        // Runs the tasks queued on the main looper; RateMeTest likewise sees its review proxy
        // called only after this.
        ShadowLooper.idleMainLooper();

        // The config must come before initializeSdk: without one, TikTokPluginTest shows that the
        // proxy is told failure -1.
        TikTokSdkManager.createTikTokConfig("example-access-token", "com.calvolia.game", "7000000001", true);
        TikTokSdkManager.initializeSdk(new TikTokAppEventsProxy() {
            @Override
            public void OnSDKInitializeSucceeded() {
                System.out.println("game: OnSDKInitializeSucceeded");
            }

            @Override
            public void OnSDKInitializeFailed(int code, String message) {
                System.out.println("game: OnSDKInitializeFailed " + code + " " + message);
            }
        });
        // startTrack comes first because identify calls made before it never reach the SDK.
        TikTokSdkManager.startTrack();
        TikTokSdkManager.identify("player-42");
        // The name must match an EventName constant exactly; a misspelt one is logged as invalid
        // and not sent.
        TikTokEventTracker.trackStandardEvent("ACHIEVE_LEVEL", "level-5");
        TikTokEventTracker.trackCustomEvent("boss_defeated", "boss-1", Map.of("boss", "dragon"));
        // disableTrack and logout both end in the SDK's logout.
        TikTokSdkManager.disableTrack();
        TikTokSdkManager.logout();
    }
}
