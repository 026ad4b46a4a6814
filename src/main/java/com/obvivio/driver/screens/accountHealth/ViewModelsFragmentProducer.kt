/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.obvivio.driver.screens.accountHealth

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
