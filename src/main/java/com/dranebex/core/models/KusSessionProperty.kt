/*
 * Maps each rule property to its wire key; fromValue returns null for any other key, including
 * null.
 */
package com.dranebex.core.models

/** A property of the customer's session that assistant rules can test. */
enum class KusSessionProperty(val value: String) {
    LANGUAGE("session_language"),
    USER_AGENT("session_user_agent");

    companion object {
        fun fromValue(value: String?): KusSessionProperty? = values().firstOrNull { it.value == value }
    }
}
