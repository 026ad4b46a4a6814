/*
 * Reads and writes KusQuickReplyMessageTemplate as a JSON object with a "body" string and an
 * "actions" array, and passes each part to an adapter obtained from Moshi. fromJson accepts the
 * two fields in any order, skips unknown keys, and builds the template only after the object
 * closes; toJson always writes body before actions.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class KusQuickReplyMessageTemplateJsonAdapter(moshi: Moshi) :
  JsonAdapter<KusQuickReplyMessageTemplate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body", "actions")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "body")

  /**
   * Building a List<KusMessageAction> parameterized type keeps the element type, so Moshi can
   * resolve an adapter for the elements, which the raw List class alone could not carry.
   */
  private val listOfKusMessageActionAdapter:
      JsonAdapter<List<KusMessageAction>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, KusMessageAction::class.java), emptySet(),
    "actions",
  )

  override fun toString(): String = "GeneratedJsonAdapter(KusQuickReplyMessageTemplate)"

  override fun fromJson(reader: JsonReader): KusQuickReplyMessageTemplate {
    var body: String? = null
    var actions: List<KusMessageAction>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        }
        1 -> {
          actions = listOfKusMessageActionAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("actions", "actions", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null and fails here with a missing-property
    // error, which is separate from the unexpected-null error thrown when a key is present with an
    // explicit null.
    return KusQuickReplyMessageTemplate(
      body = body ?: throw Util.missingProperty("body", "body", reader),
      actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: KusQuickReplyMessageTemplate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    stringAdapter.toJson(writer, value.body)
    writer.name("actions")
    listOfKusMessageActionAdapter.toJson(writer, value.actions)
    writer.endObject()
  }
}
