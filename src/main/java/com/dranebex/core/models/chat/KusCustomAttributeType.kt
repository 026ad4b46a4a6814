/*
 * Lists the kinds of value a KusCustomAttribute can record.
 */
package com.dranebex.core.models.chat

enum class KusCustomAttributeType {
    String,
    Double,
    Bool,
    Date,
    Undefined,
}
