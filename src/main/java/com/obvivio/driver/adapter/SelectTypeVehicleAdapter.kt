/*
 * Shows vehicle classes as a single-choice list whose chosen class the adapter keeps itself.
 * Tapping either the row or its radio button records the item and reports it to the listener. It
 * then rebinds every row, so the previously checked button is cleared.
 */
package com.obvivio.driver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.driver.databinding.ItemSelectTypeVehicleDriverBinding
import com.obvivio.driver.models.responsemodels.VehicleClassResponse

class SelectTypeVehicleAdapter(
    private val items: ArrayList<VehicleClassResponse>?,
    private val listener: SelectTypeVehicleListener
) : RecyclerView.Adapter<SelectTypeVehicleAdapter.SelectTypeVehicleHolder>() {

    /**
     * Only this adapter's click handlers set this. It starts empty, so no row is checked until the
     * first tap.
     */
    private var vehicleSelected: VehicleClassResponse? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectTypeVehicleHolder =
        SelectTypeVehicleHolder(ItemSelectTypeVehicleDriverBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SelectTypeVehicleHolder, position: Int) {
        this.items?.get(position)?.let { item ->
            holder.binding.run {
                // The selection is matched by name rather than by reference, so two classes
                // sharing a name both show as checked.
                rbSelect.isChecked = vehicleSelected?.name.equals(item.name)
                // The description text follows this label, hence the trailing separator.
                rbSelect.text = item.name?.capitalize() + " - "
                tvDescription.text = item.description

                clContent.setOnClickListener {
                    vehicleSelected = item
                    listener.onSelectVehicle(item)
                    notifyDataSetChanged()
                }
                rbSelect.setOnClickListener {
                    vehicleSelected = item
                    listener.onSelectVehicle(item)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int = this.items?.size ?: 0

    interface SelectTypeVehicleListener {
        fun onSelectVehicle(item: VehicleClassResponse)
    }

    class SelectTypeVehicleHolder(val binding: ItemSelectTypeVehicleDriverBinding) : RecyclerView.ViewHolder(binding.root)
}
