/*
 * Runs a bottom sheet that shows the trip's addresses for editing and reports changes through
 * EventBSStops. The constructor wires a BottomSheetBehavior whose collapsed state hides the sheet
 * and reports isShowing(false). setAddressItemEditList must run before any edit callback, because
 * it creates the adapter that the dialog and delete paths read. Edit and add requests open
 * AddressChooseStopDialog, and its result becomes a new list passed to changeAddress before the
 * sheet collapses. Deletes send a copy of the list without the chosen entry.
 */
package com.obvivio.ui.view.viewmanager;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obvivio.R;
import com.obvivio.models.datamodels.AddressItemEdit;
import com.obvivio.ui.view.activity.MainDrawerActivity;
import com.obvivio.ui.view.adapter.AdapterEditAddress;
import com.obvivio.ui.view.components.dialog.AddressChooseStopDialog;
import com.obvivio.ui.view.interfaces.EventBSStops;
import com.obvivio.ui.view.interfaces.EventEditTextAddress;

import java.util.ArrayList;

public class BottomSheetStopAddressManager  {

    public ConstraintLayout bottomSheetAddress;
    private BottomSheetBehavior<View> sheetBehaviorAddress;
    private RecyclerView rvEditAddressStop;
    private AdapterEditAddress adapterEditAddress;
    /**
     * Set by the adapter callbacks just before the dialog opens. The dialog result reads it to
     * choose between appending a new stop and replacing the selected one.
     */
    private boolean isAddNewStop;
    private final MainDrawerActivity drawerActivity;
    private final EventBSStops eventBottomSheet;

    public BottomSheetStopAddressManager(MainDrawerActivity activity, ConstraintLayout viewBottomSheetMaster, EventBSStops eventBottomSheet){
        this.drawerActivity = activity;
        this.bottomSheetAddress = viewBottomSheetMaster;
        this.eventBottomSheet = eventBottomSheet;
        initAndShowBottomSheetAddress(viewBottomSheetMaster);
    }

    private void initAndShowBottomSheetAddress(View view) {

        rvEditAddressStop = view.findViewById(R.id.rvEditAddressStop);
        rvEditAddressStop.setLayoutManager(new LinearLayoutManager(drawerActivity));

        LinearLayout llBottomSheetAddress = view.findViewById(R.id.containerBodyAddress);
        LinearLayoutManager linearLayoutManagerAddress = new LinearLayoutManager(drawerActivity);
        linearLayoutManagerAddress.setOrientation(LinearLayoutManager.VERTICAL);

        sheetBehaviorAddress = BottomSheetBehavior.from(llBottomSheetAddress);
        sheetBehaviorAddress.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Collapsing hides the whole root layout, so expandedBottomSheet has to set it
                // visible again before expanding.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetAddress.setVisibility(View.GONE);
                    eventBottomSheet.isShowing(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }
    /**
     * Builds a new adapter over the given list on each call, using the stop limit and multi-stop
     * flag from preferenceHelper. The adapter's list is later read by index.
     */
    public void setAddressItemEditList(ArrayList<AddressItemEdit> addressItemEditList, boolean canEdit){
        adapterEditAddress = new AdapterEditAddress(addressItemEditList, drawerActivity.preferenceHelper.getTripStopsLimit(), true,false, canEdit, drawerActivity.preferenceHelper.getMultiStopEnabled()
                , new EventEditTextAddress() {
            @Override
            public void changeText(String address) {
                isAddNewStop = false;
                openDialogAddressStop(true,adapterEditAddress.positionSelectEdit,address);
            }

            @Override
            public void deleteAskOption(int position) {
                actionDeleteStop(position);
            }

            @Override
            public void addStopOnTrip() {
                isAddNewStop = true;
                // Expects a non-empty list. With 0 items the index is -1 and get throws. The last
                // entry's address seeds the dialog query.
                openDialogAddressStop(false,adapterEditAddress.addressItemEditList.size() - 1,
                        adapterEditAddress.addressItemEditList.get(adapterEditAddress.addressItemEditList.size() - 1).getAddress());
            }

            @Override
            public void isPickUpAddress(boolean isPickUp) {

            }

            @Override
            public void canDoTrip(boolean canDoIt) {

            }

            @Override
            public void focusPosition(int adapterPosition) {
            }
        });
        rvEditAddressStop.setAdapter(adapterEditAddress);
    }

    /**
     * Notifies the listener, then makes the root visible, then expands, which reverses the
     * collapse callback.
     */
    public void expandedBottomSheet(){
        this.eventBottomSheet.isShowing(true);
        this.bottomSheetAddress.setVisibility(View.VISIBLE);
        sheetBehaviorAddress.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    /**
     * The parameter named size is used as an index: the entry at that position is handed to the
     * dialog.
     */
    private void openDialogAddressStop(boolean isEditAddressInTrip, int size, String queryAddress) {
        AddressChooseStopDialog addressDialog = new AddressChooseStopDialog(drawerActivity, queryAddress, size,  adapterEditAddress.addressItemEditList.size(), new ArrayList<>(), isEditAddressInTrip, adapterEditAddress.addressItemEditList.get(size), addressChoose -> {
            ArrayList<AddressItemEdit> addressItemEdits = new ArrayList<>();
            // Adding copies every current entry and appends a new item that is not visited and not
            // in progress. For example, 3 entries become 4 and the new stop sits at index 3.
            if (isAddNewStop){
                addressItemEdits.addAll(adapterEditAddress.addressItemEditList);
                AddressItemEdit addressItemEdit = new AddressItemEdit();
                addressItemEdit.setAddress(addressChoose.getAddress());
                addressItemEdit.setLat(addressChoose.getLat());
                addressItemEdit.setLng(addressChoose.getLng());
                addressItemEdit.setVisited(false);
                addressItemEdit.setInProgress(false);
                addressItemEdits.add(addressItemEdit);
            }
            else {
                // Editing changes the adapter's own entry in place before copying, so the adapter
                // list also carries the new address and coordinates.
                AddressItemEdit addressItemEdit = adapterEditAddress.addressItemEditList.get(adapterEditAddress.positionSelectEdit);
                addressItemEdit.setAddress(addressChoose.getAddress());
                addressItemEdit.setLat(addressChoose.getLat());
                addressItemEdit.setLng(addressChoose.getLng());
                addressItemEdits.addAll(adapterEditAddress.addressItemEditList);
                addressItemEdits.set(adapterEditAddress.positionSelectEdit, addressItemEdit);
            }
            // The listener gets the dialog's chosen item rather than the list entry. Collapsing
            // afterwards triggers the hide and isShowing(false).
            eventBottomSheet.changeAddress(addressChoose,addressItemEdits);
            sheetBehaviorAddress.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });
        addressDialog.show();
    }


    public void collapse(){
        sheetBehaviorAddress.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Leaves the adapter list untouched and sends a shortened copy. For example, removing index 1
     * of 4 leaves 3 entries, and the old index 2 moves to index 1.
     */
    private void actionDeleteStop(int positionDelete) {
        AddressItemEdit addressItemEditSend = adapterEditAddress.addressItemEditList.get(positionDelete);
        ArrayList<AddressItemEdit> addressItemEdits = new ArrayList<>(adapterEditAddress.addressItemEditList);
        addressItemEdits.remove(positionDelete);
        eventBottomSheet.deletedAddress(addressItemEditSend, addressItemEdits);
    }

}
