/*
 * Holds the reasons, admin email and IP, and date of an acceptance or decline, read from
 * snake_case JSON keys as nullable strings.
 */
package com.obvivio.driver.models.responsemodels

import com.google.gson.annotations.SerializedName

data class ReasonHistoryPooling(

	@field:SerializedName("acceptance_reason")
	var acceptanceReason: String? = null,

	@field:SerializedName("acceptance_reason_description")
	var acceptanceReasonDescription: String? = null,

	@field:SerializedName("decline_reason")
	var declineReason: String? = null,

	@field:SerializedName("admin_email")
	var adminEmail: String? = null,

	@field:SerializedName("admin_ip")
	var adminIp: String? = null,

	@field:SerializedName("date")
	var date: String? = null
)
