/*
 * Returns the ViewModelStore of the lazily resolved owner, so the first call forces that owner
 * into existence.
 */
package com.obvivio.ui.view.components.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class AddPaymentDialogStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
