/*
 * Declares knowledge-base reads: term search with paging, single articles, the root and other
 * categories, featured articles, and settings. Each call suspends and returns KusResult, and all
 * content calls take a Locale.
 */
package com.dranebex.core.providers

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import java.util.Locale

interface KusKbProvider {
    suspend fun searchArticles(
        term: String?,
        page: Int,
        pageSize: Int,
        locale: Locale
    ): KusResult<List<KusKbArticle>>

    suspend fun getArticleById(
        articleId: String,
        locale: Locale,
        knowledgeBaseId: String?
    ): KusResult<KusKbArticle>

    suspend fun fetchRootCategory(locale: Locale): KusResult<KusKbCategory>

    suspend fun fetchFeaturedArticles(locale: Locale): KusResult<List<KusKbArticle>>

    suspend fun fetchCategoryById(
        categoryId: String,
        locale: Locale
    ): KusResult<KusKbCategory>

    /**
     * Settings is the only call here that takes no Locale, and its payload is nullable.
     */
    suspend fun getKnowledgeBaseSettings(): KusResult<KusKnowledgeBaseConfig?>
}
