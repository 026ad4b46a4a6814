/*
 * Converts KusCsatCheckboxTemplate to and from a JSON object with six keys. While reading,
 * fromJson puts each value into a nullable local. After endObject it checks that the four non-null
 * fields were present and then calls the constructor; type and enumerationRaw may be null or
 * absent. The sub-adapters are fetched from Moshi once, when the adapter is built, and both
 * directions use them.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KusCsatCheckboxTemplateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusCsatCheckboxTemplate>() {
    /**
     * Names are matched by index, 0 for id through 5 for enumerationRaw, and the when branches in
     * fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "prompt", "isRequired",
            "type", "enumeration", "enumerationRaw")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isRequired")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "enumeration")

    /**
     * This is the same list type as above; only the Kotlin nullability differs, and that decides
     * whether fromJson rejects a JSON null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "enumerationRaw")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("KusCsatCheckboxTemplate").append(')')
    }

    override fun fromJson(reader: JsonReader): KusCsatCheckboxTemplate {
        var id: String? = null
        var prompt: String? = null
        var isRequired: Boolean? = null
        var type: String? = null
        var enumeration: List<String>? = null
        var enumerationRaw: List<String>? = null
        reader.beginObject()
        // A key that appears more than once is read again, and the later value replaces the
        // earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once with unexpectedNull,
                // for example {"id":null}.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> prompt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prompt",
                        "prompt", reader)
                2 -> isRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isRequired", "isRequired", reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> enumeration = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "enumeration", "enumeration", reader)
                5 -> enumerationRaw = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is still null and is reported by missingProperty, for
        // example an object without "prompt".
        // {"id":"q1","prompt":"p","isRequired":true,"enumeration":["a"]} succeeds, with type and
        // enumerationRaw null.
        return KusCsatCheckboxTemplate(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            prompt = prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
            isRequired = isRequired ?: throw Util.missingProperty("isRequired", "isRequired",
                    reader),
            type = type,
            enumeration = enumeration ?: throw Util.missingProperty("enumeration", "enumeration",
                    reader),
            enumerationRaw = enumerationRaw
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusCsatCheckboxTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written in the same order as the options, including the nullable ones.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("prompt")
        stringAdapter.toJson(writer, value_.prompt)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value_.isRequired)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("enumeration")
        listOfStringAdapter.toJson(writer, value_.enumeration)
        writer.name("enumerationRaw")
        nullableListOfStringAdapter.toJson(writer, value_.enumerationRaw)
        writer.endObject()
    }
}
