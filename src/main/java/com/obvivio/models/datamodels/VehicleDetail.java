/*
 * Holds one vehicle's data as read from JSON by Gson, with each field bound to a key by its
 * annotation and accessors that only read or replace it.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

public class VehicleDetail {
    @SerializedName("_id")
    private String _id;

    @SerializedName("name")
    private String name;

    @SerializedName("plate_no")
    private String plate_no;

    @SerializedName("model")
    private String model;

    @SerializedName("color")
    private String color;

    /**
     * The JSON key class is a reserved word in Java, so the annotation maps it onto carClass; hex
     * likewise maps onto carHex.
     */
    @SerializedName("class")
    private String carClass;

    @SerializedName("hex")
    private String carHex;

    /**
     * The field keeps the JSON key's snake_case name; its accessors are setIsSelected and
     * isIsSelected, and a missing key leaves it false.
     */
    @SerializedName("is_selected")
    private boolean is_selected;

    public String getCarClass() {
        return carClass;
    }

    public void setCarClass(String carClass) {
        this.carClass = carClass;
    }

    public void setCarHex(String carHex){
        this.carHex = carHex;
    }
    public String getCarHex(){
        return carHex ;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public void setPlateNo(String plate_no) {
        this.plate_no = plate_no;
    }

    public String getPlateNo() {
        return plate_no;
    }

    public void setIsSelected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public boolean isIsSelected() {
        return is_selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModel() {
        return model;
    }

    /**
     * setId and getId wrap the field _id, which the annotation binds to the JSON key _id.
     */
    public void setId(String _id) {
        this._id = _id;
    }

    public String getId() {
        return _id;
    }

}
