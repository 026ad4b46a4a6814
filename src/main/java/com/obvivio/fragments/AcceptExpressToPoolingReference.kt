package com.obvivio.fragments

/**
 * TripFragment.handleAcceptExpressToPooling bound to its fragment, as the express-to-pooling
 * sheet's accept callback.
 */
internal class AcceptExpressToPoolingReference(private val fragment: TripFragment) : (() -> Unit) {
    override fun invoke() = fragment.handleAcceptExpressToPooling()
}
