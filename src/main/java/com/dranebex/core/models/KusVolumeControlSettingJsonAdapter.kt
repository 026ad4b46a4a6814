/*
 * Reads and writes the busy-team setting with Moshi, handling enabled through a Boolean adapter
 * and customWaitMessage through a nullable String adapter. Both have defaults, so fromJson clears
 * a bit of mask0 for each name it reads. It calls the constructor directly only when both arrived.
 * Otherwise the Kotlin default-argument constructor, looked up by reflection on first use and
 * cached, fills in the absent ones.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusVolumeControlSettingJsonAdapter(moshi: Moshi) : JsonAdapter<KusVolumeControlSetting>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "customWaitMessage")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "customWaitMessage")

    @Volatile
    private var constructorRef: Constructor<KusVolumeControlSetting>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("KusVolumeControlSetting").append(')') }

    override fun fromJson(reader: JsonReader): KusVolumeControlSetting {
        var enabled: Boolean? = false
        var customWaitMessage: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // enabled accepts a missing name but not a JSON null, which throws because the
                    // property is a non-null Boolean.
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    customWaitMessage = nullableStringAdapter.fromJson(reader)
                    // An explicit null message still clears bit 1, and the null is used instead of
                    // the default, which is also null.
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
        // 0xfffffffc is -1 with bits 0 and 1 cleared. Example: {"customWaitMessage":"Soon"} gives
        // mask0 = 0xfffffffd, so the reflective constructor runs and enabled takes its default
        // false.
        if (mask0 == 0xfffffffc.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusVolumeControlSetting(
                enabled = enabled!!,
                customWaitMessage = customWaitMessage
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusVolumeControlSetting> = this.constructorRef ?: KusVolumeControlSetting::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            enabled,
            customWaitMessage,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusVolumeControlSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("customWaitMessage")
        nullableStringAdapter.toJson(writer, value_.customWaitMessage)
        writer.endObject()
    }
}
