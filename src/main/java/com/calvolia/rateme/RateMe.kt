package com.calvolia.rateme

import android.util.Log
import com.coredian.UnityApi
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory

object RateMe {
    @JvmStatic
    fun requestAndLaunchReviewFlow(rateMeProxy: RateMeProxy) {
        val unityActivity = UnityApi.getCurrentActivity()

        val manager = ReviewManagerFactory.create(unityActivity)
        val request = manager.requestReviewFlow()
        // The proxy is told after a review flow was both requested and launched. If
        // requestReviewFlow fails, the error is logged and then the proxy is told too.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(unityActivity, reviewInfo)
                // The launch task's outcome is ignored, so the proxy is called whether the launch
                // succeeded or failed.
                flow.addOnCompleteListener { _ ->
                    rateMeProxy.OnReviewFlowFinished()
                }
            } else {
                // There was some problem, continue regardless of the result.
                val reviewException = task.exception as? ReviewException
                // Only a ReviewException carries an error code. Any other exception type, or none,
                // gets the generic log line.
                if (reviewException != null) {
                    Log.d("review error", "ReviewException error code: ${reviewException.errorCode}")
                } else {
                    // Handle other exceptions
                    val errorMessage = task.exception?.message ?: "Unknown error occurred"
                    Log.d("review error", "Unexpected exception type: ${task.exception?.javaClass?.name}. Message: $errorMessage")
                }
                rateMeProxy.OnReviewFlowFinished()
            }
        }

    }
}
