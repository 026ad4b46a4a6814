/*
 * Records a travel-mode switch. The state gets a profile list whose item count is the mode and,
 * when vehicle data is given, one item converted from it. The navigation request gets client info
 * tagged with the TRAVEL_MODE event type. Each fill runs its parent's fill first.
 */
package com.google.android.libraries.navigation.internal.request;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.camera3.NavigationRequest;
import com.google.android.libraries.navigation.internal.client.ClientInfo;
import com.google.android.libraries.navigation.internal.power.EventParamsConverter;
import com.google.android.libraries.navigation.internal.abu.routing.ProfileList;
import com.google.android.libraries.navigation.internal.abu.routing.StateOuterClass;
import com.google.android.libraries.navigation.internal.shared.ClientEventType;
import com.google.android.libraries.navigation.internal.shared.Filters;

/**
 * A request builder logging the switching of travel modes, optionally with the vehicle data.
 */
public final class TravelModeRequest extends RequestBuilder2 {

    private final Filters.FilterTree vehicle;
    private final int mode;

    /**
     * The vehicle may be null; only the mode is required for a fill.
     */
    public TravelModeRequest(int mode, Authenticator authenticator,  Filters.FilterTree vehicle) {
        super(authenticator.getContext());
        this.vehicle = vehicle;
        this.mode = mode;
    }

    @Override
    final synchronized void fillState(StateOuterClass.Builder builder) {
        super.fillState(builder);
        ProfileList.Builder profile = ProfileList.newBuilder()
                .setItemCount(mode);
        // A null vehicle leaves the list without items rather than failing.
        if (vehicle != null) {
            profile.addItems(EventParamsConverter.convert(vehicle));
        }
        builder.setOptions(profile);
    }

    @Override
    final synchronized void fillState(NavigationRequest.NavigationRequestBuilder builder) {
        super.fillState(builder);
        // Built after the parent fill, so this client info is what the request holds when the fill
        // returns.
        ClientInfo rasterization = newClientInfoBuilder()
                .setEventType(ClientEventType.TRAVEL_MODE.number)
                .build();
        builder.setClientInfo(rasterization);
    }

}
