/*
 * Converts KusChatMessage to and from JSON using only body, direction, createdAt, attachments and
 * meta. id and the transient fields are never read or written, so a parsed message always has an
 * empty id, an empty conversationId and null for the other transient values. fromJson reads fields
 * in any order, skips unknown names, and uses mask0 to choose between a direct constructor call
 * and the cached synthetic constructor that fills in defaults.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusChatMessageJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body", "direction", "createdAt", "attachments", "meta")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "body")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "direction")

    /**
     * The KusOptionalDate qualifier makes Moshi pick the adapter registered for that annotation on
     * a boxed Long, so createdAt is read and written through that adapter rather than as a plain
     * number.
     */
    private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(KusOptionalDate()), "createdAt")

    private val nullableListOfKusChatAttachmentAdapter: JsonAdapter<List<KusChatAttachment>?> = moshi.adapter(Types.newParameterizedType(List::class.java, KusChatAttachment::class.java), emptySet(), "attachments")

    private val nullableKusMessageTemplateMetaAdapter: JsonAdapter<KusMessageTemplateMeta?> = moshi.adapter(KusMessageTemplateMeta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<KusChatMessage>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("KusChatMessage").append(')') }

    override fun fromJson(reader: JsonReader): KusChatMessage {
        var body: String? = null
        var direction: String? = null
        var createdAt: Long? = null
        var attachments: List<KusChatAttachment>? = null
        var meta: KusMessageTemplateMeta? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> body = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // direction may be absent, which gives the default "in", but an explicit null
                    // throws unexpectedNull.
                    direction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("direction", "direction", reader)
                    // Bits follow constructor positions: direction is 2, createdAt 3, attachments
                    // 4 and meta 5. id holds bit 0 and the transient fields hold bits 6 to 10,
                    // which are never cleared.
                    mask0 = mask0 and 0x4.inv()
                }
                2 -> {
                    createdAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                3 -> {
                    attachments = nullableListOfKusChatAttachmentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                4 -> {
                    meta = nullableKusMessageTemplateMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 is -1 with bits 2 to 5 cleared, so the fast path needs all four optional
        // fields present; direction!! holds because bit 2 is cleared only after a non-null read.
        // Example: {"body":"hi","direction":"out"} gives 0xfffffffb, so the reflective path runs
        // and createdAt, attachments and meta take their null defaults.
        if (mask0 == 0xffffffc3.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusChatMessage(
                body = body,
                direction = direction!!,
                createdAt = createdAt,
                attachments = attachments,
                meta = meta
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusChatMessage> = this.constructorRef ?: KusChatMessage::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, List::class.java, KusMessageTemplateMeta::class.java, String::class.java, String::class.java, KusUser::class.java, Long::class.javaObjectType, Any::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The nulls for id and the five transient fields are replaced by their defaults because
        // their mask bits are still set; the final null fills the marker parameter.
        return localConstructor.newInstance(
            null,
            body,
            direction,
            createdAt,
            attachments,
            meta,
            null,
            null,
            null,
            null,
            null,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusChatMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("direction")
        stringAdapter.toJson(writer, value_.direction)
        writer.name("createdAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.createdAt)
        writer.name("attachments")
        nullableListOfKusChatAttachmentAdapter.toJson(writer, value_.attachments)
        writer.name("meta")
        nullableKusMessageTemplateMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
