/*
 * Gson target that pairs a device id with its last sign-in time; both stay raw strings.
 */
package com.obvivio.driver.models.responsemodels

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so the class also gets a no-argument constructor on the JVM.
 */
data class DeviceIdsPooling(

	@field:SerializedName("id")
	var id: String? = null,

	@field:SerializedName("lastSignIn")
	var lastSignIn: String? = null
)
