/*
 * Connects the trip screen's stop-address bottom sheet to a stop-editing dialog.
 * initBottomSheetAddressStop must run first; it creates the sheet manager with a listener that
 * hides the driver details while the sheet shows and opens the dialog when a stop is changed or
 * deleted. The latest add-stop permission and bidding flag are kept here and handed to each dialog
 * at creation. List updates reach both the sheet and the most recently opened dialog.
 */
package com.obvivio.viewmanager

import android.view.View
import com.obvivio.MainDrawerActivity
import com.obvivio.components.kotlin.CustomAddressModifyStopDialog
import com.obvivio.databinding.FragmentTripBinding
import com.obvivio.interfaces.EventBSStops
import com.obvivio.interfaces.EventModifyStops
import com.obvivio.models.datamodels.AddressItemEdit

class MultiStopManager(
  private val drawerActivity: MainDrawerActivity,
  private val bind: FragmentTripBinding?,
  private val eventModifyStops: EventModifyStops
) {
  private var bottomSheetStopAddressManager: BottomSheetStopAddressManager? = null

  private var customAddressModifyStopDialog: CustomAddressModifyStopDialog? = null

  /**
   * Updated by showBottomSheetAddress and updateListStop, and read only when a dialog is created.
   */
  private var canAddStopOnTrip: Boolean = false

  private var isBidding: Boolean = false

  fun initBottomSheetAddressStop() {
    val bottomSheetAddressStop = bind?.iBottomSheetAddressStop?.bottomSheetAddressStop
    val eventBSStops = object : EventBSStops {
      override fun isShowing(isShow: Boolean) {
        bind?.iDriverDetail?.llDriverDetail?.visibility = if (isShow) View.GONE else View.VISIBLE
      }

      override fun changeAddress(
        addressItemSelect: AddressItemEdit,
        addressItemEditList: ArrayList<AddressItemEdit>
      ) {
        // The chosen item is ignored; changing and deleting both open the same dialog over the
        // whole list.
        showDialogAddressModify(addressItemEditList)
      }

      override fun deletedAddress(
        addressItemSelect: AddressItemEdit,
        addressItemEditList: ArrayList<AddressItemEdit>
      ) {
        showDialogAddressModify(addressItemEditList)
      }
    }

    bottomSheetStopAddressManager =
      BottomSheetStopAddressManager(drawerActivity, bottomSheetAddressStop, eventBSStops)
  }

  fun showBottomSheetAddress(list: ArrayList<AddressItemEdit>, canAddStopOnTrip: Boolean) {
    this.canAddStopOnTrip = canAddStopOnTrip
    bottomSheetStopAddressManager?.setAddressItemEditList(list, canAddStopOnTrip)
    bottomSheetStopAddressManager?.expandedBottomSheet()
  }

  fun updateListStop(list: ArrayList<AddressItemEdit>, canAddStopOnTrip: Boolean) {
    this.canAddStopOnTrip = canAddStopOnTrip
    bottomSheetStopAddressManager?.setAddressItemEditList(list, canAddStopOnTrip)
    customAddressModifyStopDialog?.updateListStop(list)
  }

  fun collapseBottomSheetStopAddress() {
    bottomSheetStopAddressManager?.collapse()
  }

  private fun showDialogAddressModify(addressItemEditList: ArrayList<AddressItemEdit>) {
    // Each call builds a new dialog and replaces the reference, so modifyStopDismiss and
    // updateListStop reach only the latest one.
    customAddressModifyStopDialog = CustomAddressModifyStopDialog(
      drawerActivity,
      addressItemEditList,
      canAddStopOnTrip,
      isBidding,
      eventModifyStops
    )
    customAddressModifyStopDialog?.show()
  }

  fun modifyStopDismiss() {
    customAddressModifyStopDialog?.dismissDialog()
  }

  fun setBidding(isBidding: Boolean) {
    // Affects only dialogs opened afterwards, since an open dialog received the value it was built
    // with.
    this.isBidding = isBidding
  }
}
