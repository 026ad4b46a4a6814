/*
 * Shows every Language constant as a list row with a radio button tinted in the given color, and
 * tracks one selected language id. Each row click logs a selection event, stores that row's id in
 * selectedLanguageId and rebinds every row, so only the matching row shows as checked; the owner
 * reads selectedLanguageId later.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Selected
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.Language

/**
 * selectedLanguageId is public and mutable: it starts as the caller's id and is replaced on each
 * row click; if it matches no Language id, no row is checked.
 */
internal class LanguageAdapter(
    var selectedLanguageId: String,
    val radioButtonColor: Int
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * Row positions index this array in enum declaration order, so position 0 is the first
     * declared constant.
     */
    private val languages = Language.values()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater
            .from(viewGroup.context)
            .inflate(R.layout.metamap_item_language, viewGroup, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        // The checked state is worked out from selectedLanguageId on every bind rather than kept
        // in the view, so a recycled holder never keeps a stale check.
        holder.bind(language, language.id == selectedLanguageId)
        holder.itemView.tag = language.id
        holder.itemView.setOnClickListener {
            UserActionEvent(
                action = Selected(language.id),
                screen = "languageSelect",
                subject = "languageSelector"
            ).track()
            selectedLanguageId = language.id
            // A full refresh is needed because the previously checked row, which may be anywhere
            // in the list, must be rebound as unchecked.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = languages.size

    /**
     * Declared inner so that bind can read the adapter's radioButtonColor.
     */
    inner class LanguageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val languageLabel = itemView.findViewById<TextView>(R.id.tvHeadingLanguage)
        private val radioButton = itemView.findViewById<RadioButton>(R.id.rbItem)

        fun bind(language: Language, isSelected: Boolean) {
            languageLabel.text = itemView.context.getString(language.titleRes)
            radioButton.buttonTintList = ColorStateList.valueOf(radioButtonColor)
            radioButton.isChecked = isSelected
            // itemView.isSelected mirrors the radio state, so row drawables that depend on the
            // selected state follow the selection.
            itemView.isSelected = isSelected
        }
    }
}
