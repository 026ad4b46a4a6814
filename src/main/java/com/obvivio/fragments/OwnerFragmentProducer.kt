package com.obvivio.fragments

import androidx.fragment.app.Fragment

// Implementaciones de los delegados de ViewModel de Fragment
class OwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Supplies the fragment itself as the owner.
     */
    override fun invoke() = fragment
}
