/*
 * Maps each comparison to its wire code. fromValue scans the constants and returns null for an
 * unknown or null code, such as "lt".
 */
package com.dranebex.core.models

/** How an assistant rule compares a property with its value. */
enum class KusOperator(val value: String) {
    EQUALS("eq"),
    NOT_EQUALS("neq"),
    CONTAINS("contains"),
    NOT_CONTAINS("ncontains"),
    EXISTS("exists"),

    /** Compares numbers, which no session property is. */
    GREATER_THAN("gt");

    companion object {
        fun fromValue(value: String?): KusOperator? = values().firstOrNull { it.value == value }
    }
}
