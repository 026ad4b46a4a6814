package com.bravirex.sdk_components.feature.document.adapter.country

/**
 * A row of a picker list: an item, or (item null) a section title of the given type.
 */
data class ItemWrapper<T>(val item: T?, val type: String = TYPE_ITEM) {
    companion object {
        const val TYPE_ITEM = "item"
    }
}
