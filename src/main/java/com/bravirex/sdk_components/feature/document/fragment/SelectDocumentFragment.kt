/*
 * Lets the user pick a country and then a document type for one document verification step, and
 * also offers a skip path. The step arrives through the fragment arguments. A country can come
 * from saved state, from the activity-scoped country picker, or be set automatically when only one
 * country is allowed. Each country change clears the chosen document and rebuilds the list, where
 * a national ID may be expanded into per-country subtypes. Skip progress is driven by the states
 * emitted by `DocSkipVm`: `Initial` lays out the screen, `InProgress` locks it, `SkipSuccess`
 * moves to the next step, and `Error` shows a toast.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectDocumentBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Skipped
import com.bravirex.sdk_components.analytics.events.userAction.Selected
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocMetadata
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DocumentSubtype
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.feature.document.adapter.DocumentWrapper
import com.bravirex.sdk_components.feature.document.adapter.DocumentsAdapter
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.koin.android.ext.android.inject
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.activityViewModel
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.viewModel

internal class SelectDocumentFragment : BaseVerificationFragment(R.layout.metamap_fragment_select_document) {

    companion object {
        private const val ARG_DOCUMENT_VERIFICATION_STEP =
            "ARG_DOCUMENT_VERIFICATION_STEP"
        private const val SAVED_STATE_COUNTRY = "SAVED_STATE_COUNTRY"

        /**
         * The step is stored under the same key that the lazy `step` property reads back, so
         * opening this fragment without this helper makes `step` throw on its `!!`.
         */
        fun destination(step: DocumentVerificationStep): MetamapDestination {
            return MetamapDestination(
                R.id.toSelectDocument,
                Bundle().apply {
                    putParcelable(ARG_DOCUMENT_VERIFICATION_STEP, step)
                }
            )
        }
    }

    override val screenName: String = "documentSelect"

    private val binding by FragmentViewBindingProperty { fragment: SelectDocumentFragment ->
        MetamapFragmentSelectDocumentBinding.bind(fragment.requireView())
    }
    /**
     * Read lazily because the arguments exist only once the fragment is attached; the `!!` turns a
     * missing argument into an immediate crash.
     */
    internal val step: DocumentVerificationStep by lazy {
        requireArguments().getParcelable<DocumentVerificationStep>(ARG_DOCUMENT_VERIFICATION_STEP)!!
    }

    private val prefetchDataHolder by inject<PrefetchDataHolder>()
    /**
     * Only the country survives recreation (see onSaveInstanceState); the selected document is
     * reset to null whenever the country changes.
     */
    private var selectedCountry: Country? = null
    private var selectedDocument: Document? = null

    /**
     * Starts true and is only ever ANDed down by defineSkippable, so it stays true for an empty
     * document list and becomes false for good once any document fails the test.
     */
    private var skippable: Boolean = true

    private val docSkipVm: DocSkipVm by viewModel()
    /**
     * Scoped to the activity so that a country chosen on the separate picker screen reaches this
     * fragment through `state`.
     */
    private val countryPickVm by activityViewModel<CountryPickViewModel>()

    private val countriesRepo by inject<CountriesRepo>()

    private val documentsAdapter by lazy {
        DocumentsAdapter(::onDocumentChosen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        defineSkippable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A restored country immediately rebuilds and shows the document list for it.
        savedInstanceState?.getParcelable<Country>(SAVED_STATE_COUNTRY)?.let {
            setSelectedCountry(it)
        }

        defineSkippable()
        setObservers()
        setUpDocumentsAdapter()
    }

    private fun setUpDocumentsAdapter() {
        binding.rvDocuments.adapter = documentsAdapter
        (binding.rvDocuments.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.btnActionPrimary.setOnClickListener {
            // The button is enabled only after a document is chosen, but a click with no country
            // or document still does nothing instead of navigating.
            val country = selectedCountry ?: return@setOnClickListener
            val document = selectedDocument ?: return@setOnClickListener
            track(
                UserActionEvent(
                    Selected(document.id),
                    screenName,
                    "documentSelector"
                )
            )
            // The document object itself is mutated, so the next screen receives it with the
            // chosen country attached.
            document.country = country
            // If the country needs a region, region selection comes first; otherwise navigation
            // goes straight to the hint for page 1 of the document.
            val shouldShowSelectRegion = countriesRepo.shouldShowSelectRegion(country.code, document)
            if (shouldShowSelectRegion) {
                navigation.navigateTo(SelectCountryFragment.destination(document, step.group))
            } else {
                navigation.navigateTo(
                    DocumentHintFragment.destination(
                        DocPage(document, 1), step.group
                    )
                )
            }
        }
    }

    private fun onDocumentChosen(document: Document) {
        // The button stays enabled until setSelectedCountry disables it again on the next country
        // change.
        binding.btnActionPrimary.isEnabled = true
        selectedDocument = document
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The selected document is not saved, so after recreation the user must pick the document
        // again.
        outState.putParcelable(SAVED_STATE_COUNTRY, selectedCountry)
    }

    private fun defineSkippable() {
        step.acceptableDocuments.forEach {
            // The result is true only if every acceptable document is a skippable CustomDoc.
            // Example: [CustomDoc(skippable = true), NationalId] gives true && true, then false,
            // so the result is false.
            skippable = it is CustomDoc && skippable && it.skippable
        }
    }

    private fun setObservers() {
        // Collection is suspended while the view is not resumed and ends with the view lifecycle,
        // so UI updates never run against a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            docSkipVm.state.collect { state ->
                when (state) {
                    is DocSkipVm.State.Initial -> setValues()
                    is DocSkipVm.State.InProgress -> showProgressBar()
                    is DocSkipVm.State.SkipSuccess -> {
                        // The skip is recorded against the first acceptable document, the same one
                        // whose id setUpSkipTv sends to `skip`.
                        val document = step.acceptableDocuments.first()
                        track(
                            DocumentUploadEvent(
                                Skipped(),
                                step.group,
                                DocPage(document, 1).toDocPageAnalyticsData()
                            )
                        )
                        navigation.openNextStep()
                    }
                    is DocSkipVm.State.Error -> {
                        Toast.makeText(requireContext(), getString(R.string.metamap_label_something_went_wrong), Toast.LENGTH_LONG)
                            .show()
                        docSkipVm.dropState()
                    }
                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Only `CountrySelected` is handled; the country code is tracked as the user's
            // selection before being applied.
            countryPickVm.state.collect { state ->
                if (state is CountryPickViewModel.State.CountrySelected) {
                    val country = state.country
                    track(
                        UserActionEvent(
                            Selected(country.code),
                            screenName,
                            "documentSelector"
                        )
                    )
                    setSelectedCountry(country)
                }
            }
        }
    }

    /**
     * Runs on the `Initial` skip state, so the screen is laid out only after that state is
     * collected while resumed.
     */
    private fun setValues() {
        binding.tvTitle.text = requireContext().getString(R.string.metamap_label_select_document)

        binding.pbProgress.isInvisible = true
        setUpSkipTv()
        setUpCountriesTv()
    }

    private fun showProgressBar() {
        // While the skip is in progress, a skippable screen keeps the skip view's space but hides
        // it, the list is hidden and the country selector is disabled so no other choice can be
        // made.
        binding.utvSkip.visibility = if (skippable) View.INVISIBLE else View.GONE
        binding.pbProgress.isVisible = true
        refreshDocumentsList(false)
        binding.tvSelectedCountry.isEnabled = false
    }

    private fun setUpDocuments() {
        // A copy is made so that removing or adding entries leaves the step's own list untouched.
        val documentList = ArrayList(step.acceptableDocuments)

        // The national ID is replaced by one entry per subtype known for the selected country
        step.acceptableDocuments.find { it is NationalId }?.let {
            it as NationalId
            // If the selected country is not in the prefetched data, or has no subtypes, the
            // national ID stays as a single entry. Example: subtypes [A, B] remove it and append
            // two NationalId entries, A then B, at the end of the list.
            prefetchDataHolder.countries.orEmpty()
                .find { country -> country.code == selectedCountry?.code }
                ?.documentSubtypes?.let { documentSubtypes ->
                    documentList.remove(it)
                    documentSubtypes
                        .forEach { subtype ->
                            documentList.add(createNationalIdSubtype(it, subtype))
                        }
                }
        }

        // Every entry starts unselected; the selection is tracked only by `selectedDocument`
        // through the adapter callback.
        documentsAdapter.submitList(documentList.map { document ->
            DocumentWrapper(
                document,
                false
            )
        })
    }

    private fun setUpSkipTv() {
        binding.utvSkip.apply {
            if (skippable) {
                setSingleClickListener {
                    // The result of the skip request comes back through `docSkipVm.state`, which
                    // setObservers handles.
                    docSkipVm.skip(step.acceptableDocuments.first().id, step.group)
                }
            }
            isVisible = skippable
        }
    }

    private fun setUpCountriesTv() {
        // Supported countries are reordered using the country suggested by the initial inputs and
        // the allowed regions from IP validation, if any.
        val supportedCountries = countriesRepo.filterSupported(verificationFlow.supportedCountries)
        val suggestedCountryFromInput = countriesRepo.getCountryFromInput(verificationVm.initialInputs)
        val orderedCountries = countriesRepo.reorderWithAllowedRegions(
            supportedCountries,
            suggestedCountryFromInput?.code,
            verificationFlow.ipValidation?.allowedRegions.orEmpty()
        )

        // With exactly one allowed country it is selected automatically, shown as a fixed label,
        // and the clickable selector is hidden.
        if (orderedCountries.size == 1) {
            val country = orderedCountries.first()
            setSelectedCountry(country)
            binding.tvLabelCountry.isVisible = true
            binding.tvLabelCountry.text = "${requireContext().getString(R.string.metamap_label_country)}: ${country.name}"
            binding.tvSelectedCountry.isGone = true
            binding.tvSelectedCountry.text = country.name
        } else {
            binding.tvSelectedCountry.isVisible = true
        }

        // With no country chosen the list stays hidden; a restored or automatic country shows its
        // list.
        if (selectedCountry == null) {
            binding.tvSelectedCountry.text = requireContext().getString(R.string.metamap_label_select_country)
            refreshDocumentsList(false)
        } else {
            binding.tvSelectedCountry.text = selectedCountry?.name
            refreshDocumentsList(true)
        }

        binding.tvSelectedCountry.isEnabled = true
        // The chosen country is not returned here; it arrives later through `countryPickVm.state`.
        binding.tvSelectedCountry.setOnClickListener {
            showCountriesDialog(orderedCountries)
        }
    }

    private fun showCountriesDialog(countries: List<Country>) {
        // The list is used only for the emptiness check; nothing opens when it is empty or the
        // fragment is detached.
        if (activity != null && countries.isNotEmpty()) {
            val title = requireContext().getString(R.string.metamap_label_select_country)
            navigation.openCountryPickFragment(title)
        }
    }

    private fun setSelectedCountry(country: Country) {
        selectedCountry = country
        // The list is rebuilt for the new country, so any earlier document choice is dropped and
        // the button stays disabled until a new pick.
        selectedDocument = null
        binding.btnActionPrimary.isEnabled = false
        binding.tvSelectedCountry.text = country.name
        refreshDocumentsList(true)
    }

    private fun refreshDocumentsList(show: Boolean) {
        if (show) {
            binding.rvDocuments.isVisible = true
            setUpDocuments()
        } else {
            // Invisible rather than gone, so the list keeps its layout space while hidden.
            binding.rvDocuments.isInvisible = true
        }
    }

    private fun createNationalIdSubtype(
        document: NationalId,
        subtype: DocumentSubtype
    ): NationalId {
        // Keeps the original country and region, takes its title and id from the subtype, and
        // keeps only the taxpayer number from the metadata; null metadata gives DocMetadata(null).
        return NationalId(
            document.country,
            document.region,
            subtype.title,
            subtype.id,
            with(document.metadata) {
                DocMetadata(
                    this?.taxpayerNumber
                )
            }
        )
    }
}
