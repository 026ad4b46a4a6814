/*
 * Supplies the CreationExtras for a view model lookup. It uses the caller's producer if one is
 * given, otherwise the owner's default extras, and otherwise CreationExtras.Empty.
 */
package com.obvivio.driver.screens.accountHealth

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The elvis chain reads ownerDelegate.value, resolving the lazy owner, only when no extras
     * producer was passed.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
