package com.bravirex.metamap_sdk.metadata

/** How the verification screens look: the language they are fixed to. */
data class UIConfig(val fixedLanguage: MetamapLanguage? = null)
