/*
 * Reads and writes KusReadNetworkPostBody as {"read": boolean}. When the key is absent, fromJson
 * must still produce the Kotlin default, so it records in a bit mask which parameters arrived. If
 * any are missing, it calls the class's synthetic defaults constructor through reflection and
 * caches that constructor for later calls.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusReadNetworkPostBodyJsonAdapter(moshi: Moshi) : JsonAdapter<KusReadNetworkPostBody>() {
    @Volatile
    private var constructorRef: Constructor<KusReadNetworkPostBody>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("read")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "read")

    override fun toString(): String = "GeneratedJsonAdapter(KusReadNetworkPostBody)"

    override fun fromJson(reader: JsonReader): KusReadNetworkPostBody {
        // All bits set means nothing has been supplied yet; bit 0 stands for read and is cleared
        // once a non-null value is read.
        var mask0 = -1
        // This is only a placeholder: while bit 0 stays set, the defaults constructor ignores it
        // and applies true, so {} yields read = true.
        var read: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    read = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read", "read", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            KusReadNetworkPostBody(read!!)
        } else {
            // The constructor is looked up once and stored in the volatile field so other threads
            // see it. Its signature is the Boolean, then the Int mask, then the marker type.
            val constructorRef =
                this.constructorRef
                    ?: (KusReadNetworkPostBody::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it })
            constructorRef.newInstance(read, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: KusReadNetworkPostBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("read")
        booleanAdapter.toJson(writer, value.read)
        writer.endObject()
    }
}
