/*
 * Callback delivering a selected AddressUser together with a caller-supplied tag string.
 */
package com.obvivio.interfaces;

import com.obvivio.models.datamodels.AddressUser;

public interface EventAddress {
    void select( AddressUser addressUser , String tag);

}
