/*
 * Plain holder of an optional icon Int and three optional strings.
 */
package com.obvivio.driver.models.datamodels

data class DetailsRequest(val urlIcon: Int?, val text: String?, val value: String?, val valueBs: String?)
