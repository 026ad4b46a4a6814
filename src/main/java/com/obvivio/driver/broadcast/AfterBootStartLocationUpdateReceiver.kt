package com.obvivio.driver.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.obvivio.driver.utils.PreferenceHelperDriver
import com.obvivio.driver.utils.ServiceBackgroundHelper

/**
 * Receptor de eventos del sistema que se activa cuando el dispositivo termina de inicializarse (`BOOT_COMPLETED`).
 *
 * Reinicia el servicio en segundo plano si la sesión del conductor sigue activa.
 */
class AfterBootStartLocationUpdateReceiver : BroadcastReceiver() {

    var preferenceHelperDriver: PreferenceHelperDriver? = null

    override fun onReceive(context: Context, intent: Intent?) {
        // Se obtiene la instancia del helper de preferencias para acceder a la sesión del conductor.
        preferenceHelperDriver = PreferenceHelperDriver.getInstance(context)

        // Obtiene el token de sesión del conductor.
        val sessionToken: String? = preferenceHelperDriver?.driverSessionToken

        // Solo si el token existe y el evento es BOOT_COMPLETED, se reinicia el servicio.
        if (!TextUtils.isEmpty(sessionToken)) {
            val action = intent?.action
            // The action is checked here as well, so the receiver ignores any other broadcast
            // routed to it.
            if (Intent.ACTION_BOOT_COMPLETED == action) {
                // The false argument is passed straight to ServiceBackgroundHelper.start; its
                // meaning is defined there.
                ServiceBackgroundHelper.start(context, false)  // Inicia el servicio en segundo plano.
            }
        }
    }
}
