/*
 * Moshi adapter for KusPubNubAuthBody, whose two required booleans are read with one shared
 * adapter. With no defaults there is no mask and no reflective constructor, so the constructor is
 * always called directly.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusPubNubAuthBodyJsonAdapter(moshi: Moshi) : JsonAdapter<KusPubNubAuthBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("includeOrgKeysets", "outboundChatEnabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "includeOrgKeysets")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("KusPubNubAuthBody").append(')') }

    override fun fromJson(reader: JsonReader): KusPubNubAuthBody {
        // The locals are nullable only to tell an absent field from one that was read; the built
        // object never holds null.
        var includeOrgKeysets: Boolean? = null
        var outboundChatEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either flag fails at once instead of counting as false.
                0 -> includeOrgKeysets = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includeOrgKeysets", "includeOrgKeysets", reader)
                1 -> outboundChatEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outboundChatEnabled", "outboundChatEnabled", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are checked in order, so a body missing both flags is reported as missing
        // includeOrgKeysets.
        return KusPubNubAuthBody(
            includeOrgKeysets = includeOrgKeysets ?: throw Util.missingProperty("includeOrgKeysets", "includeOrgKeysets", reader),
            outboundChatEnabled = outboundChatEnabled ?: throw Util.missingProperty("outboundChatEnabled", "outboundChatEnabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusPubNubAuthBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both flags are always written, in this order.
        writer.beginObject()
        writer.name("includeOrgKeysets")
        booleanAdapter.toJson(writer, value_.includeOrgKeysets)
        writer.name("outboundChatEnabled")
        booleanAdapter.toJson(writer, value_.outboundChatEnabled)
        writer.endObject()
    }
}
