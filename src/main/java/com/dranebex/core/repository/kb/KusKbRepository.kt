/*
 * Declares the knowledge-base reads the SDK makes: a paged article search, lookups by id, the root
 * category, featured articles and the settings. Each one suspends and resolves to a KusResult.
 */
package com.dranebex.core.repository.kb

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig

/** The knowledge base's categories and articles; lang is the language wanted. */
internal interface KusKbRepository {
    suspend fun searchArticles(term: String?, page: Int, pageSize: Int, lang: String): KusResult<List<KusKbArticle>>
    suspend fun getArticleById(articleId: String, lang: String, knowledgeBaseId: String?): KusResult<KusKbArticle>
    suspend fun fetchRootCategory(lang: String, knowledgeBaseId: String?): KusResult<KusKbCategory>
    suspend fun fetchFeaturedArticles(lang: String): KusResult<List<KusKbArticle>>
    suspend fun fetchCategoryById(categoryId: String, lang: String): KusResult<KusKbCategory>
    /**
     * A Success here may carry null, so callers must handle the settings being absent.
     */
    suspend fun getKnowledgeBaseSettings(): KusResult<KusKnowledgeBaseConfig?>
}
