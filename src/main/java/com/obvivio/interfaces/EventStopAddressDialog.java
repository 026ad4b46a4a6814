/*
 * Callback through which a stop address dialog returns the chosen AddressItemEdit.
 */
package com.obvivio.interfaces;

import com.obvivio.models.datamodels.AddressItemEdit;

public interface EventStopAddressDialog {
   void sendAddress(AddressItemEdit address);
}
