/*
 * Decodes conversation envelopes in two shapes: an array envelope into a list of conversations and
 * an object envelope into one. Both overloads first capture the whole response as a JSON string
 * through a peeked reader and then read the envelope. They decode each chat_session document's
 * attributes and copy its id and relationship ids onto the result.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusConversationJsonAdapter {

  @FromJson
  fun fromJson(
    jsonReader: JsonReader,
    kusConversationAdapter: JsonAdapter<KusConversation>,
    kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>,
    jsonObjectAdapter: JsonAdapter<Any>
  ): List<KusConversation>? {
    val rawJson = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
    val arrayModel = kusArrayBaseModelAdapter.fromJson(jsonReader)
    var listOfConversations: MutableList<KusConversation>? = null
    // The list is created only when data is present, so an empty data array gives an empty list,
    // while a missing one gives null and an error log.
    arrayModel?.data?.let {

      listOfConversations = mutableListOf()

      arrayModel.data?.forEach { data ->

        if (data.type == KusModelType.CHAT_SESSION) {

          // A document whose attributes fail to decode is logged and skipped, so the remaining
          // conversations still reach the list; documents of other types are dropped without a
          // log.
          try {
            val kusConversation = kusConversationAdapter.fromJsonValue(data.attributes)
            kusConversation?.id = data.id
            kusConversation?.mergedTo = data.relationships?.mergedTo?.data?.id
            kusConversation?.brandId = data.relationships?.brand?.data?.id
            // Every conversation in the list shares the full response string, not just its own
            // element.
            kusConversation?.rawJson = rawJson

            kusConversation?.let {
              listOfConversations?.add(it)
            }
          } catch (exception: Exception) {
            KusRemoteLog.logError(
              KusConversationJsonAdapter::class.toString(),
              "Error in conversion of conversation object",
              exception
            )
            KusLog.kusLogError("Error in conversion of conversation object", exception)
          }
        }
      }

    } ?: run {
      KusRemoteLog.logError(
        KusConversationJsonAdapter::class.toString(),
        "Error in conversion of List<KusConversation>"
      )
      KusLog.kusLogError("Error in conversion of List<KusConversation>")
    }

    return listOfConversations
  }

  @FromJson
  fun fromJson(
    jsonReader: JsonReader,
    kusConversationAdapter: JsonAdapter<KusConversation>,
    kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
    jsonObjectAdapter: JsonAdapter<Any>
  ): KusConversation? {
    val rawJson =
      jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
    val objectModel = kusObjectBaseModelAdapter.fromJson(jsonReader)

    objectModel?.let {
      objectModel.data?.let { data ->
        val conversation: KusConversation?
        if (data.type == KusModelType.CHAT_SESSION) {
          conversation = kusConversationAdapter.fromJsonValue(data.attributes)
          conversation?.id = data.id
          conversation?.mergedTo = data.relationships?.mergedTo?.data?.id
          conversation?.rawJson = rawJson

          // This return exits fromJson itself, so the outer let never produces a value when data
          // is present.
          return conversation
        } else {
          KusRemoteLog.logError(
            KusConversationJsonAdapter::class.toString(),
            "Expected Document type is: chat_session. Returned Document type is: ${data.type}"
          )
          KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: chat_session. Returned Document type is: ${data.type}")
          return null
        }
      }
    } ?: return kusConversationAdapter.fromJson(rawJson)

    return null
  }
}
