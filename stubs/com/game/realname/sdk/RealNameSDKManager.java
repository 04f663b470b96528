// Stand-in for the real-name verification SDK: its activity lifecycle callbacks log each activity they are told of.
package com.game.realname.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class RealNameSDKManager {

    private static final String TAG = "RealNameSDK";

    public static final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    log("created", activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    log("started", activity);
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    log("resumed", activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    log("paused", activity);
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    log("stopped", activity);
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    log("saving state", activity);
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    log("destroyed", activity);
                }
            };

    private static void log(String event, Activity activity) {
        Log.d(TAG, "activity " + event + ": " + activity.getClass().getName());
    }
}
