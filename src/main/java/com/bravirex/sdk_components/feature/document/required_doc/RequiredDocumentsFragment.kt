/*
 * Shows the documents the verification needs and lets the user continue to the document
 * verification step. The list comes from the state flow of RequiredDocumentsVm. Each
 * SetupWithSteps state builds a RequiredDocumentsAdapter from its steps, and all other states
 * leave the list as it is. The destination carries an empty bundle because the screen takes no
 * arguments.
 */
package com.bravirex.sdk_components.feature.document.required_doc

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentRequiredDocumentBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.adapter.RequiredDocumentsAdapter
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.viewModel

internal class RequiredDocumentsFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_required_document) {

    override val screenName: String = "requiredDocuments"

    private val binding by viewBinding(MetamapFragmentRequiredDocumentBinding::bind)
    private val requiredDocumentsVm by viewModel<RequiredDocumentsVm>()

    companion object {

        @JvmStatic
        fun destination() =
            MetamapDestination(
                R.id.toRequiredDocuments,
                bundleOf()
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        binding.btnActionPrimary.setSingleClickListener {
            track(UserActionEvent(Clicked(), screenName, "confirmButton"))
            navigation.openDocumentVerificationStep()
        }

        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        // launchWhenResumed suspends the block while the fragment is below the resumed state.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            requiredDocumentsVm.state.collect {
                when (it) {
                    is RequiredDocumentsVm.State.SetupWithSteps -> {
                        // Every SetupWithSteps emission replaces the old adapter with a new one
                        // instead of updating it in place.
                        val adapter = RequiredDocumentsAdapter(
                            it.documentSteps
                        )
                        binding.rvRecycler.adapter = adapter
                    }
                    else -> Unit
                }
            }
        }
    }
}
