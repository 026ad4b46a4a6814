/*
 * Data-binding adapters that map layout attributes onto Android views. They cover Glide image
 * loading from URL strings, visibility, strike-through, HTML text, fonts and tints. Listener
 * adapters forward text, rating, check and radio-selection changes to the callback interfaces. The
 * RadioGroup data adapter builds buttons whose text the onChangeValue and onCheckedChange adapters
 * later read back.
 */
package com.obvivio.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obvivio.R
import de.hdodenhof.circleimageview.CircleImageView

@BindingAdapter("imageUrl")
fun setImageUrl(view: CircleImageView, url: String?) {
    // Null or empty URLs leave the view unchanged, so any image it showed before stays.
    if(url.isNullOrEmpty()) return;
    // Decodes at 200 by 200 pixels, shows the ellipse drawable while loading and skips Glide's
    // transition animation.
    Glide.with(view.context).load(url)
        .override(200, 200)
        .placeholder(R.drawable.ellipse)
        .fallback(R.drawable.ellipse)
        .dontAnimate()
        .into(view)
}

@BindingAdapter("rating")
fun setRating(view: RatingBar, rating: Float) {
    view.rating = rating
}

@BindingAdapter("icon")
fun setIcon(view: ImageView, @DrawableRes icon: Int) {
    view.setImageResource(icon)
}

@BindingAdapter("onTextChanged")
fun bindTextChanged(editText: EditText, cb: StringCallback) {
    // Reports the whole current text on each change, not just the edit; typing "c" after "ab"
    // passes "abc".
    editText.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            cb.invoke(s.toString())
        }

    })
}

@BindingAdapter("onRatingChanged")
fun bindRatingChanged(ratingBar: RatingBar, cb: FloatCallback){
    // Fires for user drags and programmatic changes alike, since fromUser is ignored.
    ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar1, rating, fromUser -> cb.invoke(rating) }
}

@BindingAdapter("show")
fun setShow(view: View, show: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    view.visibility = if(show) View.VISIBLE else View.GONE
}

@BindingAdapter("onCheckedChanged")
fun setOnCheckedChangeListener(radioGroup: RadioGroup, cb: IntCallback) {
    // Each RadioButton's tag must be a numeric string; a button tagged "3" passes 3, while a
    // missing or non-numeric tag throws.
    radioGroup.setOnCheckedChangeListener { group, checkedId ->
        cb.invoke((group.findViewById<RadioButton>(checkedId).tag as String).toInt())
    }
}

@BindingAdapter("url")
fun setImageUrl(view: ImageView, url: String?) {
    if(url.isNullOrEmpty()) return;
    // DiskCacheStrategy.ALL keeps both the downloaded original and the transformed result in the
    // disk cache.
    Glide.with(view.context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
}

@BindingAdapter("link")
fun setLink(view: TextView, link: String?) {
    // Without a link, no click listener is set.
    if(link.isNullOrEmpty()) return;
    view.setOnClickListener {
        try {
            // Opens the link in whatever app handles ACTION_VIEW; if none exists, the error is
            // printed and the click does nothing.
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e : ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}

@BindingAdapter("del")
fun setDel(view: TextView, del: Boolean) {
    // Passing false does not remove a strike-through set by an earlier binding.
    if(!del) return;
    view.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
}

@BindingAdapter("html")
fun setHtml(view : TextView, html : String?) {
    if(html == null) return;
    // Legacy mode separates block elements such as paragraphs with blank lines.
    view.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}

@BindingAdapter("html")
fun setHtml(view : TextView, @StringRes res : Int) {
    // Overload for string resource ids; the resource text is parsed as HTML the same way as a
    // plain string.
    val text = view.context.getString(res)
    view.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
}


@BindingAdapter("onCheckedChanged")
fun setOnCheckedChangeListener(checkBox: CheckBox, cb: BooleanCallback) {
    checkBox.setOnCheckedChangeListener { _, b -> cb.invoke(b) }
}

@BindingAdapter("tint")
fun ImageView.setTint(@ColorInt color : Int) {
    // Applies the color as a color filter over the drawable, which by default uses SRC_ATOP.
    this.setColorFilter(color)
}

@BindingAdapter("fontFamily")
fun TextView.setFontFamily(@FontRes font : Int) {
    try {
        // If the font cannot be loaded, the exception is printed and the previous typeface stays.
        this.typeface = ResourcesCompat.getFont(this.context , font)
    } catch (e : Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("data")
fun RadioGroup.setData(data : List<String>) {
    // Each string becomes one RadioButton, appended in list order after any existing children.
    data.forEach {
        val button = RadioButton(this.context)
        button.text = it
        button.setTextColor(this.resources.getColor(R.color.text_light , null))
        button.typeface = ResourcesCompat.getFont(this.context , R.font.montserrat_medium)
        // The first state set matches disabled buttons and the second enabled ones, so each state
        // gets its own tint color.
        button.buttonTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)
            ),
            intArrayOf(
                ContextCompat.getColor(this.context, R.color.color_purple_cash),
                ContextCompat.getColor(this.context, R.color.purple_light)
            )
        )
        // Layout params are read after addView, because the group assigns RadioGroup.LayoutParams
        // when the child is added; before that they are null.
        this.addView(button)
        val layoutParams = button.layoutParams as RadioGroup.LayoutParams
        // These margins are raw pixels, not dp.
        layoutParams.topMargin = 6
        layoutParams.bottomMargin = 6
        button.layoutParams = layoutParams
    }
}

@BindingAdapter("onChangeValue")
fun RadioGroup.setOnChangeValue( cb : StringCallback) {
    // Passes the checked button's visible text, which for buttons made by the data adapter is the
    // original list string.
    setOnCheckedChangeListener { group, checked ->
        cb.invoke(group.findViewById<RadioButton>(checked).text.toString())
    }
}

@BindingAdapter("onCheckedChange")
fun RadioGroup.onCheckedChange( cb : StringCallback) {
    // Behaves the same as onChangeValue under a separate attribute name.
    setOnCheckedChangeListener { group, checked ->
        cb.invoke(group.findViewById<RadioButton>(checked).text.toString())
    }
}
