/*
 * Wraps an owner-producing function, and every invoke calls it again, so nothing is cached here.
 */
package com.obvivio.driver.screens.promotionalAlliance

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return  ownerProducer.invoke()
    }
}
