/*
 * Reads and writes KusMessagePage as a JSON object whose only known key, data, holds an untyped
 * list decoded by Moshi's List<Any> adapter. Any other key is skipped.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class KusMessagePageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusMessagePage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "data")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("KusMessagePage").append(')') }

  override fun fromJson(reader: JsonReader): KusMessagePage {
    var data: List<Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so a missing data key and an explicit JSON null both leave
        // data null. If the key is repeated, the last value is kept.
        0 -> data = nullableListOfAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusMessagePage(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: KusMessagePage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // A null list is passed through, so whether the data key appears depends on the writer's
    // serializeNulls setting.
    nullableListOfAnyAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
