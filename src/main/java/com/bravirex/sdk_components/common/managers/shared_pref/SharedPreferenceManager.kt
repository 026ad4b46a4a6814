/*
 * Stores a per-install device UUID and the chosen language in a private SharedPreferences file.
 * The UUID is created on first request and then reused. An unset language falls back to the device
 * locale when it matches a Language id, otherwise to English.
 */
package com.bravirex.sdk_components.common.managers.shared_pref

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.bravirex.sdk_components.common.models.clean.Language
import java.util.Locale
import java.util.UUID

class SharedPreferenceManager(application: Application) {

    private val preferences: SharedPreferences =
        application.getSharedPreferences(META_MAP_PREFS_NAME, Context.MODE_PRIVATE)

    fun deviceUUID(): String {
        val uuid = if (preferences.contains(DEVICE_UUID_KEY))
            preferences.getString(DEVICE_UUID_KEY, "UNINITIALIZED")
        else {
            val newUuid = UUID.randomUUID().toString()
            // apply() writes to disk asynchronously, but it updates the in-memory map at once, so
            // later calls in this process return the same UUID.
            preferences.edit().putString(DEVICE_UUID_KEY, newUuid).apply()
            newUuid
        }
        return uuid ?: "UNINITIALIZED"
    }

    var language: String
        get() = preferences.getString(PREFS_LANGUAGE, defaultLanguage()) ?: defaultLanguage()
        set(value) {
            preferences.edit().apply {
                putString(PREFS_LANGUAGE, value)
                apply()
            }
        }

    /**
     * Compares only the language code: locale "es_MX" gives "es", which is kept only if some
     * Language id equals it.
     */
    private fun defaultLanguage(): String {
        val curLang = Locale.getDefault().language
        val ids = Language.values().map { it.id }
        return if (ids.contains(curLang)) curLang else Language.ENGLISH.id
    }

    companion object {
        const val META_MAP_PREFS_NAME = "mati"
        const val DEVICE_UUID_KEY = "UUID_KEY"

        const val PREFS_LANGUAGE = "language"
    }
}
