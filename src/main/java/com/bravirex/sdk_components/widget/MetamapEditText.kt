/*
 * EditText that can carry an error drawable state. setError stores the flag and refreshes the
 * drawable state, and onCreateDrawableState adds state_error while the flag is set, so drawable
 * selectors can show the error.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.bravirex.metamap_sdk.R

class MetamapEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    private var inErrorState = false

    private val errorStateAttr = intArrayOf(R.attr.state_error)

    fun setError(isError: Boolean) {
        inErrorState = isError
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asking for two extra slots leaves room in the array for the merged error state.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (inErrorState) {
            mergeDrawableStates(drawableState, errorStateAttr)
        }
        return drawableState
    }
}
