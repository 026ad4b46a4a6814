/*
 * Loads one article from the provider into LiveData, starting as soon as the view model is
 * created. load can be called again: it first posts Loading, then the provider's result.
 */
package com.dranebex.ui.ui.kb.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.providers.KusKbProvider
import java.util.Locale
import kotlinx.coroutines.launch

/** One help-center article in the customer's language. */
internal class KusArticleViewModel(
    private val kbProvider: KusKbProvider,
    private val articleId: String,
    private val locale: Locale
) : ViewModel() {

    private val _article = MutableLiveData<KusResult<KusKbArticle>>()
    val article: LiveData<KusResult<KusKbArticle>> = _article

    init {
        load()
    }

    fun load() {
        _article.value = KusResult.Loading
        // viewModelScope runs on the main thread, so setting value directly is allowed. If load is
        // called twice before the first finishes, both results arrive and the later one replaces
        // the earlier.
        viewModelScope.launch { _article.value = kbProvider.getArticleById(articleId, locale, null) }
    }
}
