/*
 * Reads and writes KusKObjectAction as a five-key JSON object using Moshi. fromJson collects each
 * field into a local and tracks in an int mask whether valueType was seen. When valueType was
 * seen, it calls the plain constructor. When valueType is absent, it calls Kotlin's defaults
 * constructor, which it finds by reflection and caches in constructorRef. toJson writes all five
 * keys in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusKObjectActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusKObjectAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("titleText", "detailsText",
        "imageUrl", "value", "valueType")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "titleText")

    /**
     * This is the same String adapter type as stringAdapter, but its results are kept even when
     * null, so detailsText and imageUrl accept a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "detailsText")

    @Volatile
    private var constructorRef: Constructor<KusKObjectAction>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("KusKObjectAction").append(')')
    }
    @Suppress("RedundantExplicitType")
    override fun fromJson(reader: JsonReader): KusKObjectAction {
        // With every bit set, every defaulted parameter still needs its default; the only bit ever
        // cleared is bit 4, which stands for valueType, the fifth parameter.
        var mask0 = -1
        var titleText: String? = null
        var detailsText: String? = null
        var imageUrl: String? = null
        var value: String? = null
        var valueType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> titleText = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleText",
                    "titleText", reader)
                1 -> detailsText = this.nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = this.nullableStringAdapter.fromJson(reader)
                3 -> value = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                    "value", reader)
                4 -> {
                    valueType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueType",
                        "valueType", reader)
                    // For example, -1 and 0x10.inv() gives -17, which is the value the check after
                    // endObject looks for.
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -17 means valueType was read, so the cast cannot fail and the ordinary
        // constructor is used.
        if (mask0 == -17) {
            @Suppress("UNCHECKED_CAST")
            return KusKObjectAction(
                titleText = titleText ?: throw Util.missingProperty("titleText", "titleText", reader),
                detailsText = detailsText,
                imageUrl = imageUrl,
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                valueType = valueType as String
            )
        } else {
            val localConstructor = this.constructorRef
            val constructor = localConstructor ?: kotlin.run {
                val newConstructor =
                    KusKObjectAction::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = newConstructor
                newConstructor
            }
            // The mask tells the constructor which parameters to replace with defaults, so a null
            // valueType becomes "kobject", and the trailing null fills the marker parameter.
            return constructor.newInstance(
                titleText ?: throw Util.missingProperty("titleText", "titleText", reader), detailsText, imageUrl,
                value ?: throw Util.missingProperty("value__", "value", reader), valueType, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusKObjectAction?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("titleText").run { this@KusKObjectActionJsonAdapter.stringAdapter.toJson(writer,
            value_.titleText) }
        // Depending on the writer's serializeNulls setting, a null detailsText or imageUrl is
        // either written as null or has its name dropped.
        writer.name("detailsText").run { this@KusKObjectActionJsonAdapter.nullableStringAdapter.toJson(writer,
            value_.detailsText) }
        writer.name("imageUrl").run { this@KusKObjectActionJsonAdapter.nullableStringAdapter.toJson(writer,
            value_.imageUrl) }
        writer.name("value").run { this@KusKObjectActionJsonAdapter.stringAdapter.toJson(writer,
            value_.value) }
        writer.name("valueType").run { this@KusKObjectActionJsonAdapter.stringAdapter.toJson(writer,
            value_.valueType) }
        writer.endObject()
    }
}
