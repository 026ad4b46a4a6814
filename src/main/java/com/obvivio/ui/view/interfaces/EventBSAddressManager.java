/*
 * Declares callbacks that deliver either a pair of AddressItemEdit values or a whole list of them.
 */
package com.obvivio.ui.view.interfaces;

import com.obvivio.models.datamodels.AddressItemEdit;

import java.util.ArrayList;

public interface EventBSAddressManager {
    void twoLocation(AddressItemEdit addressItemEditFirst, AddressItemEdit addressItemEditSecond);
    void listLocation(ArrayList<AddressItemEdit> addressItemEdits);
}
