/*
 * Decodes kb_article documents in two forms, and Moshi picks the method by the requested type. A
 * single envelope goes through readDocument; a list envelope has each entry go through toArticle.
 * Both forms set the id from the document and keep raw JSON.
 */
package com.dranebex.core.adapters.moshi.kb

import com.dranebex.core.adapters.moshi.attributesAs
import com.dranebex.core.adapters.moshi.readDocument
import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.kb.KusKbArticle
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/** Builds knowledge-base articles from kb_article documents, one or a list (search, featured). */
internal class KusKbArticleJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusKbArticleAdapter: JsonAdapter<KusKbArticle>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusKbArticle? {
        return jsonReader.readDocument(
            kusKbArticleAdapter, kusObjectBaseModelAdapter, KusModelType.KB_ARTICLE, KusKbArticleJsonAdapter::class.toString()
        ) { data, _, rawJson ->
            id = data.id
            this.rawJson = rawJson
        }
    }

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusKbArticleAdapter: JsonAdapter<KusKbArticle>,
        kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>
    ): List<KusKbArticle> {
        // Every article in the list gets the whole list as its rawJson, not just its own document.
        val rawJson = jsonReader.readJsonValue()
        // Entries of other types, or whose attributes decode to null, are dropped. A missing list
        // or missing data gives an empty list, never null.
        return kusArrayBaseModelAdapter.fromJsonValue(rawJson)?.data
            ?.filter { it.type == KusModelType.KB_ARTICLE }
            ?.mapNotNull { toArticle(it, kusKbArticleAdapter, rawJson) }
            .orEmpty()
    }

    internal companion object {
        /**
         * Also used for a category's included articles, which pass null as rawJson.
         */
        fun toArticle(data: KusModel, adapter: JsonAdapter<KusKbArticle>, rawJson: Any?): KusKbArticle? =
            data.attributesAs(adapter)?.apply {
                id = data.id
                this.rawJson = rawJson
            }
    }
}
