/*
 * Converts KusCsatTextTemplate to and from JSON. id and prompt are required, so an explicit null
 * fails with unexpectedNull and an absent key fails with missingProperty. isRequired may be
 * absent, and mask0 tracks only whether it was read. When it was read the constructor is called
 * directly; otherwise the cached synthetic constructor supplies its default.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusCsatTextTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<KusCsatTextTemplate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "prompt", "isRequired")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isRequired")

    @Volatile
    private var constructorRef: Constructor<KusCsatTextTemplate>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("KusCsatTextTemplate").append(')') }

    override fun fromJson(reader: JsonReader): KusCsatTextTemplate {
        var id: String? = null
        var prompt: String? = null
        // Starts as false, matching the property default, but when the key is absent the default
        // comes from the constructor through mask0, not from this value.
        var isRequired: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> prompt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prompt", "prompt", reader)
                2 -> {
                    // A JSON null for isRequired fails with unexpectedNull rather than being taken
                    // as false.
                    isRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired", "isRequired", reader)
                    // Bit 2 matches isRequired's place as the third constructor parameter; id and
                    // prompt have no defaults, so no bit is cleared for them.
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with only bit 2 cleared, meaning isRequired was present; the !! holds
        // because that branch only assigns a non-null value.
        if (mask0 == 0xfffffffb.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusCsatTextTemplate(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                prompt = prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
                isRequired = isRequired!!
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusCsatTextTemplate> = this.constructorRef ?: KusCsatTextTemplate::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The required fields are still checked here, so a missing id throws before the reflective
        // call; the passed isRequired is ignored because bit 2 is still set.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
            isRequired,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusCsatTextTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("prompt")
        stringAdapter.toJson(writer, value_.prompt)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value_.isRequired)
        writer.endObject()
    }
}
