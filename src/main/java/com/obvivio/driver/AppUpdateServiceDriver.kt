/*
 * Runs as a foreground location service that streams the device's position over the driver's
 * socket while a session token is stored. onStartCommand stops the service when there is no token.
 * Otherwise it posts the ongoing notification, connects the socket if needed and registers for
 * location updates once. Each update reaches onLocationChanged, which emits update_location only
 * while the socket is connected, and onDestroy unregisters the listener.
 */
package com.obvivio.driver

import android.Manifest
import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.obvivio.driver.utils.PreferenceHelperDriver
import com.obvivio.driver.utils.SocketHelperDriver
import org.json.JSONObject

/**
 * The driver's foreground location service, started by ServiceBackgroundHelper (action
 * [ACTION_START_FOREGROUND]): while the driver has a session it keeps its notification up and sends
 * every new position of the device over the driver's socket as update_location.
 */
class AppUpdateServiceDriver : Service(), LocationListener {

    /**
     * Non-null once updates are registered; requestLocationUpdates uses it to register at most
     * once across repeated start commands, and onDestroy clears it.
     */
    private var locationManager: LocationManager? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val preferenceHelperDriver = PreferenceHelperDriver.getInstance(this)
        if (preferenceHelperDriver.driverSessionToken.isNullOrEmpty()) {
            stopSelf()
            // START_NOT_STICKY keeps the system from recreating the service after it stops for
            // lack of a session.
            return START_NOT_STICKY
        }
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.text_location_service_channel)).build()
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_logo_yummy_rides)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.text_location_service_running))
            .setOngoing(true)
            .build()
        // The service is promoted with the location foreground type before location updates are
        // requested.
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        val socketHelper = SocketHelperDriver.getInstance(preferenceHelperDriver.providerId)
        if (!socketHelper.isConnected) {
            socketHelper.socketConnect()
        }
        requestLocationUpdates()
        // START_STICKY lets the system recreate the service after killing it; the intent is never
        // read, so a null intent on restart takes the same path.
        return START_STICKY
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        // Without fine location permission nothing is registered and locationManager stays null,
        // so a later start command tries again.
        if (locationManager != null || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Each of the GPS and network providers that exists on the device reports to this same
        // listener on the main looper, with a 5000 ms minimum interval and a 5 m minimum distance.
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (manager.allProviders.contains(provider)) {
                manager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, UPDATE_DISTANCE_M, this, Looper.getMainLooper())
            }
        }
        locationManager = manager
    }

    override fun onLocationChanged(location: Location) {
        val providerId = PreferenceHelperDriver.getInstance(this).providerId
        val socketHelper = SocketHelperDriver.getInstance(providerId)
        // Positions that arrive while the socket is disconnected are dropped, not queued. The
        // bearing is converted to Double so that JSONObject's double overload of put is used.
        if (socketHelper.isConnected) {
            val data = JSONObject()
                .put("provider_id", providerId)
                .put("latitude", location.latitude)
                .put("longitude", location.longitude)
                .put("bearing", location.bearing.toDouble())
            socketHelper.socket.emit(SocketHelperDriver.UPDATE_LOCATION, data)
        }
    }

    override fun onDestroy() {
        // removeUpdates with this listener stops both providers at once.
        locationManager?.removeUpdates(this)
        locationManager = null
        super.onDestroy()
    }

    companion object {
        const val ACTION_START_FOREGROUND = "com.obvivio.driver.startforeground"
        private const val CHANNEL_ID = "driver_location"
        private const val NOTIFICATION_ID = 7301
        private const val UPDATE_INTERVAL_MS = 5000L
        private const val UPDATE_DISTANCE_M = 5f
    }
}
