/*
 * Callbacks that pass either a full list of AddressItemEdit entries or only a start and end pair.
 */
package com.obvivio.interfaces;

import com.obvivio.models.datamodels.AddressItemEdit;

import java.util.ArrayList;

public interface EventBSAddressManager {
    void listLocation(ArrayList<AddressItemEdit> listAddressItemEdit);
    void twoLocation(AddressItemEdit start,AddressItemEdit end);
}
