/*
 * Wraps an owner-producing function as a function type, passing each call unchanged to it.
 */
package com.obvivio.driver.screens.accountHealth

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        producer()
}
