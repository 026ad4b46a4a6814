/*
 * Moshi adapter for KusUser that handles only displayName and displayImage. id is neither read nor
 * written, so a decoded user carries the constructor's default empty id, which callers can assign
 * because id is a var. mask0 records which of the two names appeared and decides between the plain
 * constructor and the cached synthetic one.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusUserJsonAdapter(moshi: Moshi) : JsonAdapter<KusUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("displayName", "displayImage")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayName")

    @Volatile
    private var constructorRef: Constructor<KusUser>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("KusUser").append(')') }

    override fun fromJson(reader: JsonReader): KusUser {
        var displayName: String? = null
        var displayImage: String? = null
        // Bit 0x1 belongs to id and is never cleared, so the synthetic constructor always supplies
        // id's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                1 -> {
                    displayImage = nullableStringAdapter.fromJson(reader)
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
        // 0xfffffff9 means both display names appeared. Example: {"id":"u1","displayName":"Ann"}
        // skips "id" as unknown and leaves 0xfffffffd, so the user gets id "" and displayImage
        // null.
        if (mask0 == 0xfffffff9.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusUser(
                displayName = displayName,
                displayImage = displayImage
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusUser> = this.constructorRef ?: KusUser::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The leading null stands in for id and is replaced by its default, because bit 0x1 is
        // set.
        return localConstructor.newInstance(
            null,
            displayName,
            displayImage,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only the two display fields are written; id never appears in the output.
        writer.beginObject()
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("displayImage")
        nullableStringAdapter.toJson(writer, value_.displayImage)
        writer.endObject()
    }
}
