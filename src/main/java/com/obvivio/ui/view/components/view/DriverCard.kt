/*
 * Shows a driver's name, vehicle, plate, photo, rating, trip duration, distance and favorite flag
 * in a rounded card, copying a State value into a data-bound layout. Callers redraw by assigning a
 * whole new State, and listen through the two callback properties, which the layout's handlers
 * read only when a click happens.
 */
package com.obvivio.ui.view.components.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.DriverCardComponentBinding
import com.obvivio.utils.BooleanCallback
import com.obvivio.utils.Callback

class DriverCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CardView(context, attrs) {
    /**
     * Inflated with attachToRoot true, so the layout becomes this card's only child.
     */
    private val bind: DriverCardComponentBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.driver_card_component,
            this,
            true,
        )

    var onProfileClick: Callback? = null
    var onFavoritePress: BooleanCallback? = null

    data class State(
        val driverName: String = "",
        val vehicleModel: String = "",
        val plate: String = "",
        val imageUrl: String = "",
        val rating: Float = 0f,
        val duration: String = "",
        val distance: String = "",
        val isFavorite: Boolean = false,
    )

    /**
     * Every assignment pushes all fields to the binding, so one change is made by copying, e.g.
     * state = state.copy(isFavorite = true).
     */
    var state: State = State()
        set(value) {
            field = value
            updateState(value)
        }

    private fun updateState(newState: State?) {
        bind.setDriverName(newState?.driverName)
        bind.setVehicleModel(newState?.vehicleModel)
        bind.setPlate(newState?.plate)
        bind.setImageUrl(newState?.imageUrl)
        bind.setRating(newState?.rating ?: 0f)
        bind.setDuration(newState?.duration)
        bind.setDistance(newState?.distance)
        bind.setIsFavorite(newState?.isFavorite ?: false)
    }

    /**
     * Kotlin runs this after the property initializers above, so bind and the default State
     * already exist. The first updateState fills empty text, rating 0 and not favorite. The radius
     * is 8 dp converted to pixels for the screen density.
     */
    init {
        maxCardElevation = 8f
        radius =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                context.resources.displayMetrics,
            )
        updateState(state)
        bind.run {
            // Qualified so the card's callbacks are used, not the binding's own properties
            setOnProfileClick { this@DriverCard.onProfileClick?.invoke() }
            setOnFavoritePress { this@DriverCard.onFavoritePress?.invoke(it) }
        }
    }
}
