/*
 * Drives the e-sign screens. It takes the first ESignVerificationStep from the prefetched flow,
 * downloads each document to sign through ESignRepo, and publishes results as flows. startDownload
 * feeds screenStateFlow. accept submits the collected signed documents and feeds
 * verificationStateFlow. next records a document and emits the following index on navigationFlow.
 * Signed documents build up in signedDocs across next and accept calls, so an accept sends every
 * entry recorded before it. onCleared asks the repository to clear its PDF directory.
 */
package com.bravirex.sdk_components.feature.esign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Uploaded
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow

class ESignVM(
    private val eSignRepo: ESignRepo,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {
    /**
     * Resolved on first use. first() throws if the flow has no ESignVerificationStep, so every
     * member that reads docsToSign depends on one being present.
     */
    private val verificationStep by lazy {
        prefetchDataHolder.verificationFlow.verificationSteps
            .filterIsInstance<ESignVerificationStep>().first()
    }

    /**
     * Filled from the pairs returned by eSignRepo.next. A repeated key replaces the earlier entry
     * rather than adding a second one.
     */
    private val signedDocs = mutableMapOf<String, String>()

    // Local paths of downloaded documents, in download order
    private val docPathList = mutableListOf<String>()

    private val _screenState: MutableStateFlow<State> = MutableStateFlow(State.None)
    val screenStateFlow = _screenState

    private val _verificationState: MutableStateFlow<State> = MutableStateFlow(State.None)
    val verificationStateFlow = _verificationState

    /**
     * replay = 1 with DROP_OLDEST keeps only the latest index. tryEmit therefore never fails, and
     * a collector that subscribes late still gets the last target.
     */
    private val _navigationFlow = MutableSharedFlow<Int>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val navigationFlow = _navigationFlow

    val stepCount: Int by lazy {
        verificationStep.docsToSign.size
    }

    /**
     * A path already stored at docIndex is reused without a download. Otherwise the state goes to
     * Loading, then to Success with the path, or to ErrorDownloadPdf when the repository returns
     * null.
     */
    fun startDownload(docIndex: Int) {
        docPathList.getOrNull(docIndex)?.let { pdfPath ->
            _screenState.value = State.Success(pdfPath)
            return
        }

        val docToSign = verificationStep.docsToSign[docIndex]
        viewModelScope.launch(Dispatchers.IO) {
            _screenState.value = State.Loading

            val pdfPath = eSignRepo.downloadDoc(docToSign)
            if (pdfPath == null) {
                _screenState.value = State.ErrorDownloadPdf
                return@launch
            }
            // The lock keeps the null check and the add together when downloads finish at the same
            // time.
            synchronized(docPathList) {
                if (docPathList.getOrNull(docIndex) == null) docPathList.add(pdfPath)
            }
            _screenState.value = State.Success(pdfPath)
        }
    }

    fun isLastPage(docIndex: Int): Boolean {
        // True only for the final index. For example, with three documents it is true for index 2.
        return verificationStep.docsToSign.lastIndex == docIndex
    }

    fun accept(name: String, docIndex: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val docToSign = verificationStep.docsToSign[docIndex]
            val signedDoc = eSignRepo.next(docToSign)
            signedDocs += signedDoc
            _verificationState.value = State.Loading
            // signedDoc.second is passed alongside the whole map. A null error counts as success
            // and is tracked as Uploaded.
            val result: StepVerificationResult<*> = eSignRepo.accept(name, signedDocs, signedDoc.second)

            val error = result.error
            _verificationState.value = when (error) {
                null -> {
                    track(ESignVerificationEvent(Uploaded(), stepCount))
                    State.SignSuccess
                }

                else -> {
                    track(
                        ESignVerificationEvent(
                            Failed(error.type.id, null, stepCount),
                            stepCount
                        )
                    )
                    State.Error(error)
                }
            }
        }
    }

    fun next(docIndex: Int) {
        _screenState.value = State.None
        val docToSign = verificationStep.docsToSign[docIndex]
        signedDocs += eSignRepo.next(docToSign)
        // Index 0 leads to 1. The index is not checked against stepCount.
        _navigationFlow.tryEmit(docIndex + 1)
        track(ESignVerificationEvent(Uploaded(), stepCount))
    }

    fun getDocumentPathByIndex(docIndex: Int): String? {
        return docPathList.getOrNull(docIndex)
    }

    sealed class State {
        object None : State()
        object Loading : State()
        object SignSuccess : State()
        data class Success(val pdfPath: String) : State()
        data class Error(val error: VerificationError) : State()
        object ErrorDownloadPdf : State()
    }

    override fun onCleared() {
        eSignRepo.clearPdfDir()
        super.onCleared()
    }
}
