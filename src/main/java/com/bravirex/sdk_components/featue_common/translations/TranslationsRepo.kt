/*
 * Downloads translations through TranslationsApi and flattens the returned JSON into a
 * string-to-string map. Any response other than a success gives null.
 */
package com.bravirex.sdk_components.featue_common.translations

import com.bravirex.sdk_components.common.api.TranslationsApi
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class TranslationsRepo(
    private val translationsApi: TranslationsApi,
) {
    /**
     * Fetches translation for merlin UI.
     * @param translationURI - the URI of the translation to download.
     * */
    suspend fun fetchTranslationsForMerlin(translationURI: String): HashMap<String, String>? {
        val serverResponse = translationsApi.getTranslationsForMerlinType(translationURI)

        return when (serverResponse) {
            is ApiResponse.Success -> {
                val translationData = serverResponse.data

                // The data must be a JSON object whose values are all primitives, because
                // jsonObject and jsonPrimitive throw otherwise. A string value is stored without
                // its quotes.
                hashMapOf<String, String>().also { hashMap ->
                    translationData.jsonObject.toMap().forEach {
                        hashMap[it.key] = it.value.jsonPrimitive.content
                    }
                }
            }
            else -> {
                null
            }
        }
    }
}
