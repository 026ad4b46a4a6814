/*
 * Turns a JSON envelope whose primary document is a satisfaction response into a KusSatisfaction.
 * It combines the response attributes, a form taken from the included documents, the linked
 * conversation id and the lockedAt time; any other document type is logged and yields null.
 */
package com.dranebex.core.adapters.moshi.chat

import com.google.gson.internal.bind.util.ISO8601Utils
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusCsatForm
import com.dranebex.core.models.chat.KusCsatResponse
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.text.ParsePosition

class KusChatSatisfactionJsonAdapter {

  @FromJson
  fun fromJson(
    jsonReader: JsonReader,
    kusSatisfactionAdapter: JsonAdapter<KusCsatResponse>,
    kusSatisfactionFormAdapter: JsonAdapter<KusCsatForm>,
    kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
    jsonObjectAdapter: JsonAdapter<Any>
  ): KusSatisfaction? {
    // peekJson reads a forked copy, so the whole tree is kept as raw maps and lists while
    // jsonReader stays at the start for the envelope read below.
    val rawJson = jsonReader.peekJson().readJsonValue()
    val objectModel = kusObjectBaseModelAdapter.fromJson(jsonReader)
    val baseModel = objectModel?.data

    var satisfaction: KusSatisfaction? = null
    if (baseModel?.type == KusModelType.SATISFACTION_RESPONSE) {

      val kusCsatResponse = kusSatisfactionAdapter.fromJsonValue(baseModel.attributes)
      val includedDocuments = objectModel?.included
      var kusCsatForm: KusCsatForm? = null

      // Every included satisfaction document is decoded, so if several are present the last one
      // wins, and each form gets the whole envelope tree as its raw JSON.
      includedDocuments?.forEach {

        if (it.type == KusModelType.SATISFACTION) {
          kusCsatForm = kusSatisfactionFormAdapter.fromJsonValue(it.attributes)
          kusCsatForm?.id = it.id

          kusCsatForm?.rawJson = rawJson
        }
      }

      val relationship = baseModel.relationships
      val conversationId = relationship?.conversation?.data?.id

      // Assumes attributes decode to a map; a missing lockedAt leaves the timestamp at 0.
      val updatedTime = (baseModel.attributes as Map<*, *>)["lockedAt"]
      // A lockedAt that is present but malformed makes parse throw, and nothing in this method
      // catches it.
      val updatedTimestamp = updatedTime?.let { ISO8601Utils.parse(it.toString(), ParsePosition(0)).time } ?: 0L

      satisfaction = KusSatisfaction(
        baseModel.id,
        rawJson,
        0,
        kusCsatResponse,
        kusCsatForm,
        conversationId,
        updatedTimestamp
      )
    } else {
      // Reached when data is missing or has another type; the error goes to both the remote and
      // local logs, and null is returned.
      KusRemoteLog.logError(
        KusChatSatisfactionJsonAdapter::class.toString(),
        "Expected Document type is: satisfaction_response. Returned Document type is: ${baseModel?.type}"
      )
      KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: satisfaction_response. Returned Document type is: ${baseModel?.type}")
    }
    return satisfaction
  }
}
