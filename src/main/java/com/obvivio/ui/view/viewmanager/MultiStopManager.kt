/*
 * Connects the trip screen's stop-list bottom sheet to a dialog for modifying stops.
 * initBottomSheetAddressStop must run first; until then the show, update and collapse calls do
 * nothing. Changing or deleting a stop in the sheet opens a new AddressModifyStopDialog with the
 * whole stop list, and updateListStop later pushes list changes to both the sheet and that dialog.
 * The canAddStopOnTrip and isBidding values are read only when a dialog is created.
 */
package com.obvivio.ui.view.viewmanager

import android.view.View
import com.obvivio.databinding.FragmentTripBinding
import com.obvivio.models.datamodels.AddressItemEdit
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.dialog.AddressModifyStopDialog
import com.obvivio.ui.view.interfaces.EventBSStops
import com.obvivio.ui.view.interfaces.EventModifyStops
import java.util.ArrayList

class MultiStopManager(
    private val drawerActivity: MainDrawerActivity,
    private val bind: FragmentTripBinding?,
    private val eventModifyStops: EventModifyStops
) {
    private var bottomSheetStopAddressManager: BottomSheetStopAddressManager? = null
    private var addressModifyStopDialog: AddressModifyStopDialog? = null
    /**
     * Cached from the last show or update call, so a dialog opened later from the sheet uses the
     * same permission.
     */
    private var canAddStopOnTrip: Boolean = false
    private var isBidding: Boolean = false

    fun initBottomSheetAddressStop() {
        bottomSheetStopAddressManager = BottomSheetStopAddressManager(
            drawerActivity,
            bind?.iBottomSheetAddressStop?.bottomSheetAddressStop,
            object : EventBSStops {
                override fun isShowing(isShowing: Boolean) {
                    // The driver detail panel is hidden while the stops sheet is showing and comes
                    // back when it closes.
                    bind?.iDriverDetail?.llDriverDetail?.visibility = if (isShowing) View.GONE else View.VISIBLE
                }

                // The selected address is not used; a change and a delete both open the dialog
                // with the full list.
                override fun changeAddress(
                    addressSelect: AddressItemEdit,
                    stopsList: ArrayList<AddressItemEdit>
                ) {
                    showDialogAddressModify(stopsList)
                }

                override fun deletedAddress(
                    addressSelect: AddressItemEdit,
                    stopsList: ArrayList<AddressItemEdit>
                ) {
                    showDialogAddressModify(stopsList)
                }
            }
        )
    }

    fun showBottomSheetAddress(
        list: ArrayList<AddressItemEdit>,
        canAddStopOnTrip: Boolean
    ) {
        this.canAddStopOnTrip = canAddStopOnTrip
        bottomSheetStopAddressManager?.setAddressItemEditList(list, canAddStopOnTrip)
        bottomSheetStopAddressManager?.expandedBottomSheet()
    }


    fun updateListStop(
        list: ArrayList<AddressItemEdit>,
        canAddStopOnTrip: Boolean
    ) {
        this.canAddStopOnTrip = canAddStopOnTrip
        bottomSheetStopAddressManager?.setAddressItemEditList(list, canAddStopOnTrip)
        // This reaches only the most recently created dialog, if there is one.
        addressModifyStopDialog?.updateListStop(list)
    }


    fun collapseBottomSheetStopAddress() {
        bottomSheetStopAddressManager?.collapse()
    }

    private fun showDialogAddressModify(
        stopsList: ArrayList<AddressItemEdit>,
    ) {
        // Each call creates a new dialog and replaces the reference, so modifyStopDismiss and
        // updateListStop act on the latest one.
        addressModifyStopDialog = AddressModifyStopDialog(
            drawerActivity, stopsList, canAddStopOnTrip, isBidding, eventModifyStops
        )
        addressModifyStopDialog?.show()
    }

    fun modifyStopDismiss() {
        addressModifyStopDialog?.dismissDialog()
    }

    /**
     * This takes effect for dialogs created afterwards; an open dialog keeps the value it was
     * built with.
     */
    fun setBidding(isBidding: Boolean) {
        this.isBidding = isBidding
    }



}
