/*
 * Receives the call and chat taps from rows, along with the phone and the display name.
 */
package com.obvivio.driver.adapter

interface MandaditoInfoUserListener {
    fun onMandaditoClickCallCustomer(number: String)
    fun onMandaditoClickOpenChat(number: String, userName: String)
}
