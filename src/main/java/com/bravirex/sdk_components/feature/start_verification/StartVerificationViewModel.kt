/*
 * Resolves one translation for each web step of a verification flow and reports progress as a
 * StateFlow. fillMerlinStepsTranslations runs in viewModelScope on the IO dispatcher. It sets
 * Fetching, fetches each WebVerificationStep's translation map one after another and writes the
 * chosen string into the step itself, then sets Received. Observers should read step.translation
 * only after Received.
 */
package com.bravirex.sdk_components.feature.start_verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.models.clean.Language
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class StartVerificationViewModel(
    private val translationsRepo: TranslationsRepo
) : ViewModel() {

    /**
     * This holder stays private and is exposed read-only through state below.
     */
    private val _state = MutableStateFlow<TranslationState>(TranslationState.Initial)
    val state: StateFlow<TranslationState> = _state

    /**
     * Fetches and sets the translation of each web verification step,
     * falling back to English when the current language is missing
     */
    fun fillMerlinStepsTranslations(verificationFlow: VerificationFlow) {
        val defaultLanguageCode = Language.ENGLISH.id
        // Work is cancelled when the ViewModel is cleared, and Received is then never set; each
        // call starts its own coroutine, so overlapping calls can interleave their states.
        viewModelScope.launch(Dispatchers.IO) {
            _state.value = TranslationState.Fetching

            // Steps that are not WebVerificationStep are skipped, and the fetches run one at a
            // time.
            verificationFlow.verificationSteps
                .filterIsInstance<WebVerificationStep>()
                .forEach { step ->
                    val translations: HashMap<String, String>? =
                        translationsRepo.fetchTranslationsForMerlin(step.translationURI)
                    // If the map lacks the current language id but holds the English id, the
                    // English value is used; a null map, or one with neither key, sets translation
                    // to null and overwrites any earlier value.
                    step.translation =
                        translations?.get(LocaleManager.languageId) ?: translations?.get(
                            defaultLanguageCode
                        )
                }
            // Set after the loop no matter how many steps received a translation.
            _state.value = TranslationState.Received
        }
    }

    /**
     * State of fetching the step translations
     */
    sealed class TranslationState {
        /**
         * Holds until the first call to fillMerlinStepsTranslations.
         */
        object Initial : TranslationState()
        object Fetching : TranslationState()
        object Received : TranslationState()
    }
}
