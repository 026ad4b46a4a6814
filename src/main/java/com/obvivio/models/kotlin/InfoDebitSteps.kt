/*
 * One titled group of step strings, used as an InfoDebit body entry.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

data class InfoDebitSteps(
    @SerializedName("title") val title: String?,
    @SerializedName("steps") val steps: List<String>?
)
