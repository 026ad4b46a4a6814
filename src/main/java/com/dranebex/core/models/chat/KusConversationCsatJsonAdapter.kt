/*
 * Converts KusConversationCsat to and from a JSON object with id and status, both nullable.
 * fromJson skips unknown names and then builds the object directly when status was read. Otherwise
 * it uses the cached synthetic constructor so that status takes its default.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusConversationCsatJsonAdapter(moshi: Moshi) : JsonAdapter<KusConversationCsat>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Status is decoded by whatever adapter Moshi resolves for KusCsatStatus; this adapter adds no
     * handling of its own.
     */
    private val nullableKusCsatStatusAdapter: JsonAdapter<KusCsatStatus?> = moshi.adapter(KusCsatStatus::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<KusConversationCsat>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("KusConversationCsat").append(')') }

    override fun fromJson(reader: JsonReader): KusConversationCsat {
        var id: String? = null
        var status: KusCsatStatus? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id has no default, so when it is absent it simply stays null and no
                // missingProperty is thrown.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> {
                    status = nullableKusCsatStatusAdapter.fromJson(reader)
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
        // Example: {"id":"s1"} leaves mask0 at -1, so the reflective path runs with bit 1 set and
        // status defaults to null. {"id":"s1","status":null} clears bit 1 and takes the direct
        // call, with the same result.
        if (mask0 == 0xfffffffd.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusConversationCsat(
                id = id,
                status = status
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusConversationCsat> = this.constructorRef ?: KusConversationCsat::class.java.getDeclaredConstructor(
            String::class.java, KusCsatStatus::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask0 and the trailing null fill the synthetic constructor's mask and marker parameters.
        return localConstructor.newInstance(
            id,
            status,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusConversationCsat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("status")
        nullableKusCsatStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
