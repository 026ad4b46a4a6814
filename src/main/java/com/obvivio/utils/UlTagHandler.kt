/*
 * Html.TagHandler for the list tags that Html leaves to it: each opening li adds a newline, a tab
 * and a bullet, and each closing ul adds a trailing newline.
 */
package com.obvivio.utils

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

class UlTagHandler : Html.TagHandler {
    override fun handleTag(
        opening: Boolean,
        tag: String?,
        output: Editable?,
        xmlReader: XMLReader?
    ) {
        if (tag.equals("ul") && !opening && output != null) {
            output.append("\n")
        }
        if (tag.equals("li") && opening && output != null) {
            output.append("\n\t•")
        }
    }
}
