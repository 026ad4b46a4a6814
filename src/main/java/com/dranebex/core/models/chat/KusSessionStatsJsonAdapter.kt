/*
 * Moshi adapter for KusSessionStats, in which both counts share one Int adapter. fromJson reads
 * the counts in any order and skips unknown names. mask0 tracks which counts appeared, so that
 * missing ones take the class default of 0: the plain constructor runs when both appeared, the
 * cached synthetic constructor otherwise. toJson always writes both counts.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusSessionStatsJsonAdapter(moshi: Moshi) : JsonAdapter<KusSessionStats>() {
    private val options: JsonReader.Options = JsonReader.Options.of("openConversations", "unreadConversations")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "openConversations")

    @Volatile
    private var constructorRef: Constructor<KusSessionStats>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("KusSessionStats").append(')') }

    override fun fromJson(reader: JsonReader): KusSessionStats {
        // Starting at 0 keeps the locals non-null. When a count is absent its bit stays set, and
        // the synthetic constructor uses the class default of 0 instead of this value.
        var openConversations: Int? = 0
        var unreadConversations: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails at once rather than falling back to 0, because the count
                    // is a non-null Int.
                    openConversations = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openConversations", "openConversations", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    unreadConversations = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unreadConversations", "unreadConversations", reader)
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
        // 0xfffffffc means bits 0x1 and 0x2 were both cleared. Example: {"openConversations":2}
        // leaves 0xfffffffe, so the reflective path runs and unreadConversations becomes 0.
        if (mask0 == 0xfffffffc.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusSessionStats(
                openConversations = openConversations!!,
                unreadConversations = unreadConversations!!
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusSessionStats> = this.constructorRef ?: KusSessionStats::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            openConversations,
            unreadConversations,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusSessionStats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("openConversations")
        intAdapter.toJson(writer, value_.openConversations)
        writer.name("unreadConversations")
        intAdapter.toJson(writer, value_.unreadConversations)
        writer.endObject()
    }
}
