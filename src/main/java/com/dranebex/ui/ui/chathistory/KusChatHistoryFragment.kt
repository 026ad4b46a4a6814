/*
 * Shows the conversation list. A view model supplies conversations and chat settings as LiveData,
 * and the adapter renders the rows. A tap on a row goes to the hosting KusMainActivity's openChat
 * with that conversation's id, and a tap on either new-conversation button calls openChat with
 * null. Swipe-to-refresh, the retry button and every onResume refresh the list, and scrolling down
 * to the bottom asks for the next page. The binding exists only between onCreateView and
 * onDestroyView, so all view work happens in that window.
 */
package com.dranebex.ui.ui.chathistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.DranebexCore
import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusResult
import com.dranebex.ui.activities.KusMainActivity
import com.dranebex.ui.databinding.KusFragmentChatHistoryBinding
import com.dranebex.ui.repository.KusUiConversationRepositoryImpl
import com.dranebex.ui.utils.KusNetworkMonitorImpl
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/** The customer's conversations, the way into each, and the button that starts a new one. */
internal class KusChatHistoryFragment : Fragment() {

    private var _binding: KusFragmentChatHistoryBinding? = null
    /**
     * This throws if used outside onCreateView..onDestroyView. The observers use
     * viewLifecycleOwner, so none of them fire after the binding is cleared.
     */
    private val binding get() = _binding!!

    /**
     * The factory builds the view model once per fragment. The same chat provider object goes to
     * both the view model and the repository.
     */
    private val viewModel: KusChatHistoryViewModel by viewModels {
        viewModelFactory {
            initializer {
                val chatProvider = KusServiceLocator.getChatProvider(requireContext().applicationContext)
                KusChatHistoryViewModel(chatProvider, KusUiConversationRepositoryImpl(chatProvider))
            }
        }
    }

    /**
     * The adapter is created with the fragment rather than the view, so it outlives a view
     * rebuild. The cast throws ClassCastException if the host is not KusMainActivity.
     */
    private val adapter = KusConversationAdapter { conversation ->
        (requireActivity() as KusMainActivity).openChat(conversation.id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = KusFragmentChatHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvConversation.layoutManager = LinearLayoutManager(requireContext())
        binding.rvConversation.adapter = adapter
        binding.rvConversation.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 means the user is scrolling down, and canScrollVertically(1) being false
                // means the bottom is reached. Each scroll frame that meets both conditions calls
                // loadMore.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadMore()
            }
        })
        // One listener serves both the toolbar button and the empty-state button. openChat(null)
        // opens a chat with no existing conversation.
        val newConversation = View.OnClickListener { (requireActivity() as KusMainActivity).openChat(null) }
        binding.btnNewConversation.setOnClickListener(newConversation)
        binding.emptyChatView.btnCreateConversation.setOnClickListener(newConversation)
        // Only the toolbar button is removed. The empty-state button stays, so a first
        // conversation can still be started.
        if (DranebexCore.getDranebexOptions()?.hideNewConversationButton == true) binding.btnNewConversation.remove()
        binding.conversationListSwipeRefresh.setOnRefreshListener { viewModel.refresh() }
        binding.noNetworkView.retryConversation.setOnClickListener { viewModel.refresh() }
        // min, title, motionToolbar and offlineBanner are nullable bindings, so they exist only in
        // some layout variants; the safe calls skip them where they are absent.
        binding.min?.setOnClickListener { requireActivity().finish() }

        // Settings fill whichever header the layout has. The team name also goes to the adapter,
        // which uses it as the fallback title for rows without an agent.
        viewModel.chatSettings.observe(viewLifecycleOwner) { settings ->
            binding.title?.text = settings.teamName
            binding.motionToolbar?.let { toolbar ->
                toolbar.title.text = settings.teamName
                toolbar.greeting.text = settings.greeting
                toolbar.waiting.text = settings.defaultWaitMessage
                toolbar.teamAvatar.setAvatar(settings.teamName, settings.teamIconUrl)
            }
            adapter.teamName = settings.teamName
        }
        viewModel.conversations.observe(viewLifecycleOwner) { result ->
            binding.conversationListSwipeRefresh.isRefreshing = result is KusResult.Loading
            when (result) {
                is KusResult.Success -> {
                    adapter.submitList(result.data)
                    binding.noNetworkView.root.remove()
                    // Every Success removes the no-network view. An empty list then shows the
                    // empty-state view instead of rows.
                    if (result.data.isEmpty()) binding.emptyChatView.root.show() else binding.emptyChatView.root.remove()
                }
                is KusResult.Error -> binding.noNetworkView.root.show()
                KusResult.Loading -> Unit
            }
        }
        // A new monitor is created for each view. Its LiveData is observed with the view's
        // lifecycle, so the banner follows connectivity only while the view exists.
        KusNetworkMonitorImpl(requireContext()).observeNetworkState().observe(viewLifecycleOwner) { connected ->
            if (connected) binding.offlineBanner?.root?.remove() else binding.offlineBanner?.root?.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched again on every resume, including the first time the screen is shown.
        viewModel.refresh()
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding is dropped, because the adapter lives as long
        // as the fragment and the RecyclerView would otherwise stay linked to it.
        binding.rvConversation.adapter = null
        _binding = null
        super.onDestroyView()
    }
}
