/*
 * Supplies the CreationExtras for creating the payment dialog's view model, trying a caller-given
 * producer first, then the owner's default extras, then an empty set.
 */
package com.obvivio.ui.view.components.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class AddPaymentDialogExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        // The owner's defaults are used only when the owner implements
        // HasDefaultViewModelProviderFactory.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?:  CreationExtras.Empty
    }
}
