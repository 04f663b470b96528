/*
 * Checks that the application Robolectric starts from the manifest is a FakeApp, and that an
 * activity created afterwards reaches the RealNameSDK lifecycle callbacks, which log under that
 * tag.
 */
package com.bz.simplesdk.realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FakeAppTest {

    @Test
    public void appFromManifest_passesLaterActivitiesToRealNameSdk() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FakeApp);

        // create() drives only onCreate, so the created event is the first entry logged.
        Robolectric.buildActivity(Activity.class).create();

        assertEquals("activity created: android.app.Activity", ShadowLog.getLogsForTag("RealNameSDK").get(0).msg);
    }
}
