/*
 * Reads and writes the settings version, a required Long, with Moshi. There are no defaults, so
 * fromJson needs no mask or reflection. It reads the one known name, skips others and calls the
 * constructor directly, failing when the version is null or absent.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusSettingsVersionJsonAdapter(moshi: Moshi) : JsonAdapter<KusSettingsVersion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "version")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("KusSettingsVersion").append(')') }

    override fun fromJson(reader: JsonReader): KusSettingsVersion {
        var version: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once through unexpectedNull, naming version.
                0 -> version = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the name never appeared, version is still null and missingProperty throws, so {}
        // fails rather than producing a default version.
        return KusSettingsVersion(
            version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusSettingsVersion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        longAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
