/*
 * Serves knowledge base articles and categories in the caller's language by passing each call to
 * the knowledge base repository, with the locale reduced by formattedLanguage. Calls tied to one
 * knowledge base take its id from the current chat settings when the caller gives none, so they
 * need those settings to be fetchable.
 */
package com.dranebex.core.providers

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.kb.KusKbRepository
import com.dranebex.core.utils.extensions.formattedLanguage
import java.util.Locale

/** The knowledge base of the brand in use: its id comes from the chat settings. */
internal class KusKbProviderImpl(
    private val kbRepository: KusKbRepository,
    private val chatSettingRepository: KusChatSettingRepository
) : KusKbProvider {

    /**
     * Search takes no knowledge base id, so it is not tied to the settings' knowledge base.
     */
    override suspend fun searchArticles(term: String?, page: Int, pageSize: Int, locale: Locale) =
        kbRepository.searchArticles(term, page, pageSize, locale.formattedLanguage())

    /**
     * An explicit knowledgeBaseId wins; only a null one falls back to the settings' id.
     */
    override suspend fun getArticleById(articleId: String, locale: Locale, knowledgeBaseId: String?) =
        kbRepository.getArticleById(articleId, locale.formattedLanguage(), knowledgeBaseId ?: knowledgeBaseId())

    /**
     * Always uses the settings' knowledge base; the caller can't choose another.
     */
    override suspend fun fetchRootCategory(locale: Locale): KusResult<KusKbCategory> =
        kbRepository.fetchRootCategory(locale.formattedLanguage(), knowledgeBaseId())

    override suspend fun fetchFeaturedArticles(locale: Locale): KusResult<List<KusKbArticle>> =
        kbRepository.fetchFeaturedArticles(locale.formattedLanguage())

    override suspend fun fetchCategoryById(categoryId: String, locale: Locale): KusResult<KusKbCategory> =
        kbRepository.fetchCategoryById(categoryId, locale.formattedLanguage())

    override suspend fun getKnowledgeBaseSettings(): KusResult<KusKnowledgeBaseConfig?> =
        kbRepository.getKnowledgeBaseSettings()

    /**
     * Goes through getChatSettings, so the first call may fetch the settings; a failed fetch gives
     * null rather than an error.
     */
    private suspend fun knowledgeBaseId(): String? = chatSettingRepository.getChatSettings().dataOrNull?.kbId
}
