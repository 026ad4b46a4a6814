/*
 * A quick-reply template whose body and action list are exposed as messageBody and messageActions
 * under the QUICK_REPLY type value.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusQuickReplyMessageTemplate(val body : String,
  val actions : List<KusMessageAction>) : KusMessageTemplate(KusMessageTemplateType.QUICK_REPLY.value) {
  override val messageBody : String
    get() = body

  override val messageActions : Any
    get() = actions
}
