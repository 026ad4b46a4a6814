/*
 * Puts one conversation on screen, feeding the view model's LiveData into the views and sending
 * the views' clicks back to the view model. The view model is built lazily from the conversation
 * id in the arguments. The binding exists only between onCreateView and onDestroyView, and the
 * accessor throws outside that span. Observers use the view lifecycle so they stop with it.
 */
package com.dranebex.ui.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.DranebexCore
import com.dranebex.core.KusServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.activities.KusMainActivity
import com.dranebex.ui.databinding.KusFragmentChatBinding
import com.dranebex.ui.model.KusUIChatMessageError
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.utils.KusNetworkMonitorImpl
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.extensions.showRetrySnackBar

/**
 * The chat screen of one conversation, or of a new one when no conversation id is given: its
 * messages, the bar to write in, and, once the conversation is closed, the button that starts
 * another.
 */
internal class KusChatFragment : Fragment() {

    private var _binding: KusFragmentChatBinding? = null
    private val binding get() = _binding!!
    private val adapter = KusChatAdapter()

    /**
     * The initializer runs only on the first access and reads the arguments then; a view model
     * kept across configuration changes is reused without rerunning it.
     */
    private val viewModel: KusChatViewModel by viewModels {
        viewModelFactory {
            initializer {
                val context = requireContext().applicationContext
                val chatProvider = KusServiceLocator.getChatProvider(context)
                KusChatViewModel(
                    chatProvider,
                    KusUiChatMessageRepository(chatProvider),
                    KusNetworkMonitorImpl(context),
                    arguments?.getString(ARG_CONVERSATION_ID)
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = KusFragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stacking from the end keeps a short chat at the bottom, next to the input.
        val layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        binding.rvChat.layoutManager = layoutManager
        binding.rvChat.adapter = adapter
        binding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // No room left to scroll down means the newest row is visible. Any upward drag
            // elsewhere offers the jump button.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) viewModel.onScrolledToBottom()
                else if (dy < 0) viewModel.onScrolledUp()
            }
        })
        binding.inputView.onSendMessage = { text -> viewModel.sendMessage(text) }
        binding.chatAppBar.endChat.setOnClickListener { viewModel.endConversation() }
        binding.chatAppBar.chatMin.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.btnNewConversation.setOnClickListener { (requireActivity() as KusMainActivity).openChat(null) }
        binding.scrollButton.setOnClickListener { scrollToLatest() }
        // The spinner is hidden at once, while the fetch itself runs in the view model.
        binding.chatSwiperefresh.setOnRefreshListener {
            viewModel.refresh()
            binding.chatSwiperefresh.isRefreshing = false
        }

        viewModel.chatUiData.observe(viewLifecycleOwner) { data ->
            val wasAtBottom = !binding.rvChat.canScrollVertically(1)
            // The bottom position is read before submitting. The callback runs after the diff is
            // applied, so the scroll reaches the row just added, and someone reading older rows is
            // left in place.
            adapter.submitList(data.rows) {
                if (wasAtBottom) scrollToLatest()
            }
            // Asked on every update; the view model skips the call unless the latest message
            // changed.
            if (data.chatMessages.isNotEmpty()) viewModel.markRead()
        }
        viewModel.showScrollButton.observe(viewLifecycleOwner) {
            if (it.shouldShowButton) binding.scrollButton.show() else binding.scrollButton.remove()
        }
        viewModel.chatSettings.observe(viewLifecycleOwner) { settings ->
            binding.chatAppBar.chatTitle.text = settings.teamName
            binding.chatAppBar.chatWaiting.text = settings.defaultWaitMessage
            binding.chatAppBar.chatTeamAvatar.setAvatar(settings.teamName, settings.teamIconUrl)
            // A null setting leaves attachments enabled.
            binding.inputView.setAttachmentsEnabled(settings.disableAttachments != true)
            if (settings.closableChat) binding.chatAppBar.endChat.show() else binding.chatAppBar.endChat.remove()
        }
        // When typing stops, the header goes back to the wait message from the current settings.
        viewModel.agentTyping.observe(viewLifecycleOwner) { typing ->
            binding.chatAppBar.chatWaiting.text =
                if (typing) getString(R.string.kus_agent_typing) else viewModel.chatSettings.value?.defaultWaitMessage
        }
        viewModel.conversation.observe(viewLifecycleOwner) { result ->
            val closed = result.dataOrNull?.isConversationClosed() == true
            // Only a successful result reporting a closed conversation hides the input; a loading
            // or failed result shows it.
            if (closed) {
                binding.inputView.remove()
                binding.chatAppBar.endChat.remove()
                // With no core options set, the button is shown.
                if (DranebexCore.getDranebexOptions()?.hideNewConversationButton != true) {
                    binding.newConversationBtnLayout.show()
                    binding.btnNewConversation.show()
                }
            } else {
                binding.inputView.show()
                binding.newConversationBtnLayout.remove()
                binding.btnNewConversation.remove()
            }
        }
        // Each error is shown only once, because the event gives its content to the first read
        // only. Retry fetches again through refresh.
        viewModel.error.observe(viewLifecycleOwner) { event ->
            val error = event.getContentIfNotHandled() ?: return@observe
            val message = getString(
                if (error == KusUIChatMessageError.AUTH_ERROR) R.string.kus_error_session else R.string.kus_error_messages
            )
            binding.root.showRetrySnackBar(message) { viewModel.refresh() }
        }
        // Every connectivity change is passed on, so the view model can decide whether to fetch
        // again.
        viewModel.networkState.observe(viewLifecycleOwner) { connected ->
            if (connected) binding.offlineBanner.root.remove() else binding.offlineBanner.root.show()
            viewModel.onNetworkStateChanged(connected)
        }
    }

    /**
     * Also reports reaching the bottom, which hides the jump button even when the list is empty.
     */
    private fun scrollToLatest() {
        val last = adapter.itemCount - 1
        if (last >= 0) binding.rvChat.scrollToPosition(last)
        viewModel.onScrolledToBottom()
    }

    override fun onDestroyView() {
        // Detaches the adapter, which outlives the view, from the RecyclerView before the binding
        // is dropped.
        binding.rvChat.adapter = null
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_CONVERSATION_ID = "conversationId"

        /** The chat of a conversation, or of a new one for a null id. */
        fun newInstance(conversationId: String?) = KusChatFragment().apply {
            // A null id is stored as it is, and the view model then treats the chat as a new
            // conversation.
            arguments = bundleOf(ARG_CONVERSATION_ID to conversationId)
        }
    }
}
