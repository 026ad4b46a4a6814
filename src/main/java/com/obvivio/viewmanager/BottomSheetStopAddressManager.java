/*
 * Drives a bottom sheet that lists a trip's stops in an AdapterEditAddress and lets the user edit,
 * add or delete one. The constructor wires up the RecyclerView and the sheet behavior;
 * setAddressItemEditList must run before any adapter callback can fire, and expandedBottomSheet
 * shows the sheet. Edits and additions open a CustomAddressChooseStopDialog, and its result is
 * turned into a new list that goes to EventBSStops.changeAddress before the sheet collapses.
 * Deletions are reported through deletedAddress with a copy of the list that lacks the removed
 * entry. The isAddNewStop flag, set just before the dialog opens, decides whether the result is
 * appended or replaces the selected entry.
 */
package com.obvivio.viewmanager;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obvivio.MainDrawerActivity;
import com.obvivio.R;
import com.obvivio.adapter.AdapterEditAddress;
import com.obvivio.components.CustomAddressChooseStopDialog;
import com.obvivio.interfaces.EventBSStops;
import com.obvivio.interfaces.EventEditTextAddress;
import com.obvivio.models.datamodels.AddressItemEdit;

import java.util.ArrayList;

public class BottomSheetStopAddressManager {
    private final MainDrawerActivity drawerActivity;
    private AdapterEditAddress adapterEditAddress;
    private RecyclerView rvEditAddressStop;
    private BottomSheetBehavior<View> sheetBehaviorAddress;
    public  ConstraintLayout bottomSheetAddress;
    private boolean isAddNewStop ;
    private final EventBSStops eventBottomSheet ;

    public BottomSheetStopAddressManager(MainDrawerActivity drawerActivity, ConstraintLayout viewBottomSheetMaster,EventBSStops eventBottomSheet) {
        this.drawerActivity = drawerActivity;
        this.bottomSheetAddress = viewBottomSheetMaster;
        this.eventBottomSheet = eventBottomSheet;
        initAndShowBottomSheetAddress(viewBottomSheetMaster);
    }

    private void initAndShowBottomSheetAddress(View view) {

        rvEditAddressStop = view.findViewById(R.id.rvEditAddressStop);
        rvEditAddressStop.setLayoutManager(new LinearLayoutManager(drawerActivity));
        LinearLayout containerBodyAddress = view.findViewById(R.id.containerBodyAddress);
        new LinearLayoutManager(drawerActivity).setOrientation(
                RecyclerView.VERTICAL);
        sheetBehaviorAddress = BottomSheetBehavior.from(containerBodyAddress);
        sheetBehaviorAddress.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // Collapsed is the only state that hides the whole container and tells the
                // listener the sheet is gone; both collapse() and a finished dialog end up here.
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

    public void setAddressItemEditList(ArrayList<AddressItemEdit> addressItemEditList, boolean isTripAcceptedNotComplete) {


        // A fresh adapter replaces the previous one on every call, with the stop limit and the
        // multi-stop setting read from preferenceHelper.
        adapterEditAddress = new AdapterEditAddress(addressItemEditList,
                ((MainDrawerActivity) drawerActivity).preferenceHelper.getTripStopsLimit(), true
                , false, isTripAcceptedNotComplete,
                ((MainDrawerActivity) drawerActivity).preferenceHelper.getMultiStopEnabled()
                , new EventEditTextAddress() {
            @Override
            public void changeText(String address) {
                isAddNewStop = false;
                openDialogAddressStop(true, adapterEditAddress.positionSelectEdit, address);

            }

            @Override
            public void isPickUpAddress(boolean isPickUpAddress) {

            }

            @Override
            public void addStopOnTrip() {

                isAddNewStop = true;
                // The dialog starts from the last entry's index and address. With an empty list,
                // size() - 1 is -1 and get throws IndexOutOfBoundsException.
                openDialogAddressStop(false, adapterEditAddress.addressItemEditList.size() - 1, adapterEditAddress.addressItemEditList.get(adapterEditAddress.addressItemEditList.size() - 1).getAddress());

            }

            @Override
            public void deleteAskOption(int position) {
                actionDeleteStop(position);


            }

            @Override
            public void canDoTrip(boolean moreStop) {
            }

            @Override
            public void focusPosition(int position) {
            }
        });
        rvEditAddressStop.setAdapter(adapterEditAddress);
    }

    public void expandedBottomSheet() {
        // The listener is told the sheet is showing before it is made visible and expanded.
        eventBottomSheet.isShowing(true);
        bottomSheetAddress.setVisibility(View.VISIBLE);
        sheetBehaviorAddress.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void openDialogAddressStop(boolean isEditAddressInTrip, int positionSelect, String address) {
        // The selected entry is fetched at positionSelect when the dialog is built, and the dialog
        // also gets the current list size and an empty list.
        CustomAddressChooseStopDialog customAddressChooseStopDialog = new CustomAddressChooseStopDialog(drawerActivity,
                address, positionSelect, adapterEditAddress.addressItemEditList.size(),
                new ArrayList<>(), isEditAddressInTrip, adapterEditAddress.addressItemEditList.get(positionSelect), addressChoose -> {


            ArrayList<AddressItemEdit> listAddressItemEdit = new ArrayList<>();
            // The flag is read when the dialog returns, so it reflects whichever adapter action
            // opened the dialog most recently.
            if (isAddNewStop){
                listAddressItemEdit.addAll(adapterEditAddress.addressItemEditList);
                AddressItemEdit  addressItemEdit = new AddressItemEdit();
                addressItemEdit.setAddress(addressChoose.getAddress());
                addressItemEdit.setLat(addressChoose.getLat());
                addressItemEdit.setLng(addressChoose.getLng());
                addressItemEdit.setVisited(false);
                addressItemEdit.setInProgress(false);
                // For example, with three stops the new one is appended at index 3 and a
                // four-entry copy is sent, leaving the adapter's own list unchanged.
                listAddressItemEdit.add(addressItemEdit);
            } else {
                // Here the entry is changed in place, so the adapter's list already holds the new
                // address and keeps its visited and in-progress flags; the set call puts that same
                // object back at the same index.
                AddressItemEdit  addressItemEdit = adapterEditAddress.addressItemEditList.get(adapterEditAddress.positionSelectEdit);
                addressItemEdit.setAddress(addressChoose.getAddress());
                addressItemEdit.setLat(addressChoose.getLat());
                addressItemEdit.setLng(addressChoose.getLng());
                listAddressItemEdit.addAll(adapterEditAddress.addressItemEditList);
                listAddressItemEdit.set(adapterEditAddress.positionSelectEdit, addressItemEdit);
            }

            eventBottomSheet.changeAddress(addressChoose, listAddressItemEdit);
            // Collapsing triggers the state callback, which hides the container and reports
            // isShowing(false).
            sheetBehaviorAddress.setState(BottomSheetBehavior.STATE_COLLAPSED);


        });
        customAddressChooseStopDialog.show();

    }

    public void collapse() {
        sheetBehaviorAddress.setState(BottomSheetBehavior.STATE_COLLAPSED);

    }

    private void actionDeleteStop(int positionDeleteStop) {
        // For example, with stops [A, B, C] and position 1, the listener gets B and [A, C], while
        // the adapter's list still holds all three.
        AddressItemEdit addressItemEditDelete = adapterEditAddress.addressItemEditList.get(positionDeleteStop);
        ArrayList<AddressItemEdit>listAddressItemEdit = new ArrayList<>(adapterEditAddress.addressItemEditList);
        listAddressItemEdit.remove(positionDeleteStop);
        eventBottomSheet.deletedAddress(addressItemEditDelete
                , listAddressItemEdit);
    }
}
