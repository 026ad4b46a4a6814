/*
 * Holds the shared decoding path for single documents. Every per-type adapter reads its input
 * through readDocument and adds its own fill step, and attributesAs lets list entries and included
 * documents be decoded the same way.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Reads one document from its envelope {"data": {"type", "id", "attributes", "relationships"},
 * "included": [...]}: the attributes through the model's own adapter, then fill() copies what the
 * envelope holds (id, relationships, the raw JSON). A value with no "data" is the attributes alone
 * (as another envelope adapter hands them on) and is read as such. A document of another type is
 * logged and gives null.
 */
internal fun <T> JsonReader.readDocument(
    modelAdapter: JsonAdapter<T>,
    objectModelAdapter: JsonAdapter<KusObjectBaseModel>,
    expected: KusModelType,
    tag: String,
    fill: T.(data: KusModel, envelope: KusObjectBaseModel, rawJson: Any?) -> Unit = { _, _, _ -> }
): T? {
    // The input is read once into maps and lists because a JsonReader is used up as it reads, and
    // the same value must be decoded first as an envelope and then as a model.
    val rawJson = readJsonValue()
    val objectModel = objectModelAdapter.fromJsonValue(rawJson)
    // On this path fill is not run, so id and rawJson stay as the model adapter left them.
    val data = objectModel?.data ?: return modelAdapter.fromJsonValue(rawJson)
    if (data.type != expected) {
        KusRemoteLog.logError(tag, "Expected Document type is: $expected. Returned Document type is: ${data.type}")
        KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: $expected. Returned Document type is: ${data.type}")
        return null
    }
    // When the model adapter gives null, fill is skipped and null comes back.
    return modelAdapter.fromJsonValue(data.attributes)?.apply { fill(data, objectModel, rawJson) }
}

/** The attributes of a document decoded by the model's adapter. */
internal fun <T> KusModel.attributesAs(adapter: JsonAdapter<T>): T? = adapter.fromJsonValue(attributes)
