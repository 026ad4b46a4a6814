/*
 * Decodes a knowledge_base envelope through readDocument into a KusKnowledgeBaseConfig built from
 * the attributes alone, with no id or raw JSON copied. Another document type is logged and yields
 * null, and a value without data is read as bare attributes.
 */
package com.dranebex.core.adapters.moshi.kb

import com.dranebex.core.adapters.moshi.readDocument
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/** Builds the knowledge base's settings from a knowledge_base document. */
internal class KusKnowledgeBaseJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusKnowledgeBaseConfigAdapter: JsonAdapter<KusKnowledgeBaseConfig>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusKnowledgeBaseConfig? {
        return jsonReader.readDocument(
            kusKnowledgeBaseConfigAdapter, kusObjectBaseModelAdapter, KusModelType.KNOWLEDGE_BASE, KusKnowledgeBaseJsonAdapter::class.toString()
        )
    }
}
