/*
 * Models a payment card that Gson fills from JSON and that is parcelled between screens. The
 * two-argument constructor builds an entry with only paymentMethod and type set. writeToParcel and
 * the Parcel constructor must handle the seven fields in the same order and with the same kinds,
 * because a Parcel holds no field names and a mismatch shifts every later value.
 */
package com.obvivio.models.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A saved payment card, or, built with a name and a negative type, one of the local payment
 * options that PaymentMethodActivity lists.
 */
public class Card implements Parcelable {
    @SerializedName("_id")
    private String id;

    @SerializedName("last_four")
    private String lastFour;

    @SerializedName("card_type")
    private String cardType;

    /**
     * Kept as an int, and getIsDefault returns it unchanged, so a caller tests it against a number
     * rather than true.
     */
    @SerializedName("is_default")
    private int isDefault;

    /**
     * Defaults to false, so a card from JSON without this key counts as not failed.
     */
    @SerializedName("is_failed_card")
    private boolean isFailedCard;

    @SerializedName("payment_method")
    private String paymentMethod;

    @SerializedName("type")
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastFour() {
        return lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isFailedCard() {
        return isFailedCard;
    }

    public void setFailedCard(boolean isFailedCard) {
        this.isFailedCard = isFailedCard;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Card() {
    }

    /**
     * Leaves id, lastFour and cardType null and isDefault 0, so code that shows a card's digits
     * must check for null on entries built this way.
     */
    public Card(String paymentMethod, int type) {
        this.paymentMethod = paymentMethod;
        this.type = type;
    }

    // The wallet screen hands its cards to the payment-method screen in the intent.

    protected Card(Parcel in) {
        id = in.readString();
        lastFour = in.readString();
        cardType = in.readString();
        isDefault = in.readInt();
        // Booleans travel as one byte: written as 1 or 0, and read back as true for any nonzero
        // value.
        isFailedCard = in.readByte() != 0;
        paymentMethod = in.readString();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(lastFour);
        dest.writeString(cardType);
        dest.writeInt(isDefault);
        dest.writeByte((byte) (isFailedCard ? 1 : 0));
        dest.writeString(paymentMethod);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild cards, and arrays of them, from a Parcel. newArray only
     * allocates an array of null slots.
     */
    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };
}
