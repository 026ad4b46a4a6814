/*
 * Gson fills success, error_code and the wallet_history list, with each entry a WalletHistory;
 * absent keys leave false, 0 and null.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.driver.models.datamodels.WalletHistory;

import java.util.ArrayList;

/**
 * Reply with the movements of the driver's wallet, latest first.
 */
public class WalletHistoryResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("wallet_history")
    private ArrayList<WalletHistory> walletHistory;

    public boolean isSuccess() {
        return success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the list Gson built, not a copy; null when the reply carries no wallet_history.
     */
    public ArrayList<WalletHistory> getWalletHistory() {
        return walletHistory;
    }
}
