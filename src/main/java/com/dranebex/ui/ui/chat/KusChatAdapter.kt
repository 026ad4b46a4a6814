/*
 * Shows the chat rows in a RecyclerView, with one of three layouts chosen by each row's sealed
 * type. ListAdapter diffs every submitted list, matching rows by id and then by data class
 * equality, so only changed rows rebind. Holders are recycled between rows, so each holder sets
 * every view state it touches in both directions. Timestamps become relative times at bind.
 */
package com.dranebex.ui.ui.chat

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemChatEventBinding
import com.dranebex.ui.databinding.KusItemOtherChatMessageBinding
import com.dranebex.ui.databinding.KusItemSelfChatMessageBinding
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessageState
import com.dranebex.ui.model.KusUIEventType
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/** The rows of the chat: the customer's messages, the agents' and the lines between them. */
internal class KusChatAdapter : ListAdapter<KusUIChatMessage, RecyclerView.ViewHolder>(DIFF) {

    /**
     * The when covers every sealed row type, so a new row type fails to compile until it gets a
     * view type here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is KusUIChatMessage.SelfChatMessage -> TYPE_SELF
        is KusUIChatMessage.OtherChatMessage -> TYPE_OTHER
        is KusUIChatMessage.KusChatEvent -> TYPE_EVENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SELF -> SelfHolder(KusItemSelfChatMessageBinding.inflate(inflater, parent, false))
            TYPE_OTHER -> OtherHolder(KusItemOtherChatMessageBinding.inflate(inflater, parent, false))
            else -> EventHolder(KusItemChatEventBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * The casts hold because onCreateViewHolder built the holder from the view type that
     * getItemViewType gave this same item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is KusUIChatMessage.SelfChatMessage -> (holder as SelfHolder).bind(item)
            is KusUIChatMessage.OtherChatMessage -> (holder as OtherHolder).bind(item)
            is KusUIChatMessage.KusChatEvent -> (holder as EventHolder).bind(item)
        }
    }

    private class SelfHolder(val binding: KusItemSelfChatMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: KusUIChatMessage.SelfChatMessage) {
            // Falls back to the attachment's name for attachment rows; with neither, the text is
            // cleared.
            binding.tvMessage.text = item.text ?: item.attachment?.name
            binding.tvTimestamp.text = timestamp(item.timestamp)
            if (item.showTimestamp) binding.tvTimestamp.show() else binding.tvTimestamp.remove()
            when (item.state) {
                KusUIChatMessageState.FAILED -> {
                    binding.tvErrorMessage.setText(R.string.kus_message_not_sent)
                    binding.tvErrorMessage.show()
                }
                // Overwrites the time just set with the sending label, so a row still being sent
                // shows no time.
                KusUIChatMessageState.SENDING -> {
                    binding.tvErrorMessage.remove()
                    binding.tvTimestamp.setText(R.string.kus_message_sending)
                }
                KusUIChatMessageState.SENT -> binding.tvErrorMessage.remove()
            }
        }
    }

    private class OtherHolder(val binding: KusItemOtherChatMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: KusUIChatMessage.OtherChatMessage) {
            binding.tvMessage.text = item.text ?: item.attachment?.name
            binding.tvTimestamp.text = timestamp(item.timestamp)
            binding.agentAvatar.setUser(item.user)
            // The user is set even on a hidden avatar; the avatar is visible only on the last row
            // of a run from one sender.
            if (item.showAvatar) binding.agentAvatar.show() else binding.agentAvatar.remove()
        }
    }

    private class EventHolder(val binding: KusItemChatEventBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: KusUIChatMessage.KusChatEvent) {
            binding.tvChatEndedMessage.setText(
                when (item.type) {
                    KusUIEventType.NEW_MESSAGES -> R.string.kus_new_messages
                    KusUIEventType.CONVERSATION_ENDED -> R.string.kus_conversation_ended
                }
            )
        }
    }

    private companion object {
        const val TYPE_SELF = 1
        const val TYPE_OTHER = 2
        const val TYPE_EVENT = 3

        /**
         * A time of 0 or less, which the view model uses for a missing createdAt, shows nothing.
         * Any other time becomes a span relative to now, at minute resolution.
         */
        fun timestamp(time: Long): CharSequence =
            if (time <= 0L) "" else DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)

        /**
         * The id decides which old row a new one replaces, and equality decides whether it
         * rebinds. A state change from SENDING to FAILED on the same id therefore rebinds that row
         * in place.
         */
        val DIFF = object : DiffUtil.ItemCallback<KusUIChatMessage>() {
            override fun areItemsTheSame(oldItem: KusUIChatMessage, newItem: KusUIChatMessage) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: KusUIChatMessage, newItem: KusUIChatMessage) = oldItem == newItem
        }
    }
}
