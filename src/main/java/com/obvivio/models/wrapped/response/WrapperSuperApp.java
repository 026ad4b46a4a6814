/*
 * Gson model that binds the JSON keys 1 through 7 to seven slot fields, declared in ascending
 * order, each with its own getter and setter. A key absent from the payload leaves its slot null,
 * so callers should check what each getter returns. The key comes from @SerializedName, and
 * @Expose matters only when the Gson instance is set to exclude fields without it.
 */
package com.obvivio.models.wrapped.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WrapperSuperApp {


    @SerializedName("1")
    @Expose
    private WrapperSlide _1;

    @SerializedName("2")
    @Expose
    private WrapperSlide _2;

    @SerializedName("3")
    @Expose
    private WrapperSlide _3;

    @SerializedName("4")
    @Expose
    private WrapperSlide _4;

    @SerializedName("5")
    @Expose
    private WrapperSlide _5;

    @SerializedName("6")
    @Expose
    private WrapperSlide _6;

    @SerializedName("7")
    @Expose
    private WrapperSlide _7;

    public WrapperSlide get1() {
        return _1;
    }

    public void set1(WrapperSlide _1) {
        this._1 = _1;
    }

    public WrapperSlide get2() {
        return _2;
    }

    public void set2(WrapperSlide _2) {
        this._2 = _2;
    }

    public WrapperSlide get3() {
        return _3;
    }

    public void set3(WrapperSlide _3) {
        this._3 = _3;
    }

    public WrapperSlide get4() {
        return _4;
    }

    public void set4(WrapperSlide _4) {
        this._4 = _4;
    }

    public WrapperSlide get5() {
        return _5;
    }

    public void set5(WrapperSlide _5) {
        this._5 = _5;
    }

    public WrapperSlide get6() {
        return _6;
    }

    public void set6(WrapperSlide _6) {
        this._6 = _6;
    }

    public WrapperSlide get7() {
        return _7;
    }

    public void set7(WrapperSlide _7) {
        this._7 = _7;
    }
}
