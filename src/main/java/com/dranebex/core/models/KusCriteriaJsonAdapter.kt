/*
 * Reads and writes KusCriteria JSON. The "and" and "or" keys become raw lists of maps, and
 * "andCriteria" and "orCriteria" become KusCriterion lists. fromJson records in a bitmask which
 * defaulted fields were present. If both were present, it calls the normal constructor. Otherwise
 * it uses Kotlin's default-argument constructor, found by reflection and cached, so absent lists
 * get their declared defaults.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusCriteriaJsonAdapter(moshi: Moshi) : JsonAdapter<KusCriteria>() {
    private val options: JsonReader.Options = JsonReader.Options.of("and", "or", "andCriteria",
        "orCriteria")

    /**
     * One adapter serves both raw keys. A JSON null is accepted and stored as null.
     */
    private val nullableListOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String,
        Any>>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java)
    ), emptySet(), "andCriteriaRawMap")

    private val nullableMutableListOfKusCriterionAdapter: JsonAdapter<MutableList<KusCriterion>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, KusCriterion::class.java
        ), emptySet(), "andCriteria")

    @Volatile
    private var constructorRef: Constructor<KusCriteria>? = null

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("KusCriteria").append(')') }
    }

    override fun fromJson(reader: JsonReader): KusCriteria? {
        var andCriteriaRawMap: List<Map<String, Any>>? = null
        var orCriteriaRawMap: List<Map<String, Any>>? = null
        var andCriteria: MutableList<KusCriterion>? = null
        var orCriteria: MutableList<KusCriterion>? = null
        // Every bit starts set. Bit 2 stands for andCriteria and bit 3 for orCriteria, and a set
        // bit means "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> andCriteriaRawMap = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
                1 -> orCriteriaRawMap = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
                2 -> {
                    andCriteria = nullableMutableListOfKusCriterionAdapter.fromJson(reader)
                    // Clearing the bit marks the value as supplied, even when it was a JSON null,
                    // so an explicit null overrides the empty-list default.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    orCriteria = nullableMutableListOfKusCriterionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 means bits 2 and 3 are both cleared, so both lists were present. For example,
        // if only "andCriteria" is read, the mask is 0xfffffffb. That takes the reflective path,
        // and orCriteria gets mutableListOf().
        if (mask0 == 0xfffffff3.toInt()) {
            return KusCriteria(
                andCriteriaRawMap = andCriteriaRawMap,
                orCriteriaRawMap = orCriteriaRawMap,
                andCriteria = andCriteria,
                orCriteria = orCriteria)
        } else {
            // The volatile field is read once into a local. Concurrent callers can at worst look
            // up the constructor twice.
            var constructorRef = constructorRef
            if (constructorRef == null) {
                constructorRef =
                    KusCriteria::class.java.getDeclaredConstructor(List::class.java, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // The mask tells the constructor which arguments to replace with defaults. The
            // trailing null fills the marker parameter.
            return constructorRef.newInstance(andCriteriaRawMap, orCriteriaRawMap,
                andCriteria, orCriteria, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: KusCriteria?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("and")
        nullableListOfMapOfStringAnyAdapter.toJson(writer, value.andCriteriaRawMap)
        writer.name("or")
        nullableListOfMapOfStringAnyAdapter.toJson(writer, value.orCriteriaRawMap)
        // Each typed element is written through the KusCriterion adapter, so it serializes as an
        // empty object.
        writer.name("andCriteria")
        nullableMutableListOfKusCriterionAdapter.toJson(writer, value.andCriteria)
        writer.name("orCriteria")
        nullableMutableListOfKusCriterionAdapter.toJson(writer, value.orCriteria)
        writer.endObject()
    }
}
