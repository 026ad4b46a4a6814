/*
 * Reads and writes KusConversationEndNetworkPostBody as a JSON object with "locked" and
 * "lockReason". While reading, a bitmask records whether "locked" appeared. If it did, the class
 * constructor is called directly; otherwise a reflective Kotlin default-arguments constructor is
 * used so the declared default of true applies. That constructor is looked up once and kept in
 * constructorRef, and writing always emits both fields.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusConversationEndNetworkPostBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusConversationEndNetworkPostBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("locked", "lockReason")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "locked")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lockReason")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("KusConversationEndNetworkPostBody")
      append(')') }

  override fun fromJson(reader: JsonReader): KusConversationEndNetworkPostBody {
      // This false is only a placeholder: if "locked" never appears it is passed but ignored,
      // because the set mask bit makes the constructor use the default true.
      var mutable_locked: Boolean? = false
      var mutable_lockReason: String? = null
      // Bit 0 is cleared once "locked" has been read; a set bit means the default is used.
      val mask0 = IntArray(1) { -1 }
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  mutable_locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked", "locked", reader)
                  mask0[0] = mask0[0] and 1.inv()
              }
              1 -> {
                  mutable_lockReason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockReason", "lockReason", reader)
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // 1.inv() is -2, every bit set except bit 0. For example, {"locked":false,"lockReason":"x"}
      // gives -2 and takes this direct path, while {"lockReason":"x"} leaves -1 and goes to the
      // default path, giving locked = true.
      return if (mask0[0] == 1.inv()) {
          KusConversationEndNetworkPostBody(
              locked = mutable_locked!!,
              lockReason = mutable_lockReason ?: throw Util.missingProperty("lockReason",
              "lockReason", reader)
          )
      } else {
          // The reflective lookup runs only on the first default-path read, and later reads reuse
          // constructorRef.
          val localConstructor: Constructor<KusConversationEndNetworkPostBody> = constructorRef ?:
              KusConversationEndNetworkPostBody::class.java.getDeclaredConstructor(
              Boolean::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
          // With bit 0 still set, the mask makes the constructor drop the placeholder locked and
          // use true. The final null fills the marker parameter, and a missing lockReason still
          // throws.
          localConstructor.newInstance(
              mutable_locked,
              mutable_lockReason ?: throw Util.missingProperty("lockReason", "lockReason", reader),
              mask0[0],
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: KusConversationEndNetworkPostBody?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("locked")
      booleanAdapter.toJson(writer, value_.locked)
      writer.name("lockReason")
      stringAdapter.toJson(writer, value_.lockReason)
      writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<KusConversationEndNetworkPostBody>? = null
}
