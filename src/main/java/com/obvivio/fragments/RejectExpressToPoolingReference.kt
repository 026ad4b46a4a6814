package com.obvivio.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference whose name string keeps the "Pooing" spelling, so it must match the method as
 * declared.
 */
internal class RejectExpressToPoolingReference(fragment: TripFragment) :
    FunctionReferenceImpl(0, fragment, TripFragment::class.java, "handleRejectExpressToPooing", "handleRejectExpressToPooing()V", 0),
    (() -> Unit)
{
    override fun invoke() = (receiver as TripFragment).handleRejectExpressToPooing()
}
