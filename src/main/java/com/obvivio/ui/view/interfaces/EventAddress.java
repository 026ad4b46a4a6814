/*
 * Declares a selection callback that receives an AddressUser together with a string value.
 */
package com.obvivio.ui.view.interfaces;

import com.obvivio.models.datamodels.AddressUser;

public interface EventAddress {
    void select(AddressUser addressUser, String value);
}
