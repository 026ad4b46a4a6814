package com.dranebex.core.utils.extensions

import java.util.Locale

/**
 * The language as the server's Accept-Language expects it: the language code, with the country
 * after a dash when the locale has one ("es-VE", "en").
 */
internal fun Locale.formattedLanguage(): String =
    if (country.isNullOrBlank()) language else "$language-$country"
