/*
 * Shows a full-screen dialog where the rider reorders, edits and adds the stops of a trip, and
 * then passes the resulting list to `EventModifyStops`. The constructor sets up the Places client
 * and the window, and `onCreate` binds the views. `onCreate` then builds the stops adapter with
 * drag reordering, builds the suggestion list, and requests the user's saved addresses. Text typed
 * into a stop goes one of two ways: with two entries it feeds Places autocomplete, and otherwise
 * it opens a separate stop dialog. Each chosen address is handed to the adapter's
 * `setAddressSelectPosition`, and then the confirm button is enabled. `adapterEditAddress` and the
 * autocomplete session token in `CurrentTrip` are shared across these steps.
 */
package com.obvivio.components.kotlin

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.obvivio.MainDrawerActivity
import com.obvivio.R
import com.obvivio.adapter.AdapterEditAddress
import com.obvivio.adapter.AddressAdapter
import com.obvivio.components.CustomAddressChooseDialog
import com.obvivio.components.CustomAddressChooseStopDialog
import com.obvivio.interfaces.EventEditTextAddress
import com.obvivio.interfaces.EventModifyStops
import com.obvivio.interfaces.EventObjectFlag
import com.obvivio.interfaces.EventStopAddressDialog
import com.obvivio.models.datamodels.AddressItemEdit
import com.obvivio.models.datamodels.AddressUser
import com.obvivio.models.responsemodels.SaveAddressResponse
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.parse.ParseContent
import com.obvivio.utils.AppLog
import com.obvivio.utils.KeyboardManager
import com.obvivio.utils.PreferenceHelper
import com.obvivio.utils.Utils

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * `stopsList` may be null and goes unchanged to the adapter; `isBidding` only changes the label of
 * the confirm button.
 */
class CustomAddressModifyStopDialog(
    drawerActivity: MainDrawerActivity,
    private val stopsList: ArrayList<AddressItemEdit>?,
    private val canAddStopOnTrip: Boolean,
    private val isBidding: Boolean,
    private val eventModifyStops: EventModifyStops
) : Dialog(drawerActivity, android.R.style.Theme_Light_NoTitleBar) {

    /**
     * Assigned in `init` and used as the Context and as the source of preferences, login state and
     * GPS for every request.
     */
    val drawerActivity: MainDrawerActivity

    private var rvDestinationAddressModify: RecyclerView? = null

    /**
     * These suggestion views stay null until `onCreate` looks them up, so every use goes through
     * safe calls.
     */
    private var recyclerSuggestAddress: RecyclerView? = null
    private var containerSuggestAddress: LinearLayout? = null
    private var buttonAddressConfirm: TextView? = null
    private var addressAdapterSuggest: AddressAdapter? = null

    /**
     * Holds the saved addresses returned by `homeAddress`; it is shown by default and again
     * whenever autocomplete returns no predictions.
     */
    private val addressUsersDefault = ArrayList<AddressUser>()
    /**
     * Holds the latest autocomplete results; it is cleared only when a response contains at least
     * one prediction.
     */
    private val addressUserLocation = ArrayList<AddressUser>()

    /**
     * Rebuilt by every `initAdapter` call, including when a stop is added, so code must read it
     * fresh rather than keep an older reference; several methods dereference it with `!!` and need
     * `onCreate` to have run.
     */
    var adapterEditAddress: AdapterEditAddress? = null

    private val placesClient: PlacesClient

    /**
     * Gate for the visited-stop toast, so repeated drag attempts produce at most one toast per two
     * seconds.
     */
    private var canShowToast = true

    init {
        this.drawerActivity = drawerActivity

        // Places is initialized once per process with the key stored in preferences; later dialogs
        // reuse it and only create a new client.
        if (!Places.isInitialized()) {
            Places.initialize(
                drawerActivity,
                PreferenceHelper.getInstance(drawerActivity).getGoogleAutoCompleteKey()
            )
        }

        placesClient = Places.createClient(drawerActivity)

        // The layout is inflated here, before `onCreate`, so the `findViewById` calls there find
        // their views.
        setContentView(R.layout.dialog_address_stop_modify)
        val window = window
        val wlp = window?.attributes

        // The window fills the screen, and adjust-resize shrinks the layout when the keyboard
        // opens, so the suggestion list and confirm button stay reachable.
        wlp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window?.attributes = wlp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val ivBack = findViewById<ImageView>(R.id.ivBack)
        rvDestinationAddressModify =
            findViewById(R.id.rvDestinationAddressModify)
        recyclerSuggestAddress =
            findViewById(R.id.recyclerSuggestAddress)
        containerSuggestAddress =
            findViewById(R.id.containerSuggestAddress)
        buttonAddressConfirm = findViewById(R.id.buttonAddressConfirm)

        val buttonPutLocationOnMap = findViewById<LinearLayout>(R.id.buttonPutLocationOnMap)

        buttonPutLocationOnMap.setOnClickListener {
            // Reads the second entry (index 1) as the starting point of the map picker; it expects
            // the list to hold at least two entries, and a null adapter or item falls back to an
            // empty address at 0.0, 0.0.
            val address = adapterEditAddress?.addressItemEditList?.get(1)?.getAddress()?: ""
            val lat = adapterEditAddress?.addressItemEditList?.get(1)?.getLat() ?: 0.0
            val lng = adapterEditAddress?.addressItemEditList?.get(1)?.getLng() ?: 0.0
            openDialogPutAddressOnMap(address, LatLng(lat,lng), false)
        }
        // The stops adapter is built before the suggestion adapter, and `homeAddress` fills the
        // suggestions later, when its asynchronous response arrives.
        initRecyclerView()
        initRecyclerViewSuggestAddress()

        homeAddress()

        buttonAddressConfirm?.text = drawerActivity.getString(
            if (isBidding) R.string.text_offer_again else R.string.text_save_changes
        )

        ivBack.setOnClickListener { dismiss() }


        buttonAddressConfirm?.setOnClickListener {
            processListToModify()
        }
    }

    private fun initRecyclerView() {
        val mLayoutManager = LinearLayoutManager(drawerActivity)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvDestinationAddressModify?.layoutManager = mLayoutManager

        initAdapter(stopsList)

        // Only vertical drags are enabled; a swipe direction of 0 means swiping never removes a
        // row, which is why `onSwiped` is empty.
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
    ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                // Position 0 can never move or be displaced, and the check also rejects
                // `NO_POSITION` (-1) during layout changes.
                if (from <= 0 || to <= 0) return false
                // Dragging a visited stop is refused with a toast, while dropping onto a visited
                // stop is refused silently. For [pickup, A visited, B], B cannot move to position
                // 1.
                if (adapterEditAddress!!.addressItemEditList[from].isVisited) {
                    showToastAddressVisited()
                    return false
                }
                if (adapterEditAddress!!.addressItemEditList[to].isVisited) {
                    return false
                }
                adapterEditAddress?.moveItem(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        })
        itemTouchHelper.attachToRecyclerView(rvDestinationAddressModify)
    }

    private fun initRecyclerViewSuggestAddress() {
        val mLayoutManager = LinearLayoutManager(drawerActivity)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerSuggestAddress?.layoutManager = mLayoutManager

        addressAdapterSuggest = AddressAdapter(
            drawerActivity,
            addressUsersDefault,
            false,
            false,
            object : EventObjectFlag {
                // Suggestions that carry a place id come from autocomplete and need `fetchPlace`
                // to get coordinates; saved addresses without one already hold lat/long and are
                // applied directly.
                override fun valueObject(addressSelect: AddressUser, action: String) {
                    if ("ADDRESS_SELECT" == action) {
                        if (addressSelect.getPlaceId() != null)
                            getLocationFromPlaceId(
                                addressSelect.getPlaceId(),
                                addressSelect.getAddressName()
                            )
                        else {
                            val addressItem = AddressItemEdit().apply {
                                setAddress(addressSelect.getAddressName())
                                setLat(addressSelect.getLat())
                                setLng(addressSelect.getLong())
                            }

                            adapterEditAddress?.setAddressSelectPosition(addressItem)
                            canModifyAddress(true)
                        }
                    }
                }
            })
        recyclerSuggestAddress?.adapter = addressAdapterSuggest
    }

    private fun showToastAddressVisited() {
        if (canShowToast) {
            Toast.makeText(
                drawerActivity,
                drawerActivity.getString(R.string.text_not_possible_change_stop_been_visited),
                Toast.LENGTH_SHORT
            ).show()
            canShowToast = false
            // `Handler()` binds to the current thread's looper, and the callback re-opens the gate
            // 2000 ms after the toast.
            Handler().postDelayed({ canShowToast = true }, 2000)
        }
    }

    private fun initAdapter(stopsList: ArrayList<AddressItemEdit>?) {
        // The `!!` on the stop limit and the multi-stop flag throws if `preferenceHelper` is null,
        // so preferences must be loaded before the dialog opens.
        adapterEditAddress = AdapterEditAddress(
            stopsList,
            drawerActivity.preferenceHelper?.getTripStopsLimit()!!,
            true,
            true,
            canAddStopOnTrip,
            drawerActivity.preferenceHelper?.getMultiStopEnabled()!!,
            object : EventEditTextAddress {
                override fun changeText(text: String) {
                    // With exactly two entries the typed text is searched inline and confirm stays
                    // disabled until a suggestion is chosen; with more entries, editing moves to
                    // `CustomAddressChooseStopDialog` for the selected position.
                    if (adapterEditAddress?.addressItemEditList?.size == 2) {
                        canModifyAddress(false)
                        showSuggestedAddresses(true)
                        initPlaceApiClient(text)
                    } else {
                        openDialogAddressStop(true, adapterEditAddress?.positionSelectEdit!!, text)
                    }
                }

                override fun deleteAskOption(position: Int) {
                    adapterEditAddress?.removeEditTextAddress(position)
                    // After a removal the inline suggestions are hidden only while more than two
                    // entries remain; at two entries they keep whatever visibility they had.
                    if (((adapterEditAddress?.addressItemEditList?.size) ?: 0) > 2) {
                        showSuggestedAddresses(false)
                    }
                }

                override fun focusPosition(position: Int) {}

                override fun isPickUpAddress(isPickUp: Boolean) {}

                override fun canDoTrip(canDoIt: Boolean) {}

                // Opens the stop dialog in add mode, with the last index as the position and the
                // last entry's address as the initial text; with 3 entries that is position 2 and
                // the address of entry 2.
                override fun addStopOnTrip() {
                    openDialogAddressStop(
                        false,
                        (adapterEditAddress?.addressItemEditList?.size?: 1) - 1,
                        adapterEditAddress?.addressItemEditList?.get(adapterEditAddress?.addressItemEditList?.size!! - 1)?.getAddress() ?: ""
                    )
                }
            }
        )

        rvDestinationAddressModify?.adapter = adapterEditAddress
    }

    /**
     * Replaces the adapter's list as a whole and redraws every row, because no finer change
     * notification is given.
     */
    fun updateListStop(list: ArrayList<AddressItemEdit>) {
        adapterEditAddress?.addressItemEditList = list
        adapterEditAddress?.notifyDataSetChanged()
    }

    fun dismissDialog() {
        dismiss()
    }

    /**
     * In edit mode the result replaces the selected entry. In add mode it is appended as an
     * unvisited entry that is not in progress, and the adapter is rebuilt. `listLastAddress` is
     * passed empty. Both paths end by enabling confirm.
     */
    private fun openDialogAddressStop(
        isEditAddressInTrip: Boolean,
        positionSelect: Int,
        text: String
    ) {
        val totalStopsNumber = adapterEditAddress!!.addressItemEditList.size
        val listLastAddress = ArrayList<AddressUser>()
        val currentAddress =
            adapterEditAddress!!.addressItemEditList[positionSelect]

        val dialog = CustomAddressChooseStopDialog(
            drawerActivity,
            text,
            positionSelect,
            totalStopsNumber,
            listLastAddress,
            isEditAddressInTrip,
            currentAddress,
            EventStopAddressDialog { addressItemEdit ->
                if (isEditAddressInTrip) {
                    adapterEditAddress?.setAddressSelectPosition(addressItemEdit)
                } else {
                    // The append works on a copy, and that copy becomes the list of the new
                    // adapter that `initAdapter` creates.
                    val listAux =
                        ArrayList(adapterEditAddress!!.addressItemEditList)
                    val address = AddressItemEdit().apply {
                        setAddress(addressItemEdit.getAddress())
                        setLat(addressItemEdit.getLat())
                        setLng(addressItemEdit.getLng())
                        isVisited = false
                        isInProgress = false
                    }

                    listAux.add(address)

                    initAdapter(listAux)

                    // Once a third entry exists, editing goes through the stop dialog, so the
                    // inline suggestion panel is hidden.
                    if (adapterEditAddress!!.addressItemEditList.size > 2){
                        showSuggestedAddresses(false)
                    }
                }
                canModifyAddress(true)
            }
        )

        dialog.show()
    }

    /**
     * Recomputes the progress flags before sending the list. The copy is shallow, so the flag
     * changes also apply to the objects the adapter shows.
     */
    private fun processListToModify() {
        val listStop = ArrayList(adapterEditAddress!!.addressItemEditList)
        // With two entries, the first is marked visited and the second becomes the stop in
        // progress.
        if (listStop.size == 2) {
            listStop[0].isVisited = true
            listStop[0].isInProgress = false
            listStop[1].isVisited = false
            listStop[1].isInProgress = true
        } else {
            // Otherwise entry 0 is left as it is, visited entries keep their flags, and the first
            // unvisited entry that follows a visited one becomes in progress, while later
            // unvisited entries are cleared. For [V, V, A, B], x=2 sets A in progress, and at x=3
            // A is unvisited, so B is cleared.
            for (x in listStop.indices) {
                if (x > 0) {
                    if (listStop[x - 1].isVisited && !listStop[x].isVisited) {
                        listStop[x].isInProgress = true
                        listStop[x].isVisited = false
                    } else if (!listStop[x].isVisited) {
                        listStop[x].isInProgress = false
                        listStop[x].isVisited = false
                    }
                }
            }
        }
        eventModifyStops.listStopModify(listStop)
    }

    private fun showSuggestedAddresses(isShow: Boolean) {
        containerSuggestAddress?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Runs only for a logged-in user; the request carries the session credentials and, when
     * available, the current GPS position.
     */
    private fun homeAddress() {
        if (drawerActivity.isLogged) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("user_id", drawerActivity.preferenceHelper?.getUserId())
                jsonObject.put("token", drawerActivity.preferenceHelper?.getSessionToken())
                jsonObject.put("device_id", drawerActivity.preferenceHelper?.getDeviceId())

                // The coordinates are added only when a GPS fix is known; otherwise those keys are
                // omitted.
                if (drawerActivity.addressUtils?.getLatLngUserGPS() != null) {
                    jsonObject.put(
                        "user_current_latitud",
                        drawerActivity.addressUtils?.getLatLngUserGPS()?.getLat()
                    )
                    jsonObject.put(
                        "user_current_longitude",
                        drawerActivity.addressUtils?.getLatLngUserGPS()?.getLng()
                    )
                }

                val apiService = ApiClient.getClient(drawerActivity).create(ApiInterface::class.java)
                apiService.getHomeAddress(ApiClient.makeJSONRequestBody(jsonObject))
                    .enqueue(object : Callback<SaveAddressResponse> {
                        override fun onResponse(
                            call: Call<SaveAddressResponse>,
                            response: Response<SaveAddressResponse>
                        ) {
                            // The body is used only when both `ParseContent` and the HTTP status
                            // report success.
                            if (ParseContent.getInstance()
                                    .isSuccessful(response) && response.body() != null && response.isSuccessful
                            ) {
                                // An empty address list leaves the earlier defaults in place;
                                // otherwise the defaults are replaced, and entries with blank
                                // names are skipped.
                                if (response.body()!!.getAddressesDetail().isNotEmpty()) {
                                    addressUsersDefault.clear()
                                    for (addressDetail in response.body()!!.getAddressesDetail()) {
                                        if (addressDetail.getAddressName().isNotEmpty()) {
                                            addressUsersDefault.add(addressDetail)
                                        }
                                    }

                                    addressAdapterSuggest?.setNewListAddress(addressUsersDefault)
                                }
                            }
                        }

                        // Network failures are logged and shown as a toast, and the suggestion
                        // list keeps its current content.
                        override fun onFailure(call: Call<SaveAddressResponse>, t: Throwable) {
                            AppLog.handleThrowable("MapFragment", t)
                            Utils.showToast(t.message, drawerActivity)
                        }
                    })
            } catch (e: JSONException) {
                Utils.showToast(e.message, drawerActivity)
                AppLog.handleException("DestinationSelectionActivity", e)
            }
        }
    }

    /**
     * A fresh session token is stored in `CurrentTrip` before each query, and
     * `getLocationFromPlaceId` reuses it when the user picks a prediction. Results are limited to
     * the country code from preferences.
     */
    private fun initPlaceApiClient(addressName: String) {
        Utils.refreshSessionToken(CurrentTrip.getInstance())
        try {
            Log.d("AutocompleteTest", "CustomAddressModifyStopDialog token 1: ${CurrentTrip.getInstance().getAutocompleteSessionToken()}")

            val requestBuilder = FindAutocompletePredictionsRequest.builder()
                .setCountry(drawerActivity.preferenceHelper?.getCountryCodeName()?.lowercase(Locale.getDefault()))
                .setSessionToken(CurrentTrip.getInstance().getAutocompleteSessionToken())
                .setQuery(addressName)
                .build()

            placesClient.findAutocompletePredictions(requestBuilder)
                .addOnSuccessListener { response ->
                    val listPredictions: List<AutocompletePrediction> = response.autocompletePredictions
                    if (listPredictions.isNotEmpty()) {
                        addressUserLocation.clear()
                        for (prediction in listPredictions) {
                            val style = StyleSpan(Typeface.BOLD)
                            // The display text is built as "primary, secondary", and this string
                            // is the name that is later saved for the stop.
                            val address = prediction.getPrimaryText(style)
                                .toString() + ", " + prediction.getSecondaryText(style)

                            if (address.trim { it <= ' ' }.isNotEmpty()) {
                                val addressUser = AddressUser().apply {
                                    setPlaceId(prediction.placeId)
                                    setAddressName(address)
                                    // Entries are tagged `ADDRESS_GOOGLE` and keep the place id,
                                    // so a selection takes the `fetchPlace` path.
                                    setAddressType("ADDRESS_GOOGLE")
                                }

                                addressUserLocation.add(addressUser)
                            }
                        }
                        addressAdapterSuggest?.setNewListAddress(addressUserLocation)
                    } else {
                        // When no predictions come back, the list falls back to the saved
                        // addresses instead of staying empty.
                        addressAdapterSuggest?.setNewListAddress(addressUsersDefault)
                    }
                }
                .addOnFailureListener { exception: Exception ->
                    Log.d("AutocompleteTest", "Fail CustomAddressModifyStopDialog 1: ${exception.message}")
                    AppLog.handleException("AutoComplete", exception)
                }
        } catch (ex: Exception) {
            Log.e("initPlaceApiClient", ex.toString())
        }
    }

    /**
     * Resolves coordinates for a chosen prediction and shows a blocking progress dialog until the
     * request ends. The fetch uses the same session token as the autocomplete query and resets it
     * on success and on failure.
     */
    private fun getLocationFromPlaceId(placeId: String, nameAddress: String) {
        Utils.showCustomProgressDialog(drawerActivity, false)
        // Specify the fields to return.
        val placeFields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)

        Log.d("AutocompleteTest", "CustomAddressModifyStopDialog token 2: ${CurrentTrip.getInstance().getAutocompleteSessionToken()}")

        // Construct a request object, passing the place ID and fields array.
        val request = FetchPlaceRequest.builder(placeId, placeFields)
            .setSessionToken(CurrentTrip.getInstance().getAutocompleteSessionToken())
            .build()

        placesClient.fetchPlace(request)
            .addOnSuccessListener { response: FetchPlaceResponse ->
                Utils.resetSessionToken(CurrentTrip.getInstance())
                // The progress dialog is hidden here on success and below on failure.
                Utils.hideCustomProgressDialog()
                val place = response.place
                val addressItem = AddressItemEdit().apply {
                    // The stop keeps the suggestion's display text rather than the place's `NAME`
                    // field, so the saved label matches what the user tapped.
                    setAddress(nameAddress)

                    // If the place has no coordinates, lat and lng are left unset on the new item.
                    if (place.latLng != null) {
                        setLat(place.latLng!!.latitude)
                        setLng(place.latLng!!.longitude)
                    }
                }

                adapterEditAddress?.setAddressSelectPosition(addressItem)
                canModifyAddress(true)
            }
            .addOnFailureListener { exception: Exception ->

                Log.d("AutocompleteTest", "Fail CustomAddressModifyStopDialog 2: ${exception.message}")
                // On failure no address is applied and confirm keeps its state; only the token
                // reset and the progress dialog close take effect.
                AppLog.handleException("AutoComplete", exception)
                Utils.resetSessionToken(CurrentTrip.getInstance())
                Utils.hideCustomProgressDialog()
            }
    }

    /**
     * Opens the map picker at the given address and position; the chosen point is written to the
     * selected stop, and a null position is stored as 0.0, 0.0.
     */
    private fun openDialogPutAddressOnMap(
        address: String,
        addressLatLng: LatLng,
        haveFavAddressAdded: Boolean
    ) {
        // The keyboard is hidden first, so the map picker is not covered by it.
        KeyboardManager.hideKeyboard(drawerActivity, window?.decorView?.rootView)

        val dialog = object : CustomAddressChooseDialog(
            drawerActivity,
            addressLatLng,
            address,
            false,
            null,
            haveFavAddressAdded
        ) {
            override fun setSavedData(
                address: String,
                latLng: LatLng?,
                isPickUpAddress: Boolean,
                nameFavAddress: String
            ) {
                KeyboardManager.hideKeyboard(
                    this@CustomAddressModifyStopDialog.drawerActivity,
                    window?.decorView?.rootView
                )
                val addressItem = AddressItemEdit().apply {
                    setAddress(address)
                    setLat(latLng?.latitude ?: 0.0)
                    setLng(latLng?.longitude ?: 0.0)
                }

                adapterEditAddress?.setAddressSelectPosition(addressItem)
                canModifyAddress(true)
            }

            // Deleting favourites and closing the picker need no handling here, so these callbacks
            // are empty.
            override fun deleteAddress(nameFavAddress: String) {}
            override fun closeDialog(isPickup: Boolean) {}
        }

        dialog.show()
    }

    /**
     * Toggles the enabled state together with the background and text colours, so a disabled
     * button also looks grey and an enabled one looks blue with white text.
     */
    internal fun canModifyAddress(canDoIt: Boolean) {
        if (!canDoIt){
            buttonAddressConfirm?.isEnabled = false
            buttonAddressConfirm?.setBackgroundResource(R.drawable.bg_gray_regular_round)
            buttonAddressConfirm?.setTextColor(
                drawerActivity.resources.getColor(R.color.text_more_light)
            )
        } else {
            buttonAddressConfirm?.isEnabled = true
            buttonAddressConfirm?.setBackgroundResource(R.drawable.selector_rect_shape_blue)
            buttonAddressConfirm?.setTextColor(
                drawerActivity.resources.getColor(R.color.white)
            )
        }
    }

}
