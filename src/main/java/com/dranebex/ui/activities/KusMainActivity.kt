/*
 * Hosts every chat screen in one fragment container under a bottom navigation bar. Selecting a tab
 * clears the back stack and shows that tab's fragment. Opening a conversation, category or article
 * replaces the container again and adds a back-stack entry, so Back pops to the tab. The intent's
 * extras choose the starting screen only on first creation.
 */
package com.dranebex.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusPreferredView
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusActivityMainBinding
import com.dranebex.ui.ui.chat.KusChatFragment
import com.dranebex.ui.ui.chathistory.KusChatHistoryFragment
import com.dranebex.ui.ui.kb.article.KusArticleFragment
import com.dranebex.ui.ui.kb.subcategory.KusSubCategoryFragment
import com.dranebex.ui.utils.extensions.remove

/**
 * The chat screen: the help center and the customer's conversations as two tabs, and the screens
 * opened from them (a conversation, a category, an article) above, Back returning to the tab. It
 * opens on the view asked for, or on a conversation.
 */
class KusMainActivity : AppCompatActivity() {

    private lateinit var binding: KusActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = KusActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navigation = binding.kusBottomNavigationView
        navigation.inflateMenu(R.menu.kus_main_navigation)
        // With history hidden, the bar is removed and the container loses its bottom margin.
        if (DranebexCore.getDranebexOptions()?.hideHistoryNavigation == true) {
            navigation.remove()
            (binding.navHostFragmentContainer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
        }
        // Setting selectedItemId behaves like a tap, so the selections made below also go through
        // showTab.
        navigation.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }

        // This runs only on first creation. After recreation the restored fragments stay, whereas
        // selecting a tab again would clear them through showTab.
        if (savedInstanceState == null) {
            val conversationId = intent.getStringExtra(EXTRA_CONVERSATION_ID)
            // valueOf throws for a name that is not a KusPreferredView constant; intent() always
            // stores a valid name.
            val view = intent.getStringExtra(EXTRA_PREFERRED_VIEW)?.let { KusPreferredView.valueOf(it) }
            when {
                // A conversation id wins over any preferred view.
                conversationId != null -> {
                    navigation.selectedItemId = R.id.kus_navigation_messages
                    // Selecting the tab first puts the history beneath the conversation, so Back
                    // from the conversation lands on the history.
                    openChat(conversationId)
                }
                view == KusPreferredView.NEW_CHAT -> {
                    navigation.selectedItemId = R.id.kus_navigation_messages
                    openChat(null)
                }
                view == KusPreferredView.CHAT_HISTORY -> navigation.selectedItemId = R.id.kus_navigation_messages
                else -> navigation.selectedItemId = R.id.kus_navigation_help_center
            }
        }
    }

    private fun showTab(itemId: Int) {
        // Pops every back-stack entry at once, so no pushed screen remains above the new tab.
        supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val tab = if (itemId == R.id.kus_navigation_messages) KusChatHistoryFragment() else KusSubCategoryFragment.newInstance(null)
        // commitNow places the tab before any push queued after it, as in onCreate.
        supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment_container, tab).commitNow()
    }

    /** Opens a conversation, or a new one for a null id. */
    internal fun openChat(conversationId: String?) = push(KusChatFragment.newInstance(conversationId))

    internal fun openCategory(categoryId: String) = push(KusSubCategoryFragment.newInstance(categoryId))

    internal fun openArticle(articleId: String) = push(KusArticleFragment.newInstance(articleId))

    /**
     * commit is asynchronous, so the fragment appears on a later main-thread pass. Each push
     * becomes one back-stack entry.
     */
    private fun push(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        /**
         * The keys are private, so these extras are only written by the two factories below.
         */
        private const val EXTRA_PREFERRED_VIEW = "com.dranebex.ui.PREFERRED_VIEW"
        private const val EXTRA_CONVERSATION_ID = "com.dranebex.ui.CONVERSATION_ID"

        internal fun intent(context: Context, preferredView: KusPreferredView): Intent =
            Intent(context, KusMainActivity::class.java).putExtra(EXTRA_PREFERRED_VIEW, preferredView.name)

        /**
         * Carries only a conversation id, which onCreate opens on top of the messages tab.
         */
        internal fun conversationIntent(context: Context, conversationId: String): Intent =
            Intent(context, KusMainActivity::class.java).putExtra(EXTRA_CONVERSATION_ID, conversationId)
    }
}
