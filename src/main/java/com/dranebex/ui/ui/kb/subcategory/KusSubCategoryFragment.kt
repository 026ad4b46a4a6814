/*
 * Shows either the help center's root or one category. The category id comes from the arguments,
 * the view model loads that category, and the adapter lists its enabled subcategories followed by
 * its articles. A tap goes to KusMainActivity's openCategory or openArticle, so the host must be
 * that activity. Loading, error, empty and offline states are all shown by toggling views.
 */
package com.dranebex.ui.ui.kb.subcategory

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
import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusResult
import com.dranebex.ui.R
import com.dranebex.ui.activities.KusMainActivity
import com.dranebex.ui.databinding.KusFragmentKbRootCategoryBinding
import com.dranebex.ui.ui.kb.kbLocale
import com.dranebex.ui.utils.KusNetworkMonitorImpl
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/** The help center's home (no category id) or one of its categories, with the way into each item. */
internal class KusSubCategoryFragment : Fragment() {

    private var _binding: KusFragmentKbRootCategoryBinding? = null
    /**
     * Used only while the view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: KusSubCategoryViewModel by viewModels {
        viewModelFactory {
            initializer {
                // Missing arguments and a stored null id both give null, which newInstance uses
                // for the root.
                KusSubCategoryViewModel(
                    KusServiceLocator.getKBProvider(requireContext().applicationContext),
                    arguments?.getString(ARG_CATEGORY_ID),
                    kbLocale()
                )
            }
        }
    }

    /**
     * The adapter is built on first use and kept for the fragment's life, across view rebuilds.
     */
    private val adapter by lazy {
        // Article taps prefer articleId and fall back to id when articleId is null.
        KusKbItemAdapter(
            onCategoryClick = { (requireActivity() as KusMainActivity).openCategory(it.id) },
            onArticleClick = { (requireActivity() as KusMainActivity).openArticle(it.articleId ?: it.id) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = KusFragmentKbRootCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvKbCategories.layoutManager = LinearLayoutManager(requireContext())
        binding.rvKbCategories.adapter = adapter
        // Retry asks the view model to load the same category again.
        binding.noNetworkView.retryConversation.setOnClickListener { viewModel.load() }
        // searchToolbar and its min button exist only in some layouts. A tap on min acts like the
        // system back.
        binding.searchToolbar?.min?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        viewModel.category.observe(viewLifecycleOwner) { result ->
            if (result is KusResult.Loading) binding.loadingSpinner?.show() else binding.loadingSpinner?.remove()
            when (result) {
                is KusResult.Success -> {
                    binding.noNetworkView.root.remove()
                    // A category with no title is shown under the help-center string.
                    val title = result.data.title ?: getString(R.string.kus_help_center)
                    binding.toolbar?.title = title
                    binding.searchToolbar?.title?.text = title
                    adapter.submit(result.data)
                    // The count is checked after submit, so disabled subcategories are already
                    // removed. A category that has only disabled subcategories and no articles
                    // shows the empty view.
                    if (adapter.itemCount == 0) binding.emptySearchView.root.show() else binding.emptySearchView.root.remove()
                }
                is KusResult.Error -> {
                    // On Error the adapter keeps its last list, but the empty view is replaced by
                    // the no-network view.
                    binding.emptySearchView.root.remove()
                    binding.noNetworkView.root.show()
                }
                KusResult.Loading -> Unit
            }
        }
        // offlineBanner is not nullable here, so every layout of this screen has it.
        KusNetworkMonitorImpl(requireContext()).observeNetworkState().observe(viewLifecycleOwner) { connected ->
            if (connected) binding.offlineBanner.root.remove() else binding.offlineBanner.root.show()
        }
    }

    override fun onDestroyView() {
        // The adapter is detached first because it outlives the view.
        binding.rvKbCategories.adapter = null
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_CATEGORY_ID = "categoryId"

        /** The help center's home for a null id, else that category. */
        fun newInstance(categoryId: String?) = KusSubCategoryFragment().apply {
            // A null id is stored as a null String and reads back as null.
            arguments = bundleOf(ARG_CATEGORY_ID to categoryId)
        }
    }
}
