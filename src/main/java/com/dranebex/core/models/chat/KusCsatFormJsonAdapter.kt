/*
 * Converts KusCsatForm to and from JSON with introduction, ratingPrompt and questions. id and
 * rawJson are never read or written, so a parsed form always has an empty id and a null rawJson.
 * Every JSON field is optional, so fromJson never throws for a missing one and only chooses
 * between a direct constructor call and the cached synthetic constructor.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusCsatFormJsonAdapter(moshi: Moshi) : JsonAdapter<KusCsatForm>() {
    private val options: JsonReader.Options = JsonReader.Options.of("introduction", "ratingPrompt", "questions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "introduction")

    /**
     * The question list is decoded element by element with the adapter Moshi resolves for
     * KusCsatQuestionTemplate.
     */
    private val nullableListOfKusCsatQuestionTemplateAdapter: JsonAdapter<List<KusCsatQuestionTemplate>?> = moshi.adapter(Types.newParameterizedType(List::class.java, KusCsatQuestionTemplate::class.java), emptySet(), "questions")

    @Volatile
    private var constructorRef: Constructor<KusCsatForm>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("KusCsatForm").append(')') }

    override fun fromJson(reader: JsonReader): KusCsatForm {
        var introduction: String? = null
        var ratingPrompt: String? = null
        var questions: List<KusCsatQuestionTemplate>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    introduction = nullableStringAdapter.fromJson(reader)
                    // Bits follow constructor positions: introduction is 1, ratingPrompt 2 and
                    // questions 3. id keeps bit 0 and rawJson keeps bit 4, and neither is ever
                    // cleared.
                    mask0 = mask0 and 0x2.inv()
                }
                1 -> {
                    ratingPrompt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                2 -> {
                    questions = nullableListOfKusCsatQuestionTemplateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1 to 3 cleared. Example: {"introduction":"Hi"} gives
        // 0xfffffffd, so the reflective path runs and ratingPrompt and questions take their null
        // defaults. An empty object {} leaves mask0 at -1, so every field is defaulted.
        if (mask0 == 0xfffffff1.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusCsatForm(
                introduction = introduction,
                ratingPrompt = ratingPrompt,
                questions = questions
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusCsatForm> = this.constructorRef ?: KusCsatForm::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, List::class.java, Any::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The nulls for id and rawJson are replaced by their defaults because bits 0 and 4 remain
        // set in mask0.
        return localConstructor.newInstance(
            null,
            introduction,
            ratingPrompt,
            questions,
            null,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusCsatForm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only the three JSON fields are written, so id and rawJson do not survive a round trip.
        writer.beginObject()
        writer.name("introduction")
        nullableStringAdapter.toJson(writer, value_.introduction)
        writer.name("ratingPrompt")
        nullableStringAdapter.toJson(writer, value_.ratingPrompt)
        writer.name("questions")
        nullableListOfKusCsatQuestionTemplateAdapter.toJson(writer, value_.questions)
        writer.endObject()
    }
}
