package com.obvivio.models.datamodels

import com.google.gson.annotations.SerializedName

/**
 * One tip choice, given by percentage or amount; either may be null.
 */
data class TipOptions(
    @SerializedName("percentage"  ) val percentage: Double?,
    @SerializedName("amount"      ) val amount     : Double?
)
