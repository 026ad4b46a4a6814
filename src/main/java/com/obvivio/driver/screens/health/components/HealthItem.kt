/*
 * A compound row view that inflates its layout into itself. Each setter forwards its value into a
 * data-binding variable, so the layout shows the icon, text, health state, rates and status icon
 * from those values.
 */
package com.obvivio.driver.screens.health.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.obvivio.driver.R
import com.obvivio.driver.databinding.HealthItemComponentDriverBinding
import com.obvivio.driver.utils.Callback

class HealthItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * LinearLayout.
     */
    private val bind: HealthItemComponentDriverBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.health_item_component_driver,
            this,
            true
        )


    fun setIcon(res: Int) {
        bind.iconRes = res
    }

    fun setText(res: Int) {
        bind.text = context.getString(res)
    }

    fun setHealthy(healthy: Boolean) {
        bind.isHealthy = healthy
    }

    fun setRate(rate: Double){
        // toInt truncates toward zero before formatting, so 4.87 is shown as "4".
        bind.rate=rate.toInt().toString()
    }

    fun setMinRate(minRate: Double){
        bind.minRate=minRate.toInt().toString()
    }
    fun onClick(cb: Callback) {
        setOnClickListener { cb() }
    }
    fun showStatusIcon(showStatusIcon:Boolean){
        bind.showStatusIcon=showStatusIcon
    }
}
