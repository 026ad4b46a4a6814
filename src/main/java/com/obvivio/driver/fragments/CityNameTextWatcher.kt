/*
 * Filters the city adapter's list on every text change by handing the current text to the
 * adapter's Filter, which runs the filtering asynchronously and then publishes the results.
 */
package com.obvivio.driver.fragments

import android.text.Editable
import android.text.TextWatcher
import com.obvivio.driver.adapter.CityAdapter

class CityNameTextWatcher(private val cityAdapter: CityAdapter) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        cityAdapter.filter.filter(s)
    }

    override fun afterTextChanged(s: Editable) {

    }
}
