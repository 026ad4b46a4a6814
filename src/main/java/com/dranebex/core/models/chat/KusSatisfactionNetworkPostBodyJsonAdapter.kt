/*
 * Moshi adapter for the satisfaction answers body. fromJson accepts "rating" and "answers" in any
 * order and skips other names. It builds the object directly when "answers" was present, or
 * through the cached synthetic constructor when it was not. toJson writes both names in order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusSatisfactionNetworkPostBodyJsonAdapter(moshi: Moshi) : JsonAdapter<KusSatisfactionNetworkPostBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rating", "answers")

    /**
     * javaObjectType asks for the boxed Integer adapter, which matches both the nullable rating
     * and the Integer parameter of the synthetic constructor.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rating")

    private val nullableListOfKusCsatAnswerAdapter: JsonAdapter<List<KusCsatAnswer>?> = moshi.adapter(Types.newParameterizedType(List::class.java, KusCsatAnswer::class.java), emptySet(), "answers")

    @Volatile
    private var constructorRef: Constructor<KusSatisfactionNetworkPostBody>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("KusSatisfactionNetworkPostBody").append(')') }

    override fun fromJson(reader: JsonReader): KusSatisfactionNetworkPostBody {
        var rating: Int? = null
        var answers: List<KusCsatAnswer>? = null
        // Only bit 0x2, for answers, is ever cleared. rating has no default, so its bit 0x1 stays
        // set with no effect, and a missing rating is simply null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rating = nullableIntAdapter.fromJson(reader)
                1 -> {
                    answers = nullableListOfKusCsatAnswerAdapter.fromJson(reader)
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
        // 0xfffffffd means answers appeared. Example: {"rating":4} keeps mask0 at -1, so the
        // reflective constructor builds the body with answers at its default, null.
        if (mask0 == 0xfffffffd.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusSatisfactionNetworkPostBody(
                rating = rating,
                answers = answers
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusSatisfactionNetworkPostBody> = this.constructorRef ?: KusSatisfactionNetworkPostBody::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that only the synthetic constructor has.
        return localConstructor.newInstance(
            rating,
            answers,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusSatisfactionNetworkPostBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("answers")
        nullableListOfKusCsatAnswerAdapter.toJson(writer, value_.answers)
        writer.endObject()
    }
}
