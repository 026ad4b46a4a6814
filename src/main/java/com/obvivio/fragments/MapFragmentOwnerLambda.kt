/*
 * Function object that always returns the fragment it was built with, for use as a () -> Fragment
 * producer.
 */
package com.obvivio.fragments

import androidx.fragment.app.Fragment

class MapFragmentOwnerLambda(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
