/*
 * Maps KusKbDeflectMessageTemplate to and from a JSON object with the keys body, actions and
 * followupText, using Moshi. fromJson reads each key into a local and skips unknown names. It
 * rejects a JSON null or an absent key for any of the three fields, then builds the template with
 * articles left at its empty default. toJson writes the same three keys and never writes articles.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusKbDeflectMessageTemplateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusKbDeflectMessageTemplate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body", "actions", "followupText")

    /**
     * This adapter is shared by body and followupText, which are both plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "body"
    )

    /**
     * It is built from a parameterized List<KusMessageAction> type, so Moshi picks the element
     * adapter for KusMessageAction.
     */
    private val listOfKusMessageActionAdapter: JsonAdapter<List<KusMessageAction>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, KusMessageAction::class.java),
            emptySet(), "actions")

    @Volatile
    private var constructorRef: Constructor<KusKbDeflectMessageTemplate>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("KusKbDeflectMessageTemplate").append(')')
    }

    @Suppress("RedundantExplicitType")
    override fun fromJson(reader: JsonReader): KusKbDeflectMessageTemplate {
        var body: String? = null
        var actions: List<KusMessageAction>? = null
        var followupText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> body = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body"
                    ,
                    "body", reader)
                // The list adapter handles each element, and a null for the whole list is rejected
                // here.
                1 -> actions = this.listOfKusMessageActionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actions", "actions", reader)
                2 -> followupText = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("followupText", "followupText", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every constructor field read from JSON is required, and articles takes its empty default
        // because the JSON has no key for it.
        return KusKbDeflectMessageTemplate(
            body = body ?: throw Util.missingProperty("body", "body", reader),
            actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
            followupText = followupText ?: throw Util.missingProperty("followupText", "followupText", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusKbDeflectMessageTemplate?) {
        // Only non-null values are accepted here; Moshi's nullSafe() wrapper is the way to write a
        // null template.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("body").run { this@KusKbDeflectMessageTemplateJsonAdapter.stringAdapter.toJson(writer, value_.body) }
        writer.name("actions").run { this@KusKbDeflectMessageTemplateJsonAdapter.listOfKusMessageActionAdapter.toJson(writer, value_.actions) }
        writer.name("followupText").run { this@KusKbDeflectMessageTemplateJsonAdapter.stringAdapter.toJson(writer, value_.followupText) }
        writer.endObject()
    }
}
