/*
 * Reads and writes KusInitialAgentMessage as a JSON object with a required "meta" object and an
 * optional "direction" string. The meta value goes to the KusInitialMessageMeta adapter obtained
 * from Moshi, so parsing recurses down to the template. fromJson tracks the defaulted direction in
 * a bit mask. It uses the plain constructor when direction was present, or Kotlin's defaults
 * constructor when it was not, so the class default applies.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusInitialAgentMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusInitialAgentMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "direction")

    private val kusInitialMessageMetaAdapter: JsonAdapter<KusInitialMessageMeta> =
            moshi.adapter(KusInitialMessageMeta::class.java, emptySet(), "meta")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "direction")

    @Volatile
    private var constructorRef: Constructor<KusInitialAgentMessage>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("KusInitialAgentMessage").append(')')
    }

     override fun fromJson(reader: JsonReader): KusInitialAgentMessage {
        // Bit 1 tracks direction, the second parameter; bit 0 belongs to meta, which has no
        // default, so that bit is never cleared.
        var mask: Int = -1
        var meta: KusInitialMessageMeta? = null
        var direction: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    meta = this.kusInitialMessageMetaAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("meta", "meta", reader)

                }
                1 -> {
                    direction = this.stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("direction", "direction", reader)
                    // Clear the bit of the defaulted "direction" parameter once it is read
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // For example, {"meta":{...},"direction":"in"} clears bit 1, giving 0xfffffffd (-3), so
        // the plain constructor runs with the values read; without "direction" the mask stays -1.
        if (mask == 0xfffffffd.toInt()) {
            return KusInitialAgentMessage(
                meta ?: throw Util.missingProperty("meta", "meta",
                 reader),
                direction as String
            )
        } else {
            // The reflective lookup of the defaults constructor happens on first need and is
            // cached in constructorRef.
            val localConstructor: Constructor<KusInitialAgentMessage> =
                this.constructorRef ?: KusInitialAgentMessage::class.java.getDeclaredConstructor(
                    KusInitialMessageMeta::class.java, String::class.java, Integer.TYPE,
                      Util.DEFAULT_CONSTRUCTOR_MARKER
                      ).also { this.constructorRef = it }
            // When "direction" was absent it is passed as null here, and the set bit makes the
            // constructor substitute "out"; a missing meta still throws on both paths.
            return localConstructor.newInstance(meta ?: throw Util.missingProperty("meta",
                 "meta", reader), direction, mask, null)
        }
    }

    /**
     * Both fields are always written, including a direction that came from the default.
     */
    override fun toJson(writer: JsonWriter, `value_`: KusInitialAgentMessage?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("meta")
        this.kusInitialMessageMetaAdapter.toJson(writer, value_.meta)
        writer.name("direction")
        this.stringAdapter.toJson(writer, value_.direction)
        writer.endObject()
    }
}
