/*
 * Binds order products into rows with an optional picture, a name, a quantity and an optional
 * price. Whether an image is present decides if the picture is shown and loaded through Glide.
 * Tapping the picture asks the host MainDrawerActivityDriver to open an image dialog. Row 0 is
 * styled apart from the rest: it uses a bold font and a bare quantity, while later rows use a
 * medium font with an "x" suffix.
 */
package com.obvivio.driver.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.components.ImageProfileDialog
import com.obvivio.driver.databinding.ItemMandaditoProductDriverBinding
import com.obvivio.driver.models.datamodels.OrderDetailProduct
import java.text.NumberFormat

class MandaditoOrderProductAdapter(
    private val drawerActivity: MainDrawerActivityDriver,
    private val items: MutableList<OrderDetailProduct>,
    private val currencyFormat: NumberFormat?
) :
    RecyclerView.Adapter<MandaditoOrderProductAdapter.ViewHolder>() {

    class ViewHolder(b: ItemMandaditoProductDriverBinding) :
        RecyclerView.ViewHolder(b.root) {
        var binding: ItemMandaditoProductDriverBinding = b
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemMandaditoProductDriverBinding.inflate(
            drawerActivity.layoutInflater,
            parent,
            false
        )
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            // A null image hides the picture. A non-null image keeps it visible, but a Glide load
            // starts only for a non-empty string while the activity is alive.
            item.image?.let { prodImage ->
                ivItemProduct.visibility = View.VISIBLE
                if (prodImage.isNotEmpty() && !drawerActivity.isFinishing && !drawerActivity.isDestroyed) {
                    Glide.with(drawerActivity)
                        .load(prodImage)
                        .fallback(R.drawable.ic_mandadito_product_img_default_driver)
                        .placeholder(R.drawable.ic_mandadito_product_img_default_driver)
                        .dontAnimate()
                        .into(ivItemProduct)
                }
            } ?: run {
                ivItemProduct.visibility = View.GONE
            }
            // Set on every bind, replacing the previous listener. It passes item.image even when
            // null, together with the default product drawable for the dialog.
            ivItemProduct.setOnClickListener {
                drawerActivity.showImageCustomDialog(
                    item.image,
                    ImageProfileDialog.ImageType.PRODUCT,
                    R.drawable.ic_mandadito_product_img_default_driver
                )
            }
            tvItemName.text = item.name
            // The font is read from assets on each bind, with bold for row 0 and medium for every
            // other row.
            tvItemCountNumber.typeface = if (position == 0) {
                Typeface.createFromAsset(drawerActivity.assets, "fonts/Montserrat-Bold.ttf")
            } else {
                Typeface.createFromAsset(drawerActivity.assets, "fonts/Montserrat-Medium.ttf")
            }
            // A quantity of 3 shows "3" on row 0 and "3x" on any later row.
            tvItemCountNumber.text = if (position == 0) {
                "${item.quantity}"
            } else {
                "${item.quantity}x"
            }
            // A null price hides the price view. Otherwise the text is the currency code, a space
            // and the price, so "USD" and 12.5 show "USD 12.5".
            item.price?.let {
                tvItemPrice.visibility = View.VISIBLE
                tvItemPrice.text = StringBuilder()
                    .append(item.currencyCode)
                    .append(" ")
                    .append(it)

            } ?: run {
                tvItemPrice.visibility = View.GONE
            }
        }
    }

    /**
     * The row count follows the mutable list's size at the time RecyclerView asks.
     */
    override fun getItemCount(): Int {
        return items.size
    }

}
