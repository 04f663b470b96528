/*
 * Hooks application startup: after the parent class's own steps run, it registers the real-name
 * SDK's activity lifecycle callbacks, so activities created from then on are reported to that SDK.
 */
package com.bz.simplesdk.realname;

import android.app.Application;
import android.content.Context;

import com.calvolia.CalvoliaApplication;
import com.game.realname.sdk.RealNameSDKManager;

public class FakeApp extends CalvoliaApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        attachBaseContextInit(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so the parent's setup completes before the callbacks are
        // registered.
        onCreateInit(this);
    }

    public static void attachBaseContextInit(Context base) {

    }

    public static void onCreateInit(Application application){
        // 实名认证
        application.registerActivityLifecycleCallbacks(RealNameSDKManager.activityLifecycleCallbacks);
    }
}
