/*
 * Converts a PubNub key set to and from a JSON object holding two string fields, "publishKey" and
 * "subscribeKey", and requires both. fromJson matches each name by its position in options, skips
 * unknown names, and throws if a key is null or missing. toJson writes both keys in a fixed order.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusChatSetting_PubNubKeySetJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatSetting.PubNubKeySet>() {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson, so the
     * order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("publishKey", "subscribeKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "publishKey")

    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("KusChatSetting.PubNubKeySet").append(')') }
    }

    override fun fromJson(reader: JsonReader): KusChatSetting.PubNubKeySet? {
        var publishKey: String? = null
        var subscribeKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, while the value is read. A key that
                    // never appears is caught only after endObject.
                    publishKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishKey",
                        "publishKey", reader)}
                1 -> {
                    subscribeKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribeKey",
                        "subscribeKey", reader)}
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after the whole object is consumed, so a missing key is reported only once
        // reading is finished.
        return KusChatSetting.PubNubKeySet(
            publishKey = publishKey ?: throw Util.missingProperty("publishKey", "publishKey",
                reader),
            subscribeKey = subscribeKey ?: throw Util.missingProperty("subscribeKey", "subscribeKey",
                reader))
    }

    override fun toJson(writer: JsonWriter, value: KusChatSetting.PubNubKeySet?) {
        if (value == null) {
            // Nullable values must go through nullSafe(), which handles null before this adapter
            // runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("publishKey")
        stringAdapter.toJson(writer, value.publishKey)
        writer.name("subscribeKey")
        stringAdapter.toJson(writer, value.subscribeKey)
        writer.endObject()
    }
}
