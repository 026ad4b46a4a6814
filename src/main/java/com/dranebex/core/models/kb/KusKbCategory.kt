package com.dranebex.core.models.kb

import com.dranebex.core.adapters.moshi.KusDate
import com.squareup.moshi.JsonClass

/**
 * A knowledge base category, optionally holding its subcategories and articles.
 */
@JsonClass(generateAdapter = true)
data class KusKbCategory (

    /** The unique identifier of a category. */
    var id: String = "",

    /** The category title. */
    val title: String?,

    /** The category description. */
    val description: String?,

    /** Whether the category is disabled. */
    val disabled: Boolean? = false,

    val positions: List<String>,

    val categoryPositions: List<String>,

    /** The parent category, if any. */
    val parent: String?,

    /** The time when the category was created. */
    @KusDate val createdAt: Long,

    /** The time when the category was updated. */
    @KusDate val updatedAt: Long,

    /** Whether the category is published. */
    val published: Boolean?,

    /** Whether the category has been deleted. */
    val deleted: Boolean? = false,

    /** The list of subcategories. */
    @Transient
    var subcategories: List<KusKbCategory>? = null,

    /** The list of articles. */
    @Transient
    var articles: List<KusKbArticle>? = null,

    /** The category in JSON format. */
    var rawJson: Any? = null
)
