/*
 * Converts KusCsatAnswer to and from JSON with a required id and prompt and four optional fields:
 * answer, answerRaw, selections and selectionsRaw. Unlike the other adapters here, this one is
 * public. fromJson reads fields in any order, skips unknown names and records in mask0 which
 * optional fields were read. It then either calls the constructor directly or calls the cached
 * synthetic constructor so that absent fields take their declared defaults.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusCsatAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<KusCsatAnswer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "prompt", "answer", "answerRaw", "selections", "selectionsRaw")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * One nullable string adapter serves both answer and answerRaw, just as one list adapter
     * serves both selection lists.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "answer")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "selections")

    @Volatile
    private var constructorRef: Constructor<KusCsatAnswer>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("KusCsatAnswer").append(')') }

    override fun fromJson(reader: JsonReader): KusCsatAnswer {
        var id: String? = null
        var prompt: String? = null
        var answer: String? = null
        var answerRaw: String? = null
        var selections: List<String>? = null
        var selectionsRaw: List<String>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id and prompt throw unexpectedNull on an explicit null here, and missingProperty
                // after the loop when absent, on both construction paths.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> prompt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prompt", "prompt", reader)
                2 -> {
                    answer = nullableStringAdapter.fromJson(reader)
                    // Bits 2 to 5 belong to answer, answerRaw, selections and selectionsRaw, the
                    // third to sixth constructor parameters; 0x4 marks answer as read.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    answerRaw = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    selections = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    selectionsRaw = nullableListOfStringAdapter.fromJson(reader)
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
        // 0xffffffc3 is -1 with bits 2 to 5 cleared, so all four optional fields must appear, even
        // as null. Example: {"id":"q1","prompt":"How was it?","answer":"Good"} gives 0xfffffffb,
        // so the reflective path runs and the three absent fields take their defaults.
        if (mask0 == 0xffffffc3.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusCsatAnswer(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                prompt = prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
                answer = answer,
                answerRaw = answerRaw,
                selections = selections,
                selectionsRaw = selectionsRaw
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusCsatAnswer> = this.constructorRef ?: KusCsatAnswer::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The required fields are checked again before the reflective call, so a missing id fails
        // the same way whichever path is taken. mask0 then tells the synthetic constructor which
        // defaults to apply.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
            answer,
            answerRaw,
            selections,
            selectionsRaw,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusCsatAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Passes all six fields to the writer in options order, with absent optional values passed
        // as null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("prompt")
        stringAdapter.toJson(writer, value_.prompt)
        writer.name("answer")
        nullableStringAdapter.toJson(writer, value_.answer)
        writer.name("answerRaw")
        nullableStringAdapter.toJson(writer, value_.answerRaw)
        writer.name("selections")
        nullableListOfStringAdapter.toJson(writer, value_.selections)
        writer.name("selectionsRaw")
        nullableListOfStringAdapter.toJson(writer, value_.selectionsRaw)
        writer.endObject()
    }
}
