/*
 * Lets the user pick the address for a pickup or stop point and returns it through the
 * stop-address callback when the confirm button is tapped. The list first shows the saved
 * addresses passed in, then replaces them with the server's saved addresses for a logged-in user,
 * and swaps in Places autocomplete predictions as the user types. A selection becomes the current
 * address in one of three ways: a saved address is used as is, a prediction has its coordinates
 * fetched by place id, or a point is picked on the map dialog. Each path sets the current address,
 * writes it into the field and enables the confirm button. The clear button drops the selection
 * and disables confirm again.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.obvivio.R;
import com.obvivio.models.datamodels.AddressItemEdit;
import com.obvivio.models.datamodels.AddressUser;
import com.obvivio.models.responsemodels.SaveAddressResponse;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.parse.ParseContent;
import com.obvivio.ui.view.activity.MainDrawerActivity;
import com.obvivio.ui.view.adapter.AddressAdapter;
import com.obvivio.ui.view.interfaces.EventStopAddressDialog;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.KeyboardManager;
import com.obvivio.utils.PreferenceHelper;
import com.obvivio.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressChooseStopDialog extends Dialog {

    /**
     * Receives the chosen address when the user confirms.
     */
    private final EventStopAddressDialog eventStopAddressDialog;
    private final MainDrawerActivity drawerActivity;
    /**
     * Index of the point being edited: 0 is the pickup, and any other value is a stop or the
     * destination.
     */
    private final int positionStop;
    /**
     * Number of points in the trip. It is compared with positionStop to tell intermediate stops,
     * which get a tinted pin, from the last point.
     */
    private final int sizeListAddress;

    /**
     * Current selection sent on confirm. It is null until a list item, a fetched place or a map
     * point sets it, and the clear button sets it back to null.
     */
    private AddressItemEdit addressItemEdit;
    private final String textDefault;
    /**
     * Saved addresses shown when no query results apply. Only entries with a non-empty name are
     * kept.
     */
    private final ArrayList<AddressUser> addressUsersDefault = new ArrayList<>();
    /**
     * Latest autocomplete results. The list is cleared and refilled on each non-empty prediction
     * response.
     */
    private final ArrayList<AddressUser> addressUserLocation = new ArrayList<>();
    private final PlacesClient placesClient;
    private final boolean isEditAddressInTrip;
    /**
     * Starting address and coordinates used only to centre the map picker.
     */
    private final AddressItemEdit addressItemEditInitial;
    private AddressAdapter addressAdapter;
    private EditText editTextAddress;
    private LinearLayout containerNotFoundAddress;
    private RecyclerView rvDestinationAddressChoose;
    private TextView buttonAddressConfirm;

    public AddressChooseStopDialog(MainDrawerActivity activity, String addressUser, int position, int sizeListAddress, ArrayList<AddressUser> listDefaultAddress, boolean isEditAddressInTrip, AddressItemEdit addressItemEdit, EventStopAddressDialog eventStopAddressDialog) {
        // The light no-title theme plus the match-parent window size make the dialog full screen.
        super(activity, android.R.style.Theme_Light_NoTitleBar);
        this.drawerActivity = activity;
        this.positionStop = position;
        this.sizeListAddress = sizeListAddress;

        this.textDefault = addressUser;
        this.isEditAddressInTrip = isEditAddressInTrip;

        this.addressItemEditInitial = addressItemEdit;
        this.eventStopAddressDialog = eventStopAddressDialog;

        // Places may only be initialized once per process, so it is set up with the stored
        // autocomplete key only if nothing has initialized it yet.
        if (!Places.isInitialized()) {
            Places.initialize(this.drawerActivity, PreferenceHelper.getInstance(this.drawerActivity).getGoogleAutoCompleteKey());
        }

        placesClient = Places.createClient(this.drawerActivity);

        processListDefault(listDefaultAddress);

        setContentView(R.layout.dialog_address_stop_choose);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // With adjust-resize the keyboard shrinks the layout instead of covering the list and the
        // confirm button.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Copies entries whose name is non-empty, walking indices 0 to size-2, so the list's last
     * entry is never copied. An empty list copies nothing.
     */
    private void processListDefault(ArrayList<AddressUser> listDefaultAddress) {
        for (int i = 0; i < listDefaultAddress.size() - 1; i++) {
            if (!listDefaultAddress.get(i).getAddressName().isEmpty()) {
                this.addressUsersDefault.add(listDefaultAddress.get(i));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImageView ivBack;
        TextView tvTitle;
        ImageView ivPinPickup;
        ImageView btnEditAction;
        LinearLayout buttonPutLocationOnMap;

        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        ivPinPickup = findViewById(R.id.ivPinPickup);
        this.editTextAddress = findViewById(R.id.editTextAddress);
        btnEditAction = findViewById(R.id.buttonEditAction);
        containerNotFoundAddress = findViewById(R.id.containerNotFoundAddress);
        rvDestinationAddressChoose = findViewById(R.id.rvDestinationAddressChoose);
        buttonAddressConfirm = findViewById(R.id.buttonAddressConfirm);
        buttonPutLocationOnMap = findViewById(R.id.buttonPutLocationOnMap);

        this.editTextAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // Queries run only while the field has focus. Focus is requested before the
                // default text is set, so that text, and any later setText after a selection, can
                // also start a query if the field holds focus.
                if (AddressChooseStopDialog.this.editTextAddress.hasFocus()) {
                    initPlaceApiClient(editable.toString());
                }
            }
        });

        this.editTextAddress.requestFocus();

        this.editTextAddress.setText(textDefault);

        this.editTextAddress.setSelection((int) this.editTextAddress.getText().toString().codePoints().count());

        ivBack.setOnClickListener(view -> {
            AddressChooseStopDialog.this.dismiss();
        });

        // Position 0 gets the pickup icon, hint and background. Every other position gets the
        // destination styling.
        if (positionStop == 0) {
            ivPinPickup.setImageDrawable(AppCompatResources.getDrawable(drawerActivity,R.drawable.ic_point_pickup));
            this.editTextAddress.setHint(drawerActivity.getString(R.string.text_pick_up_location));
            this.editTextAddress.setBackground(AppCompatResources.getDrawable(drawerActivity, R.drawable.selector_edit_address_pickup));
        } else {
            ivPinPickup.setImageDrawable(AppCompatResources.getDrawable(drawerActivity,R.drawable.ic_point_destination));
            // Only stops before the last point are tinted. The last point keeps the plain
            // destination icon.
            if (positionStop < sizeListAddress - 1) {
                try {
                    VectorChildFinder vector = new VectorChildFinder(drawerActivity, R.drawable.ic_point_destination, ivPinPickup);
                    VectorDrawableCompat.VFullPath path1 = vector.findPathByName("paint");
                    // Looks up a colour resource named after the position, for example "stop_2"
                    // for position 2. If no such resource exists, getIdentifier returns 0 and
                    // getColor throws. That exception, or a missing "paint" path, is caught and
                    // logged, and the icon stays untinted.
                    int color = drawerActivity.getResources().getIdentifier("stop_".concat(String.valueOf(positionStop)), "color", drawerActivity.getPackageName());
                    path1.setFillColor(drawerActivity.getResources().getColor(color));
                } catch (Exception e) {
                    Log.e("AddressChooseStopDialog", "Change color Catch: " + e);
                }
            }

            this.editTextAddress.setHint(drawerActivity.getString(R.string.text_enter_your_stop));
            this.editTextAddress.setBackground(AppCompatResources.getDrawable(drawerActivity, R.drawable.selector_edit_address_destination));
        }

        btnEditAction.setOnClickListener(view -> {
            // Clearing drops the selection as well as the text, so confirm stays disabled until a
            // new address is chosen.
            this.addressItemEdit = null;
            this.editTextAddress.setText("");

            validateHaveAddress(false);
        });

        buttonPutLocationOnMap.setOnClickListener(view -> {
            openDialogPutAddressOnMap(this.addressItemEditInitial.getAddress(), new LatLng(this.addressItemEditInitial.getLat(), this.addressItemEditInitial.getLng()), false);
        });

        buttonAddressConfirm.setOnClickListener(view -> {
            // The confirm button is enabled only after validateHaveAddress(true), which runs right
            // after addressItemEdit is set.
            AddressChooseStopDialog.this.dismiss();
            eventStopAddressDialog.sendAddress(addressItemEdit);
        });

        if (this.isEditAddressInTrip) {
            tvTitle.setText(drawerActivity.getString(R.string.text_edit_stop));
            buttonAddressConfirm.setText(drawerActivity.getString(R.string.text_save));
        } else {
            tvTitle.setText(drawerActivity.getString(R.string.text_add_stop));
            buttonAddressConfirm.setText(drawerActivity.getString(R.string.text_confirm));
        }

        // Saved addresses load asynchronously. The adapter is created synchronously just after,
        // and the response callback updates it on the main thread, so the adapter exists by the
        // time the callback reaches it.
        getHomeAddress();

        initRecyclerDestination();

        validateHaveAddress(false);
    }

    /**
     * Runs only for a logged-in user. It sends the session credentials, plus the GPS position when
     * it is known, and asks for the user's saved addresses.
     */
    private void getHomeAddress() {
        if (drawerActivity.isLogged) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("user_id", drawerActivity.preferenceHelper.getUserId());
                jsonObject.put("token", drawerActivity.preferenceHelper.getSessionToken());
                jsonObject.put("device_id", drawerActivity.preferenceHelper.getDeviceId());

                if (drawerActivity.addressUtils.getLatLngUserGPS() != null) {
                    jsonObject.put("user_current_latitud", drawerActivity.addressUtils.getLatLngUserGPS().getLat());
                    jsonObject.put("user_current_longitude", drawerActivity.addressUtils.getLatLngUserGPS().getLng());
                }

                Call<SaveAddressResponse> call = ApiClient.getClient(drawerActivity).create(ApiInterface.class).getHomeAddress(ApiClient.makeJSONRequestBody(jsonObject));
                call.enqueue(new Callback<SaveAddressResponse>() {
                    @Override
                    public void onResponse(Call<SaveAddressResponse> call, Response<SaveAddressResponse> response) {
                        if (ParseContent.getInstance().isSuccessful(response)) {
                            if (response.body() != null && response.isSuccessful()) {
                                // An empty server list leaves the addresses passed to the
                                // constructor in place. A non-empty one replaces them, keeping
                                // only entries with a name.
                                if (!response.body().getAddressesDetail().isEmpty()) {
                                    addressUsersDefault.clear();
                                    for (AddressUser address : response.body().getAddressesDetail()) {
                                        if ( !address.getAddressName().isEmpty()) {
                                            addressUsersDefault.add(address);
                                        }
                                    }

                                    if (addressUsersDefault.isEmpty()) {
                                        containerNotFoundAddress.setVisibility(View.VISIBLE);
                                    } else {
                                        containerNotFoundAddress.setVisibility(View.GONE);
                                    }

                                    addressAdapter.setNewListAddress(addressUsersDefault);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SaveAddressResponse> call, Throwable t) {
                        AppLog.throwable("MapFragment", t);

                        // Network failures are logged and shown as a toast. The list keeps what it
                        // had.
                        Utils.showToast(t.getMessage(), drawerActivity);
                    }
                });
            } catch (JSONException e2) {
                Utils.showToast(e2.getMessage(), drawerActivity);

                AppLog.exception("DestinationSelectionActivity", e2);
            }
        }
    }

    private void initRecyclerDestination() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.drawerActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDestinationAddressChoose.setLayoutManager(linearLayoutManager);

        // The adapter starts on the saved-address list. Selection events whose type is anything
        // other than "ADDRESS_SELECT" are ignored.
        addressAdapter = new AddressAdapter(drawerActivity, addressUsersDefault, false, false, (address, typeName) -> {//Event Address
            if ("ADDRESS_SELECT".equals(typeName)) {
                // Autocomplete items carry a place id but no coordinates, so they need a fetch.
                // Saved addresses already hold latitude and longitude and are used directly.
                if (address.getPlaceId() != null) {
                    getLocationFromPlaceId(address.getPlaceId(), address.getAddressName());
                } else {
                    AddressItemEdit response = new AddressItemEdit();
                    response.setAddress(address.getAddressName());
                    response.setAddressType(address.getAddressType());
                    response.setLat(address.getLat());
                    response.setLng(address.getLong());

                    this.addressItemEdit = response;
                    this.editTextAddress.setText(this.addressItemEdit.getAddress());

                    validateHaveAddress(true);
                }
            }
        });

        rvDestinationAddressChoose.setAdapter(addressAdapter);
    }

    private void initPlaceApiClient(String query) {
        // The session token is refreshed before each query and shared by the place fetch that
        // follows, so typing and selecting count as one autocomplete session.
        Utils.refreshSessionToken(CurrentTrip.Companion.getInstance());

        try {
            AppLog.log("AutocompleteTest", "AddressChooseStopDialog token 1: " + CurrentTrip.Companion.getInstance().getAutocompleteSessionToken());

            // Results are limited to the stored country code, lower-cased, for example "US"
            // becomes "us".
            FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder().setCountry(drawerActivity.preferenceHelper.getCountryCodeName().toLowerCase()).setSessionToken(CurrentTrip.Companion.getInstance().getAutocompleteSessionToken()).setQuery(query).build();
            this.placesClient.findAutocompletePredictions(request).addOnSuccessListener(task -> {
                List<AutocompletePrediction> predictions = task.getAutocompletePredictions();

                if ((predictions.size() > 0)) {
                    this.addressUserLocation.clear();
                    for (AutocompletePrediction prediction : predictions) {
                        // Joining with + turns the spanned texts into plain strings, so the bold
                        // style is not kept in the stored name, for example "Main St,
                        // Springfield".
                        String fullAddress = prediction.getPrimaryText(new StyleSpan(Typeface.BOLD)) + ", " + prediction.getSecondaryText(new StyleSpan(Typeface.BOLD));
                        if (!fullAddress.trim().isEmpty()) {
                            AddressUser user = new AddressUser();
                            user.setPlaceId(prediction.getPlaceId());
                            user.setAddressName(fullAddress);
                            user.setAddressType("ADDRESS_GOOGLE");

                            this.addressUserLocation.add(user);
                        }
                    }

                    containerNotFoundAddress.setVisibility(View.GONE);

                    addressAdapter.setNewListAddress(this.addressUserLocation);

                    if (this.addressUserLocation.isEmpty()) {
                        containerNotFoundAddress.setVisibility(View.VISIBLE);
                    }
                } else {
                    containerNotFoundAddress.setVisibility(View.GONE);

                    addressAdapter.setNewListAddress(this.addressUsersDefault);
                    if (addressUsersDefault.isEmpty()) {
                        containerNotFoundAddress.setVisibility(View.VISIBLE);
                    }
                }
            }).addOnFailureListener(e -> {
                AppLog.log("AutocompleteTest", "Fail AddressChooseStopDialog 1: " + e.getMessage());

                AppLog.exception("AutoComplete", e);
            });

        } catch (Exception e) {
            Log.e("FAIL initPlaceApiClient", e.toString());
        }
    }

    private void getLocationFromPlaceId(String placeId, String nameAddress) {
        Utils.showCustomProgressDialog(this.drawerActivity, false);
        // Only the id, name and coordinates are requested, which is all the selection needs.
        List<Place.Field> simple = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
        AppLog.log("AutocompleteTest", "AddressChooseStopDialog token 2: " + CurrentTrip.Companion.getInstance().getAutocompleteSessionToken());

        FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, simple)
                .setSessionToken(CurrentTrip.Companion.getInstance().getAutocompleteSessionToken()).build();

        this.placesClient.fetchPlace(request).addOnSuccessListener(response -> {
            // The session ends with the fetch, so the token is reset on both success and failure.
            Utils.resetSessionToken(CurrentTrip.Companion.getInstance());

            Utils.hideCustomProgressDialog();
            Place place = response.getPlace();
            AddressItemEdit response2 = new AddressItemEdit();
            // The stored address keeps the prediction's display text, not the place's NAME field.
            response2.setAddress(nameAddress);
            // If the place has no coordinates, the latitude and longitude are left unset but the
            // address still becomes selectable.
            if (place.getLatLng() != null) {
                response2.setLat(place.getLatLng().latitude);
                response2.setLng(place.getLatLng().longitude);
            }

            this.addressItemEdit = response2;
            this.editTextAddress.setText(this.addressItemEdit.getAddress());

            validateHaveAddress(true);
        }).addOnFailureListener(e -> {
            AppLog.log("AutocompleteTest", "Fail AddressChooseStopDialog 2: " + e.getMessage());

            Utils.hideCustomProgressDialog();
            Utils.resetSessionToken(CurrentTrip.Companion.getInstance());
        });
    }

    private void openDialogPutAddressOnMap(String address, LatLng addressLatLng, boolean haveFavAddressAdded) {
        KeyboardManager.hideKeyboard(this.drawerActivity, this.getWindow().getDecorView().getRootView());

        // A pickup flag of true is passed only for position 0. Only setSavedData acts on the
        // result, and closing or deleting in the map dialog changes nothing here.
        final AddressChooseDialog addressChooseDialog = new AddressChooseDialog(this.drawerActivity, addressLatLng, address, positionStop == 0, null, haveFavAddressAdded) {
            @Override
            public void setSavedData(String address, LatLng latLng, boolean isAddressPickUp, String addressName) {
                KeyboardManager.hideKeyboard(AddressChooseStopDialog.this.drawerActivity, getWindow().getDecorView().getRootView());

                AddressItemEdit response = new AddressItemEdit();
                response.setAddress(address);
                response.setLat(latLng.latitude);
                response.setLng(latLng.longitude);

                AddressChooseStopDialog.this.addressItemEdit = response;
                AddressChooseStopDialog.this.editTextAddress.setText(AddressChooseStopDialog.this.addressItemEdit.getAddress());

                AddressChooseStopDialog.this.validateHaveAddress(true);
            }

            @Override
            public void closeDialog(boolean fromFavAddress) { }

            @Override
            public void deleteAddress(String addressUuid) { }

        };
        addressChooseDialog.show();
    }

    /**
     * Toggles the confirm button's enabled state together with its background and text colour, so
     * its look always matches whether it can be tapped.
     */
    private void validateHaveAddress(boolean isValidate) {
        if (!isValidate) {
            buttonAddressConfirm.setEnabled(false);
            buttonAddressConfirm.setBackgroundResource(R.drawable.bg_gray_regular_round);
            buttonAddressConfirm.setTextColor(drawerActivity.getResources().getColor(R.color.text_more_light));
        } else {
            buttonAddressConfirm.setEnabled(true);
            buttonAddressConfirm.setBackgroundResource(R.drawable.selector_rect_shape_blue);
            buttonAddressConfirm.setTextColor(drawerActivity.getResources().getColor(R.color.white));
        }
    }
}
