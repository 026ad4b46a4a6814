/*
 * Pairs a Document with its index and a flag marking it as root.
 */
package com.bravirex.sdk_components.common.models.clean

data class RequiredDocument(val index: Int, val isRoot: Boolean, val doc: Document)
