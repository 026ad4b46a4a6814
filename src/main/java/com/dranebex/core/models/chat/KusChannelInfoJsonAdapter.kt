/*
 * Converts KusChannelInfo to and from a JSON object with a required channel and an optional
 * metaChannel. fromJson reads fields in any order and skips unknown ones. It then builds the
 * object either directly or through the cached synthetic constructor, depending on whether
 * metaChannel appeared.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusChannelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<KusChannelInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channel", "metaChannel")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "channel")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "metaChannel")

    /**
     * Holds the synthetic default constructor after its first lookup, so reflection runs only once
     * per adapter.
     */
    @Volatile
    private var constructorRef: Constructor<KusChannelInfo>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("KusChannelInfo").append(')') }

    override fun fromJson(reader: JsonReader): KusChannelInfo {
        var channel: String? = null
        var metaChannel: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null channel throws unexpectedNull here; an absent channel is caught
                // after the loop by missingProperty on either path.
                0 -> channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel", reader)
                1 -> {
                    metaChannel = nullableStringAdapter.fromJson(reader)
                    // Bit 1 matches metaChannel, the second constructor parameter; it is cleared
                    // even when the value read is null.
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
        // For example, {"channel":"c"} leaves mask0 at -1, so the reflective path runs with bit 1
        // set and metaChannel takes its default null. Adding "metaChannel":"m" gives 0xfffffffd
        // and the direct call.
        if (mask0 == 0xfffffffd.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusChannelInfo(
                channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
                metaChannel = metaChannel
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusChannelInfo> = this.constructorRef ?: KusChannelInfo::class.java.getDeclaredConstructor(
            String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot of the synthetic
        // constructor.
        return localConstructor.newInstance(
            channel ?: throw Util.missingProperty("channel", "channel", reader),
            metaChannel,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusChannelInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.name("metaChannel")
        nullableStringAdapter.toJson(writer, value_.metaChannel)
        writer.endObject()
    }
}
