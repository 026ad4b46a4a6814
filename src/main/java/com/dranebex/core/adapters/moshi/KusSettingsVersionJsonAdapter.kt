/*
 * Decodes a settings_version envelope through readDocument, building the result from the
 * attributes only. No id or raw JSON is copied from the envelope, and an envelope of another type
 * is logged and yields null.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusSettingsVersion
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/** Builds a KusSettingsVersion from a settings_version document. */
class KusSettingsVersionJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusSettingsVersionAdapter: JsonAdapter<KusSettingsVersion>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusSettingsVersion? {
        return jsonReader.readDocument(
            kusSettingsVersionAdapter, kusObjectBaseModelAdapter, KusModelType.SETTINGS_VERSION, KusSettingsVersionJsonAdapter::class.toString()
        )
    }
}
