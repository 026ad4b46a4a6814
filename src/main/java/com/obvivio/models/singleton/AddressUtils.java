/*
 * Holds one process-wide instance, created eagerly, that stores the user's GPS point, a pick-up
 * address, a destination address, an ordered list of route addresses and a country string. Every
 * caller of getInstance shares this state, so one caller sees what another writes. The list is
 * read as an entry at index 0 followed by stops: getOnlyStops copies the entries from index 1 on,
 * and getStopsAsJsonArray turns those copies into a JSON array. clearAllDestinationSelected resets
 * the route fields but keeps the GPS point and the country.
 */
package com.obvivio.models.singleton;

import android.util.Log;

import com.obvivio.models.datamodels.AddressItemEdit;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressUtils {

    private final static AddressUtils addressUtils = new AddressUtils();
    /**
     * Final, so callers change its contents instead of replacing it; the getter hands out this
     * same live list, so edits made through it change the shared state.
     */
    private final ArrayList<AddressItemEdit> addressItemEditsList = new ArrayList<>();
    private AddressItemEdit latLngUserGPS;
    private AddressItemEdit addressPickUp;
    private AddressItemEdit addressDestination;
    private String currentCountry;

    private AddressUtils() {
    }

    public static AddressUtils getInstance() {
        return addressUtils;
    }

    public AddressItemEdit getLatLngUserGPS() {
        return latLngUserGPS;
    }

    public void setLatLngUserGPS(AddressItemEdit latLngUserGPS) {
        this.latLngUserGPS = latLngUserGPS;
    }

    public AddressItemEdit getAddressPickUp() {
        return addressPickUp;
    }

    public void setAddressPickUp(AddressItemEdit addressPickUp) {
        this.addressPickUp = addressPickUp;
    }

    public AddressItemEdit getAddressDestination() {
        return addressDestination;
    }

    public void setAddressDestination(AddressItemEdit addressDestination) {
        this.addressDestination = addressDestination;
    }

    public ArrayList<AddressItemEdit> getAddressItemEditsList() {
        return addressItemEditsList;
    }

    /**
     * Appends to the entries already held instead of replacing them, so calling it twice without
     * clearAllDestinationSelected in between leaves the second list after the first; a null
     * argument makes addAll throw NullPointerException.
     */
    public void setAddressItemEditsList(ArrayList<AddressItemEdit> addressItemEditsList) {
        this.addressItemEditsList.addAll(addressItemEditsList);
    }

    public String getCurrentCountry() {
        return currentCountry;
    }

    public void setCurrentCountry(String currentCountry) {
        this.currentCountry = currentCountry;
    }

    public void clearAllDestinationSelected() {
        setAddressPickUp(null);
        setAddressDestination(null);
        addressItemEditsList.clear();
    }

    /**
     * Starts at index 1, so a list of zero or one entries gives an empty result and three entries
     * give two copies. Each copy carries only lat, lng and address, so the isVisited and
     * inProgress values that makeJsonListAddressStop writes for these copies come from newly built
     * objects, not from the stored ones.
     */
    public ArrayList<AddressItemEdit> getOnlyStops() {
        ArrayList<AddressItemEdit> addressItemEdits = new ArrayList<>();

        for (int i = 1; i < addressItemEditsList.size(); i++) {
            final AddressItemEdit addressItemEdit = new AddressItemEdit();
            addressItemEdit.setLat(addressItemEditsList.get(i).getLat());
            addressItemEdit.setLng(addressItemEditsList.get(i).getLng());
            addressItemEdit.setAddress(addressItemEditsList.get(i).getAddress());
            addressItemEdits.add(addressItemEdit);
        }

        return addressItemEdits;
    }

    public JSONArray getStopsAsJsonArray() {
        return makeJsonListAddressStop(getOnlyStops());
    }

    public JSONArray makeJsonListAddressStop(ArrayList<AddressItemEdit> addressItemEditsList) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;
        // An exception thrown by put ends the loop; it is logged, and the array holding the
        // entries added before the failure is returned.
        try {
            for (AddressItemEdit addressItemEdit : addressItemEditsList) {
                jsonObject = new JSONObject();

                jsonObject.put("address", addressItemEdit.getAddress());
                jsonObject.put("lat", addressItemEdit.getLat());
                jsonObject.put("lng", addressItemEdit.getLng());
                jsonObject.put("isVisited", addressItemEdit.isVisited());
                jsonObject.put("inProgress", addressItemEdit.isInProgress());

                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
            Log.e("getStopsAsJsonArray", "Catch " + e);
        }
        return jsonArray;
    }
}
