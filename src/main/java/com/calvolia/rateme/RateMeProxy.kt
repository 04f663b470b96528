/*
 * Callback the review flow calls once when it ends, whether the review succeeded or failed.
 */
package com.calvolia.rateme

interface RateMeProxy {
    fun OnReviewFlowFinished()
}
