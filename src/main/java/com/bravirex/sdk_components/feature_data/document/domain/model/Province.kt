/*
 * Canadian provinces and territories as two-letter codes with display names.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

internal enum class Province(val title: String) {
    AB("Alberta"),
    BC("British Columbia"),
    MB("Manitoba"),
    NB("New Brunswick"),
    NL("Newfoundland and Labrador"),
    NS("Nova Scotia"),
    NT("Northwest Territories"),
    NU("Nunavut"),
    ON("Ontario"),
    PE("Prince Edward Island"),
    QC("Québec"),
    SK("Saskatchewan"),
    YT("Yukon");

    companion object {
        /**
         * Returns the code whose title equals the argument exactly, e.g. "Ontario" gives "ON";
         * null, unmatched or differently cased input returns null.
         */
        fun codeFromTitle(title: String?): String? {
            values().forEach {
                if (it.title == title) return it.name
            }
            return null
        }
    }
}
