/*
 * Passes each State emitted by the collected flow straight to setState on the fragment's bind
 * property, without filtering or transforming it.
 */
package com.obvivio.driver.screens.accountHealth

import kotlinx.coroutines.flow.FlowCollector

class AccountHealthStateCollector(private val fragment: AccountHealthFragment) : FlowCollector<AccountHealthViewModel.State> {
    override suspend fun emit(value: AccountHealthViewModel.State) {
        fragment.bind.setState(value)
    }
}
