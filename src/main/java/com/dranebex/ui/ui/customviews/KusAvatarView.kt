/*
 * Draws an avatar as either a loaded image or initials text. setAvatar decides on each call which
 * of the two child views is shown, and setUser passes a user's name and image to it. A null user
 * gives null for both, so only the empty initials view shows.
 */
package com.dranebex.ui.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.dranebex.core.models.chat.KusUser
import com.dranebex.ui.databinding.KusViewAvatarBinding
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/** An agent's or the team's picture, or their initials when there is no picture. */
internal class KusAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = KusViewAvatarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setUser(user: KusUser?) = setAvatar(user?.displayName, user?.displayImage)

    fun setAvatar(name: String?, imageUrl: String?) {
        // Initials are set on every call, even when the image hides them. A null or blank name
        // gives an empty string.
        binding.tvAvatarInitials.text = initials(name)
        // A blank URL counts as no URL, so "  " shows initials instead of attempting a load.
        if (imageUrl.isNullOrBlank()) {
            binding.imgAvatar.remove()
            binding.tvAvatarInitials.show()
        } else {
            binding.tvAvatarInitials.remove()
            binding.imgAvatar.show()
            // Glide.with(this) ties the request to the view's host lifecycle, and circleCrop makes
            // the picture round.
            Glide.with(this).load(imageUrl).circleCrop().into(binding.imgAvatar)
        }
    }

    /** The first letters of the first two words, upper case ("Ana Pérez" gives "AP"). */
    private fun initials(name: String?): String =
        name.orEmpty().trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
            .joinToString("") { it.first().uppercase() }
}
