/*
 * Declares callbacks for choosing a service type, a subcategory, subcategory info, and for
 * expanding a category with a location flag.
 */
package com.obvivio.ui.view.interfaces;

import com.obvivio.models.kotlin.ServiceType;
import com.obvivio.models.kotlin.Subcategory;

public interface VehicleSelect {
    void selectService(ServiceType vehicleSelected);
    void selectSubcategory(Subcategory item);
    void selectInfo(Subcategory item);
    void expandSubService(int categorySelected, boolean existLocation);
}
