// Stand-in for the TikTok Business SDK: init checks the config, the other calls log what they were given.
package com.tiktok;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tiktok.appevents.base.EventName;
import com.tiktok.appevents.base.TTBaseEvent;

import java.util.Arrays;
import java.util.List;

public class TikTokBusinessSdk {

    private static final String TAG = "TikTokBusinessSdk";

    private static TTConfig config;

    public enum LogLevel { DEBUG }

    public interface TTInitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static class TTConfig {
        final Context context;
        final String accessToken;
        String appId;
        String ttAppId;
        boolean debug;
        LogLevel logLevel;

        public TTConfig(Context context, String accessToken) {
            this.context = context;
            this.accessToken = accessToken;
        }

        public TTConfig setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTConfig setTTAppId(String ttAppId) {
            this.ttAppId = ttAppId;
            return this;
        }

        public TTConfig openDebugMode() {
            debug = true;
            return this;
        }

        public TTConfig setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }
    }

    /** Answers on the caller's thread: fail when the token or an app id is missing, else success. */
    public static void initializeSdk(TTConfig ttConfig, TTInitCallback callback) {
        if (TextUtils.isEmpty(ttConfig.accessToken)) {
            callback.fail(1, "access token is missing");
        } else if (TextUtils.isEmpty(ttConfig.appId) || TextUtils.isEmpty(ttConfig.ttAppId)) {
            callback.fail(2, "app id is missing");
        } else {
            config = ttConfig;
            Log.d(TAG, "initialized for " + ttConfig.context.getPackageName() + " appId=" + ttConfig.appId
                    + " debug=" + ttConfig.debug + " logLevel=" + ttConfig.logLevel);
            callback.success();
        }
    }

    public static String getAppId() {
        return config == null ? null : config.appId;
    }

    public static List<String> getTTAppIds() {
        return config == null ? null : Arrays.asList(config.ttAppId.split(","));
    }

    /** This stand-in reaches no server, so no global config is ever fetched. */
    public static boolean isGlobalConfigFetched() {
        return false;
    }

    public static boolean isSystemActivated() {
        return config != null;
    }

    public static void startTrack() {
        Log.d(TAG, "startTrack");
    }

    public static void logout() {
        Log.d(TAG, "logout");
    }

    /**
     * In the TikTok Business SDK, identify links these user details to the events sent after it;
     * this stub only logs them and stores nothing.
     */
    public static void identify(String externalId, String externalUserName, String phoneNumber, String email) {
        Log.d(TAG, "identify externalId=" + externalId + " externalUserName=" + externalUserName
                + " phoneNumber=" + phoneNumber + " email=" + email);
    }

    /**
     * Unlike the TikTok Business SDK, which queues tracked events and sends them to TikTok's
     * servers, every trackTTEvent overload here only writes the event to logcat, so nothing is
     * reported anywhere.
     */
    public static void trackTTEvent(EventName name) {
        Log.d(TAG, "trackTTEvent " + name);
    }

    public static void trackTTEvent(EventName name, String eventId) {
        Log.d(TAG, "trackTTEvent " + name + " eventId=" + eventId);
    }

    public static void trackTTEvent(TTBaseEvent event) {
        Log.d(TAG, "trackTTEvent " + event);
    }
}
