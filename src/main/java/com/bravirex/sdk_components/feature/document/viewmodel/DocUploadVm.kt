/*
 * Uploads one captured document page for the current verification and reports the outcome as
 * Loading, Success or Error state. startUpload logs an analytics event, then sends custom
 * documents and all other documents to separate repository calls, each run on the IO dispatcher in
 * viewModelScope. Both paths treat an INPUT_LOCKED error as success. A separate method records
 * uploaded documents in the shared consent repository.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Uploaded
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.repo.DocumentConsentRuntimeRepo
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.koin.core.component.KoinComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class DocUploadVm(
    private val docUploadRepository: DocUploadRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val documentConsentRuntimeRepo: DocumentConsentRuntimeRepo,
) : ViewModel(), KoinComponent {

    /**
     * Starts in Loading, so an observer that subscribes before startUpload sees the same state as
     * during an upload.
     */
    private val _state: MutableStateFlow<State> =
        MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State>
        get() = _state


    /**
     * The event is tracked before the upload begins, so it is logged even when the upload later
     * fails.
     */
    fun startUpload(docPageStep: DocPageStep<*>) {
        track(
            DocumentUploadEvent(
                Uploaded(),
                docPageStep.group,
                docPage = docPageStep.docPage.toDocPageAnalyticsData()
            )
        )
        if (docPageStep.docPage.document is CustomDoc) {
            // The cast is unchecked at runtime; the is-check on the page's document above is what
            // makes it hold.
            uploadCustomDocument(docPageStep as DocPageStep<CustomDoc>)
        } else {
            uploadDocument(docPageStep)
        }
    }


    internal sealed class State {
        object Loading : State()
        /**
         * Stays null for custom document uploads, whose response data is never passed to Success.
         */
        data class Success(
            val docUploadResponse: DocUploadResponse? = null
        ) : State()

        data class Error(
            val error: VerificationError
        ) : State()

    }

    private fun uploadDocument(docPageStep: DocPageStep<*>) {
        // Set synchronously so a repeated call clears any earlier Success or Error before the
        // coroutine runs.
        _state.value = State.Loading

        viewModelScope.launch(Dispatchers.IO) {

            val result = docUploadRepository
                .uploadDoc(
                    prefetchDataHolder.verificationId,
                    docPageStep
                )
            val docUploadError = result.error

            // An INPUT_LOCKED error still counts as a successful upload
            if (docUploadError != null && docUploadError.type != MediaVerificationError.INPUT_LOCKED) {
                _state.value = State.Error(docUploadError)
                return@launch
            }

            // In the INPUT_LOCKED case, Success carries whatever result.data the repository
            // returned alongside that error.
            _state.value = State.Success(
                result.data
            )
        }
    }

    private fun uploadCustomDocument(docPageStep: DocPageStep<CustomDoc>) {
        _state.value = State.Loading

        viewModelScope.launch(Dispatchers.IO) {

            // Only the error is read here; any response data from the custom upload is discarded.
            val docUploadError = docUploadRepository
                .uploadCustomDoc(
                    prefetchDataHolder.verificationId,
                    docPageStep
                ).error

            // An INPUT_LOCKED error still counts as a successful upload
            if (docUploadError != null && docUploadError.type != MediaVerificationError.INPUT_LOCKED) {
                _state.value = State.Error(docUploadError)
                return@launch
            }

            _state.value = State.Success()
        }


    }

    /**
     * Nothing in this class calls this, so the caller decides when a document counts as uploaded.
     */
    fun addDocumentsToDocumentConsentRuntimeRepo(doc: Document) {
        documentConsentRuntimeRepo.uploadedDocList.add(doc)
    }
}
