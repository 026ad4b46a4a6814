/*
 * Drives screen-to-screen movement through a verification flow inside one activity, tracking which
 * step of the flow's step list is showing. Step and screen requests turn into destinations, mostly
 * from the factory, and go to the activity's navigation controller. The step index is kept across
 * recreation through the saved-state registry, and start, cancel and pass events are tracked with
 * flow details. Cancelling or finishing sets the activity result with the prefetched identity and
 * verification ids and closes the activity.
 */
package com.bravirex.sdk_components.featue_common.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.savedstate.SavedStateRegistry
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.verification.VerificationCanceled
import com.bravirex.sdk_components.analytics.events.verification.VerificationEvent
import com.bravirex.sdk_components.analytics.events.verification.VerificationPassed
import com.bravirex.sdk_components.analytics.events.verification.VerificationStarted
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.biometryType
import com.bravirex.sdk_components.common.models.clean.verification.documentUploadSteps
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.featue_common.analyticsMapper.toAnalyticsJsonElement
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import com.bravirex.sdk_components.koin.core.component.inject
import kotlin.math.max

class MetamapNavigation(
    private val activity: VerificationActivity,
    private val navigationDestinationFactory: NavigationDestinationFactory
) : SavedStateRegistry.SavedStateProvider, SdkKoinComponent {

    private val countriesRepo: CountriesRepo by inject()
    private val verificationVm: VerificationVm by lazy { activity.verificationVm }

    /**
     * Index into the flow's step list of the step last opened; -1 means no step has been opened or
     * restored yet.
     */
    private var currentVerificationStepIdx: Int = -1

    init {
        // Registration waits for ON_CREATE. If nothing was saved, the lambda returns early and the
        // index stays at its current value.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                with(activity.savedStateRegistry) {
                    registerSavedStateProvider(
                        PROVIDER,
                        this@MetamapNavigation
                    )
                    // Restore the current step index after process or activity recreation
                    val bundle = consumeRestoredStateForKey(PROVIDER)
                    // saveState always writes this key, so a restored bundle yields the saved
                    // index, -1 included.
                    currentVerificationStepIdx = bundle?.getInt(
                        ARG_VERIFICATION_STEP_IDX
                    ) ?: return@LifecycleEventObserver
                }
            }
        })
    }

    /**
     * Lazy, so the nav host fragment only has to exist by the first navigation call, not at
     * construction.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(
            activity,
            R.id.nav_host_fragment
        )
    }

    /**
     * Filled once at construction, which already reads the flow through activity.verificationVm.
     * Later changes to the flow's country list are not seen here.
     */
    private val supportedCountries: List<Country> =
        countriesRepo.filterSupported(verificationFlow.supportedCountries)
    private val verificationFlow: VerificationFlow get() = verificationVm.verificationFlow
    /**
     * Error of the input whose id is "connection-data", or null if there is no such input or it
     * has no error.
     */
    private val restrictionError: InputError?
        get() = verificationVm.inputsFlow.value.find {
            it.id == "connection-data"
        }?.error

    fun startVerification() {
        // first() throws on an empty step list, so this path needs at least one step.
        trackStartVerification(verificationFlow.verificationSteps.first())
        openVerificationStep(0)
    }

    /**
     * The factory receives the restriction error as is, including null.
     */
    val errorDestination: MetamapDestination?
        get() = navigationDestinationFactory.getDestinationFromError(restrictionError)

    fun openVerificationStep(verificationStepIdx: Int) {
        // Set before the lookup, so openNextStep and cancelVerification measure from this step.
        currentVerificationStepIdx = verificationStepIdx
        val verificationStep = verificationFlow.verificationSteps[verificationStepIdx]
        navigateTo(
            navigationDestinationFactory.getDestination(
                verificationStep,
                supportedCountries
            ).apply {
                // The flag goes into the args of the destination just built, and navigateTo passes
                // those args to the navigation call.
                args.putBoolean("ARG_NEW_STEP_STARTED", true)
            }
        )
    }

    fun openNextStep() {
        // With three steps and index 2 (lastIndex 2), the success screen opens. With index -1 and
        // steps present, step 0 opens. With no steps, lastIndex is also -1, so index -1 leads to
        // the success screen.
        if (currentVerificationStepIdx == verificationFlow.verificationSteps.lastIndex) {
            navigateTo(VerificationSuccessFragment.destination().apply {
                args.putBoolean("ARG_NEW_STEP_STARTED", true)
            })
        } else {
            openVerificationStep(currentVerificationStepIdx + 1)
        }
    }

    fun navigateTo(destination: MetamapDestination) {
        // The action id is resolved against the controller's current destination.
        navController.navigate(destination.actionId, destination.args)
    }

    fun openLanguageSelectFragment() {
        navigateTo(navigationDestinationFactory.languageSelectDestination)
    }

    fun openCountryPickFragment(title: String) {
        navigateTo(CountryPickFragment.destination(title))
    }

    fun openStateProvincePickFragment(country: Country) {
        navigateTo(StateProvincePickFragment.destination(country))
    }

    fun openStartVerificationFragment() {
        // Unlike startVerification, an empty step list is tolerated: the screen still opens and
        // only the event is skipped.
        navigateTo(navigationDestinationFactory.startVerificationDestination)
        verificationFlow.verificationSteps.firstOrNull()?.let {
            trackStartVerification(it)
        }
    }

    private fun trackStartVerification(step: VerificationStep) {
        val currentFlow = verificationFlow
        track(
            VerificationEvent(
                VerificationStarted(),
                step.toAnalyticsJsonElement(),
                currentFlow.documentUploadSteps.map { documents -> documents.map { it.analyticsId } },
                currentFlow.verificationSteps.size,
                currentFlow.biometryType
            )
        )
    }

    fun openDocumentVerificationStep() {
        // Picks the first document step. The step index is not changed and no new-step flag is
        // set, so openNextStep still continues from the earlier index.
        val documentVerificationStep =
            verificationFlow.verificationSteps.firstOrNull { it is DocumentVerificationStep }
                ?: return
        navigateTo(
            navigationDestinationFactory.getDocumentDestination(
                documentVerificationStep as DocumentVerificationStep,
                supportedCountries
            )
        )
    }

    fun back() {
        // The Boolean result of the pop is ignored, so an empty back stack gives no signal here.
        navController.popBackStack()
    }

    fun cancelVerification() {
        val currentFlow = verificationFlow
        // Tracking is skipped for an empty flow, but the activity is still finished with
        // RESULT_CANCELED.
        if (currentFlow.verificationSteps.isNotEmpty()) {
            track(
                VerificationEvent(
                    VerificationCanceled(),
                    currentFlow.verificationSteps[max(
                        currentVerificationStepIdx, 0
                    )].toAnalyticsJsonElement(),
                    currentFlow.documentUploadSteps.map { documents -> documents.map { it.analyticsId } },
                    currentFlow.verificationSteps.size,
                    currentFlow.biometryType
                )
            )
        }
        finishWithResult(Activity.RESULT_CANCELED)
    }

    fun finishVerification() {
        // Always reports the last step, whatever the current index is. last() throws on an empty
        // step list.
        track(
            VerificationEvent(
                VerificationPassed(),
                verificationFlow.verificationSteps.last().toAnalyticsJsonElement(),
                verificationFlow.documentUploadSteps.map { documents -> documents.map { it.analyticsId } },
                verificationFlow.verificationSteps.size,
                verificationFlow.biometryType
            )
        )
        finishWithResult(Activity.RESULT_OK)
    }

    fun currentScreenName(): String? {
        // Reads the first fragment held by the nav host's child manager. Null if the host is
        // missing, it holds no fragment, or that fragment is not a BaseVerificationFragment.
        val currentFragment = activity.supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment
        )?.childFragmentManager?.fragments?.firstOrNull()
        return (currentFragment as? BaseVerificationFragment)?.screenName
    }

    private fun finishWithResult(resultCode: Int) {
        // Both cancel and pass return the same two extras and differ only in the result code.
        activity.setResult(resultCode, Intent().apply {
            putExtra("ARG_IDENTITY_ID", verificationVm.prefetchedData.identityId)
            putExtra(
                "ARG_VERIFICATION_ID",
                verificationVm.prefetchedData.verificationId
            )
        })
        activity.finish()
    }

    /**
     * The registry calls this when the activity saves its state, and the ON_CREATE observer reads
     * the value back.
     */
    override fun saveState(): Bundle {
        return bundleOf(ARG_VERIFICATION_STEP_IDX to currentVerificationStepIdx)
    }

    companion object {
        /**
         * Key under which the provider is registered and the bundle is read back. Both uses must
         * match, or the saved index is lost on recreation.
         */
        private const val PROVIDER = "MatiNavigation"
        private const val ARG_VERIFICATION_STEP_IDX = "ARG_VERIFICATION_STEP_IDX"
    }
}
