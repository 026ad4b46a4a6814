/*
 * Decodes a customer envelope into a KusCurrentCustomer and turns each entry of the attributes'
 * custom object into a typed KusCustomAttribute. The document is read once into a tree, which
 * serves as the raw JSON and as the source for both the envelope and the custom map. Decoding
 * errors and unexpected document types are logged and give null.
 */
package com.dranebex.core.adapters.moshi.chat

import com.google.gson.internal.bind.util.ISO8601Utils
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.models.chat.KusCustomAttribute
import com.dranebex.core.models.chat.KusCustomAttributeType
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.text.ParsePosition

class KusCurrentCustomerJsonAdapter {

  @FromJson
  fun fromJson(
    jsonReader: JsonReader,
    kusCurrentCustomerAdapter: JsonAdapter<KusCurrentCustomer>,
    kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
  ): KusCurrentCustomer? {
    // No peek is needed here, because the envelope is decoded from this tree with fromJsonValue
    // rather than from the reader.
    val rawJson = jsonReader.readJsonValue()
    val baseModel = kusObjectBaseModelAdapter.fromJsonValue(rawJson)?.data

    var customer: KusCurrentCustomer? = null
    if (baseModel?.type == KusModelType.CUSTOMER) {
      try {
        val kusCurrentCustomer = kusCurrentCustomerAdapter.fromJsonValue(baseModel.attributes)
        kusCurrentCustomer?.id = baseModel.id
        kusCurrentCustomer?.rawJson = rawJson
        kusCurrentCustomer?.createdBy = baseModel.relationships?.createdBy?.data?.id
        kusCurrentCustomer?.lastMessageUnrespondedTo =
          baseModel.relationships?.lastMessageUnrespondedTo?.data?.id

        // The custom map is read from the raw tree; if data or attributes is missing, the non-null
        // cast throws and the catch below leaves customer null.
        val data = (rawJson as Map<String, Any?>)["data"] as Map<String, Any?>?
        val attributes = data?.get("attributes") as Map<String, Any?>
        val custom = attributes["custom"] as Map<String, Any?>?
        custom?.entries?.forEach { entry ->
          kusCurrentCustomer?.customAttributes?.add(constructCustomAttribute(entry))
        }

        // This is assigned only after every step has succeeded, so a failure in the custom
        // attributes discards the whole customer.
        customer = kusCurrentCustomer

      } catch (exception: Exception) {
        KusRemoteLog.logError(
          KusCurrentCustomerJsonAdapter::class.toString(),
          "Error in conversion of current customer object",
          exception
        )
        KusLog.kusLogError("Error in conversion of current customer object", exception)
      }
    } else {
      KusRemoteLog.logError(
        KusCurrentCustomerJsonAdapter::class.toString(),
        "Expected Document type is: current customer. Returned Document type is: ${baseModel?.type}"
      )
      KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: current customer. Returned Document type is: ${baseModel?.type}")
    }

    return customer
  }

  /**
   * Classifies one custom value. Strings that parse as ISO 8601 become Date with epoch
   * milliseconds, and other strings stay String. Booleans become Bool, while null, objects and
   * arrays fall through to Undefined.
   */
  private fun constructCustomAttribute(entry: Map.Entry<String, Any?>): KusCustomAttribute {
    var value = entry.value
    if (value is String) {
      try {
        val updatedTimestamp = ISO8601Utils.parse(value, ParsePosition(0))
        value = updatedTimestamp.time
        return KusCustomAttribute(
          entry.key,
          KusCustomAttributeType.Date,
          value
        )
      } catch (exception: Exception) {
        return KusCustomAttribute(
          entry.key,
          KusCustomAttributeType.String,
          value
        )
      }
    }

    // JSON numbers arrive from readJsonValue as Double, so a custom value of 3 arrives as 3.0 and
    // is stored as Double.
    if (value is Double) {
      return KusCustomAttribute(
        entry.key,
        KusCustomAttributeType.Double,
        value
      )
    }

    if (value is Boolean) {
      return KusCustomAttribute(
        entry.key,
        KusCustomAttributeType.Bool,
        value
      )
    }

    return KusCustomAttribute(
      entry.key,
      KusCustomAttributeType.Undefined,
      entry.value
    )
  }
}
