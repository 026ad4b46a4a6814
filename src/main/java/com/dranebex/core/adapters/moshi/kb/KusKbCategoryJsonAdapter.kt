/*
 * Decodes a kb_category envelope through readDocument, then fillIncluded builds its subcategories
 * and articles from the envelope's included documents. The fill lambda runs after the attributes
 * are decoded, so categoryPositions and positions are already set when fillIncluded reads them.
 */
package com.dranebex.core.adapters.moshi.kb

import com.dranebex.core.adapters.moshi.attributesAs
import com.dranebex.core.adapters.moshi.readDocument
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Builds a knowledge-base category from a kb_category document with its subcategories and articles
 * from the included documents, in the order that the category's categoryPositions and positions
 * give. Included documents that the positions do not name are left out.
 */
internal class KusKbCategoryJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusKbCategoryAdapter: JsonAdapter<KusKbCategory>,
        kusKbArticleAdapter: JsonAdapter<KusKbArticle>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusKbCategory? {
        return jsonReader.readDocument(
            kusKbCategoryAdapter, kusObjectBaseModelAdapter, KusModelType.KB_CATEGORY, KusKbCategoryJsonAdapter::class.toString()
        ) { data, envelope, rawJson ->
            id = data.id
            this.rawJson = rawJson
            fillIncluded(envelope, kusKbCategoryAdapter, kusKbArticleAdapter)
        }
    }

    private fun KusKbCategory.fillIncluded(
        envelope: KusObjectBaseModel,
        kusKbCategoryAdapter: JsonAdapter<KusKbCategory>,
        kusKbArticleAdapter: JsonAdapter<KusKbArticle>
    ) {
        val included = envelope.included.orEmpty()
        // Included categories get only their attributes and id; their own subcategories and
        // articles are not filled here. If two share an id, associateBy keeps the later one.
        val subcategories = included.filter { it.type == KusModelType.KB_CATEGORY }
            .mapNotNull { model -> model.attributesAs(kusKbCategoryAdapter)?.apply { id = model.id } }
            .associateBy { it.id }
        val articles = included.filter { it.type == KusModelType.KB_ARTICLE }
            .mapNotNull { KusKbArticleJsonAdapter.toArticle(it, kusKbArticleAdapter, null) }
            .associateBy { it.id }
        // The order follows the id lists, not the included order. For example, categoryPositions
        // ["b", "a", "x"] with categories a and b included gives [b, a], and x is dropped.
        this.subcategories = categoryPositions.mapNotNull { subcategories[it] }
        this.articles = positions.mapNotNull { articles[it] }
    }
}
