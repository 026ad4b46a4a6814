/*
 * Converts KusAssistant to and from JSON with publicName, avatarUrl and initialMessages. id is
 * never read or written, so a parsed assistant always has the default empty id. fromJson records
 * in mask0 which defaulted parameters were read, then chooses between a direct constructor call
 * and the cached synthetic default constructor. The name order in options sets the case numbers
 * and the mask bits follow constructor parameter positions, so both must change together with
 * KusAssistant.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusAssistantJsonAdapter(moshi: Moshi) : JsonAdapter<KusAssistant>() {
    private val options: JsonReader.Options = JsonReader.Options.of("publicName", "avatarUrl", "initialMessages")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "publicName")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "initialMessages")

    /**
     * Caches the reflective constructor after its first lookup. It is volatile so other threads
     * see the stored value; a concurrent first call only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KusAssistant>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("KusAssistant").append(')') }

    override fun fromJson(reader: JsonReader): KusAssistant {
        var publicName: String? = null
        var avatarUrl: String? = null
        var initialMessages: List<String>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> publicName = nullableStringAdapter.fromJson(reader)
                1 -> avatarUrl = nullableStringAdapter.fromJson(reader)
                2 -> {
                    initialMessages = nullableListOfStringAdapter.fromJson(reader)
                    // Bit 3 is initialMessages, the fourth constructor parameter (id is bit 0);
                    // clearing it records that this default is not needed.
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 3 can be cleared, since id is never read, so the fast path means
        // initialMessages was present, even as null. Without it, mask0 stays -1 and the reflective
        // path gives initialMessages its default null; an absent publicName or avatarUrl simply
        // stays null.
        if (mask0 == 0xfffffff7.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusAssistant(
                publicName = publicName,
                avatarUrl = avatarUrl,
                initialMessages = initialMessages
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusAssistant> = this.constructorRef ?: KusAssistant::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            null,
            publicName,
            avatarUrl,
            initialMessages,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusAssistant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("publicName")
        nullableStringAdapter.toJson(writer, value_.publicName)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("initialMessages")
        nullableListOfStringAdapter.toJson(writer, value_.initialMessages)
        writer.endObject()
    }
}
