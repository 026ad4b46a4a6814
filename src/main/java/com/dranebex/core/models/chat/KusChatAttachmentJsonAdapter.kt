/*
 * Converts KusChatAttachment to and from JSON, with id, name and contentType required and
 * contentLength and url optional. fromJson records in mask0 which optional fields were read. Only
 * when both were present does it call the constructor directly; otherwise it calls the cached
 * synthetic constructor so the missing ones take their declared defaults. toJson always passes all
 * five fields to the writer.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusChatAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatAttachment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "contentType", "contentLength", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This is a non-null Long adapter, so a JSON null for contentLength is rejected rather than
     * turned into 0.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "contentLength")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<KusChatAttachment>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("KusChatAttachment").append(')') }

    override fun fromJson(reader: JsonReader): KusChatAttachment {
        var id: String? = null
        var name: String? = null
        var contentType: String? = null
        // Starts at 0L rather than null because the reflective constructor takes a primitive long,
        // and reflection cannot pass null for a primitive. When bit 3 stays set, this value is
        // ignored in favour of the default.
        var contentLength: Long? = 0L
        var url: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The three required strings throw unexpectedNull on an explicit null and
                // missingProperty after the loop when absent, so {"id":"a","name":"f.png"} fails
                // on contentType.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                3 -> {
                    contentLength = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentLength", "contentLength", reader)
                    // Bits 3 and 4 are contentLength and url, the fourth and fifth constructor
                    // parameters; together they make up the 0x18 that the fast-path check expects
                    // to be cleared.
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with contentLength 2048 and no url, mask0 is 0xfffffff7 rather than 0xffffffe7.
        // The reflective path then runs with bit 4 set, so url defaults to null while 2048 is
        // kept.
        if (mask0 == 0xffffffe7.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusChatAttachment(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
                contentLength = contentLength!!,
                url = url
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusChatAttachment> = this.constructorRef ?: KusChatAttachment::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // All three required checks run again here, so a missing required field fails the same way
        // on both paths.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
            contentLength,
            url,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusChatAttachment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("contentLength")
        longAdapter.toJson(writer, value_.contentLength)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
