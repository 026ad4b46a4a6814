/*
 * Converts KusCsatResponse to and from a JSON object with five optional fields. fromJson reads the
 * object once, stores each known field and clears that field's bit in mask0. When all five fields
 * were read it calls the constructor directly; otherwise it calls the cached synthetic
 * constructor, which fills in the missing fields. toJson writes the same five names in a fixed
 * order.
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

class KusCsatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<KusCsatResponse>() {
    /**
     * Names are matched by position: selectName returns 0 for status through 4 for scheduledFor,
     * and -1 for any other name, so this order must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "answers", "rating", "lockedAt", "scheduledFor")

    private val nullableKusCsatStatusAdapter: JsonAdapter<KusCsatStatus?> = moshi.adapter(KusCsatStatus::class.java, emptySet(), "status")

    private val nullableListOfKusCsatAnswerAdapter: JsonAdapter<List<KusCsatAnswer>?> = moshi.adapter(Types.newParameterizedType(List::class.java, KusCsatAnswer::class.java), emptySet(), "answers")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rating")

    /**
     * lockedAt and scheduledFor both use the Long adapter Moshi supplies for the KusOptionalDate
     * qualifier, not the plain nullable Long adapter used for rating.
     */
    private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(KusOptionalDate()), "lockedAt")

    /**
     * Volatile so a constructor found by one thread is seen by others; two threads racing on first
     * use may each look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<KusCsatResponse>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("KusCsatResponse").append(')') }

    override fun fromJson(reader: JsonReader): KusCsatResponse {
        var status: KusCsatStatus? = null
        var answers: List<KusCsatAnswer>? = null
        var rating: Int? = null
        var lockedAt: Long? = null
        var scheduledFor: Long? = null
        // Starts with all 32 bits set; bit n stands for constructor parameter n and is cleared
        // once that field is read, even if its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableKusCsatStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    answers = nullableListOfKusCsatAnswerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    rating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    lockedAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    scheduledFor = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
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
        // Example: all five fields present clears bits 0 to 4 of 0xffffffff, giving 0xffffffe0;
        // with rating absent the value is 0xffffffe4 and the slow path below runs instead.
        if (mask0 == 0xffffffe0.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusCsatResponse(
                status = status,
                answers = answers,
                rating = rating,
                lockedAt = lockedAt,
                scheduledFor = scheduledFor
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusCsatResponse> = this.constructorRef ?: KusCsatResponse::class.java.getDeclaredConstructor(
            KusCsatStatus::class.java, List::class.java, Int::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The synthetic constructor takes the five values, the mask and a null marker; for each
        // set bit it ignores the passed value and uses the property default.
        return localConstructor.newInstance(
            status,
            answers,
            rating,
            lockedAt,
            scheduledFor,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusCsatResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null; whether a null pair reaches the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("status")
        nullableKusCsatStatusAdapter.toJson(writer, value_.status)
        writer.name("answers")
        nullableListOfKusCsatAnswerAdapter.toJson(writer, value_.answers)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("lockedAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.lockedAt)
        writer.name("scheduledFor")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.scheduledFor)
        writer.endObject()
    }
}
