/*
 * Inflates the bar's layout into itself. It exposes calls that hide the whole bar, show or hide
 * the back arrow, set the arrow's click action, and switch between the logo and its shimmer
 * placeholder. Children are looked up on every access and may be null, in which case the call does
 * nothing for that child.
 */
package com.bravirex.sdk_components.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout

/**
 * The verification screens' top bar: a back arrow and the merchant's logo (shimmering while it
 * loads). Each screen sets it up (BaseVerificationFragment.configureToolbar).
 */
class MetamapToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** DEFAULT shows the bar; NONE hides it, for full-screen camera and preview screens. */
    enum class Theme { DEFAULT, NONE }

    init {
        LayoutInflater.from(context).inflate(R.layout.metamap_widget_metamap_toolbar, this, true)
    }

    private val ivBack: ImageView? get() = findViewById(R.id.ivBack)
    private val ivBrandLogo: ImageView? get() = findViewById(R.id.ivBrandLogo)
    private val shimmerLogo: ShimmerLayout? get() = findViewById(R.id.shimmerLogo)

    fun changeTheme(theme: Theme) {
        // Every theme other than NONE shows the bar.
        visibility = if (theme == Theme.NONE) View.GONE else View.VISIBLE
    }

    fun setBackImageVisible(visible: Boolean) {
        ivBack?.isVisible = visible
    }

    fun onBackClick(onClick: () -> Unit) {
        ivBack?.setOnClickListener { onClick() }
    }

    /**
     * true shows and animates the placeholder and hides the logo, while false stops the animation,
     * hides the placeholder and shows the logo. The two are never set visible together.
     */
    fun setLogoShimmeringVisible(visible: Boolean) {
        shimmerLogo?.apply {
            isVisible = visible
            if (visible) startShimmerAnimation() else stopShimmerAnimation()
        }
        ivBrandLogo?.isVisible = !visible
    }
}
