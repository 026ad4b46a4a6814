/*
 * Converts JSON objects to KusKbCategory and back with Moshi, handing each field to a per-type
 * adapter that is resolved once when the adapter is built. fromJson reads keys in any order and
 * skips unknown ones. It records in the bitmask mask0 which of four parameters (id, disabled,
 * deleted, rawJson) were present. When all four arrived it calls the constructor directly;
 * otherwise it passes mask0 to a defaults constructor, which is found by reflection and cached in
 * constructorRef. toJson writes the twelve known fields in a fixed order.
 */
package com.dranebex.core.models.kb

import com.dranebex.core.adapters.moshi.KusDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusKbCategoryJsonAdapter(
    moshi: Moshi,
): JsonAdapter<KusKbCategory>() {

    /**
     * selectName returns the index of the matched name in this list, so the order must match the
     * when branches in fromJson, with "rawJson" at index 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "title",
    "description",
    "disabled",
    "positions",
    "categoryPositions",
    "parent",
    "createdAt",
    "updatedAt",
    "published",
    "deleted",
    "rawJson")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
    "title")

    /**
     * The boxed Boolean type lets a JSON null map to a Kotlin null instead of a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
    emptySet(), "disabled")

    /**
     * Used by both positions and categoryPositions.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
    "positions")

    /**
     * The KusDate qualifier makes Moshi pick the adapter registered for that annotation on Long
     * values; createdAt and updatedAt share it.
     */
    private val longAtKusDateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
    setOf(KusDate()), "createdAt")

    /**
     * Requesting Any gives Moshi's generic value decoding, so rawJson keeps whatever structure the
     * JSON held (object, array, scalar or null).
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
    "rawJson")

    @Volatile
    private var constructorRef: Constructor<KusKbCategory>? = null

    override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("KusKbCategory").append(')') }

    override fun fromJson(reader: JsonReader): KusKbCategory {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var disabled: Boolean? = null
        var positions: List<String>? = null
        var categoryPositions: List<String>? = null
        var parent: String? = null
        var createdAt: Long? = null
        var updatedAt: Long? = null
        var published: Boolean? = null
        var deleted: Boolean? = null
        var rawJson: Any? = null
        // mask0 starts with all bits set, and a set bit means the argument at that constructor
        // index was not supplied; reading id, disabled, deleted or rawJson clears bit 0, 3, 10 or
        // 13.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // An explicit JSON null for id throws unexpectedNull here; a missing id key is
                // handled after the loop instead.
                id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
                title = nullableStringAdapter.fromJson(reader)
            }
            2 -> {
                description = nullableStringAdapter.fromJson(reader)
            }
            3 -> {
                disabled = nullableBooleanAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> {
                // A JSON null throws unexpectedNull, while an absent key is caught after the loop
                // by missingProperty; this field clears no mask bit.
                positions = listOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("positions", "positions", reader)
            }
            5 -> {
                categoryPositions = listOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("categoryPositions", "categoryPositions", reader)
            }
            6 -> {
                parent = nullableStringAdapter.fromJson(reader)
            }
            7 -> {
                createdAt = longAtKusDateAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("createdAt", "createdAt", reader)
            }
            8 -> {
                updatedAt = longAtKusDateAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("updatedAt", "updatedAt", reader)
            }
            9 -> {
                published = nullableBooleanAdapter.fromJson(reader)
            }
            10 -> {
                deleted = nullableBooleanAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffbff.toInt()
            }
            11 -> {
                rawJson = nullableAnyAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffdfff.toInt()
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // 0xffffdbf6 is -1 with bits 0, 3, 10 and 13 cleared, so this branch runs only when all
        // four keys appeared; for example, a missing rawJson leaves mask0 at 0xfffffbf6 and the
        // reflective path runs. The id cast holds because bit 0 clears only after a non-null id is
        // assigned.
        if (mask0 == 0xffffdbf6.toInt()) {
            return KusKbCategory(id = id as kotlin.String,
            title = title,
            description = description,
            disabled = disabled,
            positions = positions ?: throw Util.missingProperty("positions", "positions", reader),
            categoryPositions = categoryPositions ?: throw Util.missingProperty("categoryPositions",
                "categoryPositions", reader), parent = parent,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
            published = published,
            deleted = deleted,
            rawJson = rawJson)
        } else {
            // The parameter types must match the declared constructor exactly, or
            // getDeclaredConstructor throws NoSuchMethodException; the trailing Int receives mask0
            // and the marker type selects the defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<KusKbCategory> =
                this.constructorRef ?:
                    KusKbCategory::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    List::class.java, List::class.java, String::class.java, Long::class.java,
                    Long::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    List::class.java, List::class.java, Any::class.java, kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments at indexes 11 and 12 have no JSON key, so null is passed with their
            // mask bits still set, leaving those values to the constructor; the last null fills
            // the marker slot.
            return localConstructor.newInstance(id, title, description, disabled,
                positions ?: throw Util.missingProperty("positions", "positions", reader),
                categoryPositions ?: throw Util.missingProperty("categoryPositions",
                "categoryPositions", reader), parent,
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader), published,
                deleted, null, null, rawJson, mask0,
            null)
        }
    }

    /**
     * A null value is rejected, so callers who need to write null must wrap the adapter with
     * nullSafe(). Nullable properties go out as JSON null, which the writer drops unless
     * serializeNulls is enabled. The two constructor parameters that have no key are never
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: KusKbCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("disabled")
        nullableBooleanAdapter.toJson(writer, value_.disabled)
        writer.name("positions")
        listOfStringAdapter.toJson(writer, value_.positions)
        writer.name("categoryPositions")
        listOfStringAdapter.toJson(writer, value_.categoryPositions)
        writer.name("parent")
        nullableStringAdapter.toJson(writer, value_.parent)
        writer.name("createdAt")
        longAtKusDateAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        longAtKusDateAdapter.toJson(writer, value_.updatedAt)
        writer.name("published")
        nullableBooleanAdapter.toJson(writer, value_.published)
        writer.name("deleted")
        nullableBooleanAdapter.toJson(writer, value_.deleted)
        writer.name("rawJson")
        nullableAnyAdapter.toJson(writer, value_.rawJson)
        writer.endObject()
    }
}
