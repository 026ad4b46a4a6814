/*
 * Supplies CreationExtras for a lazily resolved ViewModel owner. It prefers the caller's producer,
 * then the owner's default extras, and finally falls back to an empty set.
 */
package com.obvivio.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // owner.value is read only when no extrasProducer was given, so the lazy owner stays
        // unresolved in that case.
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
