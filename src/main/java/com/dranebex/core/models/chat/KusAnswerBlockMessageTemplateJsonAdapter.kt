/*
 * Converts KusAnswerBlockMessageTemplate to and from a JSON object that holds only body and
 * actions. Both are required and neither has a default, so reading ends with a plain constructor
 * call and needs no mask or reflection. The template type comes from the class itself, is never
 * read from the JSON and is not written back.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class KusAnswerBlockMessageTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<KusAnswerBlockMessageTemplate>() {
    /**
     * The index of each name here is the case number that selectName returns in fromJson, so
     * reordering the names means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "actions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

    private val listOfKusMessageActionAdapter: JsonAdapter<List<KusMessageAction>> = moshi.adapter(Types.newParameterizedType(List::class.java, KusMessageAction::class.java), emptySet(), "actions")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("KusAnswerBlockMessageTemplate").append(')') }

    override fun fromJson(reader: JsonReader): KusAnswerBlockMessageTemplate {
        var body: String? = null
        var actions: List<KusMessageAction>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A body or actions that is present but null throws unexpectedNull at once. One
                // that is absent stays null and throws missingProperty after the object ends; for
                // example, {"body":"Did this help?"} fails on actions.
                0 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> actions = listOfKusMessageActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusAnswerBlockMessageTemplate(
            body = body ?: throw Util.missingProperty("body", "body", reader),
            actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusAnswerBlockMessageTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("actions")
        listOfKusMessageActionAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }
}
