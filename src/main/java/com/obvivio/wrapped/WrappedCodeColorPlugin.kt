/*
 * Makes Markwon render markdown code text in a purple color resource taken from the given
 * fragment's resources.
 */
package com.obvivio.wrapped

import com.obvivio.R
import com.obvivio.ui.view.fragment.WrappedFragment
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.core.MarkwonTheme

class WrappedCodeColorPlugin(private val fragment: WrappedFragment) : AbstractMarkwonPlugin() {
    override fun configureTheme(builder: MarkwonTheme.Builder) {
        // Runs when the theme is built, so the fragment must be attached then; passing null
        // resolves the color without a theme.
        builder.codeTextColor(
            fragment.resources.getColor(
                R.color.wrapped_purple_text2,
                null
            )
        )
    }
}
