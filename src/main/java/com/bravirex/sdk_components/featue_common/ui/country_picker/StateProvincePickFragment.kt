/*
 * Shows a searchable list of US states or provinces for the Country passed in the fragment
 * arguments, backed by an activity-scoped StateProvincePickViewModel. onViewCreated first launches
 * the state collector and calls init, then wires the adapter and the search box. Each ItemsReady
 * state refills the list. Every text edit re-filters through doSearch. Picking an item stores it
 * as ItemSelected in the view model and navigates back, and because the view model belongs to the
 * activity, that selection outlives this fragment.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentCountryPickBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.adapter.country.ItemPickAdapter
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.activityViewModel
import com.bravirex.sdk_components.widget.showKeyboard

internal class StateProvincePickFragment : BaseVerificationFragment(R.layout.metamap_fragment_country_pick) {

    private val binding by viewBinding(MetamapFragmentCountryPickBinding::bind)
    private val stateProvincePickViewModel: StateProvincePickViewModel by activityViewModel()

    /**
     * Null when the arguments hold no parcel under COUNTRY_KEY; init then builds an empty list.
     */
    private val country: Country? by lazy {
        requireArguments().getParcelable(COUNTRY_KEY)
    }

    /**
     * Any code other than "US", including a null country, gets the province label: "CA" and "MX"
     * both show select-province.
     */
    private val title: String by lazy {
        country?.code?.takeIf { it == StateProvincePickViewModel.US }?.let {
            requireContext().getString(R.string.metamap_label_select_state_of_document)
        } ?: requireContext().getString(R.string.metamap_label_select_province)
    }

    internal val adapter = ItemPickAdapter<String>()

    override val screenName: String
        get() = "countryPick"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        setUpViews()
    }

    private fun setUpViews() {
        binding.tvTitle.setText(title)
        binding.rvCountries.adapter = adapter
        // The choice is written to the activity-scoped view model before leaving, so it survives
        // this fragment's destruction.
        adapter.onItemChosen {
            stateProvincePickViewModel.setSelectedItem(it)
            navigation.back()
        }

        binding.etSearchCountry.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Filtering always starts from the full list held by the view model; an empty
                // query restores every item because any string contains "".
                stateProvincePickViewModel.doSearch(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etSearchCountry.requestFocus()
        binding.etSearchCountry.showKeyboard()
    }

    private fun setUpListeners() {
        with(viewLifecycleOwner) {
            // Collection pauses while the view is below RESUMED; because StateFlow keeps only its
            // latest value, only the most recent state arrives on resume. Initial and ItemSelected
            // are ignored here.
            lifecycleScope.launchWhenResumed {
                stateProvincePickViewModel.state.collect {
                    when (it) {
                        is StateProvincePickViewModel.State.ItemsReady -> {
                            adapter.submitList(it.items)
                        }
                        else -> Unit
                    }
                }
            }
        }
        // Runs before the collector actually starts, but StateFlow replays its current value, so
        // the ItemsReady set here is still shown. It runs on every view creation and resets the
        // list to the unfiltered items.
        stateProvincePickViewModel.init(country = country)
    }

    companion object {
        private const val COUNTRY_KEY = "country_key"
        fun destination(country: Country) = MetamapDestination(
            R.id.toStateProvincePick,
            Bundle().apply {
                putParcelable(COUNTRY_KEY, country)
            }
        )
    }
}
