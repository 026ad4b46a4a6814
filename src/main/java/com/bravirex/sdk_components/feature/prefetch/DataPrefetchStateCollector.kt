/*
 * Maps each emitted prefetch state onto the owning fragment's UI. Loading starts the shimmer and
 * hides the error component, an error stops the shimmer and shows the error, and success leaves
 * this screen for the next one. The collector keeps no state of its own and only acts on the
 * fragment it was built with.
 */
package com.bravirex.sdk_components.feature.prefetch

import android.view.View

import com.bravirex.sdk_components.feature_data.prefetch.domain.model.DataPrefetchState

import kotlinx.coroutines.flow.FlowCollector

internal class DataPrefetchStateCollector(private val fragment: DataPrefetchFragment) :
    FlowCollector<DataPrefetchState> {
    override suspend fun emit(state: DataPrefetchState) {
        when (state) {
            is DataPrefetchState.Loading -> {
                fragment.startShimmering()
                fragment.binding.errorComponent.root.visibility = View.INVISIBLE
            }

            is DataPrefetchState.ErrorState -> {
                fragment.stopShimmering()
                fragment.showError(state)
            }

            is DataPrefetchState.Success -> {
                // Success does nothing at all if the fragment has no activity or that activity has
                // no navigation, so the shimmer is left running in that case.
                val activity = fragment.verificationActivity ?: return
                val navigation = activity.navigation ?: return

                fragment.metamapToolbar?.setLogoShimmeringVisible(false)
                // back() pops this screen first, so the stored error destination, or the start
                // screen when there is none, opens in its place.
                navigation.back()

                navigation.errorDestination?.let {
                    navigation.navigateTo(it)
                } ?: navigation.openStartVerificationFragment()

                fragment.stopShimmering()
            }
        }
    }

}
