/*
 * Callbacks from the address editing list for text changes, added or deleted stops, focus, and
 * whether a trip can proceed.
 */
package com.obvivio.interfaces;

public interface EventEditTextAddress {
    void changeText(String address);
    void isPickUpAddress(boolean isPickUpAddress);
    void addStopOnTrip();
    void deleteAskOption(int position);
    void canDoTrip(boolean moreStop);
    void focusPosition(int position);
}
