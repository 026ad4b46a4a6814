/*
 * Callbacks raised by the stops bottom sheet: its visibility, and a changed or deleted address
 * along with the resulting full list of stops.
 */
package com.obvivio.interfaces;

import com.obvivio.models.datamodels.AddressItemEdit;

import java.util.ArrayList;

public interface EventBSStops {
    void isShowing(boolean isShow);
    void changeAddress(AddressItemEdit addressItemEdit, ArrayList<AddressItemEdit> listAddressItemEdit);
    void deletedAddress(AddressItemEdit addressItemEdit, ArrayList<AddressItemEdit> listAddressItemEdit);

}
