/*
 * Returns the ViewModelStore of the lazily resolved owner, initializing that lazy on the first
 * call if it hasn't been already.
 */
package com.obvivio.driver.screens.accountHealth

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
