/*
 * Binds conversations to list rows through ListAdapter. ListAdapter compares each new list against
 * the old one with DIFF off the main thread and redraws only the rows that changed. Each row shows
 * the first user as the agent, falling back to teamName, along with the preview text, a relative
 * time and the unread bubble. A tap passes the bound conversation to onConversationClick.
 */
package com.dranebex.ui.ui.chathistory

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemConversationBinding

/** The rows of the conversation list: who answers, the last message, when, and how many are unread. */
internal class KusConversationAdapter(
    private val onConversationClick: (KusConversation) -> Unit
) : ListAdapter<KusConversation, KusConversationAdapter.Holder>(DIFF) {

    /** The name shown for conversations that no agent has answered yet. */
    var teamName: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(KusItemConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val conversation = getItem(position)
        val binding = holder.binding
        // Only the first entry of users counts. An empty or null list leaves agent null, so the
        // row uses teamName.
        val agent = conversation.users?.firstOrNull()
        // teamName is read at bind time, so rows already on screen keep the name they were bound
        // with.
        binding.tvConversationTitle.text = agent?.displayName ?: teamName
        binding.conversationAvatarView.setAvatar(agent?.displayName ?: teamName, agent?.displayImage)
        // A conversation with no preview text shows the new-conversation string.
        binding.tvConversationMessage.text = conversation.preview?.text
            ?: binding.root.context.getString(R.string.kus_new_conversation)
        // lastMessageAt takes priority over createdAt. When both are null, the timestamp text is
        // null.
        val time = conversation.lastMessageAt ?: conversation.createdAt
        binding.tvTimestamp.text = time?.let {
            // The time is measured against the current clock when the row is bound. Minutes are
            // the finest unit shown, so the text does not change until the row is bound again.
            DateUtils.getRelativeTimeSpanString(it, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
        }
        // The bubble hides itself for a count of 0.
        binding.unreadCountBubble.setCount(conversation.unreadMessageCount)
        // The lambda captures the conversation bound here, so a recycled row opens whatever
        // conversation it was last bound to.
        binding.root.setOnClickListener { onConversationClick(conversation) }
    }

    class Holder(val binding: KusItemConversationBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<KusConversation>() {
            override fun areItemsTheSame(oldItem: KusConversation, newItem: KusConversation) = oldItem.id == newItem.id
            // A row is kept as is only when equals and the unread count, preview and users all
            // match. Any one difference redraws it.
            override fun areContentsTheSame(oldItem: KusConversation, newItem: KusConversation) =
                oldItem == newItem && oldItem.unreadMessageCount == newItem.unreadMessageCount &&
                    oldItem.preview == newItem.preview && oldItem.users == newItem.users
        }
    }
}
