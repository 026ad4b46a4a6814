/*
 * Decides whether a document-consent step is needed and uploads the signed consent, reporting
 * progress through a state flow. shouldShowConsent checks the uploaded documents from the runtime
 * repo and the prefetched consent data. uploadConsent takes the first consent entry and sets
 * Progress at once. It then calls the upload repository on the IO dispatcher and maps the result
 * to Success or Error.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.CoroutineDispatcherProvider
import com.bravirex.sdk_components.common.isBrazilianDrivingLicence
import com.bravirex.sdk_components.common.isBrazilianNationalId
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.DocumentConsentRuntimeRepo
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.koin.core.component.inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class DocumentConsentViewModel(
    private val docUploadRepository: DocUploadRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: CoroutineDispatcherProvider,
) : ViewModel(), SdkKoinComponent {

    /**
     * Resolved through Koin's inject delegate on first access, not passed in the constructor.
     */
    private val documentConsentRuntimeRepo: DocumentConsentRuntimeRepo by inject()

    /**
     * The flow stays Initial until uploadConsent is first called.
     */
    sealed class State {
        object Progress : State()
        object Initial : State()
        object Success : State()
        data class Error(val error: VerificationError) : State()
    }

    private val _state = MutableStateFlow<State>(State.Initial)

    val state: StateFlow<State> get() = _state

    fun uploadConsent(signedAt: String) {
        // Requires prefetched consent data that is non-null and non-empty; shouldShowConsent
        // returns true only when that holds.
        val data: ConsentData = prefetchDataHolder.prefetchedData.consentData!!.first()
        _state.value = State.Progress
        viewModelScope.launch(dispatcher.IO) {
            // A result with a non-null error becomes Error carrying that error; any other result
            // becomes Success.
            _state.value = docUploadRepository.uploadConsent(
                verificationId = prefetchDataHolder.verificationId,
                data = data,
                signedAt = signedAt
            ).error?.let { State.Error(it) } ?: State.Success
        }
    }

    fun shouldShowConsent(): Boolean {
        val consentData = prefetchDataHolder.prefetchedData.consentData
        // An empty uploaded-document list gives false, so consent is hidden.
        val hasBrazilianDoc =
            documentConsentRuntimeRepo.getUploadedDocList().any { it.isBrazilianDrivingLicence() || it.isBrazilianNationalId() }
        return hasBrazilianDoc && !consentData.isNullOrEmpty()
    }
}
