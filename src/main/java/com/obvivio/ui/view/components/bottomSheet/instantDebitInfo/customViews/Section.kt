/*
 * Renders one DebitInfoBottomSheet.Section by inflating the section layout into this vertical
 * LinearLayout and handing the section model to its binding.
 */
package com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.InstantDebitInfoSectionBinding
import com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.DebitInfoBottomSheet

class Section(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated during field initialization, before init sets the orientation; attaching to this
     * makes the layout the view's child.
     */
    private val bind = DataBindingUtil.inflate<InstantDebitInfoSectionBinding>(LayoutInflater.from(context), R.layout.instant_debit_info_section, this, true)

    init {
        orientation = VERTICAL
    }

    fun setSection(section: DebitInfoBottomSheet.Section) {
        bind.setSection(section)
    }

}
