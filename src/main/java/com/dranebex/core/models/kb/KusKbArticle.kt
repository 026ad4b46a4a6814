/*
 * One language version of a knowledge-base article, with a nested enum for its scope. id and
 * rawJson are var, so they can be set after construction, and several fields have defaults for
 * when the JSON leaves them out.
 */
package com.dranebex.core.models.kb

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A knowledge-base article in one language. "article" in the JSON is the id of the article that
 * all its languages share; id is the id of this version.
 */
@JsonClass(generateAdapter = true)
data class KusKbArticle(
    var id: String = "",
    @Json(name = "article") val articleId: String?,
    val title: String,
    val metaDescription: Any? = null,
    val htmlBody: String?,
    val lang: String,
    val published: Boolean = false,
    val scope: KBArticleScope = KBArticleScope.PUBLIC,
    @KusOptionalDate val updatedAt: Long?,
    val version: Long,
    val kbUrl: String?,
    val knowledgeBaseId: String?,
    val slug: String,
    val hash: String,
    var rawJson: Any? = null
) {
    /** Who may read the article. */
    enum class KBArticleScope {
        /**
         * Scopes read and write as lowercase "public" and "private".
         */
        @Json(name = "public") PUBLIC,
        @Json(name = "private") PRIVATE,
    }
}
