/*
 * Converts KusConversationDescribeNetworkPostBody to and from a JSON object whose single field
 * "custom" holds a string-keyed map. On reading, each name is matched against the prepared
 * options. The "custom" value goes to a map adapter taken from the Moshi instance at construction,
 * and any other field is skipped. Writing emits the one field through that same adapter.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KusConversationDescribeNetworkPostBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusConversationDescribeNetworkPostBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("custom")

  /**
   * Values typed Any are decoded by Moshi's generic object handling, so JSON numbers come back as
   * Double.
   */
  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "custom")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("KusConversationDescribeNetworkPostBody")
      append(')') }

  override fun fromJson(reader: JsonReader): KusConversationDescribeNetworkPostBody {
      var mutable_custom: Map<String, Any>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // A JSON null here throws instead of storing null, and a repeated "custom" key
                  // overwrites the earlier map.
                  mutable_custom = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("custom", "custom", reader)
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return KusConversationDescribeNetworkPostBody(
          custom = mutable_custom ?: throw Util.missingProperty("custom", "custom", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: KusConversationDescribeNetworkPostBody?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("custom")
      mapOfStringAnyAdapter.toJson(writer, value_.custom)
      writer.endObject()
  }
}
