/*
 * Lists the languages the SDK offers, each with a short id, a locale string, and string and flag
 * resources for display; fromId maps a stored id back to its entry.
 */
package com.bravirex.sdk_components.common.models.clean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bravirex.metamap_sdk.R

/**
 * iso: language code together with a region, used for localization
 */
enum class Language(
    val id: String,
    val iso: String,
    @StringRes val titleRes: Int,
    @DrawableRes val imageRes: Int
) {
    /**
     * Declaration order fixes each entry's ordinal and the order of values(), which fromId scans,
     * so reordering entries changes both.
     */
    GERMAN(
        id = "de",
        iso = "de_DE",
        titleRes = R.string.metamap_title_german,
        imageRes = R.drawable.metamap_ic_flag_germany
    ),
    ENGLISH(
        id = "en",
        iso = "en_US",
        titleRes = R.string.metamap_title_english,
        imageRes = R.drawable.metamap_ic_flag_england
    ),
    SPANISH(
        id = "es",
        iso = "es_MX",
        titleRes = R.string.metamap_title_spanish,
        imageRes = R.drawable.metamap_ic_flag_spain
    ),
    FRENCH(
        id = "fr",
        iso = "fr_FR",
        titleRes = R.string.metamap_title_french,
        imageRes = R.drawable.metamap_ic_flag_france
    ),
    ITALIAN(
        id = "it",
        iso = "it_IT",
        titleRes = R.string.metamap_title_italian,
        imageRes = R.drawable.metamap_ic_flag_italy
    ),
    PORTUGUESE(
        id = "pt",
        iso = "pt_PT",
        titleRes = R.string.metamap_title_portuguese,
        imageRes = R.drawable.metamap_ic_flag_brazil
    ),
    RUSSIAN(
        id = "ru",
        iso = "ru_RU",
        titleRes = R.string.metamap_title_russian,
        imageRes = R.drawable.metamap_ic_flag_russia
    ),
    TURKISH(
        id = "tr",
        iso = "tr_TR",
        titleRes = R.string.metamap_title_turkish,
        imageRes = R.drawable.metamap_ic_flag_turkey
    ),
    POLISH(
        id = "pl",
        iso = "pl_PL",
        titleRes = R.string.metamap_title_polish,
        imageRes = R.drawable.metamap_ic_flag_poland
    ),
    THAI(
        id = "th",
        iso = "th_TH",
        titleRes = R.string.metamap_title_thai,
        imageRes = R.drawable.metamap_ic_flag_thailand
    );

    companion object {
        @JvmStatic
        fun fromId(id: String?): Language? {
            for (language in values()) {
                if (language.id == id) {
                    return language
                }
            }
            return null
        }
    }
}
