/*
 * Callback telling the game whether SDK initialization succeeded, or failed with a code and a
 * message.
 */
package com.calvolia.tiktokappevents

interface TikTokAppEventsProxy {
    fun OnSDKInitializeSucceeded()
    fun OnSDKInitializeFailed(code: Int, message: String)
}
