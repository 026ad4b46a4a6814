/*
 * Collects the merchant's per-flow settings into a parcelable MetadataConfig and flattens them
 * into one JSON object. The Builder gathers a fixed language from a UIConfig and free key/value
 * pairs, and build wraps them. toJsonString writes the config keys first and the additional pairs
 * after them, all into the same object. The two kinds of key therefore share one namespace, and
 * configKeys lists the names that belong to the SDK.
 */
package com.bravirex.metamap_sdk

import android.os.Parcelable
import com.bravirex.metamap_sdk.metadata.UIConfig
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * What the merchant passes with a flow: the button's colours, the UI language and its own
 * additional data (sent with the verification). Built with [Builder].
 */
@Parcelize
class Metadata(val config: MetadataConfig) : Parcelable {

    /** The metadata as the JSON the flow reads its config from (Config.fromJsonString). */
    fun toJsonString(): String {
        // Each config key is written only when its value is non-null, so an unset colour or
        // language leaves the key out instead of writing null.
        val json = JSONObject()
        config.color?.let { json.put(KEY_BUTTON_COLOR, it) }
        config.textColor?.let { json.put(KEY_BUTTON_TEXT_COLOR, it) }
        config.fixedLanguage?.let { json.put(KEY_FIXED_LANGUAGE, it) }
        // The additional pairs go in after the config keys. org.json's put removes a key whose
        // value is null, so additionalData("x", null) sends no "x" at all.
        config.additionalData.forEach { (key, value) -> json.put(key, value) }
        return json.toString()
    }

    class Builder {
        private var uiConfig: UIConfig? = null
        /**
         * This map is insertion-ordered, so the pairs reach the JSON in the order they were added.
         * Adding the same key twice keeps the later value.
         */
        private val additionalData = LinkedHashMap<String, String?>()

        fun uiConfig(uiConfig: UIConfig) = apply { this.uiConfig = uiConfig }

        fun additionalData(key: String, value: String?) = apply { additionalData[key] = value }

        /**
         * Only the fixed language and the additional data are filled here. With no uiConfig, or a
         * UIConfig without a language, fixedLanguage stays null and toJsonString leaves it out.
         */
        fun build() = Metadata(
            MetadataConfig(
                fixedLanguage = uiConfig?.fixedLanguage?.id,
                additionalData = additionalData
            )
        )
    }

    companion object {
        private const val KEY_BUTTON_COLOR = "buttonColor"
        private const val KEY_BUTTON_TEXT_COLOR = "buttonTextColor"
        private const val KEY_FIXED_LANGUAGE = "fixedLanguage"

        /** The keys the SDK reads itself; every other key is the merchant's additional data. */
        val configKeys = setOf(
            "MetaMapServer", "sdkType", "identityId", "showAnalyticsLogs",
            KEY_BUTTON_COLOR, KEY_BUTTON_TEXT_COLOR, KEY_FIXED_LANGUAGE
        )
    }
}

@Parcelize
data class MetadataConfig(
    val color: Int? = null,
    val textColor: Int? = null,
    val fixedLanguage: String? = null,
    val additionalData: Map<String, String?> = emptyMap(),
) : Parcelable
