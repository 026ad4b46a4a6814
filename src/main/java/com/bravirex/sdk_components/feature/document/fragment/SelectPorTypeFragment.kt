/*
 * Lets the user pick a proof-of-residency type from a spinner, then passes the document page on to
 * the residency hint screen. The page and group come in as arguments built by destination. The
 * chosen type is kept in mPorType: onCreate restores it, the spinner listener updates it,
 * onSaveInstanceState saves it, and the primary button reads it. onCreate must run before
 * setUpSpinner, because the spinner's first selection reads the lateinit mPorType.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectPorTypeBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.PorType
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

class SelectPorTypeFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_select_por_type) {
    /**
     * Holds the current choice. It is UTILITY_BILL on a fresh start and survives recreation
     * through the ARG_POR_TYPE saved-state key.
     */
    private lateinit var mPorType: PorType
    override val screenName = "SelectProofOfResidencyType"
    /**
     * Read lazily, so the arguments are touched only on first use. The non-null assertion means
     * the fragment must be opened through destination with a page.
     */
    private val docPage by lazy {
        requireArguments().getParcelable<DocPage<ProofOfResidency>>(ARG_DOC_PAGE)!!
    }
    private val group by lazy {
        requireArguments().getInt(ARG_DOCUMENT_GROUP)
    }

    private val binding by viewBinding(MetamapFragmentSelectPorTypeBinding::bind)

    companion object {
        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_DOCUMENT_GROUP = "ARG_DOCUMENT_GROUP"
        // Used only as the saved-instance-state key for the selected type, never as a navigation
        // argument.
        private const val ARG_POR_TYPE = "ARG_DOCUMENT_TYPE"

        @JvmStatic
        fun destination(
            docPage: DocPage<ProofOfResidency>,
            group: Int
        ) =
            MetamapDestination(
                R.id.toSelectPorType,
                bundleOf(
                    ARG_DOC_PAGE to docPage,
                    ARG_DOCUMENT_GROUP to group
                )
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved string comes from mPorType.name, so valueOf maps it back to the same constant.
        // With no saved state, the choice falls back to UTILITY_BILL.
        mPorType = savedInstanceState?.getString(ARG_POR_TYPE)?.let { PorType.valueOf(it) }
            ?: PorType.UTILITY_BILL
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpSpinner()
        val document = docPage.document

        binding.tvTitle.text = getDocTitle(requireContext(), docPage.document)
        // A null or empty region shows just the country name, such as "Mexico". Otherwise both are
        // joined, as in "Mexico, Jalisco".
        binding.tvSubtitle.text = if (document.region.isNullOrEmpty()) {
            String.format("%s", document.country!!.name)
        } else {
            String.format("%s, %s", document.country!!.name, document.region)
        }

        binding.btnActionPrimary.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "nextButton"))
            // Only porType is replaced. The page and document keep all their other fields, and the
            // docPage argument is left unchanged.
            val page = docPage.copy(
                document = document.copy(
                    porType = mPorType,
                )
            )
            navigation.navigateTo(
                ProofOfResidenceHintFragment.destination(page, group)
            )

        }
    }

    private fun setUpSpinner() {
        binding.spinnerProofOfOptionList.apply {
            val porTypes = PorType.values()
            adapter = ArrayAdapter(
                requireContext(),
                R.layout.metamap_item_por_type,
                porTypes.map { getString(it.titleRes) }
            )
            // Adapter rows follow the enum's declaration order, so an enum index equals a spinner
            // position. onItemSelected maps the position back the same way.
            setSelection(porTypes.indexOf(mPorType))

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    mPorType = porTypes[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARG_POR_TYPE, mPorType.name)

    }
}
