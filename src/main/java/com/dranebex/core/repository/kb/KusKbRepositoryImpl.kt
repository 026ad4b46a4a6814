/*
 * Forwards each knowledge-base read to the public KB API through one private helper. The helper
 * switches to the IO dispatcher, wraps the returned value in KusResult.Success, and turns any
 * exception into a logged KusResult.Error. The label each method passes only shapes that log line:
 * a failing fetchCategoryById("42", "en") logs "Error while fetching category 42".
 */
package com.dranebex.core.repository.kb

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import com.dranebex.core.network.api.KusPublicKbApi
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KusKbRepositoryImpl(
    private val kbService: KusPublicKbApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusKbRepository {

    /**
     * Return types are inferred from call, so each one is KusResult of whatever the matching API
     * method returns. That type must still match the interface, so changing an API signature
     * breaks the override.
     */
    override suspend fun searchArticles(term: String?, page: Int, pageSize: Int, lang: String) =
        call("searching articles") { kbService.searchArticles(term, page, pageSize, lang) }

    override suspend fun getArticleById(articleId: String, lang: String, knowledgeBaseId: String?) =
        call("fetching article $articleId") { kbService.getArticle(articleId, lang, knowledgeBaseId) }

    override suspend fun fetchRootCategory(lang: String, knowledgeBaseId: String?) =
        call("fetching the root category") { kbService.getRootCategory(lang, knowledgeBaseId) }

    override suspend fun fetchFeaturedArticles(lang: String) =
        call("fetching featured articles") { kbService.getFeaturedArticles(lang) }

    override suspend fun fetchCategoryById(categoryId: String, lang: String) =
        call("fetching category $categoryId") { kbService.getCategory(categoryId, lang) }

    override suspend fun getKnowledgeBaseSettings(): KusResult<KusKnowledgeBaseConfig?> =
        call("fetching the knowledge base settings") { kbService.getKnowledgeBaseSettings() }

    /**
     * Every Exception thrown by the block is caught, so callers receive a KusResult instead of a
     * throw.
     */
    @Suppress("TooGenericExceptionCaught")
    private suspend fun <T> call(what: String, block: suspend () -> T): KusResult<T> = withContext(ioDispatcher) {
        try {
            KusResult.Success(block())
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while $what", exception)
            // The exception goes back as caught, without the asKusException conversion that the
            // real-time repository applies.
            KusResult.Error(exception)
        }
    }
}
