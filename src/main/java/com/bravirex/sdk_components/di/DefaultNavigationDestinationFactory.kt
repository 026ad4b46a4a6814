/*
 * Maps verification steps and some input errors to navigation destinations. getDestination picks a
 * screen from the step's concrete type and records an analytics event for biometry steps. Document
 * steps branch further. When the prefetched flow has several document steps, the first one opens
 * an overview of required documents. Every other document step goes through
 * getDocumentDestination, which chooses between document selection, country selection and a
 * document hint. That choice depends on how many documents the step accepts, on the subtypes of
 * the prefetched countries and on region rules from CountriesRepo.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.navigation.NavigationDestinationFactory
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentConsentFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsFragment
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.esign.ESignHostFragment
import com.bravirex.sdk_components.feature.iprestrictions.fragment.IpCountryRestrictedFragment
import com.bravirex.sdk_components.feature.iprestrictions.fragment.VpnDetectedFragment
import com.bravirex.sdk_components.feature.liveness.VideoLivenessHintFragment
import com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.feature.selfie.SelfieHintFragment
import com.bravirex.sdk_components.feature.start_verification.LanguageSelectFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCRationaleFragment
import com.bravirex.sdk_components.feature.voice_liveness.VoiceLivenessHintFragment
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationFragment

internal class DefaultNavigationDestinationFactory(
    private val countriesRepo: CountriesRepo,
    private val prefetchDataHolder: PrefetchDataHolder
) : NavigationDestinationFactory {
    override fun getDestination(
        step: VerificationStep,
        supportedCountries: List<Country>?
    ): MetamapDestination {
        // Any step type not listed here, including unknown subclasses, ends at ExitFragment.
        return when (step) {
            is EmailVerification -> EmailSubmissionFragment.destination(
                isOptional = step.optional,
                attemptLimit = step.attemptLimit,
                coolDownSec = step.coolDown
            )
            is ESignVerificationStep -> ESignHostFragment.destination()
            is SmsUpload -> PhoneInputFragment.destination(optional = step.optional)
            is BiometryUpload -> {
                // The upload-started event is tracked each time a destination is computed for a
                // biometry step, before the type is checked. Types that fall through to
                // ExitFragment are therefore tracked too.
                track(BiometryUploadEvent(Started(), step.biometryType.id))
                when (step.biometryType) {
                    BiometryType.SELFIE ->
                        SelfieHintFragment.destination()
                    BiometryType.SELFIE_VIDEO ->
                        VideoLivenessHintFragment.destination()
                    BiometryType.VOICE_LIVENESS ->
                        VoiceLivenessHintFragment.destination()
                    else -> ExitFragment.destination()
                }
            }
            is DocumentVerificationStep -> {
                // Document steps are counted over the whole prefetched flow, not only the step
                // passed in.
                val docSteps = prefetchDataHolder.verificationFlow.verificationSteps.filterIsInstance<DocumentVerificationStep>()
                // Example: a flow with two document steps sends the first one to
                // RequiredDocumentsFragment and the second one straight to getDocumentDestination.
                // A flow with a single document step never shows the overview.
                if (docSteps.count() > 1 && step == docSteps.first()) {
                    RequiredDocumentsFragment.destination()
                } else {
                    getDocumentDestination(step, supportedCountries)
                }
            }
            is WebVerificationStep -> WebVerificationFragment.destination(step.type)
            is ConsentVerificationStep -> DocumentConsentFragment.destination()
            is LocationIntelligenceStep -> VerifyLocationFragment.destination(step.verificationFDLocationIntelligence)
            is VideoKYCStep -> VideoKYCRationaleFragment.destination(step.consentData)
            else -> ExitFragment.destination()
        }
    }

    /**
     * A null error gives a null code and so returns null. Only these two codes map to screens, and
     * each passes on whether the error is critical.
     */
    override fun getDestinationFromError(error: InputError?): MetamapDestination? = when (error?.code) {
        "connectionData.restricted" -> IpCountryRestrictedFragment.destination(error.isCritical)
        "connectionData.vpnDetected" -> VpnDetectedFragment.destination(error.isCritical)
        else -> null
    }

    override fun getLanguageSelectDestination(): MetamapDestination {
        return LanguageSelectFragment.destination()
    }

    override fun getStartVerificationDestination(): MetamapDestination {
        return StartVerificationFragment.destination()
    }

    override fun getDocumentDestination(
        step: DocumentVerificationStep,
        supportedCountries: List<Country>?
    ): MetamapDestination {
        // True when any supported country, matched by code against the prefetched countries, has
        // more than one document subtype. An unmatched country or null subtypes counts as 0. A
        // null supportedCountries gives false.
        val shouldChooseDocSubType = supportedCountries?.any {
            (prefetchDataHolder.countries?.find { c -> it.code == c.code }?.documentSubtypes?.count()
                ?: 0) > 1
        } ?: false

        // Example: a step accepting only a NationalId, in a country with 2 subtypes, goes to
        // SelectDocumentFragment so a subtype can be chosen. A single document of any other kind
        // always goes to the country or hint chooser. Two or more accepted documents always go to
        // SelectDocumentFragment.
        return if (step.acceptableDocuments.size == 1 && (step.acceptableDocuments.first() !is NationalId || !shouldChooseDocSubType)) {
            chooseBetweenCountryAndDocumentHint(step, supportedCountries)
        } else {
            SelectDocumentFragment.destination(step)
        }
    }

    /**
     * Choose between [SelectCountryFragment] and [DocumentHintFragment].
     *  Condition for doc hint screen:
     *      - Single supported country with no region selection for the document
     */
    private fun chooseBetweenCountryAndDocumentHint(
        step: DocumentVerificationStep,
        supportedCountries: List<Country>?
    ): MetamapDestination {
        // Callers reach this only when the step accepts exactly one document.
        val document = step.acceptableDocuments.first()
        // Only a skippable CustomDoc allows skipping; every other document type passes false.
        val canSkip = (document is CustomDoc) && document.skippable
        // A null list gives null, which differs from 1, so null, empty and multi-country lists all
        // open country selection.
        return if (supportedCountries?.size != 1) {
            SelectCountryFragment.destination(document, step.group, canSkip)
        } else {
            // Assigns the country on the step's own document object, so the change stays after
            // this call returns; the size check above guarantees index 0 exists.
            document.country = supportedCountries[0]
            // The !! cannot fail here because the country was assigned on the previous line;
            // CountriesRepo decides whether this country and document still need a region choice.
            if (countriesRepo.shouldShowSelectRegion(document.country!!.code, document)) {
                SelectCountryFragment.destination(document, step.group, canSkip)
            } else {
                DocumentHintFragment.destination(DocPage(document, 1), step.group, canSkip)
            }
        }
    }
}
