/*
 * Lets the host show the delivery route when its map row is tapped.
 */
package com.obvivio.driver.adapter

import com.obvivio.driver.models.datamodels.AddressItem

interface MandaditoInfoDetailListener {
    fun onMandaditoShowRoute(address: ArrayList<AddressItem>)
}
