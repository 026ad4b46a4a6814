/*
 * Declares a callback that receives the modified list of stop addresses.
 */
package com.obvivio.ui.view.interfaces;

import com.obvivio.models.datamodels.AddressItemEdit;

import java.util.ArrayList;

public interface EventModifyStops {
    void listStopModify(ArrayList<AddressItemEdit> addressItemEdits);
}
