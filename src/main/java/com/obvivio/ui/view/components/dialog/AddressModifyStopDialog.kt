/*
 * Shows a full-screen dialog where the user edits a trip's list of stops: reordering by drag,
 * adding, deleting and replacing addresses, then confirming. The stop list lives in an
 * AdapterEditAddress. Typing in an entry either searches inline, when the list has exactly two
 * entries, or opens an AddressChooseStopDialog. Inline search fills a suggestion list from the
 * server's saved addresses and from Google Places autocomplete. A chosen suggestion, map point or
 * dialog result is written back through the adapter and enables the confirm button. Confirming
 * recomputes the visited and in-progress flags and hands the list to EventModifyStops.
 */
package com.obvivio.ui.view.components.dialog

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
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.obvivio.R
import com.obvivio.models.datamodels.AddressItemEdit
import com.obvivio.models.datamodels.AddressUser
import com.obvivio.models.responsemodels.SaveAddressResponse
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.parse.ParseContent
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.adapter.AdapterEditAddress
import com.obvivio.ui.view.adapter.AddressAdapter
import com.obvivio.ui.view.interfaces.EventEditTextAddress
import com.obvivio.ui.view.interfaces.EventModifyStops
import com.obvivio.ui.view.interfaces.EventStopAddressDialog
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
 * Takes the stops to edit (may be null), whether new stops may be added, whether the confirm label
 * reads as a new offer (isBidding) and the listener that receives the final list; the light
 * no-title theme plus the window sizing in init make it cover the whole screen.
 */
class AddressModifyStopDialog(internal val drawerActivity: MainDrawerActivity, private val stopsList: ArrayList<AddressItemEdit>?, private val canAddStopOnTrip: Boolean, private val isBidding: Boolean, private val eventModifyStops: EventModifyStops) : Dialog(drawerActivity, android.R.style.Theme_Light_NoTitleBar) {
    private var rvDestinationAddressModify: RecyclerView? = null
    private var recyclerSuggestAddress: RecyclerView? = null
    private var addressAdapterSuggest: AddressAdapter? = null
    private var containerSuggestAddress: LinearLayout? = null
    /**
     * Saved addresses from the server, kept as the fallback list whenever autocomplete returns no
     * predictions.
     */
    private val addressUsersDefault = ArrayList<AddressUser>()
    /**
     * Latest Places autocomplete results; it is cleared and refilled on each non-empty response.
     */
    private val addressUserLocation = ArrayList<AddressUser>()

    internal var adapterEditAddress: AdapterEditAddress? = null
    private var buttonAddressConfirm: TextView? = null
    /**
     * Throttle flag so the visited-stop toast appears at most once per two seconds while a drag
     * keeps triggering onMove.
     */
    private var canShowToast = true
    private val placesClient: PlacesClient

    /**
     * Places is initialised once per process with the key from preferences before a client is
     * created; the layout is set here so the findViewById calls in onCreate find their views, and
     * ADJUST_RESIZE shrinks the layout when the keyboard opens instead of covering the lists.
     */
    init {
        if (!Places.isInitialized()) {
            Places.initialize(drawerActivity, PreferenceHelper.getInstance(drawerActivity).googleAutoCompleteKey)
        }
        placesClient = Places.createClient(drawerActivity)
        setContentView(R.layout.dialog_address_stop_modify)
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window?.attributes = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val ivBack = findViewById<ImageView>(R.id.ivBack)
        rvDestinationAddressModify = findViewById(R.id.rvDestinationAddressModify)
        recyclerSuggestAddress = findViewById(R.id.recyclerSuggestAddress)
        containerSuggestAddress = findViewById(R.id.containerSuggestAddress)

        buttonAddressConfirm = findViewById(R.id.buttonAddressConfirm)
        val buttonPutLocationOnMap = findViewById<LinearLayout>(R.id.buttonPutLocationOnMap)
        // Opens the map picker centred on the entry at index 1, the first entry after the start; a
        // missing entry or null list gives an empty title at (0.0, 0.0).
        buttonPutLocationOnMap.setOnClickListener { v ->
            val address = adapterEditAddress?.addressItemEditList?.get(1)
            openDialogPutAddressOnMap(address?.address ?: "", LatLng(address?.lat ?: 0.0, address?.lng ?: 0.0), false)
        }
        // The suggestion adapter is created before homeAddress starts its request, so the
        // asynchronous response has an adapter to receive the saved addresses instead of being
        // skipped by the safe call.
        initRecyclerView()
        initRecyclerViewSuggestAddress()
        homeAddress()
        if(buttonAddressConfirm != null){
            buttonAddressConfirm!!.text=drawerActivity.getString(if(isBidding) R.string.text_offer_again else R.string.text_save_changes)
        }
        ivBack.setOnClickListener { v -> dismiss() }
        buttonAddressConfirm?.setOnClickListener { v -> processListToModify() }
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(drawerActivity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        rvDestinationAddressModify?.layoutManager = linearLayoutManager
        initAdapter(stopsList)

        // Items can be dragged up or down only; the swipe direction mask of 0 disables swipe, so
        // onSwiped does nothing.
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Example: dragging index 2 onto index 1 when neither is visited calls moveItem(2,
                // 1) and returns true; any move onto or from index 0 returns false.
                val positionDragged = viewHolder.adapterPosition
                val positionTarget = target.adapterPosition
                // The first entry and visited stops keep their place
                if (positionDragged > 0 && positionTarget > 0) {
                    // Dragging a visited stop shows the throttled toast and falls through to
                    // return false, while a visited target refuses the move silently.
                    if (adapterEditAddress!!.addressItemEditList[positionDragged].isVisited) {
                        showToastAddressVisited()
                    } else if (adapterEditAddress!!.addressItemEditList[positionTarget].isVisited) {
                        return false
                    } else {
                        adapterEditAddress?.moveItem(positionDragged, positionTarget)
                        return true
                    }
                }
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {}
        })
        itemTouchHelper.attachToRecyclerView(rvDestinationAddressModify)
    }
    private fun initRecyclerViewSuggestAddress() {
        val linearLayoutManager = LinearLayoutManager(drawerActivity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerSuggestAddress?.layoutManager = linearLayoutManager

        // Only the "ADDRESS_SELECT" event is handled. Autocomplete results carry a placeId and
        // need a fetch for coordinates; saved addresses already carry lat and long and are applied
        // at once.
        addressAdapterSuggest = AddressAdapter(drawerActivity, addressUsersDefault, false, false) { addressUser, type ->
            when (type) {
                "ADDRESS_SELECT" -> {
                    if (addressUser.placeId != null) {
                        getLocationFromPlaceId(addressUser.placeId!!, addressUser.addressName!!)
                    } else {
                        val addressItemEdit = AddressItemEdit()
                        addressItemEdit.address=addressUser.addressName
                        addressItemEdit.lat = addressUser.lat!!
                        addressItemEdit.lng = addressUser.long!!
                        // The adapter takes the picked address through setAddressSelectPosition,
                        // and the confirm button, disabled while searching, is enabled again.
                        adapterEditAddress?.setAddressSelectPosition(addressItemEdit)
                        canModifyAddress(true)
                    }
                }
            }
        }
        recyclerSuggestAddress?.adapter = addressAdapterSuggest


    }

    /**
     * Handler() with no looper argument binds to the calling thread's looper, which here is the UI
     * thread that posted the toast, so the flag is reset there after 2000 ms.
     */
    private fun showToastAddressVisited() {
        if (canShowToast) {
            Toast.makeText(drawerActivity, drawerActivity.getString(R.string.text_not_possible_change_stop_been_visited), Toast.LENGTH_SHORT).show()
            canShowToast = false
            Handler().postDelayed({ canShowToast = true }, 2000)
        }
    }
    /**
     * Builds a new adapter around the given list and attaches it, replacing any earlier adapter;
     * the stop limit, the multi-stop flag and canAddStopOnTrip come from preferences and the
     * constructor.
     */
    private fun initAdapter(stopsListAdd: ArrayList<AddressItemEdit>?) {
        val destinationLimitTrip = drawerActivity.preferenceHelper?.tripStopsLimit
        val isMultiStopEnabled = drawerActivity.preferenceHelper?.multiStopEnabled
        adapterEditAddress = AdapterEditAddress(stopsListAdd, destinationLimitTrip!!, true, true, canAddStopOnTrip, isMultiStopEnabled!!,object : EventEditTextAddress {
            override fun focusPosition(position: Int) {

            }

            override fun addStopOnTrip() {
                // Reads the address of the last entry; if the list is null the size fallback of 1
                // makes the index 0.
                val lastIndex = adapterEditAddress?.addressItemEditList?.get((adapterEditAddress?.addressItemEditList?.size ?: 1) - 1)?.address
                openDialogAddressStop(false, (adapterEditAddress?.addressItemEditList?.size ?: 1) - 1, lastIndex ?: "")
            }

            override fun canDoTrip(canDoTrip: Boolean) {
            }

            // With exactly two entries the typed text is searched inline: confirm is disabled
            // until a suggestion is picked and the suggestion panel is shown. With more entries,
            // the chooser dialog opens for the entry the adapter reports as being edited, seeded
            // with the text.
            override fun changeText(text: String?) {
                if (adapterEditAddress?.addressItemEditList?.size == 2) {
                    canModifyAddress(false)
                    showSuggestedAddresses(true)
                    initPlaceApiClient(text)
                } else {
                    val position = adapterEditAddress?.positionSelectEdit
                    openDialogAddressStop(true, position!!, text)
                }
            }

            // After removal, the inline suggestion panel is hidden whenever more than two entries
            // remain, because inline search is used only in the two-entry case.
            override fun deleteAskOption(position: Int) {
                adapterEditAddress?.removeEditTextAddress(position)
                if ((adapterEditAddress?.addressItemEditList?.size ?: 0) > 2) {
                    showSuggestedAddresses(false)
                }
            }

            override fun isPickUpAddress(isPickUp: Boolean) {
            }

        })
        rvDestinationAddressModify?.adapter = adapterEditAddress
    }

    /**
     * Swaps in the given list reference as is and redraws every row; the dialog's own adapter and
     * callbacks are kept.
     */
    fun updateListStop(currentTripStops: ArrayList<AddressItemEdit>?) {
        adapterEditAddress?.addressItemEditList=currentTripStops
        adapterEditAddress?.notifyDataSetChanged()
    }

    fun dismissDialog() {
        dismiss()
    }

    /**
     * The chooser receives the entry's position, the current list size, an empty extra list, the
     * edit flag and the entry at that position; its result arrives in sendAddress below.
     */
    private fun openDialogAddressStop(isEditAddressInTrip: Boolean, position: Int, textToSearch: String?) {
        val dialogChooseAddress = AddressChooseStopDialog(drawerActivity, textToSearch,
                position, adapterEditAddress!!.addressItemEditList.size,
                ArrayList(), isEditAddressInTrip, adapterEditAddress!!.addressItemEditList[position],
                object : EventStopAddressDialog {
                    override fun sendAddress(addressSelected: AddressItemEdit) {
                        val listUpdated: ArrayList<AddressItemEdit>
                        // In edit mode the chosen address replaces the selected entry; otherwise a
                        // new stop is appended.
                        if (isEditAddressInTrip) {
                            adapterEditAddress?.setAddressSelectPosition(addressSelected)
                        } else {
                            // The current entries are copied into a new list, a fresh unvisited,
                            // not-in-progress item is appended and a new adapter is built around
                            // that list.
                            listUpdated = ArrayList(adapterEditAddress?.addressItemEditList!!)
                            val newAddressItem = AddressItemEdit()
                            newAddressItem.apply {
                                address = addressSelected.address
                                lat = addressSelected.lat
                                lng = addressSelected.lng
                                isVisited = false
                                isInProgress = false
                            }
                            listUpdated.add(newAddressItem)
                            initAdapter(listUpdated)
                            if (adapterEditAddress!!.addressItemEditList.size > 2) {
                                showSuggestedAddresses(false)
                            }

                        }
                        // Either outcome leaves a valid address in place, so confirming is
                        // allowed.
                        canModifyAddress(true)
                    }
                })
        dialogChooseAddress.show()
    }

    /**
     * The ArrayList copy holds the same item objects as the adapter, so the flag changes below
     * also change the items the adapter shows.
     */
    private fun processListToModify() {
        val listToModify = ArrayList(adapterEditAddress!!.addressItemEditList)
        // With only the start and one destination, the start is marked visited and the destination
        // becomes the stop in progress.
        if (listToModify.size == 2) {
            listToModify[0].isVisited = true
            listToModify[0].isInProgress = false
            listToModify[1].isVisited = false
            listToModify[1].isInProgress = true
        } else {
            // The first unvisited stop after a visited one becomes the stop in progress
            for (i in listToModify.indices) {
                // Example with [visited, visited, A, B]: at index 2 the previous entry is visited,
                // so A becomes in progress; at index 3 the previous entry A is not visited, so B
                // is cleared; index 0 and visited entries are left unchanged.
                if (i > 0) {
                    if (listToModify[i - 1].isVisited && !listToModify[i].isVisited) {
                        listToModify[i].isInProgress = true
                        listToModify[i].isVisited = false
                    } else if (!listToModify[i].isVisited) {
                        listToModify[i].isInProgress = false
                        listToModify[i].isVisited = false
                    }
                }
            }
        }
        // The listener receives the adjusted list.
        eventModifyStops.listStopModify(listToModify)
    }

    private fun showSuggestedAddresses(showIt: Boolean) {
        if (showIt) {
            containerSuggestAddress?.visibility = View.VISIBLE
        } else {
            containerSuggestAddress?.visibility = View.GONE
        }
    }

    /**
     * Runs only for a logged-in user. It posts the user id, session token, device id and, when
     * known, the GPS position, then replaces the saved-address fallback with the returned
     * non-blank addresses; a failure or a JSON error is logged and shown as a toast.
     */
    private fun homeAddress() {
        if (drawerActivity.isLogged) {
            try {
                val jObject = JSONObject()
                jObject.put("user_id", drawerActivity.preferenceHelper?.userId)
                jObject.put("token", drawerActivity.preferenceHelper?.sessionToken)
                jObject.put("device_id", drawerActivity.preferenceHelper?.deviceId)
                if (drawerActivity.addressUtils?.latLngUserGPS != null) {
                    jObject.put("user_current_latitud", drawerActivity.addressUtils?.latLngUserGPS?.lat)
                    jObject.put("user_current_longitude", drawerActivity.addressUtils?.latLngUserGPS?.lng)
                }
                val apiService = ApiClient.getClient(drawerActivity).create(ApiInterface::class.java)
                val call = apiService.getHomeAddress(ApiClient.makeJSONRequestBody(jObject))
                call.enqueue(object : Callback<SaveAddressResponse?> {
                    override fun onResponse(call: Call<SaveAddressResponse?>, response: Response<SaveAddressResponse?>) {
                        if (ParseContent.getInstance().isSuccessful(response)) {
                            if (response.body() != null && response.isSuccessful) {
                                // An empty address list from the server leaves the previously
                                // loaded defaults in place.
                                if (response.body()!!.addressesDetail.isNotEmpty()) {
                                    addressUsersDefault.clear()
                                    for (addressUser in response.body()!!.addressesDetail) {
                                        if (addressUser.addressName.isNotEmpty()) {
                                            addressUsersDefault.add(addressUser)
                                        }
                                    }
                                    addressAdapterSuggest?.setNewListAddress(addressUsersDefault)
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<SaveAddressResponse?>, t: Throwable) {
                        AppLog.throwable("MapFragment", t)
                        Utils.showToast(t.message, drawerActivity)
                    }
                })
            } catch (e: JSONException) {
                Utils.showToast(e.message, drawerActivity)
                AppLog.exception("DestinationSelectionActivity", e)
            }
        }
    }

    /**
     * Refreshes the shared autocomplete session token before each query, so the search and the
     * later place fetch are tied to the session in CurrentTrip. Predictions are limited to the
     * stored country code in lower case.
     */
    private fun initPlaceApiClient(addressUserText: String?) {
        Utils.refreshSessionToken(CurrentTrip.getInstance())
        try {
            AppLog.log("AutocompleteTest","CustomAddressModifyStopDialog token 1: ${CurrentTrip.getInstance().autocompleteSessionToken}")
            val request = FindAutocompletePredictionsRequest.builder()
                    .setCountry(drawerActivity.preferenceHelper?.countryCodeName?.lowercase(Locale.getDefault()))
                    .setSessionToken(CurrentTrip.getInstance().autocompleteSessionToken)
                    .setQuery(addressUserText)
                    .build()
            placesClient.findAutocompletePredictions(request).addOnSuccessListener { response ->
                val predictions = response.autocompletePredictions
                if (predictions.isNotEmpty()) {
                    addressUserLocation.clear()
                    for (prediction in predictions) {
                        // getPrimaryText and getSecondaryText apply the style to the matched
                        // characters, but toString drops the spans, so only plain text is kept.
                        val style = StyleSpan(Typeface.BOLD)
                        // For example, a primary text "Main St 5" and a secondary text
                        // "Springfield" give "Main St 5, Springfield".
                        val dataPlace = prediction.getPrimaryText(style).toString() + ", " + prediction.getSecondaryText(style)
                        if (dataPlace.trim { it <= ' ' }.isNotEmpty()) {
                            val addressUser = AddressUser()
                            addressUser.placeId = prediction.placeId
                            addressUser.addressName = dataPlace
                            // The placeId stored here is what routes a later selection through
                            // getLocationFromPlaceId.
                            addressUser.addressType = "ADDRESS_GOOGLE"
                            addressUserLocation.add(addressUser)
                        }
                    }
                    addressAdapterSuggest?.setNewListAddress(addressUserLocation)
                } else {
                    // When no predictions come back, the list falls back to the saved addresses.
                    addressAdapterSuggest?.setNewListAddress(addressUsersDefault)
                }
            }.addOnFailureListener { exception ->
                AppLog.log("AutocompleteTest","Fail CustomAddressModifyStopDialog 1: ${exception.message}")
                AppLog.exception("AutoComplete", exception)
            }
        } catch (ex: Exception) {
            // Errors raised while building the request are only logged, and the suggestion list
            // keeps what it showed before.
            Log.e("initPlaceApiClient", ex.toString())
        }
    }

    /**
     * Fetches only id, name and coordinates for the place under the same session token as the
     * autocomplete query. The name shown to the user comes from the suggestion text, not from the
     * fetched place.
     */
    private fun getLocationFromPlaceId(placeId: String, nameAddress: String) {
        Utils.showCustomProgressDialog(drawerActivity, false)

        val placeFields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)
        AppLog.log("AutocompleteTest","CustomAddressModifyStopDialog token 2: ${CurrentTrip.getInstance().autocompleteSessionToken}")
        val request = FetchPlaceRequest.builder(placeId, placeFields)
            .setSessionToken(CurrentTrip.getInstance().autocompleteSessionToken)
            .build()
        placesClient.fetchPlace(request).addOnSuccessListener { response ->
            Utils.resetSessionToken(CurrentTrip.getInstance())
            Utils.hideCustomProgressDialog()
            val place = response.place
            val addressItemEdit = AddressItemEdit()
            addressItemEdit.address=nameAddress
            // Without coordinates the item keeps the values a new AddressItemEdit starts with.
            if (place.latLng != null) {
                addressItemEdit.lat = place.latLng!!.latitude
                addressItemEdit.lng = place.latLng!!.longitude
            }
            adapterEditAddress?.setAddressSelectPosition(addressItemEdit)
            canModifyAddress(true)
        }.addOnFailureListener { exception ->
            AppLog.log("AutocompleteTest","Fail CustomAddressModifyStopDialog 2: ${exception.message}")
            AppLog.exception("AutoComplete", exception)
            Utils.resetSessionToken(CurrentTrip.getInstance())
            Utils.hideCustomProgressDialog()

        }
    }
    /**
     * Hides the keyboard and opens the map chooser at the given position. Only setSavedData acts;
     * closing and deleting favourites are ignored here.
     */
    private fun openDialogPutAddressOnMap(addressTitle: String, latLng: LatLng, favAddressAdded: Boolean) {
        KeyboardManager.hideKeyboard(drawerActivity, window?.decorView?.rootView)
        val putAddressMapDialog = object : AddressChooseDialog(drawerActivity, latLng, addressTitle, false, null, favAddressAdded){
            override fun setSavedData(addressName: String?, addressLatLng: LatLng?, isPickUpSelected: Boolean, nameFavAddress: String?) {
                KeyboardManager.hideKeyboard(drawerActivity, window?.decorView?.rootView)
                val addressItemEdit = AddressItemEdit()
                addressItemEdit.address=addressName
                // A missing position from the map dialog becomes 0.0 for both coordinates.
                addressItemEdit.lat = addressLatLng?.latitude?:0.0
                addressItemEdit.lng = addressLatLng?.longitude?:0.0
                adapterEditAddress?.setAddressSelectPosition(addressItemEdit)
                canModifyAddress(true)
            }

            override fun closeDialog(openDialogSelectStop: Boolean) {

            }

            override fun deleteAddress(nameFavAddress: String) {

            }

        }
        putAddressMapDialog.show()

    }

    /**
     * Enables or disables the confirm button and switches its background and text colour between
     * the gray disabled look and the blue active look.
     */
    internal fun canModifyAddress(canDoIt: Boolean) {
        if (!canDoIt) {
            buttonAddressConfirm?.isEnabled = false
            buttonAddressConfirm?.setBackgroundResource(R.drawable.bg_gray_regular_round)
            buttonAddressConfirm?.setTextColor(drawerActivity.resources.getColor(R.color.text_more_light))
        } else {
            buttonAddressConfirm?.isEnabled = true
            buttonAddressConfirm?.setBackgroundResource(R.drawable.selector_rect_shape_blue)
            buttonAddressConfirm?.setTextColor(drawerActivity.resources.getColor(R.color.white))

        }
    }

}
