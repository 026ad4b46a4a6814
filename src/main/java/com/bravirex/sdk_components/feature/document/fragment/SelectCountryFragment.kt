/*
 * Shows a document-country selection screen: the user picks a country and, where the repo requires
 * it, a state or province, then continues to the document hint screen. The fragment opens country
 * and region pickers through navigation and reads their choices back from activity-scoped view
 * models while resumed. The Initial state of the skip view model draws the screen, and the
 * progress, success and error states react to a skip request. The selection is kept in two fields,
 * saved across recreation, and written into the Document only when the enabled primary button is
 * pressed.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectCountryBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.Selected
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.feature_data.document.domain.model.Province
import com.bravirex.sdk_components.feature_data.document.domain.model.State
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickViewModel
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.koin.android.ext.android.inject
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.activityViewModel
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.viewModel

internal class SelectCountryFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_select_country) {

    /**
     * Read lazily from the arguments built by destination; the !! makes first access throw if the
     * document argument is missing.
     */
    private val doc: Document by lazy { requireArguments().getParcelable<Document>(ARG_DOCUMENT)!! }
    private val group: Int by lazy { requireArguments().getInt(ARG_DOCUMENT_GROUP) }
    private val skippable: Boolean by lazy { requireArguments().getBoolean(ARG_SKIPPABLE) }
    private val binding by viewBinding(MetamapFragmentSelectCountryBinding::bind)
    /**
     * Activity-scoped, so the picker screens and this fragment share one instance, and a choice
     * made there reaches the collector below when this fragment resumes.
     */
    private val countryPickVm by activityViewModel<CountryPickViewModel>()
    private val stateProvincePickVm by activityViewModel<StateProvincePickViewModel>()
    private val docSkipVm by viewModel<DocSkipVm>()
    private val countriesRepo: CountriesRepo by inject()

    override val screenName: String get() = "documentCountrySelect"

    /**
     * Falls back to the document's own country in onCreate; the region has no such fallback and
     * starts as null unless restored from saved state.
     */
    private var selectedCountry: Country? = null
    private var selectedRegion: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over doc.country, so a choice changed after opening survives
        // recreation.
        selectedCountry = savedInstanceState?.getParcelable<Country>("selected_country") ?: doc.country
        selectedRegion = savedInstanceState?.getString("selected_region")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("selected_country", selectedCountry)
        outState.putString("selected_region", selectedRegion)
    }

    private fun setObservers() {
        // launchWhenResumed pauses collection while the picker screens cover this fragment and
        // resumes it on return.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            docSkipVm.state.collect { state ->
                when (state) {
                    is DocSkipVm.State.Initial -> setValues()
                    is DocSkipVm.State.InProgress -> showProgressBar()
                    is DocSkipVm.State.SkipSuccess -> navigation.openNextStep()
                    is DocSkipVm.State.Error -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.metamap_label_something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                        docSkipVm.dropState()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            countryPickVm.state.collect { state ->
                if (state is CountryPickViewModel.State.CountrySelected) {
                    // The shared state can still hold the same selection when collection resumes;
                    // this check stops that repeat from clearing an already chosen region.
                    if (selectedCountry != state.country) {
                        // A region belongs to the previous country, so it is dropped before the
                        // new country is applied.
                        selectedRegion = null
                        selectedCountry = state.country
                        track(
                            UserActionEvent(
                                Selected(state.country.code),
                                screenName,
                                "documentSelector"
                            )
                        )

                        binding.tvCountryName.text = state.country.name
                        setupRegions(state.country.code)
                        // Called again because the button's click listener captures the code and
                        // region at registration time.
                        setPrimaryButton(selectedCountry?.code, selectedRegion)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            stateProvincePickVm.state.collect { state ->
                if (state is StateProvincePickViewModel.State.ItemSelected) {
                    // Same guard against a re-delivered selection as for the country.
                    if (selectedRegion != state.item) {
                        selectedRegion = state.item
                        track(
                            UserActionEvent(
                                Selected(state.item),
                                screenName,
                                "documentSelector"
                            )
                        )

                        binding.tvCountryRegion.text = selectedRegion
                        setPrimaryButton(selectedCountry?.code, selectedRegion)
                    }
                }
            }
        }
    }

    private fun setValues() {
        binding.pbProgress.visibility = View.INVISIBLE
        binding.btnActionPrimary.visibility = View.VISIBLE
        setUpSkipTv()
        binding.tvCountryName.isEnabled = true
        binding.tvCountryRegion.isEnabled = true
        binding.tvTitle.text = getDocTitle(requireContext(), doc)
        binding.ivMain.loadImageResource(getDocRoundIcon(doc))
        // The supported list is reordered using the country from the initial inputs and any
        // IP-validation allowed regions, then passed on; setUpViewComponents uses only its size.
        val supportedCountries = countriesRepo.filterSupported(verificationFlow.supportedCountries)
        val refCountryCode = countriesRepo.getCountryFromInput(verificationVm.initialInputs)?.code
        val allowedRegions = verificationFlow.ipValidation?.allowedRegions ?: emptyList()
        setUpViewComponents(
            countriesRepo.reorderWithAllowedRegions(supportedCountries, refCountryCode, allowedRegions)
        )
        // Runs last so the button reflects a selection restored in onCreate.
        setPrimaryButton(selectedCountry?.code, selectedRegion)
    }

    private fun setUpSkipTv() {
        with(binding.utvSkip) {
            if (skippable) {
                // The click listener is only set when skippable; otherwise the view is hidden.
                setSingleClickListener { docSkipVm.skip(doc.id, group) }
            }
            visibility = if (skippable) View.VISIBLE else View.GONE
        }
    }

    private fun showProgressBar() {
        // INVISIBLE keeps the skip link's space while loading, whereas a non-skippable screen
        // keeps it GONE.
        binding.utvSkip.visibility = if (skippable) View.INVISIBLE else View.GONE
        binding.pbProgress.visibility = View.VISIBLE
        binding.btnActionPrimary.visibility = View.INVISIBLE
        binding.tvCountryName.isEnabled = false
        binding.tvCountryRegion.isEnabled = false
        binding.btnActionPrimary.isEnabled = false
    }

    private fun setupRegions(countryCode: String) {
        // Visibility follows the repo's rule for this country and document, but text and click
        // listener are set either way.
        if (countriesRepo.shouldShowSelectRegion(countryCode, doc)) {
            binding.tvCountryRegion.visibility = View.VISIBLE
        } else {
            binding.tvCountryRegion.visibility = View.GONE
        }

        if (selectedRegion == null) {
            // Requires selectedCountry to be set; both callers call this only after it is
            // non-null. Only US and CA get a prompt; any other code gets an empty label.
            binding.tvCountryRegion.text = when (selectedCountry!!.code) {
                "US" -> requireContext().getString(R.string.metamap_label_select_state_of_document)
                "CA" -> requireContext().getString(R.string.metamap_label_select_province)
                else -> ""
            }
        } else {
            binding.tvCountryRegion.text = selectedRegion
        }

        // The picker opens for whichever country is selected when the region row is tapped.
        binding.tvCountryRegion.setOnClickListener {
            showStatesDialog()
        }
    }

    private fun setUpViewComponents(countries: List<Country>) {
        // With exactly one supported country there is nothing to choose, so the picker stays
        // closed; an empty list still counts as choosable.
        val showCountriesDialog = countries.size != 1

        selectedCountry?.let {
            if (showCountriesDialog) {
                binding.tvCountryName.text = it.name
                binding.tvCountryName.visibility = View.VISIBLE
            } else {
                // Example: with one country, the title becomes the document title, a line break,
                // then the country name, and the separate country row is hidden.
                binding.tvTitle.text =
                    String.format("%s\n%s", getDocTitle(requireContext(), doc), it.name)
                binding.tvCountryName.visibility = View.GONE
            }

            setupRegions(it.code)
        } ?: run {
            binding.tvTitle.text = getDocTitle(requireContext(), doc)
            binding.tvCountryName.visibility = View.VISIBLE
            binding.tvCountryName.text =
                requireContext().getString(R.string.metamap_label_select_country_of_document)
        }

        // The listener is always set, but it opens the picker only when more than one country is
        // supported.
        binding.tvCountryName.setOnClickListener {
            if (showCountriesDialog) {
                showCountriesDialog()
            }
        }
    }

    private fun setPrimaryButton(selectedCountryCode: String?, selectedRegion: String?) {
        // Enabled only when a country is chosen and, if the repo requires a region for it, a
        // region too. Example: US with no state yet gives false, and a country needing no region
        // gives true.
        val enabled =
            if (selectedCountryCode != null) {
                if (countriesRepo.shouldShowSelectRegion(selectedCountryCode, doc)) {
                    selectedRegion != null
                } else true
            } else {
                false
            }

        with(binding.btnActionPrimary) {
            setEnabled(enabled)
            setOnClickListener {
                // The click is tracked before the enabled check, so a press counts even when it
                // does not proceed.
                track(
                    UserActionEvent(
                        Clicked(),
                        screenName,
                        "nextButton"
                    )
                )

                if (enabled) {
                    // Writes into the argument Document object itself, and only here, so
                    // cancelling or skipping leaves it unchanged.
                    doc.country = selectedCountry
                    // The region is stored as a code converted from the picked title for US and
                    // CA; every other country stores null.
                    doc.region =
                        if (selectedCountryCode == "US") {
                            State.codeFromTitle(selectedRegion)
                        } else if (selectedCountryCode == "CA") {
                            Province.codeFromTitle(selectedRegion)
                        } else {
                            null
                        }
                    // Continues to the hint screen for the first page of this document, keeping
                    // the same group.
                    navigation.navigateTo(
                        DocumentHintFragment.destination(
                            DocPage(doc, 1),
                            group
                        )
                    )
                }
            }
        }
    }

    private fun showStatesDialog() {
        // Returns without action when the fragment is no longer attached to an activity.
        activity ?: return

        // If the repo gives null for the code, no picker opens.
        countriesRepo.getCountryByCode(selectedCountry?.code)?.let {
            navigation.openStateProvincePickFragment(it)
        }
    }

    private fun showCountriesDialog() {
        val title = requireContext().getString(R.string.metamap_label_select_country_of_document)
        navigation.openCountryPickFragment(title)
    }

    companion object {
        private const val ARG_DOCUMENT = "ARG_DOCUMENT"
        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
        private const val ARG_SKIPPABLE = "ARG_SKIPPABLE"

        /**
         * The keys used here must match the ones read by the lazy argument properties; skippable
         * defaults to false, which hides the skip link.
         */
        fun destination(doc: Document, group: Int, skippable: Boolean = false) = MetamapDestination(
            R.id.toSelectCountry,
            Bundle().also {
                it.putParcelable(ARG_DOCUMENT, doc)
                it.putInt(ARG_DOCUMENT_GROUP, group)
                it.putBoolean(ARG_SKIPPABLE, skippable)
            }
        )
    }
}
