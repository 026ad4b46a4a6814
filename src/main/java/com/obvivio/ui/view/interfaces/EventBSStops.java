/*
 * Declares callbacks for a changed or deleted stop, each with the affected item and the resulting
 * list, plus a visibility flag. BottomSheetStopAddressManager calls all three.
 */
package com.obvivio.ui.view.interfaces;

import com.obvivio.models.datamodels.AddressItemEdit;

import java.util.ArrayList;

public interface EventBSStops {
    void changeAddress(AddressItemEdit addressItemEditSend, ArrayList<AddressItemEdit> addressItemList);
    void deletedAddress(AddressItemEdit addressItemEditSend, ArrayList<AddressItemEdit> addressItemEdits);
    void isShowing(boolean isShowing);
}
