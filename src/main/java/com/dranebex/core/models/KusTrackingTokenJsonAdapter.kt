/*
 * Converts the session tracking token to and from JSON with Moshi. token is required, identified
 * defaults to false, and the three ids are nullable with no default. fromJson records in mask0
 * whether identified arrived. If it did, the constructor is called directly; otherwise the Kotlin
 * default-argument constructor is used, found by reflection once and cached in constructorRef.
 * Both paths throw when token is missing.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusTrackingTokenJsonAdapter(moshi: Moshi) : JsonAdapter<KusTrackingToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("trackingId", "token", "customerId", "orgId", "identified")

    /**
     * Shared by trackingId, customerId and orgId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "trackingId")

    /**
     * Kept separate from the nullable adapter because token may not be null; a JSON null for it
     * throws at the read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "identified")

    @Volatile
    private var constructorRef: Constructor<KusTrackingToken>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("KusTrackingToken").append(')') }

    override fun fromJson(reader: JsonReader): KusTrackingToken {
        var trackingId: String? = null
        var token: String? = null
        var customerId: String? = null
        var orgId: String? = null
        var identified: Boolean? = false
        // Only bit 4, identified's position in the constructor, is ever cleared. The other
        // parameters have no default, so their bits are ignored.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> trackingId = nullableStringAdapter.fromJson(reader)
                // Reading token does not touch mask0, since token has no default; its presence is
                // checked after the loop.
                1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                2 -> customerId = nullableStringAdapter.fromJson(reader)
                3 -> orgId = nullableStringAdapter.fromJson(reader)
                4 -> {
                    identified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identified", "identified", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffef is -1 with only bit 4 cleared, so identified was read. Example: {"token":"t"}
        // keeps mask0 at -1, takes the reflective path and gets identified = false with the three
        // ids null.
        if (mask0 == 0xffffffef.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusTrackingToken(
                trackingId = trackingId,
                token = token ?: throw Util.missingProperty("token", "token", reader),
                customerId = customerId,
                orgId = orgId,
                identified = identified!!
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusTrackingToken> = this.constructorRef ?: KusTrackingToken::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // token is checked again here because this path is taken when identified is absent, which
        // says nothing about token.
        return localConstructor.newInstance(
            trackingId,
            token ?: throw Util.missingProperty("token", "token", reader),
            customerId,
            orgId,
            identified,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusTrackingToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five names are written in the order of options.
        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value_.trackingId)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("customerId")
        nullableStringAdapter.toJson(writer, value_.customerId)
        writer.name("orgId")
        nullableStringAdapter.toJson(writer, value_.orgId)
        writer.name("identified")
        booleanAdapter.toJson(writer, value_.identified)
        writer.endObject()
    }
}
