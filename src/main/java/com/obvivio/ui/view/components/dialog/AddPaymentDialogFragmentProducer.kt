/*
 * Returns the same fragment it was built with on every invoke.
 */
package com.obvivio.ui.view.components.dialog

import androidx.fragment.app.Fragment

internal class AddPaymentDialogFragmentProducer(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
