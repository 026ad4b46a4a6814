/*
 * Heart toggle whose icon follows isFavorite and whose press reports the requested new value to
 * the owner through onPress.
 */
package com.obvivio.ui.view.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.FavoriteButtonComponentBinding
import com.obvivio.utils.BooleanCallback

class FavoriteButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val bind: FavoriteButtonComponentBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.favorite_button_component,
            this,
            true,
        )
    var onPress: BooleanCallback? = null
    private var isFavoriteValue = false
    var isFavorite: Boolean
        get() = isFavoriteValue
        set(value) {
            isFavoriteValue = value
            updateFavorite(value)
        }

    private fun updateFavorite(newValue: Boolean) {
        bind.icon = if (newValue) R.drawable.ic_favorite_fill else R.drawable.ic_heart_outline
    }

    init {
        updateFavorite(isFavorite)
        bind.run {
            // Passes the opposite of the current value without changing it. The icon only switches
            // when the owner assigns isFavorite: for example, false triggers onPress(true).
            setCb { onPress?.invoke(!isFavorite) }
        }
    }
}
