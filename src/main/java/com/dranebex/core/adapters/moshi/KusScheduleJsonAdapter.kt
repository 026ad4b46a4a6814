/*
 * Decodes a schedule envelope through readDocument into a KusSchedule, then copies the document id
 * onto it. The id lives beside the attributes in the envelope rather than inside them. A document
 * of another type gives null.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusSchedule
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/** Builds a business schedule from a schedule document. */
class KusScheduleJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusScheduleAdapter: JsonAdapter<KusSchedule>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusSchedule? {
        return jsonReader.readDocument(
            kusScheduleAdapter, kusObjectBaseModelAdapter, KusModelType.SCHEDULE, KusScheduleJsonAdapter::class.toString()
        ) { data, _, rawJson ->
            id = data.id
        }
    }
}
