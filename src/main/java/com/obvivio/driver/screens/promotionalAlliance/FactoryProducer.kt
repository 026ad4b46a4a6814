/*
 * Picks the ViewModel factory: the lazy owner's default factory if the owner supplies one,
 * otherwise the fragment's own default factory.
 */
package com.obvivio.driver.screens.promotionalAlliance

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>): () ->  ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the lazy owner on the first invocation.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
