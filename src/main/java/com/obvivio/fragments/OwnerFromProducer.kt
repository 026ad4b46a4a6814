/*
 * Turns an untyped owner producer into a ViewModelStoreOwner producer; the cast throws when the
 * producer returns null or a non-owner.
 */
package com.obvivio.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerFromProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
