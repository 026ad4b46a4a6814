/*
 * Moshi adapter for KusKeysetToken. token is required, while publishKey and subscribeKey default
 * to null, so both a bare shared-keyset token and a full organisation keyset decode. fromJson
 * marks in mask0 which keys appeared and, unless both did, builds the object through the cached
 * synthetic constructor so that absent keys take their defaults. toJson writes all three names.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusKeysetTokenJsonAdapter(moshi: Moshi) : JsonAdapter<KusKeysetToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "publishKey", "subscribeKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "publishKey")

    @Volatile
    private var constructorRef: Constructor<KusKeysetToken>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("KusKeysetToken").append(')') }

    override fun fromJson(reader: JsonReader): KusKeysetToken {
        var token: String? = null
        var publishKey: String? = null
        var subscribeKey: String? = null
        // The bits are 0x1 for token (never cleared, as token has no default), 0x2 for publishKey
        // and 0x4 for subscribeKey.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null token fails at once. An absent token fails after the object has
                // ended, on either construction path.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                1 -> {
                    publishKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    subscribeKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"token":"t"} leaves mask0 at -1, so the reflective path gives both keys null.
        // With all three names present, mask0 is 0xfffffff9 and the constructor runs directly.
        if (mask0 == 0xfffffff9.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusKeysetToken(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                publishKey = publishKey,
                subscribeKey = subscribeKey
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusKeysetToken> = this.constructorRef ?: KusKeysetToken::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The constructor is fetched before token is checked, so a response without a token still
        // caches the constructor before missingProperty is thrown.
        return localConstructor.newInstance(
            token ?: throw Util.missingProperty("token", "token", reader),
            publishKey,
            subscribeKey,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusKeysetToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("publishKey")
        nullableStringAdapter.toJson(writer, value_.publishKey)
        writer.name("subscribeKey")
        nullableStringAdapter.toJson(writer, value_.subscribeKey)
        writer.endObject()
    }
}
