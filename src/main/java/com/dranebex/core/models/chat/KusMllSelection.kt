/*
 * A Parcelable, JSON-mapped pair of a full path and a display name, both defaulting to empty
 * strings.
 */
package com.dranebex.core.models.chat

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter=true)
data class KusMllSelection(
  val fullPath: String = "",
  val displayName: String = ""
) : Parcelable
