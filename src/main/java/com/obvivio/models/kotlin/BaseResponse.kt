package com.obvivio.models.kotlin

/**
 * The rider's calls on the newer hosts wrap their answer in the same status/response envelope as
 * the driver's, so the driver's class is used under this name.
 */
typealias BaseResponse<T> = com.obvivio.driver.models.kotlin.BaseResponse<T>
