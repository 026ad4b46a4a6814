/*
 * Gson model of a delivery summary with four fields bound to JSON keys through @SerializedName. A
 * key missing from the payload leaves its count at 0 or its string at null. toString prints only
 * the fields that are set, and it treats a count of zero or below as unset.
 */
package com.obvivio.models.wrapped;

import com.google.gson.annotations.SerializedName;

public class Delivery {

    @SerializedName("totalOrders")
    private int totalOrders;
    @SerializedName("favoriteCommerce")
    private String favoriteCommerce;
    @SerializedName("totalOrdersFavoriteCommerce")
    private int totalOrdersFavoriteCommerce;
    /**
     * Kept as the raw string read from the payload; nothing here parses it.
     */
    @SerializedName("savedKitchenHours")
    private String savedKitchenHours;

    public int getTotalOrders() {
        return totalOrders;
    }

    public void setTotalOrders(int totalOrders) {
        this.totalOrders = totalOrders;
    }

    public String getFavoriteCommerce() {
        return favoriteCommerce;
    }

    public void setFavoriteCommerce(String favoriteCommerce) {
        this.favoriteCommerce = favoriteCommerce;
    }

    public int getTotalOrdersFavoriteCommerce() {
        return totalOrdersFavoriteCommerce;
    }

    public void setTotalOrdersFavoriteCommerce(int totalOrdersFavoriteCommerce) {
        this.totalOrdersFavoriteCommerce = totalOrdersFavoriteCommerce;
    }

    public String getSavedKitchenHours() {
        return savedKitchenHours;
    }

    public void setSavedKitchenHours(String savedKitchenHours) {
        this.savedKitchenHours = savedKitchenHours;
    }

    /**
     * Entries are joined with no separator. For example, totalOrders 3, favoriteCommerce null,
     * totalOrdersFavoriteCommerce 2 and savedKitchenHours null give
     * {totalOrders='3'totalOrdersFavoriteCommerce='2'}, and an object with nothing set gives {}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("{");

        if (totalOrders > 0) {
            sb.append("totalOrders");
            sb.append("=");
            sb.append("'");
            sb.append(totalOrders);
            sb.append("'");
        }

        if (favoriteCommerce != null) {
            sb.append("favoriteCommerce");
            sb.append("=");
            sb.append("'");
            sb.append(favoriteCommerce);
            sb.append("'");
        }

        if (totalOrdersFavoriteCommerce > 0) {
            sb.append("totalOrdersFavoriteCommerce");
            sb.append("=");
            sb.append("'");
            sb.append(totalOrdersFavoriteCommerce);
            sb.append("'");
        }

        if (savedKitchenHours != null) {
            sb.append("savedKitchenHours");
            sb.append("=");
            sb.append("'");
            sb.append(savedKitchenHours);
            sb.append("'");
        }

        sb.append("}");

        return sb.toString();
    }
}
