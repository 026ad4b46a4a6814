/*
 * Moshi adapter that turns a JSON object into a KusSatisfaction and back. fromJson reads the five
 * known names in any order and notes in mask0 which defaulted constructor parameters it actually
 * saw. It then either calls the constructor directly or calls the class's synthetic
 * default-arguments constructor by reflection; that constructor is looked up once and kept in
 * constructorRef. toJson writes the same five names in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusSatisfactionJsonAdapter(moshi: Moshi) : JsonAdapter<KusSatisfaction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "response", "form", "conversationId", "updatedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableKusCsatResponseAdapter: JsonAdapter<KusCsatResponse?> = moshi.adapter(KusCsatResponse::class.java, emptySet(), "response")

    private val nullableKusCsatFormAdapter: JsonAdapter<KusCsatForm?> = moshi.adapter(KusCsatForm::class.java, emptySet(), "form")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "conversationId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "updatedAt")

    @Volatile
    private var constructorRef: Constructor<KusSatisfaction>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("KusSatisfaction").append(')') }

    override fun fromJson(reader: JsonReader): KusSatisfaction {
        var id: String? = null
        var response: KusCsatResponse? = null
        var form: KusCsatForm? = null
        var conversationId: String? = null
        var updatedAt: Long? = 0L
        // Each bit of mask0 stands for one constructor parameter, in order: 0x1 is id, 0x2 and 0x4
        // are the two parameters not read here, 0x8 is response, 0x10 is form, 0x20 is
        // conversationId and 0x40 is updatedAt. A bit is cleared when its name is read, and a bit
        // left set asks for that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id has no default, so it clears no bit. An explicit null fails here, while an
                // absent id fails only after the object has ended.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    response = nullableKusCsatResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                2 -> {
                    form = nullableKusCsatFormAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                3 -> {
                    conversationId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                4 -> {
                    updatedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff87 is -1 with bits 0x8 through 0x40 cleared, so all four readable defaulted
        // names appeared. Example: {"id":"a","updatedAt":5} leaves mask0 at 0xffffffbf, so the
        // reflective path runs and response, form and conversationId take their defaults.
        if (mask0 == 0xffffff87.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusSatisfaction(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                response = response,
                form = form,
                conversationId = conversationId,
                updatedAt = updatedAt!!
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusSatisfaction> = this.constructorRef ?: KusSatisfaction::class.java.getDeclaredConstructor(
            String::class.java, Any::class.java, Long::class.javaPrimitiveType, KusCsatResponse::class.java, KusCsatForm::class.java, String::class.java, Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The null and 0 fill the second and third parameters, whose bits are never cleared, so
        // the constructor uses their defaults in place of these values; the trailing null is the
        // marker argument.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            null,
            0,
            response,
            form,
            conversationId,
            updatedAt,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusSatisfaction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("response")
        nullableKusCsatResponseAdapter.toJson(writer, value_.response)
        writer.name("form")
        nullableKusCsatFormAdapter.toJson(writer, value_.form)
        writer.name("conversationId")
        nullableStringAdapter.toJson(writer, value_.conversationId)
        writer.name("updatedAt")
        longAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
