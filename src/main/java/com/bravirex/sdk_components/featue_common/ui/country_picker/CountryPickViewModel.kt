/*
 * Backs a country picker: it builds suggested and remaining country lists from prefetched
 * verification data and the countries repo, and publishes them as one flat list with header items
 * through a StateFlow. init and doSearch set Initial, then CountriesReady. setSelectedCountry
 * emits CountrySelected.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.feature.document.adapter.country.ItemWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class CountryPickViewModel(
  prefetchDataHolder: PrefetchDataHolder,
  private val countriesRepo: CountriesRepo
) : ViewModel() {

  private val verificationFlow by lazy { prefetchDataHolder.verificationFlow }
  private val initialInputs by lazy { prefetchDataHolder.initialInputs }
  private val supportedCountries by lazy { countriesRepo.filterSupported(verificationFlow.supportedCountries) }
  private val countryCode by lazy { countriesRepo.getCountryFromInput(initialInputs)?.code }
  private val allowedRegions by lazy { verificationFlow.ipValidation?.allowedRegions ?: emptyList() }
  /**
   * Evaluated on first access and reused by every later init and doSearch call, so the repo lookup
   * runs only once per ViewModel.
   */
  private val countries by lazy {
    countriesRepo.getSuggestedAndRemainingCountriesList(
      supportedCountries,
      countryCode,
      allowedRegions
    )
  }

  private val _state = MutableStateFlow<State>(State.Initial)
  val state: StateFlow<State> = _state

  fun init() {

    //initial state
    _state.value = State.Initial

    //set countries
    val (priority, remaining) = countries
    _state.value = State.CountriesReady(convertToSingleList(priority, remaining))
  }

  fun doSearch(input: String) {

    //initial state
    _state.value = State.Initial

    //set countries
    val (priority, remaining) = countries
    // Matches substrings case-insensitively, and an empty input matches every name, so clearing
    // the search restores the full list.
    val prioritySearched = priority.filter { it.name.contains(input, true) }
    val remainSearched = remaining.filter { it.name.contains(input, true) }
    _state.value = State.CountriesReady(convertToSingleList(prioritySearched, remainSearched))
  }

  fun setSelectedCountry(country: Country) {
    //selected country
    _state.value = State.CountrySelected(country)
  }


  private fun convertToSingleList(
    priorityCountries: List<Country>,
    remainingCountries: List<Country>
  ): List<ItemWrapper<Country>> {
    // Example: 2 suggested and 3 remaining gives the suggested header at 0, countries at 1 and 2,
    // the all header at 3, and the remaining countries at 4 to 6.
    val resultList = arrayListOf<ItemWrapper<Country>>()
    resultList.addAll(priorityCountries.map { ItemWrapper(it) })
    resultList.addAll(remainingCountries.map { ItemWrapper(it) })
    if (priorityCountries.isNotEmpty()) {
      resultList.add(0, ItemWrapper(null, "title_type_suggested"))
      if (remainingCountries.isNotEmpty())
        // The index is count plus one because the suggested header inserted at 0 has already
        // shifted the suggested countries down by one.
        resultList.add(priorityCountries.count().inc(), ItemWrapper(null, "title_type_all"))
    } else if (remainingCountries.isNotEmpty())
      resultList.add(0, ItemWrapper(null, "title_type_all"))
    return resultList.toList()
  }


  /* States */
  sealed class State {
    object Initial : State()
    class CountrySelected(val country: Country) : State()
    /**
     * Holds both country entries and header entries, which carry a null item and a title key.
     */
    class CountriesReady(val items: List<ItemWrapper<Country>>) : State()
  }


}
