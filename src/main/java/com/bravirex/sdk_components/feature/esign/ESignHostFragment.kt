/*
 * Hosts the e-sign step by showing one SignDocFragment per document index inside a child
 * container. A document-index flow from ESignVM swaps the visible document, and a
 * verification-state flow either opens the next step or routes to an error screen. Back presses
 * unwind the child back stack first. At the first document they fall back to the step's own back
 * handling. Analytics record the start once and record any failure.
 */
package com.bravirex.sdk_components.feature.esign

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.coroutineScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.eSign.ESignFailedState
import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.activityViewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ESignHostFragment : BaseVerificationFragment(R.layout.metamap_fragment_e_sign_host) {

    override val screenName = "pleaseReadCarefullyHost"

    /**
     * The owner producer returns this fragment, so the view model is tied to this fragment rather
     * than to the activity.
     */
    private val eSignVM: ESignVM by activityViewModel(ownerProducer = { this })

    // Steps back through the signed documents first, then hands over to the step's own back handling.
    private val signDocsBackPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
            } else {
                // This callback is turned off in onViewCreated, so it has to be switched back on
                // before it is invoked directly.
                blockBackToPreviousStep.apply {
                    isEnabled = true
                    handleOnBackPressed()
                }
            }
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.apply {
            setBackImageVisible(true)
            onBackClick { signDocsBackPressCallback.handleOnBackPressed() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // first() throws if the flow contains no ESignVerificationStep, so this fragment may only
        // be opened from a flow that has one.
        val eSignStep =
            verificationFlow.verificationSteps.filterIsInstance<ESignVerificationStep>().first()

        // This runs only on a fresh creation. After recreation the fragment manager restores the
        // child fragment and its back stack, so committing again would stack a duplicate document
        // and log the start event twice.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().apply {
                commitSignDocFragment(this, 0)
            }.commit()
            track(
                ESignVerificationEvent(
                    uploadState = Started(),
                    documentsToSignCount = eSignStep.docsToSign.count()
                )
            )
        }
        collectStates()
    }

    private fun collectStates() {
        // Collection pauses while the fragment is not resumed. Because onCreate calls
        // collectStates, each creation starts its own collectors.
        lifecycle.coroutineScope.launchWhenResumed {
            eSignVM.navigationFlow.collect { currDocIndex ->
                withContext(Dispatchers.Main) {
                    childFragmentManager.beginTransaction().apply {
                        commitSignDocFragment(this, currDocIndex)
                        // Index 0 is the base page and stays off the back stack. At index 2 the
                        // entries are "1" and "2", so two back presses return to document 0 and a
                        // third reaches the step's back handling.
                        if (currDocIndex != 0) {
                            addToBackStack(currDocIndex.toString())
                        }
                    }.commit()
                }
            }
        }

        lifecycle.coroutineScope.launchWhenResumed {
            eSignVM.verificationStateFlow.collect { state ->
                withContext(Dispatchers.Main) {
                    when (state) {
                        is ESignVM.State.SignSuccess -> navigation.openNextStep()
                        is ESignVM.State.Error -> {
                            val errorType = state.error.type
                            track(
                                ESignVerificationEvent(
                                    uploadState = ESignFailedState(),
                                    documentsToSignCount = eSignVM.stepCount,
                                    errorMessage = getString(errorType.title)
                                )
                            )
                            navigation.navigateTo(
                                BaseErrorFragment.destination(
                                    errorType.toErrorScreenData(requireContext())
                                )
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inherited callback is disabled here so the dispatcher reaches
        // signDocsBackPressCallback. That callback is bound to the view lifecycle and is removed
        // when the view is destroyed.
        blockBackToPreviousStep.isEnabled = false
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            signDocsBackPressCallback
        )
    }

    private fun commitSignDocFragment(fragmentTransaction: FragmentTransaction, docIndex: Int) {
        val fragment = SignDocFragment.newInstance(docIndex)
        // replace keeps only one document fragment in the container and tags it with its index.
        fragmentTransaction.replace(R.id.fragmentContainer, fragment, docIndex.toString())
    }

    companion object {
        @JvmStatic
        fun destination() = MetamapDestination(
            actionId = R.id.toESignHost,
            args = bundleOf()
        )
    }
}
