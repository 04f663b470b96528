/*
 * Checks, through the stub SDK's log lines and a proxy that records init answers, how the plug-ins
 * pass game calls on to the TikTok SDK. The tests build on each other: b leaves the SDK
 * initialized, c starts tracking so later events are sent, and f logs out. Each test sees only its
 * own answers and log lines, as it gets a fresh list and Robolectric clears ShadowLog between
 * tests.
 */
package com.calvolia.tiktokappevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The plug-ins keep their state from one test to the next, so the tests run in name order. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TikTokPluginTest {

    private final List<String> answers = new ArrayList<>();

    /**
     * Records each answer as a short string, so one assertion compares the whole sequence, such as
     * [failed 1, succeeded].
     */
    private final TikTokAppEventsProxy proxy = new TikTokAppEventsProxy() {
        @Override
        public void OnSDKInitializeSucceeded() {
            answers.add("succeeded");
        }

        @Override
        public void OnSDKInitializeFailed(int code, String message) {
            answers.add("failed " + code);
        }
    };

    @Before
    public void unityActivity() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Returns the messages logged under one tag in the order they were logged, without their
     * levels.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void a_beforeConfig_initAnswersMinusOneAndEventsAreDropped() {
        // No createTikTokConfig has run yet in the sequence, so the plug-in answers -1 itself and
        // drops both events without reaching the stub.
        TikTokSdkManager.initializeSdk(proxy);
        TikTokEventTracker.trackStandardEvent("LOGIN", "e0");
        TikTokEventTracker.trackCustomEvent("level_up", null, null);

        assertEquals(List.of("failed -1"), answers);
        assertEquals(List.of(), logs("TikTokBusinessSdk"));
    }

    @Test
    public void b_init_answersTheSdksFailureWithoutTokenThenSucceeds() {
        // An empty token makes the stub fail with code 1, which reaches the proxy unchanged. The
        // second config has all three values, so init succeeds and the stub stays configured for
        // the later tests.
        TikTokSdkManager.createTikTokConfig("", "app-1", "7001", false);
        TikTokSdkManager.initializeSdk(proxy);
        TikTokSdkManager.createTikTokConfig("token", "app-1", "7001", true);
        TikTokSdkManager.initializeSdk(proxy);

        assertEquals(List.of("failed 1", "succeeded"), answers);
    }

    @Test
    public void c_identify_reachesSdkAfterStartTrackButNotForBlankId() {
        // Only the last call reaches the SDK: the first comes before startTrack, and the second is
        // whitespace-only, which counts as blank.
        TikTokSdkManager.identify("user-1");
        TikTokSdkManager.startTrack();
        TikTokSdkManager.identify("  ");
        TikTokSdkManager.identify("user-1");

        assertEquals(List.of("startTrack",
                "identify externalId=user-1 externalUserName=null phoneNumber=null email=null"),
                logs("TikTokBusinessSdk"));
    }

    @Test
    public void d_standardEvent_withAndWithoutIdAndMisspeltNameNotSent() {
        // An empty id is sent as if none were given, and "Login" is rejected because the name must
        // match a constant's case exactly.
        TikTokEventTracker.trackStandardEvent("LOGIN", "e1");
        TikTokEventTracker.trackStandardEvent("ACHIEVE_LEVEL", "");
        TikTokEventTracker.trackStandardEvent("Login", null);

        assertEquals(List.of("trackTTEvent LOGIN eventId=e1", "trackTTEvent ACHIEVE_LEVEL"), logs("TikTokBusinessSdk"));
        assertTrue(logs("TikTokEventTracker").contains("Invalid EventName: Login"));
    }

    @Test
    public void e_customEvent_sendsItsProperties() {
        // A LinkedHashMap keeps insertion order, so the logged properties always read {level=3,
        // mode=hard}.
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("level", "3");
        parameters.put("mode", "hard");
        TikTokEventTracker.trackCustomEvent("boss_defeated", "e2", parameters);

        assertEquals(List.of("trackTTEvent boss_defeated eventId=e2 properties={level=3, mode=hard}"),
                logs("TikTokBusinessSdk"));
    }

    @Test
    public void f_disableTrackAndLogout_reachTheSdksLogout() {
        // Both calls end in the SDK's logout, which gives two identical log lines.
        TikTokSdkManager.disableTrack();
        TikTokSdkManager.logout();

        assertEquals(List.of("logout", "logout"), logs("TikTokBusinessSdk"));
    }
}
