/*
 * Converts knowledge base articles between JSON objects and KusKbArticle instances with Moshi. The
 * constructor fetches one delegate adapter per value type from the Moshi instance. fromJson reads
 * the fields into locals and tracks which defaulted parameters were present in a bit mask. It then
 * builds the article either directly or through a reflectively found defaults constructor, which
 * is cached. toJson writes every property back out in a fixed order.
 */
package com.dranebex.core.models.kb

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class KusKbArticleJsonAdapter(moshi: Moshi) : JsonAdapter<KusKbArticle>() {
    /**
     * Key order sets the index that selectName returns, so the branches in fromJson must match
     * this list. Index 0 is the key "article", which fills articleId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("article",
            "title", "metaDescription", "htmlBody", "lang", "published", "scope", "updatedAt",
            "version", "kbUrl", "knowledgeBaseId", "slug", "hash", "rawJson")

    /**
     * One delegate serves all five nullable string properties, and nullableAnyAdapter serves both
     * metaDescription and rawJson, so each delegate is shared across several keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "articleId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "metaDescription")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "published")

    private val kBArticleScopeAdapter: JsonAdapter<KusKbArticle.KBArticleScope> =
            moshi.adapter(KusKbArticle.KBArticleScope::class.java, emptySet(), "scope")

    /**
     * Only updatedAt is decoded with the KusOptionalDate qualifier. Moshi matches this adapter by
     * boxed Long plus that annotation, so a null result is allowed here.
     */
    private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType,
            setOf(KusOptionalDate()), "updatedAt")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "version")

    /**
     * Filled lazily on the first call that needs the defaults constructor. If two threads race,
     * each looks up the constructor and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<KusKbArticle>? = null

    /**
     * The capacity 34 is the exact length of "GeneratedJsonAdapter(KusKbArticle)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("KusKbArticle").append(')')
    }

    override fun fromJson(reader: JsonReader): KusKbArticle {
        var articleId: String? = null
        var title: String? = null
        var metaDescription: Any? = null
        var htmlBody: String? = null
        var lang: String? = null
        var published: Boolean? = false
        var scope: KusKbArticle.KBArticleScope? = null
        var updatedAt: Long? = null
        var version: Long? = null
        var kbUrl: String? = null
        var knowledgeBaseId: String? = null
        var slug: String? = null
        var hash: String? = null
        var rawJson: Any? = null
        // All bits start set, and bits 3, 6, 7 and 14 are cleared when metaDescription, published,
        // scope and rawJson are read. These are their slots in the defaults constructor, counting
        // its leading extra argument as slot 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, because each branch simply reassigns
            // its local.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> articleId = nullableStringAdapter.fromJson(reader)
                // Required keys fail right away when their value is explicit JSON null. If they
                // are absent altogether, the missingProperty checks after endObject throw instead.
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> {
                    metaDescription = nullableAnyAdapter.fromJson(reader)
                    // Nullable keys without a default, such as htmlBody, clear no bit. If they are
                    // absent, null goes straight to the constructor.
                    mask0 = mask0 and 0x00000008.inv()
                }
                3 -> htmlBody = nullableStringAdapter.fromJson(reader)
                4 -> lang = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lang",
                        "lang", reader)
                5 -> {
                    published = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "published", "published", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                6 -> {
                    scope = kBArticleScopeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "scope", "scope", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                7 -> updatedAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                8 -> version = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                        "version", reader)
                9 -> kbUrl = nullableStringAdapter.fromJson(reader)
                10 -> knowledgeBaseId = nullableStringAdapter.fromJson(reader)
                11 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug",
                        "slug", reader)
                12 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash",
                        "hash", reader)
                13 -> {
                    rawJson = nullableAnyAdapter.fromJson(reader)
                    // Clears bit 14, the same effect as and-ing with 0x00004000.inv().
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
            }
        }
        reader.endObject()
        // This value is -1 with bits 3, 6, 7 and 14 cleared, so the direct call runs only when all
        // four defaulted keys appeared. Suppose the JSON omits metaDescription and rawJson. Then
        // bits 3 and 14 stay set, the mask differs, and the reflective path applies their
        // defaults.
        if (mask0 == 0xffffbf37.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return KusKbArticle(
                    articleId = articleId,
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    metaDescription = metaDescription,
                    htmlBody = htmlBody,
                    lang = lang ?: throw Util.missingProperty("lang", "lang", reader),
                    published = published!!,
                    scope = scope as KusKbArticle.KBArticleScope,
                    updatedAt = updatedAt,
                    version = version ?: throw Util.missingProperty("version", "version", reader),
                    kbUrl = kbUrl,
                    knowledgeBaseId = knowledgeBaseId,
                    slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                    hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
                    rawJson = rawJson
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, then the constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    KusKbArticle::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Any::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType,
                    KusKbArticle.KBArticleScope::class.java, Long::class.javaObjectType,
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The mask is passed so the synthetic constructor substitutes defaults for each slot
            // whose bit is still set. For those slots, the values passed here, such as published
            // left at false or scope left null, are ignored.
            return localConstructor.newInstance(
                    null,
                    articleId,
                    title ?: throw Util.missingProperty("title", "title", reader),
                    metaDescription,
                    htmlBody,
                    lang ?: throw Util.missingProperty("lang", "lang", reader),
                    published,
                    scope,
                    updatedAt,
                    version ?: throw Util.missingProperty("version", "version", reader),
                    kbUrl,
                    knowledgeBaseId,
                    slug ?: throw Util.missingProperty("slug", "slug", reader),
                    hash ?: throw Util.missingProperty("hash", "hash", reader),
                    rawJson,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value is rejected rather than written as JSON null, so callers that need null must
     * wrap this adapter in nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: KusKbArticle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The id is written under "article", the same key that fromJson reads it from, so output
        // from this method can be read back by this adapter.
        writer.name("article")
        nullableStringAdapter.toJson(writer, value_.articleId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("metaDescription")
        nullableAnyAdapter.toJson(writer, value_.metaDescription)
        writer.name("htmlBody")
        nullableStringAdapter.toJson(writer, value_.htmlBody)
        writer.name("lang")
        stringAdapter.toJson(writer, value_.lang)
        writer.name("published")
        booleanAdapter.toJson(writer, value_.published)
        writer.name("scope")
        kBArticleScopeAdapter.toJson(writer, value_.scope)
        writer.name("updatedAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.updatedAt)
        writer.name("version")
        longAdapter.toJson(writer, value_.version)
        writer.name("kbUrl")
        nullableStringAdapter.toJson(writer, value_.kbUrl)
        writer.name("knowledgeBaseId")
        nullableStringAdapter.toJson(writer, value_.knowledgeBaseId)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.name("rawJson")
        nullableAnyAdapter.toJson(writer, value_.rawJson)
        writer.endObject()
    }
}
