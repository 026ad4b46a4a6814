package com.obvivio.driver.models.datamodels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One movement of the driver's wallet: what was added or taken (wallet_status 1 or 2), why
 * (wallet_comment_id), and the balance after it. It travels to the detail screen as an extra.
 */
@Parcelize
data class WalletHistory(
    @SerializedName("unique_id") var uniqueId: Int = 0,
    @SerializedName("wallet_status") var walletStatus: Int? = null,
    @SerializedName("wallet_comment_id") var walletCommentId: Int? = null,
    @SerializedName("added_wallet") var addedWallet: Double = 0.0,
    @SerializedName("total_wallet_amount") var totalWalletAmount: Double = 0.0,
    @SerializedName("from_currency_code") var fromCurrencyCode: String? = null,
    @SerializedName("to_currency_code") var toCurrencyCode: String? = null,
    @SerializedName("wallet_description") var walletDescription: String? = null,
    @SerializedName("created_at") var createdAt: String? = null
) : Parcelable
