/*
 * Reads and writes a schedule's name and timezone with Moshi. The id property is not among the
 * JSON names: fromJson never sets it and toJson never writes it. It therefore keeps the
 * constructor's default unless code assigns the var later. Unknown names, including any id sent by
 * the server, are skipped.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<KusSchedule>() {
    /**
     * Index 0 is name and index 1 is timezone, matching the when cases below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "timezone")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<KusSchedule>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("KusSchedule").append(')') }

    override fun fromJson(reader: JsonReader): KusSchedule {
        var name: String? = null
        var timezone: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Both names are nullable and have no default, so reading them changes no mask bit,
            // and a missing name leaves null.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> timezone = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No case changes mask0, so it is still -1 here, and this branch builds every schedule
        // with id taking its declared default.
        if (mask0 == 0xffffffff.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusSchedule(
                name = name,
                timezone = timezone
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusSchedule> = this.constructorRef ?: KusSchedule::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            null,
            name,
            timezone,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusSchedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Only name and timezone are written, and both are always present even when null.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value_.timezone)
        writer.endObject()
    }
}
