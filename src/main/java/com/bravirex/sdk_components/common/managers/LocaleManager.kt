/*
 * Holds the current language id in one shared object. setNewLocale stores the id, makes it the JVM
 * default locale and applies it to a context's resources. language maps the id back to a Language,
 * and any id without a match gives ENGLISH.
 */
package com.bravirex.sdk_components.common.managers

import android.content.Context
import android.content.res.Configuration
import com.bravirex.sdk_components.common.models.clean.Language
import java.util.Locale

/**
 * The language of the verification screens: the merchant's fixed language, the one the user
 * picked, or English. setNewLocale applies it to a context's resources.
 */
object LocaleManager {

    var languageId: String = Language.ENGLISH.id
        private set

    val language: Language
        get() = Language.values().firstOrNull { it.id == languageId } ?: Language.ENGLISH

    /**
     * On the JVM the property's getter is already named getLanguageId. This function is renamed
     * languageIdOf so the two signatures don't clash.
     */
    @JvmName("languageIdOf")
    fun getLanguageId(): String = languageId

    fun getContextLocale(context: Context): Locale = context.resources.configuration.locales[0]

    fun setNewLocale(context: Context, languageId: String) {
        this.languageId = languageId
        val locale = Locale(languageId)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
