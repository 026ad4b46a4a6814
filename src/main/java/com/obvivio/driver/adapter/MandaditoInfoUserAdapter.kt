/*
 * Binds the people linked to a mandadito into rows that show a name, an optional photo and call
 * and chat buttons. When an item has a phone, both buttons pass it to the
 * MandaditoInfoUserListener, so the adapter never dials or opens a chat itself. The user type, and
 * then the mandaditoFlow number, decide which sections are visible. For stores they also decide
 * which field fills the name line. The hosting MainDrawerActivityDriver supplies the layout
 * inflater, the strings and the Glide context.
 */
package com.obvivio.driver.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.databinding.ItemMandaditoUserDetailDriverBinding
import com.obvivio.driver.models.datamodels.MandaditoUserInfoType
import com.obvivio.driver.models.datamodels.MandaditoUserInfoUI

class MandaditoInfoUserAdapter(
    private val drawerActivity: MainDrawerActivityDriver,
    private val items: List<MandaditoUserInfoUI>,
    private val listener: MandaditoInfoUserListener
) :
    RecyclerView.Adapter<MandaditoInfoUserAdapter.ViewHolder>() {

    /**
     * Keeps the inflated binding so onBindViewHolder can reach every view without looking it up
     * again.
     */
    class ViewHolder(b: ItemMandaditoUserDetailDriverBinding) :
        RecyclerView.ViewHolder(b.root) {
        var binding: ItemMandaditoUserDetailDriverBinding = b
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passes the parent so the item layout's params apply, but attachToParent is false because
        // RecyclerView attaches the row itself.
        val viewBinding = ItemMandaditoUserDetailDriverBinding.inflate(
            drawerActivity.layoutInflater,
            parent,
            false
        )
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            // Null name parts become empty strings, so a missing lastname gives "Ana " with a
            // trailing space rather than "Ana null".
            tvMandaditoUserName.text = StringBuilder()
                .append(item.name ?: "")
                .append(" ")
                .append(item.lastname ?: "")
                .toString()
            // Holders are reused, so both listeners are cleared first. Otherwise a row whose item
            // has no phone would still act on the previous item's number.
            btnMandaditoUserCallCustomer.setOnClickListener(null)
            btnMandaditoUserChat.setOnClickListener(null)
            item.phone?.let { phone ->
                btnMandaditoUserCallCustomer.setOnClickListener {
                    listener.onMandaditoClickCallCustomer(phone)
                }
                // Chat receives the phone plus the same name-and-lastname string that is built for
                // the name line.
                btnMandaditoUserChat.setOnClickListener {
                    listener.onMandaditoClickOpenChat(
                        phone, StringBuilder()
                            .append(item.name ?: "")
                            .append(" ")
                            .append(item.lastname ?: "").toString()
                    )
                }
            }
            item.image?.let { imgUrl ->
                if (!drawerActivity.isFinishing && !drawerActivity.isDestroyed) {
                    Glide.with(drawerActivity)
                        .load(imgUrl)
                        .fallback(R.drawable.ellipse_driver)
                        .placeholder(R.drawable.ellipse_driver)
                        .dontAnimate()
                        .into(ivMandaditoUser)
                }
            }
            // CLIENT rows always show the communication area, the chat container and the call
            // button. Flows 1 and 3 hide both extra sections, and only flow 2 shows the trip line.
            when (item.userType) {
                MandaditoUserInfoType.CLIENT -> {
                    llContentComunication.visibility = View.VISIBLE
                    flContentChat.visibility = View.VISIBLE
                    btnMandaditoUserCallCustomer.visibility = View.VISIBLE
                    when (item.mandaditoFlow) {
                        1 -> {
                            llTripDelivery.visibility = View.GONE
                            llMandaditoStoreOrderDelivery.visibility = View.GONE
                        }

                        2 -> {
                            llTripDelivery.visibility = View.VISIBLE
                            llMandaditoStoreOrderDelivery.visibility = View.GONE
                            // In flow 2 the trip line depends on position. Row 0 gets the delivery
                            // icon and text, and every later row gets the receiver ones. For a
                            // list [sender, recipient], row 0 reads delivery and row 1 reads
                            // receiver.
                            if (position == 0) {
                                ivTripDelivery.setImageResource(R.drawable.ic_trip_delivery_driver)
                                tvTripDelivery.text =
                                    drawerActivity.getString(R.string.tv_mandadito_delivery)
                            } else {
                                ivTripDelivery.setImageResource(R.drawable.ic_trip_receiver_driver)
                                tvTripDelivery.text =
                                    drawerActivity.getString(R.string.tv_mandadito_receiver)
                            }
                        }

                        3 -> {
                            llTripDelivery.visibility = View.GONE
                            llMandaditoStoreOrderDelivery.visibility = View.GONE
                        }
                    }
                }

                // STORE rows hide chat and show the order section in all three flows. The name
                // line is overwritten: flow 1 shows name alone, and flows 2 and 3 show lastname
                // alone.
                MandaditoUserInfoType.STORE -> {
                    flContentChat.visibility = View.GONE
                    when (item.mandaditoFlow) {
                        1 -> {
                            tvMandaditoUserName.text = item.name
                            llTripDelivery.visibility = View.GONE
                            // Only store flow 1 also hides the call button.
                            btnMandaditoUserCallCustomer.visibility = View.GONE
                            llMandaditoStoreOrderDelivery.visibility = View.VISIBLE
                            // A null orderId renders just "#", and an orderId of 42 renders "#42".
                            tvMandaditoStoreOrderNumberDelivery.text =
                                StringBuilder().append("#").append(item.orderId?:"")
                        }

                        2 -> {
                            tvMandaditoUserName.text = item.lastname
                            llTripDelivery.visibility = View.GONE
                            llMandaditoStoreOrderDelivery.visibility = View.VISIBLE
                        }

                        3 -> {
                            tvMandaditoUserName.text = item.lastname
                            llTripDelivery.visibility = View.GONE
                            llMandaditoStoreOrderDelivery.visibility = View.VISIBLE
                            tvMandaditoStoreOrderNumberDelivery.visibility = View.VISIBLE
                            tvMandaditoStoreOrderNumberDelivery.text =
                                StringBuilder().append("#").append(item.orderId?:"")
                        }
                    }
                }

                else -> { //TODO:: REVISAR QUE HACER SI EL USER NO ES CLIENTE O TIENDA
                }
            }
        }
    }

    /**
     * The row count follows the list's current size, because the list is held as passed in.
     */
    override fun getItemCount(): Int {
        return items.size
    }

}
