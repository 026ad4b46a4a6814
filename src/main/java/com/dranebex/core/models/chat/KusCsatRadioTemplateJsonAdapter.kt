/*
 * Converts KusCsatRadioTemplate to and from JSON with Moshi, using one delegate adapter per field
 * type, each obtained from the Moshi instance at construction. fromJson matches each key against a
 * fixed options table and collects the values in nullable locals. It builds the object only after
 * the whole JSON object is consumed, so key order in the input does not matter. toJson writes all
 * six fields in declaration order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KusCsatRadioTemplateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusCsatRadioTemplate>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay aligned with
     * the branches in fromJson; for example "isRequired" is index 2 and is handled by branch 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
			"prompt",
			"isRequired",
			"type",
			"enumeration",
			"enumerationRaw")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
			emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
			emptySet(), "isRequired")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
			emptySet(), "type")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
			emptySet(), "enumeration")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
			emptySet(), "enumerationRaw")

    override fun toString(): String = buildString(42) {
			append("GeneratedJsonAdapter(").append("KusCsatRadioTemplate").append(')') }

    override fun fromJson(reader: JsonReader): KusCsatRadioTemplate {
			var id: String? = null
			var prompt: String? = null
			var isRequired: Boolean? = null
			var type: String? = null
			var enumeration: List<String>? = null
			var enumerationRaw: List<String>? = null
			reader.beginObject()
			while (reader.hasNext()) {
				// selectName returns -1 for any key not in options, and such keys and their values
				// are skipped rather than rejected.
				when (reader.selectName(options)) {
					// An explicit JSON null for a required field throws at once, while an absent
					// key is caught only after the loop; a repeated key simply overwrites the
					// earlier value.
					0 -> id = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("id", "id", reader)
					1 -> prompt = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("prompt", "prompt", reader)
					2 -> isRequired = booleanAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("isRequired", "isRequired", reader)
					// type and enumerationRaw accept JSON null and are the only fields allowed to
					// stay null.
					3 -> type = nullableStringAdapter.fromJson(reader)
					4 -> enumeration = listOfStringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("enumeration", "enumeration", reader)
					5 -> enumerationRaw = nullableListOfStringAdapter.fromJson(reader)
					-1 -> {
						// Unknown name, skip it.
						reader.skipName()
						reader.skipValue()
					}
				}
			}
			reader.endObject()
			// Any of id, prompt, isRequired or enumeration that never appeared raises a
			// missing-property error naming that field.
			return KusCsatRadioTemplate(
					id = id ?: throw Util.missingProperty("id", "id", reader),
					prompt = prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
					isRequired = isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
					type = type,
					enumeration = enumeration ?: throw Util.missingProperty("enumeration", "enumeration", reader),
					enumerationRaw = enumerationRaw
			)
    }

    /**
     * A null value is rejected instead of being written as JSON null, so callers needing null
     * support wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: KusCsatRadioTemplate?) {
			if (value_ == null) {
				throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}
			writer.beginObject()
			writer.name("id")
			stringAdapter.toJson(writer, value_.id)
			writer.name("prompt")
			stringAdapter.toJson(writer, value_.prompt)
			writer.name("isRequired")
			booleanAdapter.toJson(writer, value_.isRequired)
			writer.name("type")
			nullableStringAdapter.toJson(writer, value_.type)
			writer.name("enumeration")
			listOfStringAdapter.toJson(writer, value_.enumeration)
			writer.name("enumerationRaw")
			nullableListOfStringAdapter.toJson(writer, value_.enumerationRaw)
			writer.endObject()
    }
}
