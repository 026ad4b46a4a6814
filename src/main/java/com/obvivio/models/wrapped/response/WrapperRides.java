/*
 * Gson model that maps the JSON keys 1 through 7 to seven slot fields, each read and written
 * through its own getter and setter. Gson matches fields by key, so declaring them in descending
 * order does not change parsing. @SerializedName sets each key, while @Expose has an effect only
 * when Gson is built to exclude fields that lack it.
 */
package com.obvivio.models.wrapped.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WrapperRides {

    @SerializedName("7")
    @Expose
    private WrapperSlide _7;

    @SerializedName("6")
    @Expose
    private WrapperSlide _6;

    @SerializedName("5")
    @Expose
    private WrapperSlide _5;

    @SerializedName("4")
    @Expose
    private WrapperSlide _4;

    @SerializedName("3")
    @Expose
    private WrapperSlide _3;

    @SerializedName("2")
    @Expose
    private WrapperSlide _2;

    @SerializedName("1")
    @Expose
    private WrapperSlide _1;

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

    /**
     * Prints the class name, the identity hash in hex and only the _3 slot, which is written as
     * <null> when unset. For example:
     * com.obvivio.models.wrapped.response.WrapperRides@1a2b[_3=<null>].
     */
    @Override
    public String toString() {
        return WrapperRides.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + "[" +
                "_3=" + (_3 == null ? "<null>" : _3) +
                ']';
    }
}
