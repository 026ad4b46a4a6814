/*
 * Casts whatever the untyped producer returns to ViewModelStoreOwner, throwing ClassCastException
 * when it is not one.
 */
package com.obvivio.ui.view.components.dialog

import androidx.lifecycle.ViewModelStoreOwner

internal class AddPaymentDialogOwnerProducer(private val ownerProducer: Function0<Any>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
