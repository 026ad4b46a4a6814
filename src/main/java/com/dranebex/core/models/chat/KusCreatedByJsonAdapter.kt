/*
 * Reads and writes KusCreatedBy as a JSON object with the keys "type" and "data", both nullable
 * strings. fromJson records in a bit mask whether "type" appeared. If it did, the public
 * constructor is called directly. Otherwise a reflected constructor that takes the mask is looked
 * up, cached and used, so KusCreatedBy applies its own default for that parameter.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusCreatedByJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusCreatedBy>() {
    /**
     * selectName returns the index of the matched name, so 0 is "type" and 1 is "data"; the when
     * branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * Caches the reflected mask constructor. Two threads that race here can each look it up, and
     * one reference is kept.
     */
    @Volatile
    private var constructorRef: Constructor<KusCreatedBy>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("KusCreatedBy").append(')')
    }

    override fun fromJson(reader: JsonReader): KusCreatedBy {
        var type: String? = null
        var data: String? = null
        // Bit 0 is cleared once "type" was read; otherwise the constructor's default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                // Reading "data" clears no bit, so "data" alone never leads to the direct
                // constructor call.
                1 -> data = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"a"} clears bit 0 of -1, which gives -2 and the direct call;
        // {"data":"x"} leaves the mask at -1, so the reflected path is taken.
        if (mask0 == -2) {
            return KusCreatedBy(
                type = type,
                data = data
            )
        }
        val localConstructor: Constructor<KusCreatedBy> = this.constructorRef
                ?: KusCreatedBy::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. The mask tells the constructor which
        // arguments to replace with their defaults.
        return localConstructor.newInstance(type, data, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: KusCreatedBy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
