/*
 * Checks the chat core's failure paths against the test chat server set up by initDranebex. In the
 * first test, a tracking token the server refuses is dropped, and the next call gets a new one. In
 * the second, a message sent into an ended conversation stays in the view model as FAILED and
 * never reaches the server's store. In the third, the Moshi adapter for KusKbCategory resolves
 * articles and subcategories from the "included" list in the order their positions lists give.
 */
package com.dranebex.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dranebex.core.exception.KusAuthorizationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusTrackingToken
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.ui.TestChatServer
import com.dranebex.ui.initDranebex
import com.dranebex.ui.model.KusUIChatMessageState
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.ui.chat.KusChatViewModel
import com.dranebex.ui.utils.KusNetworkMonitorImpl
import com.dranebex.ui.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KusChatErrorPathsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aSessionThatTheServerRefusesIsDroppedAndTheNextCallOpensANewOne() {
        initDranebex(app)
        val tokens = KusServiceLocator.provideTrackingTokenRepository(app)
        val provider = KusServiceLocator.getChatProvider(app)
        // The saved token is one the server doesn't accept, so the first fetch goes out with it.
        tokens.saveTrackingToken(KusTrackingToken("tt-gone", "token-that-expired", "cus-gone", "org-obvivio"))

        val refused = runBlocking { provider.fetchConversations(1, 20) }

        // The refusal comes back as a KusResult.Error with an authorization exception, and the
        // repository holds no token afterwards.
        assertTrue((refused as KusResult.Error).exception is KusAuthorizationException)
        assertNull(tokens.getToken())
        // The second call succeeds without any setup, so the provider opened a new session with a
        // token other than the refused one.
        assertTrue(runBlocking { provider.fetchConversations(1, 20) } is KusResult.Success)
        assertNotEquals("token-that-expired", tokens.getToken()?.token)
    }

    @Test
    fun aMessageThatTheServerRefusesStaysShownAsNotSent() {
        initDranebex(app)
        val provider = KusServiceLocator.getChatProvider(app)
        val conversation = runBlocking {
            provider.createConversation(messages = listOf("Hola"), attachments = emptyList())
        }.dataOrNull!!.first
        // Ending the conversation first is what makes the server refuse the later send.
        runBlocking { provider.endConversation(conversation.id) }
        val viewModel = KusChatViewModel(provider, KusUiChatMessageRepository(provider), KusNetworkMonitorImpl(app), conversation.id)
        // Waiting for the loaded messages first means the send goes into an already loaded chat,
        // so the only local message is the one sent next.
        waitFor("the conversation's messages") { viewModel.chatUiData.value?.chatMessages?.isNotEmpty() == true }

        viewModel.sendMessage("¿Sigues ahí?")

        waitFor("the refused message") {
            viewModel.chatUiData.value?.localMessages?.singleOrNull()?.state == KusUIChatMessageState.FAILED
        }
        // The server still holds only the opening message.
        assertEquals(listOf("Hola"), TestChatServer.server.store.conversation(conversation.id).messages.map { it.body })
    }

    @Test
    fun aCategoryListsItsIncludedSubcategoriesAndArticlesInTheirPositionsOrder() {
        val adapter = KusServiceLocator.moshi.adapter(KusKbCategory::class.java)
        val dates = """"createdAt":"2024-01-15T10:00:00Z","updatedAt":"2024-01-15T10:00:00Z""""
        fun article(id: String) = """{"type":"kb_article","id":"$id","attributes":{"article":"$id","title":"T $id",
            "htmlBody":"<p/>","lang":"es","version":1,"slug":"$id","hash":"h","updatedAt":"2024-01-15T10:00:00Z"}}"""
        fun category(id: String) = """{"type":"kb_category","id":"$id","attributes":{"title":"C $id","positions":[],
            "categoryPositions":[],$dates}}"""
        // positions lists a2 before a1, though "included" has a1 first; c4 is included but missing
        // from categoryPositions, so it's left out.
        val json = """{"data":{"type":"kb_category","id":"root","attributes":{"title":"Ayuda",
            "positions":["a2","a1"],"categoryPositions":["c3"],$dates}},
            "included":[${article("a1")},${article("a2")},${category("c3")},${category("c4")}]}"""

        val root = adapter.fromJson(json)!!

        assertEquals(listOf("a2", "a1"), root.articles!!.map { it.id })
        assertEquals(listOf("c3"), root.subcategories!!.map { it.id })
        // An envelope around another type of document gives no category
        assertNull(adapter.fromJson("""{"data":${article("a1")}}"""))
    }
}
