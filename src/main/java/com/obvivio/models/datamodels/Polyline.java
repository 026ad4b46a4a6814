/*
 * Holds one encoded polyline string under the key encoded_polyline. This class stores it undecoded
 * and exposes no points.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * An encoded walking path to or from a fixed-route stop.
 */
public class Polyline {
    @SerializedName("encoded_polyline")
    private String encodedPolyline;

    public String getEncodedPolyline() {
        return encodedPolyline;
    }

    public void setEncodedPolyline(String encodedPolyline) {
        this.encodedPolyline = encodedPolyline;
    }

}
