/*
 * Links the vehicle list adapter to the map fragment: tapping a vehicle either makes it the
 * current vehicle or, if it isn't selectable, shows a not-approved toast. Clicking a vehicle's
 * details calls goToAddVehicleDetailActivity with false and that vehicle's id.
 */
package com.obvivio.driver.fragments

import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.adapter.VehicleSelectionAdapter
import com.obvivio.driver.models.datamodels.VehicleDetail
import com.obvivio.driver.utils.Utils

class FragmentVehicleSelectionAdapter(private val mapFragment: MapFragmentDriver, activity: MainDrawerActivityDriver,
                                      vehicleList: ArrayList<VehicleDetail>)
    : VehicleSelectionAdapter(activity, vehicleList) {
    override fun onVehicleSelect(position: Int, vehicleId: String, isSelectable: Boolean) {
        // Acts only when the fragment's list has a non-null entry at this position that isn't
        // already selected; a null selection flag counts as not selected, so tapping the current
        // vehicle again does nothing.
        if (mapFragment.listVehicle?.get(position) != null && mapFragment.listVehicle!![position]?.isIsSelected != true) {
            if (!isSelectable) {
                Utils.showToast(mapFragment.drawerActivity?.getString(R.string.message_vehicle_not_approved),
                    mapFragment.drawerActivity)
            } else {
                // The id is read from the fragment's list, not from the vehicleId argument, and
                // the vehicle is changed before the adapter moves its highlight.
                mapFragment.changeCurrentVehicle(mapFragment.listVehicle!![position]!!.id)
                mapFragment.vehicleSelectionAdapter?.changeSelection(position)
            }
        }
    }

    override fun onVehicleClick(vehicleId: String) {
        mapFragment.goToAddVehicleDetailActivity(false, vehicleId)
    }
}
