package com.obvivio.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to TripFragment.handleAcceptExpressToPooling; the name and signature
 * strings must match the method exactly.
 */
internal class AcceptExpressToPoolingReference(fragment: TripFragment) :
    FunctionReferenceImpl(0, fragment, TripFragment::class.java, "handleAcceptExpressToPooling", "handleAcceptExpressToPooling()V", 0),
    (() -> Unit)
{
    override fun invoke() = (receiver as TripFragment).handleAcceptExpressToPooling()
}
