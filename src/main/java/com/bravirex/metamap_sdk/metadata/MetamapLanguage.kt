/*
 * Fixed set of screen languages keyed by code. languageFromId matches exactly, so "es" gives
 * SPANISH while "ES" or "de" give null.
 */
package com.bravirex.metamap_sdk.metadata

/**
 * A language the merchant can fix the verification screens to; id is the language code.
 */
enum class MetamapLanguage(val id: String) {
    ENGLISH("en"),
    SPANISH("es"),
    FRENCH("fr"),
    PORTUGUESE("pt");

    companion object {
        fun languageFromId(id: String): MetamapLanguage? = values().firstOrNull { it.id == id }
    }
}
