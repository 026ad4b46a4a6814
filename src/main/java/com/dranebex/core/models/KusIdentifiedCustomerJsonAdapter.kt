/*
 * Reads and writes KusIdentifiedCustomer field by field with Moshi. fromJson collects the four
 * values into locals, then checks the required ones and builds the object; toJson writes the
 * fields in declaration order.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusIdentifiedCustomerJsonAdapter(moshi: Moshi) : JsonAdapter<KusIdentifiedCustomer>() {
    /**
     * selectName returns the index in this list, from 0 for customerId to 3 for orgId, or -1 for
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerId", "trackingId", "token", "orgId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "customerId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "trackingId")

    /**
     * The argument is only the builder's starting capacity, and the 43-character text fits within
     * it.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("KusIdentifiedCustomer").append(')') }

    override fun fromJson(reader: JsonReader): KusIdentifiedCustomer {
        var customerId: String? = null
        var trackingId: String? = null
        var token: String? = null
        var orgId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required field throws at once, and a repeated name
                // overwrites the earlier value.
                0 -> customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId", "customerId", reader)
                1 -> trackingId = nullableStringAdapter.fromJson(reader)
                2 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                3 -> orgId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field that never appeared throws here, with customerId checked before token.
        // So {"customerId": "c1"} fails on token, while a missing trackingId or orgId just stays
        // null.
        return KusIdentifiedCustomer(
            customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
            trackingId = trackingId,
            token = token ?: throw Util.missingProperty("token", "token", reader),
            orgId = orgId
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusIdentifiedCustomer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerId")
        stringAdapter.toJson(writer, value_.customerId)
        writer.name("trackingId")
        // With the writer's default of not serializing nulls, a null trackingId or orgId leaves
        // its name out of the output.
        nullableStringAdapter.toJson(writer, value_.trackingId)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("orgId")
        nullableStringAdapter.toJson(writer, value_.orgId)
        writer.endObject()
    }
}
