/*
 * Maps JSON objects to KusKnowledgeBaseConfig and back with Moshi. fromJson reads the three keys
 * in any order, skips unknown names and builds the object after endObject. subdomain and baseUrl
 * are required: an explicit JSON null throws unexpectedNull, and an absent key throws
 * missingProperty. domain may be null or absent. toJson writes all three keys in declaration
 * order.
 */
package com.dranebex.core.models.kb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusKnowledgeBaseConfigJsonAdapter(
    moshi: Moshi,
): JsonAdapter<KusKnowledgeBaseConfig>() {

    /**
     * The order fixes the indexes 0 to 2 that selectName returns, and these must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "domain",
    "subdomain",
    "baseUrl")

    /**
     * The nested domain object is handled by whatever adapter Moshi resolves for
     * KusExternalDomain.
     */
    private val nullableKusExternalDomainAdapter: JsonAdapter<KusExternalDomain?> =
        moshi.adapter(KusExternalDomain::class.java, emptySet(), "domain")

    /**
     * Used by both subdomain and baseUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "subdomain")

    override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("KusKnowledgeBaseConfig").append(')') }

    override fun fromJson(reader: JsonReader): KusKnowledgeBaseConfig {
        var domain: KusExternalDomain? = null
        var subdomain: String? = null
        var baseUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 ->
                domain = nullableKusExternalDomainAdapter.fromJson(reader)
            1 ->
                subdomain = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("subdomain", "subdomain", reader)
            2 ->
                baseUrl = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("baseUrl", "baseUrl", reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // KusKnowledgeBaseConfig declares no default values, so every argument is passed directly,
        // with no mask or reflective constructor.
        return KusKnowledgeBaseConfig(
            domain = domain,
            subdomain = subdomain ?: throw Util.missingProperty("subdomain", "subdomain", reader),
            baseUrl = baseUrl ?: throw Util.missingProperty("baseUrl", "baseUrl", reader)
        )
    }

    /**
     * A null value throws, so callers must wrap the adapter with nullSafe() to write null; a null
     * domain is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: KusKnowledgeBaseConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("domain")
        nullableKusExternalDomainAdapter.toJson(writer, value_.domain)
        writer.name("subdomain")
        stringAdapter.toJson(writer, value_.subdomain)
        writer.name("baseUrl")
        stringAdapter.toJson(writer, value_.baseUrl)
        writer.endObject()
    }
}
