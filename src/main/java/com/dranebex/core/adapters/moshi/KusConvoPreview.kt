package com.dranebex.core.adapters.moshi

import com.squareup.moshi.JsonQualifier

/** A conversation preview: the last message's text in JSON, a KusConversationPreview in the model. */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class KusConvoPreview
