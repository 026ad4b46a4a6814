/*
 * Converts KusCustomerDescribeAttributes to and from JSON; all three fields are nullable and
 * default to null. The Kotlin property customAttributes travels under the JSON name custom, both
 * in options and in toJson. Each field that is read clears its bit in mask0. The direct
 * constructor runs only when all three fields were present; otherwise the cached synthetic
 * constructor fills in the rest.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusCustomerDescribeAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<KusCustomerDescribeAttributes>() {
    /**
     * Index order here is the branch order below: 0 emails, 1 phones, 2 custom. Renaming a JSON
     * key means changing it both here and in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emails", "phones", "custom")

    private val nullableListOfKusEmailAdapter: JsonAdapter<List<KusEmail>?> = moshi.adapter(Types.newParameterizedType(List::class.java, KusEmail::class.java), emptySet(), "emails")

    private val nullableListOfKusPhoneAdapter: JsonAdapter<List<KusPhone>?> = moshi.adapter(Types.newParameterizedType(List::class.java, KusPhone::class.java), emptySet(), "phones")

    /**
     * Values in the custom map come through Moshi's adapter for Any, so JSON numbers arrive as
     * Double, nested objects as maps and arrays as lists.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "customAttributes")

    @Volatile
    private var constructorRef: Constructor<KusCustomerDescribeAttributes>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("KusCustomerDescribeAttributes").append(')') }

    override fun fromJson(reader: JsonReader): KusCustomerDescribeAttributes {
        var emails: List<KusEmail>? = null
        var phones: List<KusPhone>? = null
        var customAttributes: Map<String, Any?>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    emails = nullableListOfKusEmailAdapter.fromJson(reader)
                    // A present field clears its bit even when its value is JSON null, so an
                    // explicit null and an absent key both end as null but take different paths.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    phones = nullableListOfKusPhoneAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    customAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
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
        // 0xfffffff8 is -1 with bits 0 to 2 cleared. Example: if only emails is present the mask
        // is 0xfffffffe, so phones and customAttributes come from their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusCustomerDescribeAttributes(
                emails = emails,
                phones = phones,
                customAttributes = customAttributes
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusCustomerDescribeAttributes> = this.constructorRef ?: KusCustomerDescribeAttributes::class.java.getDeclaredConstructor(
            List::class.java, List::class.java, Map::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The set bits of the mask tell the synthetic constructor which of the three passed values
        // to replace with defaults.
        return localConstructor.newInstance(
            emails,
            phones,
            customAttributes,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusCustomerDescribeAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emails")
        nullableListOfKusEmailAdapter.toJson(writer, value_.emails)
        writer.name("phones")
        nullableListOfKusPhoneAdapter.toJson(writer, value_.phones)
        writer.name("custom")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.customAttributes)
        writer.endObject()
    }
}
