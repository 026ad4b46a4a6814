/*
 * Wraps a ViewModelStoreOwner producer in its own function type; each call defers to the wrapped
 * producer, so the owner is fetched at call time.
 */
package com.obvivio.fragments

import androidx.lifecycle.ViewModelStoreOwner

class MapFragmentStoreOwnerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
