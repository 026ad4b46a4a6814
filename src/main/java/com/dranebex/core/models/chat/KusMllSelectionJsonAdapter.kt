/*
 * Converts KusMllSelection to and from JSON, treating fullPath and displayName as optional with
 * constructor defaults. Each field that is read clears its bit in mask0, and a missing field is
 * left to the synthetic constructor. Neither field accepts a JSON null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusMllSelectionJsonAdapter(moshi: Moshi) : JsonAdapter<KusMllSelection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fullPath", "displayName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fullPath")

    @Volatile
    private var constructorRef: Constructor<KusMllSelection>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("KusMllSelection").append(')') }

    override fun fromJson(reader: JsonReader): KusMllSelection {
        var fullPath: String? = null
        var displayName: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fullPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullPath", "fullPath", reader)
                    // Bits 0 and 1 follow the constructor order fullPath, displayName, which is
                    // also the option order here.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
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
        // 0xfffffffc means both bits were cleared, so both values were read and are non-null; the
        // !! cannot fail on this path.
        if (mask0 == 0xfffffffc.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusMllSelection(
                fullPath = fullPath!!,
                displayName = displayName!!
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusMllSelection> = this.constructorRef ?: KusMllSelection::class.java.getDeclaredConstructor(
            String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: if only fullPath is present, mask0 stays at 0xfffffffd. displayName is passed
        // as null, and bit 1 tells the constructor to use its default instead.
        return localConstructor.newInstance(
            fullPath,
            displayName,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusMllSelection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always written, so a selection that is serialized and read back takes the
        // direct constructor path.
        writer.name("fullPath")
        stringAdapter.toJson(writer, value_.fullPath)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.endObject()
    }
}
