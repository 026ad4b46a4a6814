/*
 * Reads and writes KusDeliveredNetworkPostBody as a JSON object with one boolean "delivered"
 * field, using Moshi's reader and writer. fromJson walks the object's names and records in a bit
 * mask which defaulted parameters it has seen. It then picks either the plain constructor or
 * Kotlin's defaults constructor. toJson always writes the field.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusDeliveredNetworkPostBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusDeliveredNetworkPostBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("delivered")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "delivered")

    /**
     * The defaults constructor is found by reflection the first time it is needed and then reused;
     * if two threads race, the lookup is only repeated.
     */
    @Volatile
    private var constructorRef: Constructor<KusDeliveredNetworkPostBody>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("KusDeliveredNetworkPostBody").append(')')
    }

     override fun fromJson(reader: JsonReader): KusDeliveredNetworkPostBody {
        // All bits set means every defaulted parameter is still missing; bit 0 stands for
        // "delivered".
        var mask: Int = -1
        var delivered: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here fails the read instead of falling back to the default.
                    delivered = this.booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("delivered", "delivered", reader)
                    // Clear the bit of the defaulted "delivered" parameter once it is read
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe (-2) only when "delivered" was read, so the plain constructor
        // gets the real value. An object like {} keeps the mask at -1 and goes to the defaults
        // constructor, which ignores the placeholder false and applies the class's own default.
        if (mask == 0xfffffffe.toInt()) {
            return KusDeliveredNetworkPostBody(delivered!!)
        } else {
            val localConstructor: Constructor<KusDeliveredNetworkPostBody> =
                this.constructorRef ?: KusDeliveredNetworkPostBody::class.java.getDeclaredConstructor(
                    Boolean::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(delivered, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, `value_`: KusDeliveredNetworkPostBody?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("delivered")
        this.booleanAdapter.toJson(writer, value_.delivered)
        writer.endObject()
    }
}
