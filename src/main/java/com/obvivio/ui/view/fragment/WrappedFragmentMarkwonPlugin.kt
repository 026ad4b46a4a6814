/*
 * A Markwon plugin that sets the code text color of rendered markdown from a color resource, read
 * through the given fragment, which must be attached.
 */
package com.obvivio.ui.view.fragment

import com.obvivio.R
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.core.MarkwonTheme

class WrappedFragmentMarkwonPlugin(private val fragment: WrappedFragment) : AbstractMarkwonPlugin() {

    override fun configureTheme(builder: MarkwonTheme.Builder) {
        val color = fragment.resources.getColor(R.color.wrapped_purple_text2, null)
        builder.codeTextColor(color)
    }
}
