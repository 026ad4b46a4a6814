package com.obvivio.driver.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import com.obvivio.driver.MainDrawerActivityDriver

/**
 * Base of the fragments of the driver's main screen: drawerActivity is the main screen that holds
 * them, from attach to detach.
 */
abstract class BaseFragmentsDriver : Fragment() {

    var drawerActivity: MainDrawerActivityDriver? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        drawerActivity = context as MainDrawerActivityDriver
    }

    override fun onDetach() {
        drawerActivity = null
        super.onDetach()
    }
}
