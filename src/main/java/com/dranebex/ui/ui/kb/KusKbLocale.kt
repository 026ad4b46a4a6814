package com.dranebex.ui.ui.kb

import com.dranebex.core.DranebexCore
import java.util.Locale

/** The language the help center shows: the customer's from the options, else the device's. */
internal fun kbLocale(): Locale = DranebexCore.getDranebexOptions()?.locale ?: Locale.getDefault()
