/*
 * Holds one earnings row as three strings, which Gson fills from title_main, title and price or
 * the setters fill directly. The price stays as text, so nothing here parses or formats a number.
 */
package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the earnings screen: its group title, its title and its formatted price.
 */
public class EarningData {

    @SerializedName("title_main")
    private String titleMain;

    @SerializedName("title")
    private String title;

    /**
     * A missing price key leaves this null, not empty.
     */
    @SerializedName("price")
    private String price;

    public String getTitleMain() {
        return titleMain;
    }

    public void setTitleMain(String titleMain) {
        this.titleMain = titleMain;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
