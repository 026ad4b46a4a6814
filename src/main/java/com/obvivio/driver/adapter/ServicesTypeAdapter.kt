package com.obvivio.driver.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.databinding.ItemServicesTypeCollapsedDriverBinding
import com.obvivio.driver.databinding.ItemServicesTypeExpandedDriverBinding
import com.obvivio.driver.models.datamodels.ServicesTypeItem

/**
 * Adapter para mostrar y gestionar los tipos de servicios en una lista,
 * con soporte para vista expandida o colapsada.
 *
 * @param drawerActivity Referencia a la actividad principal del drawer del conductor.
 * @param items Lista de elementos de tipo [ServicesTypeItem] a mostrar.
 * @param isExpanded Indica si se debe mostrar en modo expandido (por defecto es `true`).
 * @param listener Callback para manejar el cambio de estado (activo/inactivo) de los tipos de servicio.
 * @param categoryPosition Posición de la categoría a la que pertenecen los tipos de servicio.
 * @param subcategoryPosition Posición de la subcategoría a la que pertenecen los tipos de servicio.
 */
@Suppress("KotlinConstantConditions")
class ServicesTypeAdapter(
    private val drawerActivity: MainDrawerActivityDriver,
    private val items: ArrayList<ServicesTypeItem>?,
    private val isExpanded: Boolean = true,
    private val listener: ServicesTypeListener,
    private val categoryPosition: Int,
    private val subcategoryPosition: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Crea un ViewHolder dependiendo del estado de expansión.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is ignored; one adapter instance always inflates a single layout, so the
        // holder class depends only on isExpanded.
        return if (!isExpanded) {
            val binding = ItemServicesTypeCollapsedDriverBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ServicesTypeCollapsedHolder(binding)
        } else {
            val binding = ItemServicesTypeExpandedDriverBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ServicesTypeExpandedHolder(binding)
        }
    }

    /**
     * Vincula los datos del ítem al ViewHolder correspondiente según su tipo.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null list or a null entry leaves the holder showing whatever the previous bind set.
        items?.get(position)?.let { item ->
            if (!isExpanded) {
                // This cast holds only because onCreateViewHolder picks the holder from the same
                // isExpanded flag; splitting the two checks would throw ClassCastException.
                val holderCollapsed = holder as ServicesTypeCollapsedHolder
                holderCollapsed.binding.tvServicesTypeName.text = item.title
                holderCollapsed.binding.ivTypeChecked.visibility =
                    if (item.isActive == true) View.VISIBLE else View.GONE
            } else {
                val holderExpanded = holder as ServicesTypeExpandedHolder
                holderExpanded.binding.tvServicesName.text = item.title
                holderExpanded.binding.cbServicesSelected.isChecked = item.isActive == true

                // Listener para cambiar el estado del tipo de servicio
                holderExpanded.binding.cbServicesSelected.setOnClickListener {
                    // Items without a cityType stay clickable but never notify the listener, so
                    // the checkbox toggles visually while nothing reports the change.
                    item.cityType?.let { cityType ->
                        listener.onChangeStatusServicesType(
                            id = cityType,
                            status = item.isActive != true,
                            categoryPosition = categoryPosition,
                            subcategoryPosition = subcategoryPosition,
                            typePosition = position
                        )
                    }
                }
            }
        }
    }

    /**
     * Retorna la cantidad de elementos en la lista.
     */
    override fun getItemCount(): Int {
        // A null list is treated as empty, so no bind runs against it.
        return items?.size ?: 0
    }

    /**
     * ViewHolder para la vista colapsada.
     */
    class ServicesTypeCollapsedHolder(val binding: ItemServicesTypeCollapsedDriverBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * ViewHolder para la vista expandida.
     */
    class ServicesTypeExpandedHolder(val binding: ItemServicesTypeExpandedDriverBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Listener para manejar el cambio de estado de los tipos de servicio.
     */
    interface ServicesTypeListener {
        /**
         * Category and subcategory positions come unchanged from the constructor, letting the
         * receiver locate the item inside nested lists.
         */
        fun onChangeStatusServicesType(
            id: String,
            status: Boolean,
            categoryPosition: Int,
            subcategoryPosition: Int,
            typePosition: Int
        )
    }
}
