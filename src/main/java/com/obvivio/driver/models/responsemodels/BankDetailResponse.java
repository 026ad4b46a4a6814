/*
 * Reads the bank-detail reply, with no setters. When bank_detail is absent, getBankDetail returns
 * null, and a missing error_code reads as 0, so callers check success and null before using the
 * account.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.driver.models.datamodels.BankDetail;

/**
 * Reply with the driver's bank account, when one was saved.
 */
public class BankDetailResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("bank_detail")
    private BankDetail bankDetail;

    public boolean isSuccess() {
        return success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public BankDetail getBankDetail() {
        return bankDetail;
    }
}
