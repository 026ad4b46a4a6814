/*
 * Shows one help-center article. The fragment reads the article id from its arguments, the view
 * model loads the article, and the observer switches between the web view and an error text.
 * Create it through newInstance, because the id must be in the arguments. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.dranebex.ui.ui.kb.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusResult
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusFragmentArticleBinding
import com.dranebex.ui.ui.kb.kbLocale
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/** A help-center article: its title in the toolbar and its body as a web page. */
internal class KusArticleFragment : Fragment() {

    private var _binding: KusFragmentArticleBinding? = null
    /**
     * Used only while the view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: KusArticleViewModel by viewModels {
        viewModelFactory {
            initializer {
                // requireArguments throws when the fragment has no arguments. A missing id becomes
                // an empty string, which is still passed to the provider.
                KusArticleViewModel(
                    KusServiceLocator.getKBProvider(requireContext().applicationContext),
                    requireArguments().getString(ARG_ARTICLE_ID).orEmpty(),
                    kbLocale()
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = KusFragmentArticleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The back arrow goes through the back dispatcher, so any registered back callback handles
        // it as it would the system back.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        viewModel.article.observe(viewLifecycleOwner) { result ->
            when (result) {
                is KusResult.Success -> {
                    binding.errorTextView.remove()
                    binding.articleWebview.show()
                    binding.toolbar.title = result.data.title
                    // Using kbUrl as the base URL makes relative links and images in the body
                    // resolve against it. A null body loads an empty page.
                    binding.articleWebview.loadDataWithBaseURL(
                        result.data.kbUrl, result.data.htmlBody.orEmpty(), "text/html", "UTF-8", null
                    )
                }
                is KusResult.Error -> {
                    // An error hides the web view entirely instead of leaving the last content
                    // visible.
                    binding.articleWebview.remove()
                    binding.errorTextView.setText(R.string.kus_error_article)
                    binding.errorTextView.show()
                }
                // Loading only hides the error text; the web view keeps whatever it last showed.
                KusResult.Loading -> binding.errorTextView.remove()
            }
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_ARTICLE_ID = "articleId"

        /**
         * Creating the fragment here ensures that ARG_ARTICLE_ID is always set.
         */
        fun newInstance(articleId: String) = KusArticleFragment().apply {
            arguments = bundleOf(ARG_ARTICLE_ID to articleId)
        }
    }
}
