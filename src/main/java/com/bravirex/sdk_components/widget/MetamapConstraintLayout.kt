/*
 * ConstraintLayout that can carry an error drawable state. setError stores the flag and refreshes
 * the drawable state, and onCreateDrawableState then adds cl_state_error while the flag is set, so
 * background selectors can style the error case.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravirex.metamap_sdk.R

class MetamapConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var inErrorState = false

    private val errorStateAttr = intArrayOf(R.attr.cl_state_error)

    init {
        // The layout's drawable state also takes in its children's states, so it can look focused
        // while an inner field has focus.
        setAddStatesFromChildren(true)
    }

    fun setError(isError: Boolean) {
        inErrorState = isError
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Two extra slots leave room in the array for mergeDrawableStates to add the error state.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (inErrorState) {
            mergeDrawableStates(drawableState, errorStateAttr)
        }
        return drawableState
    }
}
