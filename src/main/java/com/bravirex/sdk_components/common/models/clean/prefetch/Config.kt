/*
 * Models SDK configuration that round-trips between JSON and a Parcelable object. fromJsonString
 * reads known keys with per-key type checks, so a wrongly typed value is logged and treated as
 * absent, and stores every key outside Metadata.configKeys as a JSON string. toJson writes the
 * typed fields back, skipping nulls, then merges in those extra keys, parsed lazily from that
 * string.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcelable
import android.util.Log
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import com.bravirex.sdk_components.core.utils.getOrNull
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class Config(
    val environment: Environment = Environment.Production,
    val sdkType: String? = null,
    val identityId: String? = null,
    val showAnalyticsLogs: Boolean = false,
    val fixedLanguage: MetamapLanguage? = null,
    val buttonColor: Int? = null,
    val buttonTextColor: Int? = null,
    val additionalDataJsonString: String? = null
) : Parcelable {
     /**
      * Optional fields are written only when non-null, and the language is stored by its id rather
      * than the enum.
      */
     fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("MetaMapServer", environment.name)
        json.put("showAnalyticsLogs", showAnalyticsLogs)
        sdkType?.let {
            json.put("sdkType", it)
        }
        identityId?.let {
            json.put("identityId", it)
        }
        buttonColor?.let {
            json.put("buttonColor", it)
        }
        buttonTextColor?.let {
            json.put("buttonTextColor", it)
        }
        fixedLanguage?.let {
            json.put("fixedLanguage", it.id)
        }

        // Extra keys are merged last, so one sharing a name with a field above overwrites it.
        this.additionalDataJson?.let { additionalDataJson ->
            additionalDataJson.keys().forEach { key ->
                json.put(key, additionalDataJson.get(key))
            }
        }
        return json
    }

    @IgnoredOnParcel
    val additionalDataJson by lazy {
        additionalDataJsonString?.let {
            JSONObject(it)
        }
    }

    companion object {
        fun fromJsonString(jsonString: String): Config {
            val json = JSONObject(jsonString)

            // A missing key gives an empty string, which is passed to environmentFromString
            // unchanged.
            val environment = json.optString("MetaMapServer")

            val fixedLanguageId =
                json.getWithTypeCheck<String>("fixedLanguage")?.takeIf { it.isNotEmpty() }
            val fixedLanguage: MetamapLanguage? = fixedLanguageId?.let {
                MetamapLanguage.languageFromId(it)
            }

            val identityId = json.getWithTypeCheck<String>("identityId")?.takeIf { it.isNotEmpty() }
            // Null when missing or not a Boolean, such as the string "true", and then defaults to
            // false below.
            val showAnalyticsLogs = json.getWithTypeCheck<Boolean>("showAnalyticsLogs")

            // Keys that are not config keys are kept as additional data
            val otherFields = JSONObject().apply {
                json.keys().forEach { key ->
                    if (key !in Metadata.configKeys) {
                        put(key, json.get(key))
                    }
                }
            }

            return Config(
                environment = Environment.environmentFromString(environment),
                sdkType = json.optString("sdkType").takeIf { it.isNotEmpty() },
                identityId = identityId,
                fixedLanguage = fixedLanguage,
                showAnalyticsLogs = showAnalyticsLogs ?: false,
                buttonColor = json.getWithTypeCheck<Int>("buttonColor"),
                buttonTextColor = json.getWithTypeCheck<Int>("buttonTextColor"),
                additionalDataJsonString = otherFields.toString()
            )
        }

        /**
         * Reified so that `is T` and T::class work at runtime; a value of another type is logged
         * under ParamTypeMismatch and null is returned instead.
         */
        private inline fun <reified T : Any> JSONObject.getWithTypeCheck(key: String): T? {
            val value = getOrNull(this, key)

            return if (value != null) {
                if (value is T) {
                    return value
                } else {
                    Log.e(
                        "ParamTypeMismatch",
                        "Value for $key expected to be ${T::class.java.simpleName}, but got ${value::class.java.simpleName}"
                    )
                }
                null
            } else {
                null
            }
        }
    }
}
