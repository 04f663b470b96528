/*
 * Runs the review flow once with a fake review manager in place of the Play Store and once with
 * none. Either way the proxy must be told exactly once, and a failure must be logged with its
 * error code.
 */
package com.calvolia.rateme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RateMeTest {

    /** The official Play Store, which the library verifies by its signature, can't be on this device: Google's fake serves in its place. */
    @Implements(ReviewManagerFactory.class)
    public static class PlayStoreInstalled {
        @Implementation
        public static ReviewManager create(Context context) {
            // Play Core's FakeReviewManager completes both the request and the launch without
            // showing any review screen.
            return new FakeReviewManager(context);
        }
    }

    /**
     * Counts proxy calls; JUnit makes a new instance for each test, so the count starts at zero
     * every time.
     */
    private int finished;

    @Before
    public void unityActivity() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    @Config(shadows = PlayStoreInstalled.class)
    public void withPlayStore_proxyIsToldOnceAfterTheFlowIsLaunched() {
        RateMe.requestAndLaunchReviewFlow(() -> finished++);
        // Play Core's task listeners run on the main thread, so the proxy is reached only once the
        // main looper is idled.
        ShadowLooper.idleMainLooper();

        assertEquals(1, finished);
        assertTrue(ShadowLog.getLogsForTag("review error").isEmpty());
    }

    @Test
    public void withoutPlayStore_errorCodeIsLoggedAndProxyIsStillTold() {
        // With no shadow, the real ReviewManagerFactory is used; its request fails here, and the
        // flow logs the error code and still tells the proxy.
        RateMe.requestAndLaunchReviewFlow(() -> finished++);
        ShadowLooper.idleMainLooper();

        assertEquals(1, finished);
        assertEquals("ReviewException error code: -1", ShadowLog.getLogsForTag("review error").get(0).msg);
    }
}
