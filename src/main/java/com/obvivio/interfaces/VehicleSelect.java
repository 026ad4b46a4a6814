/*
 * Callbacks for choosing a ServiceType or a Subcategory, requesting info on a Subcategory, and
 * expanding or collapsing a sub-service by its index.
 */
package com.obvivio.interfaces;

import com.obvivio.models.kotlin.ServiceType;
import com.obvivio.models.kotlin.Subcategory;

public interface VehicleSelect {
    void selectService(ServiceType serviceType);
    void selectSubcategory(Subcategory subcategory);
    void expandSubService(int subservice, boolean show);
    void selectInfo(Subcategory subcategory);
}
