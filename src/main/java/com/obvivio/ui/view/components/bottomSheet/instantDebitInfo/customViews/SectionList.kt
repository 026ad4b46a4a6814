/*
 * Builds one Section view per section model and stacks them vertically.
 */
package com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.DebitInfoBottomSheet

class SectionList(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /**
     * A null list adds nothing; each call appends to existing children rather than replacing them,
     * so two sections and then three give five views.
     */
    fun setSections(sections: List<DebitInfoBottomSheet.Section>?) {
        sections?.forEach { sec ->
            val section = Section(context)
            section.setSection(sec)
            addView(section)
        }
    }
}
