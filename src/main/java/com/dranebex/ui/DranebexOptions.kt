/*
 * Immutable settings built only through the nested Builder, which the host fills with chained
 * setters and then freezes with build().
 */
package com.dranebex.ui

import java.util.Locale

/**
 * How the host app sets up the chat: the brand whose settings apply, the customer's language, the
 * log level (0 silent, 1 errors, 2 info, 3 debug, 5 also every HTTP body) and what the chat screens
 * hide.
 */
class DranebexOptions private constructor(
    val brandId: String?,
    val locale: Locale?,
    val hideNewConversationButton: Boolean,
    val hideHistoryNavigation: Boolean,
    val logLevel: Int
) {
    /**
     * Every field has a default. A bare build() gives a null brand and locale, nothing hidden, and
     * log level 1, errors only.
     */
    class Builder {
        private var brandId: String? = null
        private var locale: Locale? = null
        private var hideNewConversationButton = false
        private var hideHistoryNavigation = false
        private var logLevel = 1

        fun setBrandId(brandId: String) = apply { this.brandId = brandId }

        fun setUserLocale(locale: Locale) = apply { this.locale = locale }

        fun hideNewConversationButton(hide: Boolean) = apply { hideNewConversationButton = hide }

        fun hideHistoryNavigation(hide: Boolean) = apply { hideHistoryNavigation = hide }

        /**
         * Any Int is accepted and stored as given; there is no range check.
         */
        fun setLogLevel(logLevel: Int) = apply { this.logLevel = logLevel }

        fun build() = DranebexOptions(brandId, locale, hideNewConversationButton, hideHistoryNavigation, logLevel)
    }
}
