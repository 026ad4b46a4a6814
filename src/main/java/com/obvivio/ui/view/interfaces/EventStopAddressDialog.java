/*
 * Declares a callback that receives one chosen AddressItemEdit.
 */
package com.obvivio.ui.view.interfaces;

import com.obvivio.models.datamodels.AddressItemEdit;

public interface EventStopAddressDialog {
    void sendAddress(AddressItemEdit address);
}
