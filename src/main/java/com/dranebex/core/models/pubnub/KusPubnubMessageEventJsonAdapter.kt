/*
 * Converts a KusPubnubMessageEvent to and from a JSON object with the keys "name" and "eventType".
 * Both values go through one shared KusPubnubMessageEventType adapter taken from the Moshi
 * instance passed in. Reading accepts keys in any order, skips keys it does not know, and leaves
 * missing keys null. Writing always emits both keys and hands null values to the shared adapter.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusPubnubMessageEventJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusPubnubMessageEvent>() {
    /**
     * selectName returns the position in this list, so 0 means "name" and 1 means "eventType";
     * reordering it would swap the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "eventType")

    private val nullableKusPubnubMessageEventTypeAdapter:
            JsonAdapter<KusPubnubMessageEventType?> =
        moshi.adapter(KusPubnubMessageEventType::class.java, emptySet(), "name")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("KusPubnubMessageEvent")
        append(')')
    }

    override fun fromJson(reader: JsonReader): KusPubnubMessageEvent {
        var name: KusPubnubMessageEventType? = null
        var eventType: KusPubnubMessageEventType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> name = nullableKusPubnubMessageEventTypeAdapter.fromJson(reader)
                1 -> eventType = nullableKusPubnubMessageEventTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusPubnubMessageEvent(
            name = name,
            eventType = eventType
        )
    }

    /**
     * The value itself must not be null, though both of its fields may be.
     */
    override fun toJson(writer: JsonWriter, value_: KusPubnubMessageEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableKusPubnubMessageEventTypeAdapter.toJson(writer, value_.name)
        writer.name("eventType")
        nullableKusPubnubMessageEventTypeAdapter.toJson(writer, value_.eventType)
        writer.endObject()
    }
}
