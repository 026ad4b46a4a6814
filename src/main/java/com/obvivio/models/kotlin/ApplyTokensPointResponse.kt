/*
 * Gson model of a response with a nullable success flag, message and DiscountByPoint payload;
 * isSuccess maps the "success" key.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

data class ApplyTokensPointResponse(

	@field:SerializedName("success")
	val isSuccess: Boolean?,

	@field:SerializedName("message")
	val message: String?,

	@field:SerializedName("discountByPoint")
	val discountByPoint: DiscountByPoint?
)
