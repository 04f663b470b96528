/*
 * Holds the process-wide state for the TikTok Business SDK and sets it up in a fixed order.
 * createTikTokConfig stores a config, initializeSdk passes it to the SDK and reports the outcome
 * to the proxy, and startTrack then begins tracking. Two flags gate the later calls. isInitialized
 * is set only in the SDK's success callback and is read by TikTokEventTracker, startTrack,
 * disableTrack and identify. trackingStarted lets startTrack run at most once and must be true
 * before identify or disableTrack proceed.
 */
package com.calvolia.tiktokappevents

import android.content.Context
import android.util.Log
import com.coredian.UnityApi
import com.tiktok.TikTokBusinessSdk

object TikTokSdkManager {

    private const val TAG = "TikTokSdkManager"

    /**
     * Stays null until a config is built; if building throws, any earlier config is kept because
     * the assignment never happens.
     */
    private var ttConfig: TikTokBusinessSdk.TTConfig? = null
    private var isInitialized = false
    private var trackingStarted = false

    fun sdkInitialized(): Boolean = isInitialized

    private fun requireContext(): Context {
        val unityActivity = UnityApi.getCurrentActivity() ?: throw IllegalStateException("Unity activity is null")
        return unityActivity.applicationContext    }


    @JvmStatic
    fun createTikTokConfig(accessToken: String, appId: String, ttAppId: String, enableDebugMode: Boolean) {
        Log.d(TAG, "createConfig called debug=$enableDebugMode")

        // This runs before the try block, so a missing Unity activity throws IllegalStateException
        // out to the caller instead of being logged.
        val context = requireContext()

        Log.d(TAG, "===== TikTok CONFIG INPUT =====")
        Log.d(TAG, "accessToken length=${accessToken.length}")
        Log.d(TAG, "appId=$appId")
        Log.d(TAG, "ttAppId=$ttAppId")
        Log.d(TAG, "packageName=${context.packageName}")
        Log.d(TAG, "enableDebugMode=$enableDebugMode")
        Log.d(TAG, "================================")

        try {

            // Both branches set the app id and the TT app id; debug mode also turns on the SDK's
            // debug mode and DEBUG log level.
            ttConfig = if (enableDebugMode) {

                TikTokBusinessSdk
                    .TTConfig(context, accessToken)
                    .setAppId(appId)
                    .setTTAppId(ttAppId)
                    .openDebugMode()
                    .setLogLevel(TikTokBusinessSdk.LogLevel.DEBUG)

            } else {

                TikTokBusinessSdk
                    .TTConfig(context, accessToken)
                    .setAppId(appId)
                    .setTTAppId(ttAppId)
            }

            Log.d(TAG, "createConfig success appId=$appId ttAppId=$ttAppId")

        } catch (e: Exception) {

            Log.e(TAG, "createConfig exception: ${e.message}")
        }
    }

    @JvmStatic
    fun initializeSdk(proxy: TikTokAppEventsProxy) {

        Log.d(TAG, "initialize called")

        val config = ttConfig

        // Calling this before createTikTokConfig has succeeded fails with code -1.
        if (config == null) {

            Log.e(TAG, "initialize aborted: config null")

            proxy.OnSDKInitializeFailed(-1, "TTConfig is null")

            return
        }

        try {

            TikTokBusinessSdk.initializeSdk(config, object : TikTokBusinessSdk.TTInitCallback {

                override fun success() {

                    // Only this callback sets the flag, and nothing here clears it, so after a
                    // fail callback it stays false.
                    isInitialized = true

                    Log.d(TAG, "initialize success")

                    Log.d(TAG, "===== TikTok RUNTIME STATE =====")
                    Log.d(TAG, "getAppId=${TikTokBusinessSdk.getAppId()}")
                    Log.d(TAG, "getTTAppId=${TikTokBusinessSdk.getTTAppIds()}")
                    Log.d(TAG, "isGlobalConfigFetched=${TikTokBusinessSdk.isGlobalConfigFetched()}")
                    Log.d(TAG, "isSystemActivated=${TikTokBusinessSdk.isSystemActivated()}")
                    Log.d(TAG, "================================")

                    proxy.OnSDKInitializeSucceeded()
                }

                override fun fail(code: Int, msg: String) {

                    Log.e(TAG, "initialize failed code=$code msg=$msg")

                    proxy.OnSDKInitializeFailed(code, msg)
                }

            })

        } catch (e: Exception) {

            Log.e(TAG, "initialize exception: ${e.message}")

            // -2 marks an exception thrown by initializeSdk itself, separate from -1 and from the
            // codes passed to the SDK's fail callback.
            proxy.OnSDKInitializeFailed(-2, e.message ?: "Unknown error")
        }
    }

    @JvmStatic
    fun startTrack() {

        Log.d(TAG, "startTracking called")

        if (!isInitialized) {

            Log.e(TAG, "startTracking ignored: SDK not initialized")

            return
        }

        if (trackingStarted) {

            Log.d(TAG, "startTracking ignored: already started")

            return
        }

        try {

            TikTokBusinessSdk.startTrack()

            // Set only after startTrack returns without throwing, so a failed attempt can be
            // retried.
            trackingStarted = true

            Log.d(TAG, "startTracking success")

        } catch (e: Exception) {

            Log.e(TAG, "startTracking exception: ${e.message}")
        }
    }

    @JvmStatic
    fun disableTrack() {
        Log.d(TAG, "disableTrack called")
        if (!isInitialized) {
            Log.e(TAG, "disableTrack ignored: SDK not initialized")
            return
        }
        if (!trackingStarted) {
            Log.d(TAG, "disableTrack ignored: tracking not started")
            return
        }

        // trackingStarted is not cleared here, so later startTrack calls are still skipped and
        // identify still proceeds.
        TikTokBusinessSdk.logout()
        Log.d(TAG, "logout executed (tracking cannot be fully stopped)")
    }

    @JvmStatic
    fun identify(userId: String) {

        Log.d(TAG, "identify called")

        if (!isInitialized) {
            Log.e(TAG, "identify ignored: sdk not initialized")
            return
        }

        if (!trackingStarted) {
            Log.e(TAG, "identify ignored: tracking not started")
            return
        }

        if (userId.isBlank()) {
            Log.e(TAG, "identify ignored: blank userId")
            return
        }

        try {

            // Only the user id is passed; the other three arguments are null.
            TikTokBusinessSdk.identify(
                userId,
                null,
                null,
                null
            )

            Log.d(TAG, "identify success")

        } catch (e: Exception) {

            Log.e(TAG, "identify exception: ${e.message}")
        }
    }

    @JvmStatic
    fun logout() {
        Log.d(TAG, "logout called")

        try {

            // Unlike disableTrack, this has no initialization or tracking checks; any exception
            // from the SDK is logged.
            TikTokBusinessSdk.logout()

            Log.d(TAG, "logout success")

        } catch (e: Exception) {

            Log.e(TAG, "logout exception: ${e.message}")
        }
    }
}
