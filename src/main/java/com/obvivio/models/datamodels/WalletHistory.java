/*
 * Lets a wallet movement parsed by Gson be passed between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must read and write the same eleven fields in the same
 * order and with the same types, because a Parcel holds values by position rather than by name. A
 * new field therefore has to be added at the same place in both. No setters are exposed, so after
 * parsing or unparcelling the object is not changed through this class.
 */
package com.obvivio.models.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One movement of the rider's wallet: what was added (status 1) or taken (status 2), why (the
 * comment id), the balance after it and, for a movement between two currencies, the rate used.
 */
public class WalletHistory implements Parcelable {
    @SerializedName("_id")
    private String id;

    @SerializedName("unique_id")
    private int uniqueId;

    @SerializedName("wallet_status")
    private int walletStatus;

    @SerializedName("wallet_comment_id")
    private int walletCommentId;

    @SerializedName("wallet_description")
    private String walletDescription;

    @SerializedName("added_wallet")
    private double addedWallet;

    @SerializedName("total_wallet_amount")
    private double totalWalletAmount;

    @SerializedName("from_currency_code")
    private String fromCurrencyCode;

    @SerializedName("to_currency_code")
    private String toCurrencyCode;

    @SerializedName("current_rate")
    private double currentRate;

    @SerializedName("created_at")
    private String createdAt;

    public int getUniqueId() {
        return uniqueId;
    }

    public int getWalletStatus() {
        return walletStatus;
    }

    public int getWalletCommentId() {
        return walletCommentId;
    }

    public String getWalletDescription() {
        return walletDescription;
    }

    public double getAddedWallet() {
        return addedWallet;
    }

    public double getTotalWalletAmount() {
        return totalWalletAmount;
    }

    public String getFromCurrencyCode() {
        return fromCurrencyCode;
    }

    public String getToCurrencyCode() {
        return toCurrencyCode;
    }

    public double getCurrentRate() {
        return currentRate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Reads the values back in the exact order that writeToParcel wrote them; a mismatch would
     * shift every later field, for example reading the walletStatus int into uniqueId.
     */
    protected WalletHistory(Parcel in) {
        id = in.readString();
        uniqueId = in.readInt();
        walletStatus = in.readInt();
        walletCommentId = in.readInt();
        walletDescription = in.readString();
        addedWallet = in.readDouble();
        totalWalletAmount = in.readDouble();
        fromCurrencyCode = in.readString();
        toCurrencyCode = in.readString();
        currentRate = in.readDouble();
        createdAt = in.readString();
    }

    /**
     * Strings go through writeString, which also carries null, and the primitives go as int or
     * double, matching the reads in the Parcel constructor one for one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(uniqueId);
        dest.writeInt(walletStatus);
        dest.writeInt(walletCommentId);
        dest.writeString(walletDescription);
        dest.writeDouble(addedWallet);
        dest.writeDouble(totalWalletAmount);
        dest.writeString(fromCurrencyCode);
        dest.writeString(toCurrencyCode);
        dest.writeDouble(currentRate);
        dest.writeString(createdAt);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays when unparcelling; newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<WalletHistory> CREATOR = new Creator<WalletHistory>() {
        @Override
        public WalletHistory createFromParcel(Parcel in) {
            return new WalletHistory(in);
        }

        @Override
        public WalletHistory[] newArray(int size) {
            return new WalletHistory[size];
        }
    };
}
