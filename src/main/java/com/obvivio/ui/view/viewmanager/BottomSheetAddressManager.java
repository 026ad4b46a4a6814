/*
 * Runs the address-picking bottom sheet on the main map screen and hands the chosen points to an
 * EventBSAddressManager. It keeps three lists: all saved addresses from the server, the named
 * subset of those, and Google Places autocomplete results. One RecyclerView shows whichever list
 * fits the sheet state and what the user is typing. Typing in an AdapterEditAddress row reaches
 * changeText, which either queries Places or opens the stop dialog. Picking a suggestion writes an
 * AddressItemEdit back into the row the edit adapter has selected. Map dialogs can pick a one-time
 * point or save or delete the home and work addresses, and any save reloads the saved list and the
 * sheet's peek height.
 */
package com.obvivio.ui.view.viewmanager;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obvivio.R;
import com.obvivio.models.datamodels.AddressItemEdit;
import com.obvivio.models.datamodels.AddressUser;
import com.obvivio.models.responsemodels.IsSuccessResponse;
import com.obvivio.models.responsemodels.SaveAddressResponse;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.parse.ParseContent;
import com.obvivio.ui.view.activity.MainDrawerActivity;
import com.obvivio.ui.view.adapter.AdapterEditAddress;
import com.obvivio.ui.view.adapter.AddressAdapter;
import com.obvivio.ui.view.components.dialog.AddressChooseDialog;
import com.obvivio.ui.view.components.dialog.AddressChooseStopDialog;
import com.obvivio.ui.view.interfaces.EventBSAddressManager;
import com.obvivio.ui.view.interfaces.EventEditTextAddress;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.KeyboardManager;
import com.obvivio.utils.PreferenceHelper;
import com.obvivio.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BottomSheetAddressManager {
    /**
     * Outer sheet view. It is only shown or hidden through its visibility, while expanding and
     * collapsing belong to sheetBehaviorAddress, which is attached to the inner
     * containerBodyAddress.
     */
    public ConstraintLayout bottomSheetAddress;
    /**
     * Enabled and coloured by validateHaveAllAddressReady, which follows the edit adapter's
     * canDoTrip callback; it starts disabled.
     */
    private TextView buttonAddressNext;
    /** Container master */
    private ConstraintLayout containerHeaderBSAddress;
    /**
     * Row shown only while collapsed; tapping it expands the sheet.
     */
    private ConstraintLayout containerWhereToGo;
    /**
     * Editable address rows, visible only while expanded.
     */
    private LinearLayout containerAddress;
    /**
     * Assigned partway through initAndShowBottomSheetAddress; click lambdas registered before that
     * read the field only when clicked, so it is set by then.
     */
    private BottomSheetBehavior<View> sheetBehaviorAddress;
    //rv
    private RecyclerView rvEditAddress;
    /**
     * Suggestion list whose adapter data is swapped between addressUsersDefault,
     * addressUsersDefaultCollapse and addressUserLocation depending on sheet state and typing.
     */
    private RecyclerView rvDestinationAddress;

    /**
     * Icon and label of the put-on-map button, tinted by changeColorPutOnMap.
     */
    private ImageView ivSetOnLocationMap;
    private TextView tvSetOnLocationMap;

    // direcciones del usuario obtenidas del servidor
    private final ArrayList<AddressUser> addressUsersDefault = new ArrayList<>();
    // los mismos valores que "addressUsersDefault" pero solo los que tienen nombre
    private final ArrayList<AddressUser> addressUsersDefaultCollapse = new ArrayList<>();

    // lista de lugares obtenidos de google places
    // api autocomplete
    private final ArrayList<AddressUser> addressUserLocation = new ArrayList<>();

    /**
     * Hidden while expanded; shown again on collapse only for a logged-in user.
     */
    private ConstraintLayout clBottomOptions;

    /**
     * Kept in step with the behavior's last collapsed or expanded state and starts true. It
     * decides which list a server reload shows, whether autocomplete results are displayed, and
     * whether picking a saved address starts the route at once.
     */
    private boolean isCollapseBottomSheetAddress = true;
    /**
     * Whether the row being edited is the pickup; passed to the map dialog and used to tint the
     * put-on-map button.
     */
    private boolean selectPickup = false;
    /**
     * Index of the focused edit row, reported by focusPosition; the default 1 is the second row.
     * The put-on-map button reads this index from the send list to centre the map.
     */
    private int positionEditSelected = 1;
    private AdapterEditAddress adapterEditAddress;
    private AddressAdapter addressAdapter;
    /**
     * Created once in the constructor, after the Places SDK is initialised, and used by both
     * autocomplete and place lookup.
     */
    private final PlacesClient placesClient;
    private final MainDrawerActivity drawerActivity;
    private final View rootView;
    private final EventBSAddressManager eventBSAddressManager;

    @SuppressLint("ClickableViewAccessibility")
    public BottomSheetAddressManager(MainDrawerActivity activity, View rootView, ConstraintLayout viewBottomSheetMaster,
                                     EventBSAddressManager eventBSAddressManager) {
        // Fields are stored before initAndShowBottomSheetAddress runs, because that method and its
        // listeners read drawerActivity, rootView and eventBSAddressManager.
        this.drawerActivity= activity;
        this.rootView = rootView;
        this.bottomSheetAddress = viewBottomSheetMaster;
        this.eventBSAddressManager = eventBSAddressManager;
        initAndShowBottomSheetAddress(viewBottomSheetMaster);
        // Initialize the SDK
        if (!Places.isInitialized()) {
            // Places.initialize must run before Places.createClient. The isInitialized check keeps
            // a second manager or another screen from re-initialising the SDK with the key stored
            // in preferences.
            Places.initialize(activity, PreferenceHelper.getInstance(activity).getGoogleAutoCompleteKey());
        }
        
        // Create a new PlacesClient instance
       placesClient = Places.createClient(activity);
    }

    /**BottomSheet Address*/
    private void initAndShowBottomSheetAddress(View view) {
        // view bottomsheet
        containerHeaderBSAddress = view.findViewById(R.id.containerHeaderBSAddress);
        // Views are looked up under the passed sheet root, while vTrackingAddress is later looked
        // up on the whole activity.
        containerWhereToGo = view.findViewById(R.id.containerWhereToGo);
        containerAddress = view.findViewById(R.id.containerAddress);
        rvEditAddress = view.findViewById(R.id.rvEditAddress);
        rvDestinationAddress = view.findViewById(R.id.rvDestinationAddress);
        LinearLayout buttonPutLocationOnMap = view.findViewById(R.id.buttonPutLocationOnMap);
        buttonAddressNext = view.findViewById(R.id.buttonAddressNext);
        LinearLayout containerBodyAddress = view.findViewById(R.id.containerBodyAddress);
        ivSetOnLocationMap = view.findViewById(R.id.ivSetOnLocationMap);
        tvSetOnLocationMap = view.findViewById(R.id.tvSetOnLocationMap);
        clBottomOptions = view.findViewById(R.id.clBottomOptions);

        // Rv
        rvEditAddress.setLayoutManager(new LinearLayoutManager(drawerActivity));
        // Only the "where to go" row expands the sheet from code here; dragging the sheet also
        // changes state through the behavior.
        containerWhereToGo.setOnClickListener(v ->
                sheetBehaviorAddress.setState(BottomSheetBehavior.STATE_EXPANDED));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(drawerActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDestinationAddress.setLayoutManager(linearLayoutManager);

        // The list starts as the still-empty addressUsersDefault and is filled after
        // getHomeAddress answers. The callback's type string picks one of three actions for the
        // tapped item.
        addressAdapter = new AddressAdapter(drawerActivity, addressUsersDefault, false, true, (item, type) -> {
            switch (type) {
                // ADDRESS_ADD opens the map centred on the GPS fix to choose a new address of the
                // item's type, with isEditAddress false. Without a fix it only shows a toast.
                case "ADDRESS_ADD":
                        if (drawerActivity.addressUtils.getLatLngUserGPS() == null) {
                            Utils.showToast(drawerActivity.getString(R.string.message_cant_get_current_address), drawerActivity);
                            break;
                        }
                        openDialogPutAddressOnMap(drawerActivity.addressUtils.getLatLngUserGPS().getAddress(), new LatLng(drawerActivity.addressUtils.getLatLngUserGPS().getLat(),
                                drawerActivity.addressUtils.getLatLngUserGPS().getLng()), item.getAddressType(), false);
                    break;
                // ADDRESS_EDIT opens the map at the saved coordinates with isEditAddress true, so
                // the dialog can save or delete that address.
                case "ADDRESS_EDIT":
                    openDialogPutAddressOnMap(item.getAddressName(), new LatLng(item.getLat(), item.getLong()), item.getAddressType(), true);
                    break;
                // Autocomplete items carry a placeId and need a Places lookup for coordinates.
                // Saved addresses already hold lat and lng, so they are written straight into the
                // selected edit row.
                case "ADDRESS_SELECT":
                    if(item.getPlaceId()!= null) {
                        getLocationFromPlaceId(item.getPlaceId(), item.getAddressName());
                    } else {
                        AddressItemEdit itemAddress = new AddressItemEdit();
                        itemAddress.setAddress(item.getAddressName());
                        itemAddress.setAddressType(item.getAddressType());
                        itemAddress.setLat(item.getLat());
                        itemAddress.setLng(item.getLong());
                        adapterEditAddress.setAddressSelectPosition(itemAddress);
                        // Only when collapsed does a saved-address tap go straight to the route.
                        // If the send list holds more than one entry, for example a pickup and the
                        // chosen address, the sheet is hidden and entries 0 and 1 go to
                        // twoLocation. Otherwise only a toast is shown.
                        if(isCollapseBottomSheetAddress) {
                            if(adapterEditAddress.addressItemEditListToSend.size()>1) {
                                goneBottomSheet();
                                AppLog.log("FARE ESTIMATE", "BottomSheetAddressManager " + 1);
                                eventBSAddressManager.twoLocation(adapterEditAddress.addressItemEditListToSend.get(0), adapterEditAddress.addressItemEditListToSend.get(1));
                            } else{
                                String message = drawerActivity.getString(R.string.message_cant_get_current_address);
                                Utils.showToast(message, drawerActivity);
                            }
                        }
                    }
                    break;
            }
        });

        rvDestinationAddress.setAdapter(addressAdapter);

        // The map opens at the focused row's coordinates when the send list has an entry at
        // positionEditSelected, and at the GPS fix otherwise. With positionEditSelected 1 and a
        // send list of size 1, it falls back to GPS. The address text passed is always the GPS
        // address.
        buttonPutLocationOnMap.setOnClickListener(v -> {
            if (drawerActivity.addressUtils.getLatLngUserGPS() == null) {
                Utils.showToast(drawerActivity.getString(R.string.message_cant_get_current_address), drawerActivity);
                return;
            }
            openDialogPutAddressOnMap(drawerActivity.addressUtils.getLatLngUserGPS().getAddress(),
                    adapterEditAddress !=null && adapterEditAddress.addressItemEditListToSend != null &&
                            adapterEditAddress.addressItemEditListToSend.size() > positionEditSelected &&
                            adapterEditAddress.addressItemEditListToSend.get(positionEditSelected)!=null ?
                            new LatLng(adapterEditAddress.addressItemEditListToSend.get(positionEditSelected).getLat(),
                                    adapterEditAddress.addressItemEditListToSend.get(positionEditSelected).getLng()) :
                            new LatLng(drawerActivity.addressUtils.getLatLngUserGPS().getLat(), drawerActivity.addressUtils.getLatLngUserGPS().getLng()), null, false);
        });
        // Pressing Next hides the sheet and sends the chosen rows.
        buttonAddressNext.setOnClickListener(v -> {
            validateAddressToSend();
        });

        // inicialmente se actualiza el color del boton en Gris
        validateHaveAllAddressReady(false);
        // Manejamos los eventos de los estados del bottomsheet
        sheetBehaviorAddress =
                BottomSheetBehavior.from(containerBodyAddress);

        // The state callback swaps the layout between its collapsed and expanded forms, and
        // onSlide fades and repositions the header while the sheet is dragged.
        sheetBehaviorAddress.addBottomSheetCallback(
                new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // Expanded: the collapsed-only views are hidden, the full saved list is
                        // shown with focus put in an edit row, and the header is made invisible.
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            clBottomOptions.setVisibility(View.GONE);
                            isCollapseBottomSheetAddress = false;
                            containerWhereToGo.setVisibility(View.GONE);
                            containerAddress.setVisibility(View.VISIBLE);
                            // adaptador edit address
                            adapterEditAddress.showFocusEditText();
                            addressAdapter.setIsCollapseBottomSheet(false);
                            addressAdapter.setNewListAddress(addressUsersDefault);
                            rvDestinationAddress.smoothScrollToPosition(0);
                            // ocultamos el detalle del bottomsheet en donde se muestra el header in y out address
                            // y mapa
                            containerHeaderBSAddress.setAlpha(0);
                        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            // Collapsed: the named-only list comes back, the keyboard is hidden,
                            // and the header is shown again.
                            if(drawerActivity.isLogged) {
                                clBottomOptions.setVisibility(View.VISIBLE);
                            }
                            isCollapseBottomSheetAddress = true;
                            containerWhereToGo.setVisibility(View.VISIBLE);
                            containerAddress.setVisibility(View.GONE);
                            // adaptador edit address
                            addressAdapter.setIsCollapseBottomSheet(true);
                            addressAdapter.setNewListAddress(addressUsersDefaultCollapse);
                            rvDestinationAddress.smoothScrollToPosition(0);
                            KeyboardManager.hideKeyboard(drawerActivity, rootView);
                            //hacemos visible el detalle del bottomsheet donde se muestra el header in y out address y mapa
                            containerHeaderBSAddress.setAlpha(1);
                            // Deferred because the tracking view's window position is only
                            // reliable after the collapse has been laid out.
                            runMoveBottomExternalBottomSheet();
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                        // slideOffset runs from 0 when collapsed to 1 when expanded, so alpha is
                        // its inverse. An offset of 0.25 gives alpha 0.75. The header is also
                        // re-aligned on every slide frame.
                        float opacityView = 1 - slideOffset;
                        containerHeaderBSAddress.setAlpha(opacityView);
                        moveBottomExternalBottomSheet();
                        // con el header totalmente visible se vuelve a ubicar tras un retardo
                        if (opacityView == 1) {
                            // When the header is fully opaque again, the sheet is back at its
                            // collapsed position, so its placement is redone after the delay.
                            runMoveBottomExternalBottomSheet();
                        }
                    }
                });

        // Set here as well as on collapse, because the collapse callback may not fire for the
        // sheet's initial state.
        if (!drawerActivity.isLogged)
            //aqui es no logeado
            clBottomOptions.setVisibility(View.GONE);


        // The order matters. The header is placed first, then the edit adapter that the listeners
        // above rely on is created, and then getHomeAddress runs, which needs sheetBehaviorAddress
        // to be assigned already.
        runMoveBottomExternalBottomSheet();
        initRecyclerEditAddress();
        getHomeAddress();
    }

    private void initRecyclerEditAddress() {
        // Two empty rows to start: the first is the non-draggable one, the second is the default
        // focus.
        ArrayList<AddressItemEdit> list = new ArrayList<>();
        list.add(new AddressItemEdit());
        list.add(new AddressItemEdit());
        AppLog.log("FARE ESTIMATE", "List Address 1");
        // The stop limit and multi-stop flag come from preferences, and the other three flags are
        // false.
        adapterEditAddress = new AdapterEditAddress(list, drawerActivity.preferenceHelper.getTripStopsLimit(),
                false, false, false, drawerActivity.preferenceHelper.getMultiStopEnabled(), new EventEditTextAddress() {
            //para editar agregar parada
            @Override
            public void changeText(String addressName) {
                // Scrolls suggestions to the top on every keystroke. With more than two rows,
                // meaning stops exist, non-empty text opens the stop dialog. Otherwise the text,
                // even when empty, becomes a Places query. For example, three rows and the text
                // "Av" opens the dialog, while two rows sends "Av" to autocomplete.
                rvDestinationAddress.smoothScrollToPosition(0);
                if(adapterEditAddress.addressItemEditList.size()>2
                        && !addressName.isEmpty()) {
                    openDialogAddressStop(addressName);
                } else {
                    initPlaceApiClient(addressName);
                }
            }

            @Override
            public void isPickUpAddress(boolean isPickUp) {
                // Switching between the pickup and destination row recolours the map button,
                // changes the adapter's address type and drops any autocomplete results back to
                // the full saved list.
                selectPickup = isPickUp;
                changeColorPutOnMap(isPickUp);
                addressAdapter.setTypeAddress(isPickUp);
                addressAdapter.setNewListAddress(addressUsersDefault);
            }

            @Override
            public void canDoTrip(boolean canDoTrip) {
                validateHaveAllAddressReady(canDoTrip);
            }

            @Override
            public void focusPosition(int position) {
                // Remembered for the put-on-map button.
                positionEditSelected = position;
            }

            @Override
            public void addStopOnTrip() {
            }

            @Override
            public void deleteAskOption(int positionItemEdit) {
            }
        });

        rvEditAddress.setAdapter(adapterEditAddress);

        // ItemHelper
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.DOWN | ItemTouchHelper.UP, 0) {
            // Up and down drag only; swipe directions are 0, so onSwiped does nothing. The first
            // row, index 0, is refused as a drag source by returning false, and other moves are
            // delegated to adapterEditAddress.moveItem.
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // take the position of this item on the list
                int fromPosition = viewHolder.getAdapterPosition();
                // take the position on witch this item needs to be positioned
                int toPosition = target.getAdapterPosition();

                if(fromPosition >0) {
                    adapterEditAddress.moveItem(fromPosition, toPosition);
                    return true;
                }
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        };

        // Attaching the helper enables the long-press drag on the edit rows.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(rvEditAddress);
    }

    /**
     * Blue marks the pickup row and pink the other rows, matching the marker colours.
     */
    private void changeColorPutOnMap(boolean isPickUp) {
        if(isPickUp) {
            ivSetOnLocationMap.setColorFilter(drawerActivity.getResources().getColor(R.color.blue_marker), PorterDuff.Mode.SRC_ATOP);
            tvSetOnLocationMap.setTextColor(drawerActivity.getResources().getColor(R.color.blue_marker));
        } else {
            ivSetOnLocationMap.setColorFilter(drawerActivity.getResources().getColor(R.color.pink_marker), PorterDuff.Mode.SRC_ATOP);
            tvSetOnLocationMap.setTextColor(drawerActivity.getResources().getColor(R.color.pink_marker));
        }
    }

    private void runMoveBottomExternalBottomSheet() {
        // Waits 500 ms before placing the header. The Handler uses the calling thread's looper,
        // which is the UI thread for these callers.
        new Handler().postDelayed(this::moveBottomExternalBottomSheet, 500);
    }

    private void moveBottomExternalBottomSheet() {
        // Puts the header above the activity's tracking view, offset by a dimension. If the view's
        // top is at y 800 px and the dimension is 40 px, the header's y becomes 760. Without that
        // view nothing moves.
        View view = drawerActivity.findViewById(R.id.vTrackingAddress);
        if (view != null) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int y = (int) (location[1] - drawerActivity.getResources().getDimension(R.dimen.peekHeight_margin_top_view));
            containerHeaderBSAddress.setY(y);
        }
    }

    /**
     * Peek height starts at the no-logged value for guests. For a logged-in user it starts at the
     * zero value and is raised after the saved addresses arrive.
     */
    private void getHomeAddress() {
        if (!drawerActivity.isLogged) {
            sheetBehaviorAddress.setPeekHeight((int) drawerActivity.getResources().getDimension(R.dimen.peek_height_default_address_no_logged));
        } else {
            sheetBehaviorAddress.setPeekHeight((int) drawerActivity.getResources().getDimension(R.dimen.peek_height_default_address_zero));
            // Body is user id, session token and device id, plus the current coordinates only when
            // a GPS fix exists.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("user_id", drawerActivity.preferenceHelper.getUserId());
                jsonObject.put("token",  drawerActivity.preferenceHelper.getSessionToken());
                jsonObject.put("device_id",  drawerActivity.preferenceHelper.getDeviceId());
                if(drawerActivity.addressUtils.getLatLngUserGPS() != null) {
                    jsonObject.put("user_current_latitud", drawerActivity.addressUtils.getLatLngUserGPS().getLat());
                    jsonObject.put("user_current_longitude", drawerActivity.addressUtils.getLatLngUserGPS().getLng());

                }
                ApiInterface apiService = ApiClient.getClient(drawerActivity).create(ApiInterface.class);
                apiService.getHomeAddress(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(new Callback<SaveAddressResponse>() {

                    @Override
                    public void onResponse(@NotNull Call<SaveAddressResponse> call, @NotNull Response<SaveAddressResponse> response) {
                        // Needs both the ParseContent check and a non-empty address list. An empty
                        // or failed reply leaves the old lists and peek height untouched.
                        if (ParseContent.getInstance().isSuccessful(response)) {
                            SaveAddressResponse addressResponse = response.body();
                            if (addressResponse != null && response.isSuccessful() &&
                                    addressResponse.getAddressesDetail() != null &&
                                    !addressResponse.getAddressesDetail().isEmpty()) {
                                // Both lists are cleared first because processListAddressCollapse
                                // only appends, so a reload after saveAddress would otherwise
                                // duplicate entries.
                                addressUsersDefault.clear();
                                addressUsersDefaultCollapse.clear();
                                addressUsersDefault.addAll(addressResponse.getAddressesDetail());
                                processListAddressCollapse(addressUsersDefault);
                                // Shows whichever list matches the current sheet state, so a reply
                                // that arrives while expanded does not switch to the short list.
                                if(isCollapseBottomSheetAddress) {
                                    addressAdapter.setNewListAddress(addressUsersDefaultCollapse);
                                } else {
                                    addressAdapter.setNewListAddress(addressUsersDefault);
                                }
                                // Peek height follows the number of named addresses: one gives the
                                // one value, two or more give the two value, and none gives the
                                // zero value. Three named addresses use the two value.
                                if(addressUsersDefaultCollapse.size()==1) {
                                    sheetBehaviorAddress.setPeekHeight((int) drawerActivity.getResources().getDimension(R.dimen.peek_height_default_address_one));
                                } else if(addressUsersDefaultCollapse.size()>1) {
                                    sheetBehaviorAddress.setPeekHeight((int) drawerActivity.getResources().getDimension(R.dimen.peek_height_default_address_two));
                                } else {
                                    sheetBehaviorAddress.setPeekHeight((int) drawerActivity.getResources().getDimension(R.dimen.peek_height_default_address_zero));
                                }
                                // Re-aligns the header because the peek height may have changed.
                                runMoveBottomExternalBottomSheet();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<SaveAddressResponse> call, @NotNull Throwable t) {
                        // Network failure only logs and toasts the message; the lists keep their
                        // current contents.
                        AppLog.throwable("MapFragment", t);
                        Utils.showToast(t.getMessage(), drawerActivity);
                    }
                });
            } catch (JSONException e) {
                AppLog.exception("DestinationSelectionActivity", e);
            }
        }
    }

    /**
     * A setAddressAs of "home" writes the home_* keys and any other value writes the work_* keys.
     * setAddressAs is dereferenced, so it must not be null. A null location sends empty strings
     * for address, latitude and longitude, which is how deleteAddress clears an entry.
     */
    private void saveAddress(String address, LatLng location, String setAddressAs) {
        // The progress dialog is hidden on each exit: success, failure and the JSON error.
        Utils.showCustomProgressDialog(drawerActivity, false);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", drawerActivity.preferenceHelper.getUserId());
            jsonObject.put("token", drawerActivity.preferenceHelper.getSessionToken());
            if (setAddressAs.equals("home")) {
                if (location != null) {
                    jsonObject.put("home_address", address);
                    jsonObject.put("home_latitude", location.latitude);
                    jsonObject.put("home_longitude", location.longitude);
                } else{
                    jsonObject.put("home_address", "");
                    jsonObject.put("home_latitude", "");
                    jsonObject.put("home_longitude", "");
                }
            } else {
                if (location != null) {
                    jsonObject.put("work_address", address);
                    jsonObject.put("work_latitude", location.latitude);
                    jsonObject.put("work_longitude", location.longitude);
                } else {
                    jsonObject.put("work_address", "");
                    jsonObject.put("work_latitude", "");
                    jsonObject.put("work_longitude", "");
                }
            }

            ApiInterface apiService = ApiClient.getClient(drawerActivity).create(ApiInterface.class);
            apiService.saveAddress(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(new Callback<IsSuccessResponse>() {

                @Override
                public void onResponse(@NotNull Call<IsSuccessResponse> call, @NotNull Response<IsSuccessResponse> response) {
                    Utils.hideCustomProgressDialog();
                    if (ParseContent.getInstance().isSuccessful(response)) {
                        IsSuccessResponse isSuccessResponse = response.body();
                        if (isSuccessResponse != null && isSuccessResponse.isSuccess()) {
                            // A successful save reloads both lists and the peek height from the
                            // server.
                            getHomeAddress();
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull Call<IsSuccessResponse> call, @NotNull Throwable t) {
                    Utils.hideCustomProgressDialog();
                    AppLog.throwable("AddressChooseDialog", t);
                    Utils.showToast(t.getMessage(), drawerActivity);
                }
            });

        } catch (JSONException e) {
            Utils.hideCustomProgressDialog();
            AppLog.exception("DialogFavAddress", e);
            Utils.showToast(e.getMessage(), drawerActivity);
        }
    }

    private void initPlaceApiClient(String addressName) {
        // The session token on CurrentTrip is refreshed before each query. The same token is then
        // passed to fetchPlace, which resets it, so the keystrokes and the final selection share
        // one Places session.
        Utils.refreshSessionToken(CurrentTrip.Companion.getInstance());
        try {
            AppLog.log("AutocompleteTest", "BottomSheetAddressManager token 1: " + CurrentTrip.Companion.getInstance().getAutocompleteSessionToken());
            // Token of the current autocomplete session, passed to FindAutocompletePredictionsRequest
            // and again to fetchPlace() when the user makes a selection.
            AutocompleteSessionToken token = CurrentTrip.Companion.getInstance().getAutocompleteSessionToken();

            // Results are limited to the country stored in preferences, lowercased.
            FindAutocompletePredictionsRequest autocompletePredictionsRequest = FindAutocompletePredictionsRequest.builder()
                    .setCountry(drawerActivity.preferenceHelper.getCountryCodeName().toLowerCase())
                    .setSessionToken(token)
                    .setQuery(addressName)
                    .build();

            placesClient.findAutocompletePredictions(autocompletePredictionsRequest).addOnSuccessListener((response) -> {
                List<AutocompletePrediction> predictions = response.getAutocompletePredictions();
                // With no predictions, the full saved list is shown again whatever the sheet
                // state. With predictions, addressUserLocation is rebuilt each time but only
                // displayed while expanded.
                if (predictions.size() > 0) {
                    addressUserLocation.clear();
                    for (AutocompletePrediction prediction : predictions) {
                        // The name is the primary and secondary text joined by a comma, for
                        // example "Main St 5, Springfield". Entries whose joined text is blank are
                        // skipped.
                        String fullAddress = prediction.getPrimaryText(new StyleSpan(Typeface.BOLD)) + ", " + prediction.getSecondaryText(new StyleSpan(Typeface.BOLD));
                        if (!fullAddress.trim().isEmpty()) {
                            AddressUser addressUser = new AddressUser();
                            addressUser.setPlaceId(prediction.getPlaceId());
                            addressUser.setAddressName(fullAddress);
                            // Entries are marked ADDRESS_GOOGLE and keep their placeId, so
                            // ADDRESS_SELECT sends them through getLocationFromPlaceId.
                            addressUser.setAddressType("ADDRESS_GOOGLE");
                            addressUserLocation.add(addressUser);
                        }
                    }
                    if(!isCollapseBottomSheetAddress) {
                        addressAdapter.setNewListAddress(addressUserLocation);
                    }
                } else {
                    addressAdapter.setNewListAddress(addressUsersDefault);
                }

            }).addOnFailureListener((exception) -> {
                // Failures are only logged, and the displayed list stays as it was.
                AppLog.log("AutocompleteTest", "Fail BottomSheetAddressManager 1: " + exception.getMessage());
                AppLog.exception("AutoComplete", exception);
            });
        } catch (Exception e) {
            // Any exception while building or sending the request is only logged.
            Log.e("FAIL initPlaceApiClient", e.toString());
        }
    }

    private void getLocationFromPlaceId(String placeId, String nameAddress) {
        // Asks only for id, name and coordinates. The stored name is the prediction text passed
        // in, not the fetched place name.
        Utils.showCustomProgressDialog(drawerActivity, false);

        // Specify the fields to return.
        List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
        AppLog.log("AutocompleteTest", "BottomSheetAddressManager token 2: " + CurrentTrip.Companion.getInstance().getAutocompleteSessionToken());
        FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields)
                .setSessionToken(CurrentTrip.Companion.getInstance().getAutocompleteSessionToken())
                .build();
        placesClient.fetchPlace(request).addOnSuccessListener(new com.google.android.gms.tasks.OnSuccessListener<FetchPlaceResponse>() {
            @Override
            public void onSuccess(FetchPlaceResponse fetchPlaceResponse) {
                // The token is reset on success and on failure, so the next typing starts a new
                // session.
                Utils.resetSessionToken(CurrentTrip.Companion.getInstance());
                Utils.hideCustomProgressDialog();
                Place place = fetchPlaceResponse.getPlace();
                AddressItemEdit itemAddress = new AddressItemEdit();
                itemAddress.setAddress(nameAddress);
                itemAddress.setAddressType(null);
                // Without coordinates from Places, lat and lng stay at whatever AddressItemEdit
                // starts with. The item only fills the selected row and, unlike the saved-address
                // path, never starts the route by itself.
                if(place.getLatLng() != null) {
                    itemAddress.setLat(place.getLatLng().latitude);
                    itemAddress.setLng(place.getLatLng().longitude);
                }
                adapterEditAddress.setAddressSelectPosition(itemAddress);
            }
        }).addOnFailureListener(e -> {
            Utils.hideCustomProgressDialog();
            AppLog.log("AutocompleteTest", "Fail BottomSheetAddressManager 2: " + e.getMessage());
            AppLog.exception("AutoComplete", e);
            Utils.resetSessionToken(CurrentTrip.Companion.getInstance());
        });
    }

    private void openDialogAddressStop(String addressName) {
        // The stop dialog receives the typed text, the selected row, the row count, the saved
        // addresses and the GPS fix, and its result fills the selected row.
        new AddressChooseStopDialog(drawerActivity,  addressName, adapterEditAddress.positionSelectEdit,
                adapterEditAddress.addressItemEditList.size(), addressUsersDefault,
                false, drawerActivity.addressUtils.getLatLngUserGPS(),
                itemEdit -> adapterEditAddress.setAddressSelectPosition(itemEdit)).show();
    }

    /**Se abre el mapa donde el usuario puede seleccionar su ubicación*/
    private void openDialogPutAddressOnMap(String address, LatLng location,
                                           String addressType, boolean isEditAddress) {
        // Hides the keyboard before the dialog opens, and again when it returns data.
        KeyboardManager.hideKeyboard(drawerActivity, rootView);
        AddressChooseDialog chooseMapAddressDialog = new AddressChooseDialog(drawerActivity, location, address, selectPickup, addressType, isEditAddress) {
            @Override
            public void setSavedData(String mapAddress, LatLng latLng, boolean isPickUpAddress, String setAddressAs) {
                KeyboardManager.hideKeyboard(BottomSheetAddressManager.this.drawerActivity, BottomSheetAddressManager.this.rootView);

                // A non-null setAddressAs means the dialog saved a favourite, which goes to the
                // server. A null value means a one-time pick, which fills the selected edit row
                // directly.
                if (setAddressAs != null) {
                    BottomSheetAddressManager.this.saveAddress(mapAddress, latLng, setAddressAs);
                } else {
                    AddressItemEdit itemAddress = new AddressItemEdit();
                    itemAddress.setAddress(mapAddress);
                    itemAddress.setAddressType(null);
                    itemAddress.setLat(latLng.latitude);
                    itemAddress.setLng(latLng.longitude);
                    BottomSheetAddressManager.this.adapterEditAddress.setAddressSelectPosition(itemAddress);
                }
            }

            @Override
            public void deleteAddress(String addressTypeName) {
                // Deletion reuses saveAddress with no address or location, which sends empty
                // fields for that address type.
                BottomSheetAddressManager.this.saveAddress(null, null, addressTypeName);
            }

            @Override
            public void closeDialog(boolean isAddressChoose) {

            }

        };
        chooseMapAddressDialog.show();
    }

    private void processListAddressCollapse(ArrayList<AddressUser> fullAddress) {
        // Appends only the addresses with a non-empty name, so the caller must clear the target
        // first. Saved [home "Calle 1", work ""] becomes [home "Calle 1"].
        for(AddressUser addressDefaultItem : fullAddress) {
            if (!addressDefaultItem.getAddressName().isEmpty()) {
                addressUsersDefaultCollapse.add(addressDefaultItem);
            }
        }
    }

    private void validateHaveAllAddressReady(boolean haveAddressAndCanTravel) {
        // Disabled shows grey with light text; enabled shows the blue selector with white text.
        if(!haveAddressAndCanTravel) {
            buttonAddressNext.setEnabled(false);
            buttonAddressNext.setBackgroundResource(R.drawable.bg_gray_regular_round);
            buttonAddressNext.setTextColor(drawerActivity.getResources().getColor(R.color.text_more_light));
        } else {
            buttonAddressNext.setEnabled(true);
            buttonAddressNext.setBackgroundResource(R.drawable.selector_rect_shape_blue);
            buttonAddressNext.setTextColor(drawerActivity.getResources().getColor(R.color.white));
        }
    }

    /* Envia las direcciones seleccionadas para dibujar la ruta en maps*/
    private void validateAddressToSend() {
        // The sheet is hidden first. Exactly two rows go as a pair to twoLocation, and any other
        // count, such as pickup, stop and destination, goes as a list to listLocation.
        goneBottomSheet();
        if(adapterEditAddress.addressItemEditListToSend.size()==2) {
            eventBSAddressManager.twoLocation(adapterEditAddress.addressItemEditListToSend.get(0), adapterEditAddress.addressItemEditListToSend.get(1));
        } else {
            eventBSAddressManager.listLocation(adapterEditAddress.addressItemEditListToSend);
        }
    }

    public void sendPickupAddress(AddressItemEdit itemEdit) {
        // Lets the host fill the pickup row, for example from the current location.
        adapterEditAddress.setPickUpAddress(itemEdit);
    }

    public void showBottomSheet() {
        // Changes visibility only. The sheet reappears in the state goneBottomSheet left, which is
        // collapsed.
        bottomSheetAddress.setVisibility(View.VISIBLE);
    }

    public void showBottomSheetExpanded() {
        // Expands before showing, so the sheet becomes visible already in its expanded layout.
        sheetBehaviorAddress.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetAddress.setVisibility(View.VISIBLE);
    }

    public void goneBottomSheet() {
        //colapsamos y ocultamos el bottomsheet de direcciones
        sheetBehaviorAddress.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Collapsing first fires the collapse callback, which resets the lists and the header
        // before the sheet is hidden.
        bottomSheetAddress.setVisibility(View.GONE);
    }

    public void requestFocusDestination() {

    }
}
