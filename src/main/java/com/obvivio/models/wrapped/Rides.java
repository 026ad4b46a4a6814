/*
 * Gson model of ride totals bound to the keys totalKM, totalSteps and totalTrips. totalSteps is a
 * long, so it can hold step counts larger than the int fields allow.
 */
package com.obvivio.models.wrapped;

import com.google.gson.annotations.SerializedName;

public class Rides {

    @SerializedName("totalKM")
    private int totalKM;

    @SerializedName("totalSteps")
    private long totalSteps;

    @SerializedName("totalTrips")
    private int totalTrips;

    public int getTotalKM() {
        return totalKM;
    }

    public void setTotalKM(int totalKM) {
        this.totalKM = totalKM;
    }

    public long getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(long totalSteps) {
        this.totalSteps = totalSteps;
    }

    public int getTotalTrips() {
        return totalTrips;
    }

    public void setTotalTrips(int totalTrips) {
        this.totalTrips = totalTrips;
    }

    /**
     * Prints only the positive fields, placed back to back with no separator. For example, totalKM
     * 12, totalSteps 0 and totalTrips 4 give {totalKM='12'totalTrips='4'}.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append("{");

        if (totalKM > 0) {
            sb.append("totalKM");
            sb.append("=");
            sb.append("'");
            sb.append(totalKM);
            sb.append("'");
        }

        if (totalSteps > 0) {
            sb.append("totalSteps");
            sb.append("=");
            sb.append("'");
            sb.append(totalSteps);
            sb.append("'");
        }

        if (totalTrips > 0) {
            sb.append("totalTrips");
            sb.append("=");
            sb.append("'");
            sb.append(totalTrips);
            sb.append("'");
        }

        sb.append("}");

        return sb.toString();
    }
}
