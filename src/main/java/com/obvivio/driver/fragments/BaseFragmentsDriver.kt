/*
 * Holds the host activity only while attached. onAttach casts the context, so any other host
 * throws ClassCastException there. onDetach clears the reference, so callbacks that outlive the
 * fragment see null.
 */
package com.obvivio.driver.fragments

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.obvivio.driver.MainDrawerActivityDriver

/**
 * Base of the fragments of the driver's main screen: drawerActivity is the main screen that holds
 * them, from attach to detach. A fragment that listens to its views' clicks overrides onClick.
 */
abstract class BaseFragmentsDriver : Fragment(), View.OnClickListener {

    var drawerActivity: MainDrawerActivityDriver? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        drawerActivity = context as MainDrawerActivityDriver
    }

    override fun onClick(v: View) {
    }

    override fun onDetach() {
        drawerActivity = null
        super.onDetach()
    }
}
