/*
 * Reads and writes KusReadReceipt as {"eventType": string}. fromJson records in a bit mask whether
 * eventType arrived. If it did, the primary constructor runs. If it did not, a defaults
 * constructor found by reflection and cached in a volatile field fills in the declared default.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusReadReceiptJsonAdapter(moshi: Moshi) : JsonAdapter<KusReadReceipt>() {
    @Volatile
    private var constructorRef: Constructor<KusReadReceipt>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("eventType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventType")

    override fun toString(): String = "GeneratedJsonAdapter(KusReadReceipt)"

    override fun fromJson(reader: JsonReader): KusReadReceipt {
        // Bit 0 tracks eventType, and it starts set, meaning not supplied.
        var mask0 = -1
        var eventType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "eventType", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"eventType":"typing"} gives mask0 = 0xfffffffe, so every parameter was
        // given. The cast holds because the bit is cleared only after a non-null string has been
        // stored.
        return if (mask0 == 0xfffffffe.toInt()) {
            KusReadReceipt(eventType as String)
        } else {
            val constructorRef =
                this.constructorRef
                    ?: (KusReadReceipt::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it })
            // For {} this passes null with mask -1, and the set bit makes the constructor use the
            // default "read" instead.
            constructorRef.newInstance(eventType, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: KusReadReceipt?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventType")
        stringAdapter.toJson(writer, value.eventType)
        writer.endObject()
    }
}
