/*
 * Country list screen. The title comes from the destination's arguments, and the list and search
 * run through a CountryPickViewModel shared at activity scope. Picking a country stores it in that
 * view model and then pops back. Because the view model outlives this screen, the screen that
 * opened it can read the choice after returning. State is collected in the view's lifecycle scope,
 * and only CountriesReady updates the list.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentCountryPickBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.adapter.country.ItemPickAdapter
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlinx.coroutines.launch

/**
 * Picks a country from the flow's supported ones (suggested first), with a search; the picked
 * country goes to the screen before through the shared CountryPickViewModel.
 */
internal class CountryPickFragment : BaseVerificationFragment(R.layout.metamap_fragment_country_pick) {

    override val screenName: String = "countryPick"

    private val binding by viewBinding(MetamapFragmentCountryPickBinding::bind)

    private val countryPickViewModel: CountryPickViewModel by activityViewModel()

    /**
     * Each row is labelled with the country's name.
     */
    private val adapter = ItemPickAdapter<Country> { it.name }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString gives null when ARG_TITLE is missing, and the title then shows empty.
        binding.tvTitle.text = requireArguments().getString(ARG_TITLE)
        binding.rvCountries.adapter = adapter
        adapter.onItemChosen {
            // The choice is stored before navigating back, so it is already there when the
            // previous screen resumes.
            countryPickViewModel.setSelectedCountry(it)
            navigation.back()
        }
        binding.etSearchCountry.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every change sends the whole current text, so the search runs on the full query
                // rather than on the edit.
                countryPickViewModel.doSearch(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // Other states are ignored. Each new CountriesReady, for example after a search,
            // replaces the whole list.
            countryPickViewModel.state.collect { state ->
                if (state is CountryPickViewModel.State.CountriesReady) adapter.submitList(state.items)
            }
        }
        // Called on every view creation, including when the view is rebuilt on returning to this
        // screen.
        countryPickViewModel.init()
    }

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"

        /**
         * The title travels in the bundle under ARG_TITLE and is read back in onViewCreated.
         */
        fun destination(title: String) = MetamapDestination(R.id.toCountryPick, bundleOf(ARG_TITLE to title))
    }
}
