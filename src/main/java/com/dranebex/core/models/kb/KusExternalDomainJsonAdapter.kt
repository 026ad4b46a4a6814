/*
 * Moshi adapter for KusExternalDomain. fromJson reads hostname and verified in any order, skipping
 * other names, and uses mask0 to learn whether verified appeared. If it did, the plain constructor
 * runs; otherwise the cached synthetic constructor supplies the default, false. toJson writes both
 * names.
 */
package com.dranebex.core.models.kb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusExternalDomainJsonAdapter(moshi: Moshi) : JsonAdapter<KusExternalDomain>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hostname", "verified")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "hostname")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "verified")

    @Volatile
    private var constructorRef: Constructor<KusExternalDomain>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("KusExternalDomain").append(')') }

    override fun fromJson(reader: JsonReader): KusExternalDomain {
        var hostname: String? = null
        // hostname has no default, so a missing hostname is null and clears no bit; only bit 0x2,
        // for verified, is tracked.
        var verified: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hostname = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // A JSON null for verified is rejected rather than treated as false.
                    verified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verified", "verified", reader)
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
        // Example: {"hostname":"h"} keeps mask0 at -1, so the reflective path sets verified to
        // false. {"hostname":null,"verified":true} gives 0xfffffffd, so the constructor runs
        // directly with hostname null.
        if (mask0 == 0xfffffffd.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusExternalDomain(
                hostname = hostname,
                verified = verified!!
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusExternalDomain> = this.constructorRef ?: KusExternalDomain::class.java.getDeclaredConstructor(
            String::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The constructor was looked up with a primitive boolean parameter, so reflection unboxes
        // verified. verified cannot be null here, because it starts as false and a null read
        // throws.
        return localConstructor.newInstance(
            hostname,
            verified,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusExternalDomain?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hostname")
        nullableStringAdapter.toJson(writer, value_.hostname)
        writer.name("verified")
        booleanAdapter.toJson(writer, value_.verified)
        writer.endObject()
    }
}
