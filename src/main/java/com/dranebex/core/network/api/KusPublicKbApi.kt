/*
 * Retrofit calls for the knowledge base: the category tree from its root down, single categories
 * and articles, a paged search, the featured articles and the settings. Every call but the
 * settings carries the language. Retrofit leaves a @Query value that is null, such as
 * knowledgeBaseId, out of the URL.
 */
package com.dranebex.core.network.api

import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The knowledge-base calls; lang is the language of the articles wanted ("es", "en-US"). */
internal interface KusPublicKbApi {

    /** The root category with its subcategories and articles. */
    @GET("/kb/v1/categories/root")
    suspend fun getRootCategory(
        @Query("lang") lang: String,
        @Query("knowledgeBaseId") knowledgeBaseId: String?
    ): KusKbCategory

    /**
     * A category below the root, found by id, in the given language.
     */
    @GET("/kb/v1/categories/{categoryId}")
    suspend fun getCategory(
        @Path("categoryId") categoryId: String,
        @Query("lang") lang: String
    ): KusKbCategory

    /**
     * One article by id; knowledgeBaseId is optional, as it is for the root category.
     */
    @GET("/kb/v1/articles/{articleId}")
    suspend fun getArticle(
        @Path("articleId") articleId: String,
        @Query("lang") lang: String,
        @Query("knowledgeBaseId") knowledgeBaseId: String?
    ): KusKbArticle

    /** Articles whose title or body holds the term; all articles when the term is null. */
    @GET("/kb/v1/articles/search")
    suspend fun searchArticles(
        @Query("term") term: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("lang") lang: String
    ): List<KusKbArticle>

    @GET("/kb/v1/articles/featured")
    suspend fun getFeaturedArticles(@Query("lang") lang: String): List<KusKbArticle>

    @GET("/kb/v1/settings")
    suspend fun getKnowledgeBaseSettings(): KusKnowledgeBaseConfig
}
