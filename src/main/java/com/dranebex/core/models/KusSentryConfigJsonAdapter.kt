/*
 * Reads and writes the error-reporting config with Moshi, using a Boolean adapter for enabled and
 * a nullable String adapter for dsn. Both properties have defaults, so fromJson tracks in mask0
 * which names arrived. It builds the object directly only when both did. Otherwise it uses the
 * Kotlin default-argument constructor, found by reflection on first need and cached.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusSentryConfigJsonAdapter(moshi: Moshi) : JsonAdapter<KusSentryConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "dsn")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dsn")

    @Volatile
    private var constructorRef: Constructor<KusSentryConfig>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("KusSentryConfig").append(')') }

    override fun fromJson(reader: JsonReader): KusSentryConfig {
        // Starts at the same false as the declared default. On the reflective path an unread value
        // is ignored because its bit stays set.
        var enabled: Boolean? = false
        var dsn: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for enabled throws, since the property is a non-null Boolean; a
                    // missing name is allowed and defaults.
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    dsn = nullableStringAdapter.fromJson(reader)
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
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both names were read. Example:
        // {"enabled":true} leaves mask0 = 0xfffffffe and goes to the reflective path, where dsn
        // defaults to null.
        if (mask0 == 0xfffffffc.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusSentryConfig(
                enabled = enabled!!,
                dsn = dsn
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusSentryConfig> = this.constructorRef ?: KusSentryConfig::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // enabled is never null here, because it starts false and a read null throws.
        return localConstructor.newInstance(
            enabled,
            dsn,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusSentryConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("dsn")
        nullableStringAdapter.toJson(writer, value_.dsn)
        writer.endObject()
    }
}
