package com.dranebex.ui.ui.kb.subcategory

import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory

/**
 * Data class that holds the UI data for the help center subcategories screen
 */
internal data class SubCategoryUiData(
    val title: String? = null,
    val categoryDescription: String? = null,
    val articles: List<KusKbArticle>? = null,
    val subCategories: List<KusKbCategory>? = null
)
