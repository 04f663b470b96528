/*
 * Sends analytics events to the TikTok Business SDK, but only once TikTokSdkManager reports the
 * SDK as initialized; before that, each call logs an error and returns. Standard events are
 * matched by name to an EventName constant. Custom events are built with an optional event id and
 * string properties. Exceptions thrown by the SDK are logged and never reach the caller.
 */
package com.calvolia.tiktokappevents

import android.util.Log
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.base.EventName
import com.tiktok.appevents.base.TTBaseEvent

object TikTokEventTracker {

    private const val TAG = "TikTokEventTracker"

    private fun canTrack(): Boolean {
        if (!TikTokSdkManager.sdkInitialized()) {
            Log.e(TAG, "Event ignored: sdk not initialized")
            return false
        }
        return true
    }

    @JvmStatic
    fun trackStandardEvent(
        eventName: String,
        eventId: String? = null
    ) {
        Log.d(TAG, "trackStandardEvent name=$eventName eventId=$eventId")

        if (!canTrack()) return

        // EventName.valueOf throws for any name that doesn't exactly match a constant, including
        // differences in case, and runCatching turns that into null so the event is rejected with
        // a log line.
        val name = runCatching {
            EventName.valueOf(eventName)
        }.getOrNull()

        if (name == null) {
            Log.e(TAG, "Invalid EventName: $eventName")
            return
        }

        try {

            // An empty eventId is treated like null, so "" sends the event without an id.
            if (!eventId.isNullOrEmpty()) {
                TikTokBusinessSdk.trackTTEvent(name, eventId)
            } else {
                TikTokBusinessSdk.trackTTEvent(name)
            }

            Log.d(TAG, "trackStandardEvent success")

        } catch (e: Exception) {

            Log.e(TAG, "trackStandardEvent exception: ${e.message}")

        }
    }

    @JvmStatic
    fun trackCustomEvent(
        eventName: String,
        eventId: String? = null,
        parameters: Map<String, String>? = null
    ) {
        Log.d(
            TAG,
            "trackCustomEvent name=$eventName eventId=$eventId paramsSize=${parameters?.size}"
        )

        if (!canTrack()) return

        try {

            val builder = if (!eventId.isNullOrEmpty()) {
                TTBaseEvent.newBuilder(eventName, eventId)
            } else {
                TTBaseEvent.newBuilder(eventName)
            }

            // Null parameters add no properties, and each map key becomes one property.
            parameters?.forEach {
                builder.addProperty(it.key, it.value)
            }

            TikTokBusinessSdk.trackTTEvent(builder.build())

            Log.d(TAG, "trackCustomEvent success")

        } catch (e: Exception) {

            Log.e(TAG, "trackCustomEvent exception: ${e.message}")

        }
    }
}
