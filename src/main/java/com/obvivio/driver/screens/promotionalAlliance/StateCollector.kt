/*
 * Pushes each emitted screen state into the fragment's binding, so the layout renders from it.
 */
package com.obvivio.driver.screens.promotionalAlliance

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(
    private val fragment: PromotionalAllianceFragment,
) : FlowCollector<PromotionalAllianceViewModel.State> {
    override suspend fun emit(value: PromotionalAllianceViewModel.State) {
        fragment.bind.state = value
    }

}
