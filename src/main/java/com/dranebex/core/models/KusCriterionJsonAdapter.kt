/*
 * Handles JSON for KusCriterion, whose properties are all @Transient and so are never read or
 * written. fromJson consumes and discards every field and returns a KusCriterion with all
 * properties null. toJson always writes {}.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class KusCriterionJsonAdapter(moshi: Moshi) : JsonAdapter<KusCriterion>() {
    /**
     * With no names listed, selectName returns -1 for every key, so only the skip branch runs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    @Volatile
    private var constructorRef: Constructor<KusCriterion>? = null

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("KusCriterion")
                .append(')') }
    }

    override fun fromJson(reader: JsonReader): KusCriterion? {
        reader.beginObject()
        @Suppress("ControlFlowWithEmptyBody")
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input content never reaches the result, and each call returns a fresh all-null instance.
        return KusCriterion()
    }

    override fun toJson(writer: JsonWriter, value: KusCriterion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The value's properties are ignored, so criteria do not survive a round trip through
        // JSON.
        writer.beginObject()
        writer.endObject()
    }
}
