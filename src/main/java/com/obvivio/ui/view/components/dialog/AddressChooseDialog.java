/*
 * Full-screen dialog that picks a place by map or by search and hands the name and point to its
 * subclass. Typing in the field runs Places autocomplete into a list, and a chosen row is fetched
 * for its coordinates so the map can jump there. Each time the camera settles, its centre becomes
 * latLngSelected. Unless keepAddress is set, a Geocoder lookup on a worker thread then replaces
 * the field's text. keepAddress lets exactly one settle pass without overwriting a name the dialog
 * already holds.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.location.Address;
import android.location.Geocoder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.obvivio.databinding.DialogFavAddressBinding;
import com.obvivio.models.datamodels.AddressItemEdit;
import com.obvivio.models.datamodels.AddressUser;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.ui.view.activity.MainDrawerActivity;
import com.obvivio.ui.view.adapter.AddressAdapter;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.PreferenceHelper;
import com.obvivio.utils.Utils;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Picks a point on the map: the point under the pin at the map's centre, whose street address
 * fills the field as the rider's move of the map stops (the address handed in stays until then), or
 * a place that the field's search finds, to which the map moves. Confirming hands the address and point on
 * (setSavedData, with addressType when the point is saved as a home or work address); an address
 * being edited can be deleted (deleteAddress).
 */
public abstract class AddressChooseDialog extends Dialog {

    /**
     * Host activity. It supplies the last GPS position through addressUtils and the country code
     * that limits autocomplete.
     */
    private final MainDrawerActivity drawerActivity;
    private final DialogFavAddressBinding binding;
    /**
     * Not read here. It is handed back unchanged to setSavedData on confirm.
     */
    private final boolean isPickUpSelected;
    /**
     * Handed back to setSavedData and deleteAddress. When it is null, the delete button stays
     * hidden.
     */
    private final String addressType;
    /**
     * Null until getMapAsync delivers the map, so every camera call checks it first.
     */
    private GoogleMap googleMap;
    /**
     * The point that confirm hands on. It starts as the given latLng, then becomes the camera
     * centre after each settle or a fetched place's coordinates. It stays null if no latLng was
     * given and the map has not settled yet.
     */
    private LatLng latLngSelected;
    private final PlacesClient placesClient;
    /**
     * Autocomplete rows backing addressAdapter. The list is cleared and refilled on every
     * successful prediction response.
     */
    private final ArrayList<AddressUser> addressUserLocation = new ArrayList<>();
    private final AddressAdapter addressAdapter;
    // the next camera idle keeps the field's name (the address handed in, or the place picked)
    private boolean keepAddress;

    public AddressChooseDialog(MainDrawerActivity activity, LatLng latLng, String address, boolean isPickUpSelected,
                               String addressType, boolean isEditAddress) {
        super(activity);
        this.drawerActivity = activity;
        this.isPickUpSelected = isPickUpSelected;
        this.addressType = addressType;
        this.latLngSelected = latLng;
        // Example: opened with a saved point and its name, the first settle (after the move to
        // that point) keeps the name instead of geocoding it again. With no point or an empty
        // name, the first settle geocodes.
        this.keepAddress = latLng != null && !TextUtils.isEmpty(address);
        // Places must be initialized before createClient. The key comes from preferences, and
        // initialization is skipped if it already happened.
        if (!Places.isInitialized()) {
            Places.initialize(activity, PreferenceHelper.getInstance(activity).getGoogleAutoCompleteKey());
        }
        placesClient = Places.createClient(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogFavAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Makes the dialog fill the screen so the map gets all of it.
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }

        // Set before the text watcher is added, so the initial name does not start an autocomplete
        // query.
        binding.acFavAddress.setText(address);
        binding.containerRcvAddress.setVisibility(View.GONE);
        binding.rcvAddress.setLayoutManager(new LinearLayoutManager(activity));
        // Only a row's "ADDRESS_SELECT" action is acted on; it fetches that place's coordinates by
        // its place id.
        addressAdapter = new AddressAdapter(activity, addressUserLocation, false, false, (item, typeName) -> {
            if ("ADDRESS_SELECT".equals(typeName)) getLocationFromPlaceId(item.getPlaceId(), item.getAddressName());
        });
        binding.rcvAddress.setAdapter(addressAdapter);
        // Autocomplete runs only while the field has focus, not for the names that the dialog sets
        binding.acFavAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.acFavAddress.hasFocus()) initPlaceApiClient(editable.toString());
            }
        });
        // Delete is shown only when editing a saved address that has a type.
        binding.btnDeleteAddress.setVisibility(isEditAddress && addressType != null ? View.VISIBLE : View.GONE);
        binding.ivClearAddress.setOnClickListener(v -> binding.acFavAddress.setText(""));
        // Back closes without a choice: closeDialog(false) is called, and setSavedData is never
        // called.
        binding.ivDialogBack.setOnClickListener(v -> {
            closeDialog(false);
            dismiss();
        });
        // Delete hands the type to the subclass and dismisses without calling closeDialog.
        binding.btnDeleteAddress.setOnClickListener(v -> {
            deleteAddress(addressType);
            dismiss();
        });
        binding.ivDialogLocation.setOnClickListener(v -> {
            // Recentres on the last GPS fix when one is known and the map is ready. The camera
            // settle that follows updates the point as usual.
            AddressItemEdit gps = drawerActivity.addressUtils.getLatLngUserGPS();
            if (gps != null && googleMap != null) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(gps.getLat(), gps.getLng())));
            }
        });
        // Confirm hands on the field text, the current point and the two constructor values, then
        // calls closeDialog(true) before dismissing.
        binding.btnConfirmFavAddress.setOnClickListener(v -> {
            String text = binding.acFavAddress.getText().toString().trim();
            // without a street name the point is named by its coordinates
            if (TextUtils.isEmpty(text)) text = coordinatesOf(latLngSelected);
            setSavedData(text, latLngSelected, this.isPickUpSelected, this.addressType);
            closeDialog(true);
            dismiss();
        });

        // MapView needs its lifecycle calls forwarded. No saved state is restored here, so
        // onCreate gets null.
        binding.favAddressMapView.onCreate(null);
        binding.favAddressMapView.getMapAsync(map -> {
            googleMap = map;
            // Starts at zoom 16 on the given point. With no point, the map keeps its default
            // camera.
            if (latLngSelected != null) map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngSelected, 16f));
            // Runs whenever the camera stops, whether the rider dragged the map or the code moved
            // it.
            map.setOnCameraIdleListener(() -> {
                latLngSelected = map.getCameraPosition().target;
                if (!keepAddress) {
                    LatLng target = latLngSelected;
                    // Geocoder lookups block, so each one runs on its own thread. target is
                    // captured so the thread works on a fixed point.
                    new Thread(() -> {
                        String name = addressOf(target);
                        binding.acFavAddress.post(() -> {
                            // Drops a stale name. If the camera settled again before this lookup
                            // finished, latLngSelected has changed, and only the newer lookup's
                            // name is shown.
                            if (target.equals(latLngSelected)) binding.acFavAddress.setText(name);
                        });
                    }).start();
                }
                // The skip covers one settle only; every later settle geocodes.
                keepAddress = false;
            });
        });
    }

    /**
     * onStart and onStop forward resume and pause to the MapView while the dialog is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        binding.favAddressMapView.onResume();
    }

    @Override
    protected void onStop() {
        binding.favAddressMapView.onPause();
        super.onStop();
    }

    /**
     * Asks Places for predictions for the typed query, limited to the stored country code, and
     * shows them as rows. The list is hidden when nothing comes back. A failure is only logged and
     * leaves the old rows in place.
     */
    private void initPlaceApiClient(String query) {
        // The token is refreshed before each query, and the query uses CurrentTrip's token, which
        // getLocationFromPlaceId also sends with the fetch.
        Utils.refreshSessionToken(CurrentTrip.Companion.getInstance());
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder().setCountry(drawerActivity.preferenceHelper.getCountryCodeName().toLowerCase()).setSessionToken(CurrentTrip.Companion.getInstance().getAutocompleteSessionToken()).setQuery(query).build();
        placesClient.findAutocompletePredictions(request).addOnSuccessListener(task -> {
            addressUserLocation.clear();
            for (AutocompletePrediction prediction : task.getAutocompletePredictions()) {
                AddressUser user = new AddressUser();
                user.setPlaceId(prediction.getPlaceId());
                // Row text is "primary, secondary". Passing null gives plain text without style
                // spans.
                user.setAddressName(prediction.getPrimaryText(null) + ", " + prediction.getSecondaryText(null));
                user.setAddressType("ADDRESS_GOOGLE");
                addressUserLocation.add(user);
            }
            addressAdapter.setNewListAddress(addressUserLocation);
            binding.containerRcvAddress.setVisibility(addressUserLocation.isEmpty() ? View.GONE : View.VISIBLE);
        }).addOnFailureListener(e -> AppLog.exception("AutoComplete", e));
    }

    /**
     * Fetches only the id, name and coordinates of the chosen place and moves the map there. The
     * row's own text, not the place's NAME field, goes into the field.
     */
    private void getLocationFromPlaceId(String placeId, String nameAddress) {
        FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG))
                .setSessionToken(CurrentTrip.Companion.getInstance().getAutocompleteSessionToken()).build();
        placesClient.fetchPlace(request).addOnSuccessListener(response -> {
            // The session token is reset after the fetch, whether it succeeds or fails.
            Utils.resetSessionToken(CurrentTrip.Companion.getInstance());
            binding.containerRcvAddress.setVisibility(View.GONE);
            // Focus is cleared first so that the setText below does not start another autocomplete
            // query.
            binding.acFavAddress.clearFocus();
            binding.acFavAddress.setText(nameAddress);
            latLngSelected = response.getPlace().getLatLng();
            // Stops the camera settle caused by moveCamera from replacing the chosen name with a
            // geocoded one.
            keepAddress = true;
            if (googleMap != null) googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngSelected, 16f));
        }).addOnFailureListener(e -> {
            AppLog.exception("AutoComplete", e);
            Utils.resetSessionToken(CurrentTrip.Companion.getInstance());
        });
    }

    /**
     * Blocking reverse geocode of one point, called only from the camera-settle thread. Any
     * exception or an empty result falls back to the coordinates.
     */
    private String addressOf(LatLng latLng) {
        try {
            List<Address> found = new Geocoder(drawerActivity, Locale.getDefault())
                    .getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (found != null && !found.isEmpty()) return Utils.processAddressName(found.get(0));
        } catch (Exception e) {
            AppLog.exception("AddressChooseDialog", e);
        }
        return coordinatesOf(latLng);
    }

    /**
     * Example: (10.5, -66.25) becomes "10.50000, -66.25000". Locale.US keeps the dot as decimal
     * sign, and a null point gives an empty string.
     */
    private static String coordinatesOf(LatLng latLng) {
        return latLng == null ? "" : String.format(Locale.US, "%.5f, %.5f", latLng.latitude, latLng.longitude);
    }

    /**
     * Called on confirm. The name is the field text, or the coordinates when the field is empty.
     */
    public abstract void setSavedData(String addressName, LatLng latLng, boolean isPickUpSelected, String addressType);

    /**
     * Receives true after confirm and false after back.
     */
    public abstract void closeDialog(boolean isAddressChoose);

    public abstract void deleteAddress(String addressType);
}
