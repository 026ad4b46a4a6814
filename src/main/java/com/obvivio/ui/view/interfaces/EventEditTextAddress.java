/*
 * Declares callbacks from an address-editing list: text changes, delete and add requests, pickup
 * flag, trip validity and focus position.
 */
package com.obvivio.ui.view.interfaces;

public interface EventEditTextAddress {
    void changeText(String address);
    void deleteAskOption(int position);
    void addStopOnTrip();

    void isPickUpAddress(boolean isPickUp);

    void canDoTrip(boolean validate);

    void focusPosition(int adapterPosition);
}
