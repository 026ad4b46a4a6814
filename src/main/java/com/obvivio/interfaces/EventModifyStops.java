/*
 * Callback delivering a modified list of AddressItemEdit stops to the listener.
 */
package com.obvivio.interfaces;

import com.obvivio.models.datamodels.AddressItemEdit;

import java.util.ArrayList;

public interface EventModifyStops {
    void listStopModify( ArrayList<AddressItemEdit> addressItemEditList);
}
