package com.obvivio.fragments

/**
 * TripFragment.handleRejectExpressToPooling bound to its fragment, as the express-to-pooling
 * sheet's reject callback.
 */
internal class RejectExpressToPoolingReference(private val fragment: TripFragment) : (() -> Unit) {
    override fun invoke() = fragment.handleRejectExpressToPooling()
}
