/*
 * Fetches one help-center category through the provider, starting on construction and again on
 * every load call, and publishes the state through category. The state goes to Loading first, then
 * to the outcome. A successful result is mapped field by field into SubCategoryUiData, and errors
 * pass through unchanged.
 */
package com.dranebex.ui.ui.kb.subcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.providers.KusKbProvider
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * A help-center category: its subcategories and articles. Without a category id it is the root
 * category, the help center's home.
 */
internal class KusSubCategoryViewModel(
    private val kbProvider: KusKbProvider,
    private val categoryId: String?,
    private val locale: Locale
) : ViewModel() {

    /**
     * Only load writes this; observers get the read-only category below.
     */
    private val _category = MutableLiveData<KusResult<SubCategoryUiData>>()
    val category: LiveData<KusResult<SubCategoryUiData>> = _category

    init {
        load()
    }

    fun load() {
        // This is set before the coroutine starts, so a retry shows Loading at once. Each call
        // launches a new coroutine without cancelling an earlier one, so when two loads overlap,
        // whichever finishes last sets the final value.
        _category.value = KusResult.Loading
        viewModelScope.launch {
            // A null id selects the root fetch. Any id, even an empty one, goes to the by-id
            // fetch.
            val result = if (categoryId == null) {
                kbProvider.fetchRootCategory(locale)
            } else {
                kbProvider.fetchCategoryById(categoryId, locale)
            }
            _category.value = when (result) {
                is KusResult.Success -> KusResult.Success(
                    SubCategoryUiData(
                        title = result.data.title,
                        categoryDescription = result.data.description,
                        articles = result.data.articles,
                        subCategories = result.data.subcategories
                    )
                )
                is KusResult.Error -> result
                // A provider that answers Loading leaves the state at Loading.
                KusResult.Loading -> KusResult.Loading
            }
        }
    }
}
