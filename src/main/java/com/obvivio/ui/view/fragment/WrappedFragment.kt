/*
 * Picks one of ten layouts from two inputs, the "app" argument and slide.slideView, and then fills
 * the title and detail text views. The layout is chosen in onCreateView and filled in
 * onViewCreated, which skips the no-data slide.
 */
package com.obvivio.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvivio.R
import com.obvivio.models.wrapped.response.WrapperSlide
import com.obvivio.utils.WrappedTheme
import io.noties.markwon.Markwon

/**
 * One slide of the "wrapped" summary: the layout of its theme ("app" argument) and slide number,
 * with the slide's title and description written in Markdown; code spans (the figures) take the
 * wrapped colour through WrappedFragmentMarkwonPlugin. A slide without content (-1) shows the
 * theme's "no data" page.
 */
class WrappedFragment(private val slide: WrapperSlide) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without arguments the safe call yields null, so the comparison is false and the superapp
        // layouts are used.
        val rides = arguments?.getInt("app") == WrappedTheme.THEME_RIDES.ordinal
        // For example, slideView 2 under the rides theme inflates slide_rides_wrapped_2, while 0
        // or 7 fall through to the fourth layout.
        val layout = when (slide.slideView) {
            1 -> if (rides) R.layout.slide_rides_wrapped_1 else R.layout.slide_superapp_wrapped_1
            2 -> if (rides) R.layout.slide_rides_wrapped_2 else R.layout.slide_superapp_wrapped_2
            3 -> if (rides) R.layout.slide_rides_wrapped_3 else R.layout.slide_superapp_wrapped_3
            -1 -> if (rides) R.layout.slide_rides_wrapped_no_data else R.layout.slide_superapp_wrapped_no_data
            // the fourth layout closes the summary, for its last slides too
            else -> if (rides) R.layout.slide_rides_wrapped_4 else R.layout.slide_superapp_wrapped_4
        }
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The no-data layouts get no Markdown, so they need no wrappedTitle or wrappedDetail
        // views.
        if (slide.slideView == -1) return
        // A new Markwon instance is built each time the view is created, with the plugin holding
        // this fragment.
        val markwon = Markwon.builder(requireContext()).usePlugin(WrappedFragmentMarkwonPlugin(this)).build()
        // A layout without the id skips its view, and a null title or description renders as empty
        // text.
        view.findViewById<TextView>(R.id.wrappedTitle)?.let { markwon.setMarkdown(it, slide.title ?: "") }
        view.findViewById<TextView>(R.id.wrappedDetail)?.let { markwon.setMarkdown(it, slide.description ?: "") }
    }
}
