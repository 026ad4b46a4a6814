/*
 * Gives every subclass the host activity and the preferences once onAttach runs. It also makes
 * each subclass a click listener that must implement onClick itself. TAG is the concrete
 * subclass's simple name.
 */
package com.obvivio.ui.view.fragment

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.utils.PreferenceHelper

/**
 * Base of the fragments of the rider's main screen: drawerActivity is the main screen that holds
 * them, from attach to detach, and pref its preferences. Each fragment handles its own clicks.
 */
abstract class BaseFragment : Fragment(), View.OnClickListener {

    val TAG: String = javaClass.simpleName
    var drawerActivity: MainDrawerActivity? = null
    var pref: PreferenceHelper? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the fragment is hosted by any other activity.
        drawerActivity = context as MainDrawerActivity
        pref = PreferenceHelper.getInstance(context)
    }

    override fun onDetach() {
        drawerActivity = null
        super.onDetach()
    }
}
