package com.dranebex.core.adapters.moshi

import com.squareup.moshi.JsonQualifier

/** A date that may be null: ISO 8601 text in JSON, milliseconds since the epoch in the model. */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class KusOptionalDate
