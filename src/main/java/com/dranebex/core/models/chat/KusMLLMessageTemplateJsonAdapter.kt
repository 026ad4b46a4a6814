/*
 * Converts KusMLLMessageTemplate to and from JSON. body is required; selections has an empty-list
 * default, so only its presence is tracked, in bit 1 of mask0. When selections is present,
 * fromJson calls the constructor directly. When it is absent, the cached synthetic constructor
 * supplies the default.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusMLLMessageTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<KusMLLMessageTemplate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body", "selections")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

    private val listOfKusMllSelectionAdapter: JsonAdapter<List<KusMllSelection>> = moshi.adapter(Types.newParameterizedType(List::class.java, KusMllSelection::class.java), emptySet(), "selections")

    @Volatile
    private var constructorRef: Constructor<KusMLLMessageTemplate>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("KusMLLMessageTemplate").append(')') }

    override fun fromJson(reader: JsonReader): KusMLLMessageTemplate {
        var body: String? = null
        var selections: List<KusMllSelection>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> {
                    // A JSON null for selections throws rather than falling back to the empty
                    // default; only an absent key gets the default.
                    selections = listOfKusMllSelectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selections", "selections", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with bit 1 cleared, so selections was read and can't be null past the
        // check above.
        if (mask0 == 0xfffffffd.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusMLLMessageTemplate(
                body = body ?: throw Util.missingProperty("body", "body", reader),
                selections = selections!!
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusMLLMessageTemplate> = this.constructorRef ?: KusMLLMessageTemplate::class.java.getDeclaredConstructor(
            String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // On this path selections is always null, since its bit is still set. The constructor
        // ignores it and uses the empty-list default, while body is still checked first.
        return localConstructor.newInstance(
            body ?: throw Util.missingProperty("body", "body", reader),
            selections,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusMLLMessageTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("selections")
        // Both fields are written every time, so an empty selections list goes out as an empty
        // array.
        listOfKusMllSelectionAdapter.toJson(writer, value_.selections)
        writer.endObject()
    }
}
