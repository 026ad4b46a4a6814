/*
 * Converts KusAssistantRule to and from JSON with Moshi, handing each property to a nested adapter
 * that the Moshi instance supplies when the adapter is constructed. fromJson reads the object one
 * key at a time into local variables and then builds the rule. toJson writes the four keys in a
 * fixed order.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
internal class KusAssistantRuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusAssistantRule>() {
  /**
   * Each name's position here must match the index in the when branches of fromJson; reordering
   * the names would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "criteria", "actions")

  /**
   * One adapter serves both name and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableKusCriteriaAdapter: JsonAdapter<KusCriteria?> =
      moshi.adapter(KusCriteria::class.java, emptySet(), "criteria")

  /**
   * The parameterized type carries the element type, which List::class.java alone cannot express.
   */
  private val nullableListOfKusAssistantActionAdapter: JsonAdapter<List<KusAssistantAction>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KusAssistantAction::class.java),
      emptySet(), "actions")

  /**
   * The capacity of 38 equals the output length: 21 characters of prefix, plus 16 for the type
   * name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("KusAssistantRule").append(')') }

  override fun fromJson(reader: JsonReader): KusAssistantRule? {
    // A key absent from the JSON leaves its property null. If a key repeats, its last value wins.
    var name: String? = null
    var id: String? = null
    var criteria: KusCriteria? = null
    var actions: List<KusAssistantAction>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> criteria = nullableKusCriteriaAdapter.fromJson(reader)
        3 -> actions = nullableListOfKusAssistantActionAdapter.fromJson(reader)
        else -> {
          // Unknown keys are skipped along with their values, so extra JSON fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusAssistantRule(
        name = name,
        id = id,
        criteria = criteria,
        actions = actions
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusAssistantRule?) {
    // A null rule cannot be written directly; callers must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("criteria")
    nullableKusCriteriaAdapter.toJson(writer, value_.criteria)
    writer.name("actions")
    nullableListOfKusAssistantActionAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }
}
