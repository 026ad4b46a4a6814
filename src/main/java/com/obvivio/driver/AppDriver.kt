/*
 * Listens for new trip requests on a per-driver socket and passes each one to the map screen as a
 * local broadcast. Activity lifecycle callbacks drive the flow. Creating MainDrawerActivityDriver
 * subscribes to the socket event. Socket payloads are posted to IncomingHandler, which stores the
 * trip id and response time and sends ACTION_NEW_TRIP. The same callbacks attach a layout listener
 * to the chat screen while it is resumed and remove it when paused. preferenceHelperDriver must be
 * set in onCreate before either path runs, because both read the driver's session token and ids
 * from it.
 */
package com.obvivio.driver

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.obvivio.driver.fragments.MapFragmentDriver
import com.obvivio.driver.models.singleton.CurrentTrip
import com.obvivio.driver.parse.ServerSetting
import com.obvivio.driver.utils.PreferenceHelperDriver
import com.obvivio.driver.utils.SocketHelperDriver
import org.json.JSONObject

class AppDriver : Application() {

    /**
     * Set once in onCreate; read by socketOnForNewRequest and, through its application reference,
     * by IncomingHandler.
     */
    private var preferenceHelperDriver: PreferenceHelperDriver? = null
    private var incomingHandler: IncomingHandler? = null
    /**
     * Set false on every resume and true on every pause, so it reflects whether the latest
     * lifecycle event left an activity in front.
     */
    private var isBackground: Boolean = false
    private var isRegisterTripSocket: Boolean = false

    override fun onCreate() {
        ActivityLifecycleCallback.register(this)
        super.onCreate()
        ServerSetting.applyToSockets()
        // Handler() binds to the looper of the thread that creates it, here the main thread, so
        // socket events are handled on the main thread.
        incomingHandler = IncomingHandler (this)
        preferenceHelperDriver = PreferenceHelperDriver.getInstance(applicationContext)

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                // Runs again whenever the drawer activity is recreated; the off/on pair in
                // socketOnForNewRequest keeps repeated calls from stacking listeners.
                if(activity is MainDrawerActivityDriver){
                    socketOnForNewRequest()
                }
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                isBackground = false
                // Matched by full component string, so the Dranebex chat screen is caught whether
                // it runs under the driver or the user package.
                if(activity.componentName.toString() ==  DRANEBEX_ACTIVITY_DRIVER_NAME ||
                        activity.componentName.toString() ==  DRANEBEX_ACTIVITY_USER_NAME) {
                    activity.window.decorView.rootView.addOnLayoutChangeListener(handleLayoutChangeListener)
                }
            }
            override fun onActivityPaused(activity: Activity) {
                isBackground = true
                if(activity.componentName.toString() ==  DRANEBEX_ACTIVITY_DRIVER_NAME ||
                        activity.componentName.toString() ==  DRANEBEX_ACTIVITY_USER_NAME) {
                    // Removes the same listener instance that was added on resume, so a paused
                    // chat screen keeps no listener from this class.
                    activity.window.decorView.rootView.removeOnLayoutChangeListener(handleLayoutChangeListener)
                }
            }

            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
            // hides the Dranebex watermark whenever the chat screen lays out
            val handleLayoutChangeListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                val watermark = v.findViewById<View>(com.dranebex.ui.R.id.dranebex_watermark)
                // findViewById returns null when the watermark is not in this layout; the
                // visibility check skips views already hidden.
                if (watermark != null && watermark.visibility == View.VISIBLE) {
                    watermark.visibility = View.GONE
                }
            }

        })

    }
    fun socketOnForNewRequest(){
        // Without both a session token and a provider id nothing is subscribed. The event name
        // wraps GET_NEW_REQUEST plus the provider id in single quotes, so provider id 42 gives the
        // quoted string GET_NEW_REQUEST followed by 42.
        if(!TextUtils.isEmpty(preferenceHelperDriver?.driverSessionToken) && !TextUtils.isEmpty(preferenceHelperDriver?.providerId)){
            val strGetRequestListener: String = java.lang.String.format("%s%s", "\'", SocketHelperDriver.GET_NEW_REQUEST + preferenceHelperDriver?.providerId + "\'")
            isRegisterTripSocket = true
            // Connects only when the socket is not already connected, so repeated calls reuse the
            // existing connection.
            if(!SocketHelperDriver.getInstance(preferenceHelperDriver?.providerId)!!.isConnected) {
                SocketHelperDriver.getInstance(preferenceHelperDriver?.providerId)!!.socketConnect()
            }
            // Dropping any earlier handler for this event first leaves exactly one handler
            // attached after each call.
            SocketHelperDriver.getInstance(preferenceHelperDriver?.providerId)!!.socket.off(strGetRequestListener)
            SocketHelperDriver.getInstance(preferenceHelperDriver?.providerId)!!.socket.on(strGetRequestListener) { args ->
                if (args != null) {
                    // Only the first argument is read, and it is used as the trip request JSON.
                    val data = args[0] as JSONObject
                    // The event is handed to the main-thread handler rather than handled on the
                    // socket's callback thread.
                    val message: Message? = incomingHandler?.obtainMessage()
                    message?.obj = data
                    message?.let { incomingHandler?.sendMessage(it) }
                }
            }
        }
    }
    companion object{
        const val DRANEBEX_ACTIVITY_DRIVER_NAME =
            "ComponentInfo{com.obvivio.driver/com.dranebex.ui.activities.KusMainActivity}"
        const val DRANEBEX_ACTIVITY_USER_NAME =
            "ComponentInfo{com.obvivio/com.dranebex.ui.activities.KusMainActivity}"
    }
    /**
     * Handler for new trip requests received on the socket.
     */
    private class IncomingHandler(application: AppDriver) : Handler() {

        /**
         * Kept to reach the application's preference helper from the handler.
         */
        private val application: AppDriver

        init {
            this.application = application
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val data = msg.obj as JSONObject
            // A missing trip_id gives an empty string, and a missing time_left_to_responds_trip
            // gives 0.
            val strTripId = data.optString("trip_id", "")
            val timeLeft = data.optInt("time_left_to_responds_trip", 0)
            //  store trip id
            CurrentTrip.getInstance().timeLeft = timeLeft
            // An empty id leaves the stored trip id untouched, so the check below can still pass
            // using an earlier stored id.
            if (!TextUtils.isEmpty(strTripId)) {
                application.preferenceHelperDriver?.putTripId(strTripId)
            }
            //  send broadcast for new trip request
            if (!TextUtils.isEmpty(application.preferenceHelperDriver?.tripId) && !TextUtils.isEmpty(application.preferenceHelperDriver?.driverSessionToken)) {
                LocalBroadcastManager.getInstance(application).sendBroadcast(
                    Intent(
                        MapFragmentDriver.ACTION_NEW_TRIP
                    )
                )
            }
        }
    }
}
