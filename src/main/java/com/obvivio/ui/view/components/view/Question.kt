/*
 * Shows a question's title, description and image from a State value and reports the chosen
 * option. The binding's IntCallback stores each selection in the binding first, then passes it on
 * to onCheckedChanged.
 */
package com.obvivio.ui.view.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.QuestionComponentBinding
import com.obvivio.utils.IntCallback

class Question @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val bind: QuestionComponentBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.question_component, this,true
    )

    var onCheckedChanged: IntCallback? = null

    /**
     * The default State() is stored by the initializer, bypassing the setter, so nothing reaches
     * the binding until a state is assigned.
     */
    var state: State? = State()
        set(value) {
            // a null state is ignored and the current one kept
            if (value != null) {
                field = value
                updateState(value)
            }
        }

    private fun updateState(newState: State?) {
        newState?.let {
            bind.title = it.title
            bind.description = it.description
            bind.imageUrl = it.imageUrl
        }
    }

    init {
        this.orientation = VERTICAL
        // Starts at -1 before any selection arrives.
        bind.value = -1
        bind.onCheckedChanged = IntCallback {
            bind.value = it
            onCheckedChanged?.invoke(it)
        }
    }

    data class State(
        val title: String = "",
        val description: String = "",
        val imageUrl: String = ""
    )

}
