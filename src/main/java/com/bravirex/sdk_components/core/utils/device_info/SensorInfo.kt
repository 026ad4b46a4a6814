/*
 * Reports which motion sensors exist by asking SensorManager for each type's default sensor. True
 * means one is present, not that it is active.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

class SensorInfo(private val application: Application) {
    private val sensorManager: SensorManager by lazy { application.getSystemService(Context.SENSOR_SERVICE) as SensorManager }

    fun hasAccelerometer() = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null

    fun hasGyroscope() = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null

    fun hasMagnetometer() = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null

    /**
     * Motion detection counts as device motion here; no other sensor type is consulted.
     */
    fun hasDeviceMotion() = sensorManager.getDefaultSensor(Sensor.TYPE_MOTION_DETECT) != null

}
