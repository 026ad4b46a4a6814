/*
 * Converts KusMessageAction to and from a JSON object with the keys displayText, value and
 * valueType, using Moshi's adapters for strings and for the value type. Reading puts each field
 * into a nullable local and uses a bit mask to record whether valueType was seen. It then calls
 * the primary constructor, or calls a reflective defaults constructor so that an absent valueType
 * becomes TEXT. Writing always emits all three keys in the same order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusMessageActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusMessageAction>() {
  /**
   * selectName returns an index into this list, so the order here must match the branches in
   * fromJson; -1 means a name that is not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayText", "value",
      "valueType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayText")

  private val kusActionValueTypeAdapter: JsonAdapter<KusActionValueType> =
      moshi.adapter(KusActionValueType::class.java, emptySet(), "valueType")

  // Cached defaults constructor, used when some properties were absent from the JSON.
  @Volatile
  private var constructorRef: Constructor<KusMessageAction>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("KusMessageAction").append(')') }

  override fun fromJson(reader: JsonReader): KusMessageAction {
    var displayText: String? = null
    var value_: String? = null
    var valueType: KusActionValueType? = null
    // All bits start set, and clearing bit 2 (value 4) marks valueType as read. Example: when
    // valueType is present, -1 and 0xfffffffb gives 0xfffffffb, which selects the direct
    // constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required string fails here, but an absent key is reported after the
        // loop as a missing property. A repeated key overwrites the earlier value.
        0 -> displayText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayText",
            "displayText", reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        2 -> {
          valueType = kusActionValueTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("valueType", "valueType", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffb.toInt()) {
      return KusMessageAction(
          displayText = displayText ?: throw Util.missingProperty("displayText", "displayText",
              reader),
          value = value_ ?: throw Util.missingProperty("value__", "value", reader),
          valueType = valueType
              ?: throw NullPointerException("null cannot be cast to non-null type com.dranebex.core.models.chat.KusActionValueType")
      )
    } else {
      // Reached only when valueType is absent; the set bit in the mask makes this constructor fill
      // in TEXT. The constructor is looked up once and kept in constructorRef, and simultaneous
      // first calls may each do the lookup.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<KusMessageAction> = this.constructorRef ?:
          KusMessageAction::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, KusActionValueType::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
              displayText ?: throw Util.missingProperty("displayText", "displayText", reader),
              value_ ?: throw Util.missingProperty("value__", "value", reader),
              valueType, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: KusMessageAction?) {
    if (value == null) {
      // A null action cannot be written directly; wrapping the adapter with nullSafe() emits JSON
      // null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayText")
    stringAdapter.toJson(writer, value.displayText)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.name("valueType")
    kusActionValueTypeAdapter.toJson(writer, value.valueType)
    writer.endObject()
  }
}
