/*
 * Top-level data-binding adapters that let layout XML set images, ratings, visibility, colors and
 * HTML text, and attach listeners that report values back through the callback interfaces. Each
 * adapter acts only on the single view it receives. The two html adapters differ only in taking a
 * String or a string resource id.
 */
package com.obvivio.driver.utils

import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

@BindingAdapter("url")
fun setImageUrl(view: ImageView, url: String?) {
    // A null or empty url returns early and leaves whatever image the view already shows.
    if (url.isNullOrEmpty()) return
    Glide
        .with(view.context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(view)
}

@BindingAdapter("rating")
fun setRating(view: RatingBar, rating: Float) {
    view.rating = rating
}

@BindingAdapter("icon")
fun setIcon(view: ImageView, icon: Int) {
    view.setImageResource(icon)
}

@BindingAdapter("onTextChanged")
fun bindTextChanged(editText: EditText, cb: StringCallback) {
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Fires on every edit with the full current text, not just the changed range.
            cb.invoke(s.toString())
        }

        override fun afterTextChanged(s: Editable) {}
    })
}


@BindingAdapter("onRatingChanged")
fun bindRatingChanged(ratingBar: RatingBar, cb: FloatCallback) {
    ratingBar.setOnRatingBarChangeListener { _, rating, _ -> cb.invoke(rating) }
}

@BindingAdapter("show")
fun setShow(view: View, show: Boolean) {
    view.visibility = if (show) View.VISIBLE else View.GONE
}

@BindingAdapter("onCheckedChanged")
fun setOnCheckedChangeListener(
    radioGroup: RadioGroup,
    cb: IntCallback
) {
    radioGroup.setOnCheckedChangeListener { group, checkedId ->
        val tag = group.findViewById<RadioButton>(checkedId).tag as String
        cb.invoke(tag.toInt())
    }
}

@BindingAdapter("textColor")
fun setTextColor(view: TextView, color: String) {
    // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a hex
    // color without its leading #.
    view.setTextColor(Color.parseColor(color))
}

@BindingAdapter("html")
fun setHtml(view: TextView, html: String) {
    view.text = Html.fromHtml(html, FROM_HTML_MODE_LEGACY)
}

@BindingAdapter("html")
fun setHtml(view: TextView, res: Int) {
    view.text = Html.fromHtml(view.context.getString(res), FROM_HTML_MODE_LEGACY)

}
