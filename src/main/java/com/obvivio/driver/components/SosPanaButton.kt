package com.obvivio.driver.components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.obvivio.driver.R
import com.obvivio.driver.databinding.SosPanaButtonComponentDriverBinding
import com.obvivio.driver.screens.sosPana.SosPana

/**
 * Componente de botón SOS Pana.
 *
 * Muestra un botón que permite al usuario navegar a la pantalla [SosPana].
 *
 * @param context Contexto donde se infla el componente.
 * @param attrs Atributos opcionales del XML para personalización.
 */
class SosPanaButton(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    // Binding para acceder a las vistas del layout sos_pana_button_component_driver
    private val bind: SosPanaButtonComponentDriverBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.sos_pana_button_component_driver, this, true
    )

    /**
     * DataBinding is attached to this layout with attachToRoot true, so the inflated views become
     * children of this RelativeLayout.
     */
    init {
        // Se asigna el listener del binding al método local para que responda al click
        bind.setOnClick(this::goToSosPanaScreen)
    }

    /**
     * Navega a la pantalla [SosPana] si el contexto proviene de una [Activity].
     *
     * @param v Vista que disparó el evento.
     */
    private fun goToSosPanaScreen(v: View) {
        // Starting an activity from a non-Activity context would need FLAG_ACTIVITY_NEW_TASK, so
        // in that case the click is ignored.
        if (context is Activity) {
            val intent = Intent(context, SosPana::class.java)
            context.startActivity(intent)
        }
    }
}
