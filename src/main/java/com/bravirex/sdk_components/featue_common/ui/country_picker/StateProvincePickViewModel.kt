/*
 * Holds the full state or province names for one country and publishes filtered views of them
 * through a single StateFlow. init fills the backing list from enum titles chosen by country code,
 * doSearch filters it case-insensitively, and setSelectedItem replaces the state with the chosen
 * name.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.feature.document.adapter.country.ItemWrapper
import com.bravirex.sdk_components.feature_data.document.domain.model.Province
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class StateProvincePickViewModel : ViewModel() {

    /**
     * Unfiltered source for doSearch, replaced entirely on each init.
     */
    private val items: MutableList<String> = mutableListOf()

    private val _state = MutableStateFlow<State>(State.Initial)

    val state: StateFlow<State>
        get() = _state

    fun init(country: Country?) {
        _state.value = State.Initial
        // "US" maps to the State enum titles and "CA" to the Province titles; any other code or a
        // null country yields an empty list.
        val list: List<String> = when (country?.code) {
            US -> com.bravirex.sdk_components.feature_data.document.domain.model.State.values().map { it.title }
            CA -> Province.values().map { it.title }
            else -> listOf()
        }
        items.clear()
        items.addAll(list)
        _state.value = State.ItemsReady(list.map { ItemWrapper(it) })
    }

    fun doSearch(input: String) {
        _state.value = State.Initial
        // Example: input "ca" keeps every title containing "ca", "Ca" or "CA".
        val list = items.toMutableList()
            .filter { it.contains(input, ignoreCase = true) }
            .map { ItemWrapper(it) }
        _state.value = State.ItemsReady(list)
    }

    fun setSelectedItem(item: String) {
        _state.value = State.ItemSelected(item)
    }

    sealed class State {
        object Initial : State()
        /**
         * These are plain classes without value equality, so each new instance counts as a change
         * even when its contents are identical.
         */
        class ItemsReady(val items: List<ItemWrapper<String>>) : State()
        class ItemSelected(val item: String) : State()
    }

    companion object {
        const val US = "US"
        const val CA = "CA"
    }
}
