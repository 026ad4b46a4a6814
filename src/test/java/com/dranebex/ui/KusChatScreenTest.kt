/*
 * Drives KusMainActivity's chat and help centre against TestChatServer under Robolectric. Each
 * test calls initDranebex, then launches the activity with an intent for a preferred view or a
 * conversation. waitFor polls until the screen or the server's store reaches the expected state.
 * The server's side is read through server.store, and the screen's through the texts its views
 * show. current() gives the fragment in the nav host container, so every check follows whichever
 * screen navigation has reached.
 */
package com.dranebex.ui

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusPreferredView
import com.dranebex.ui.activities.KusMainActivity
import com.dranebex.ui.ui.chat.KusChatFragment
import com.dranebex.ui.ui.kb.article.KusArticleFragment
import com.dranebex.ui.ui.kb.subcategory.KusSubCategoryFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KusChatScreenTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so every read goes to TestChatServer.server as it is at that moment.
     */
    private val server get() = TestChatServer.server

    /**
     * setup() takes the activity through create, start and resume before it's returned.
     */
    private fun launch(intent: Intent): KusMainActivity =
        Robolectric.buildActivity(KusMainActivity::class.java, intent).setup().get()

    private fun KusMainActivity.current() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)

    @Test
    fun aCustomerStartsAConversationAndTheServerStoresTheMessage() {
        initDranebex(app)
        val activity = launch(KusMainActivity.intent(app, KusPreferredView.NEW_CHAT))
        waitFor("the chat screen") { activity.current() is KusChatFragment }
        val chat = activity.current()!!.requireView()

        chat.requireViewById<EditText>(R.id.etTypeMessage).setText("Olvidé mi cartera en el carro")
        chat.requireViewById<android.view.View>(R.id.btnSendMessage).performClick()

        // direction "in" marks a message that came from the customer.
        waitFor("the message on the server") {
            server.store.allConversations().any { conversation ->
                conversation.messages.any { it.body == "Olvidé mi cartera en el carro" && it.direction == "in" }
            }
        }
        val rows = chat.requireViewById<RecyclerView>(R.id.rv_chat)
        // The greeting and the message must each appear once, the greeting first, and no row may
        // still show the sending label; seen gives the rows for the failure message.
        waitFor("the greeting, then the message once, sent", seen = { rows.texts() }) {
            val texts = rows.texts()
            texts.count { it == "Olvidé mi cartera en el carro" } == 1 && texts.count { it == "¡Hola! ¿En qué podemos ayudarte?" } == 1 &&
                texts.indexOf("¡Hola! ¿En qué podemos ayudarte?") < texts.indexOf("Olvidé mi cartera en el carro") &&
                !texts.contains(app.getString(R.string.kus_message_sending))
        }

        // The next message comes back on the live channel before the send's answer, which the stand-in holds;
        // the main thread runs neither until both have come
        server.messageAnswerDelayMs = 500
        // finally sets the delay back to 0 even if the send throws, so later calls aren't held.
        try {
            chat.requireViewById<EditText>(R.id.etTypeMessage).setText("Es una cartera negra")
            chat.requireViewById<android.view.View>(R.id.btnSendMessage).performClick()
            // Under Robolectric the test thread is the main thread, so sleeping 1 500 ms, well
            // past the 500 ms delay, lets the network side deliver both copies while nothing on
            // the main thread runs.
            Thread.sleep(1_500)
        } finally {
            server.messageAnswerDelayMs = 0
        }
        // Both arrivals must end as one sent row, not two.
        waitFor("the second message once, sent", seen = { rows.texts() }) {
            rows.texts().count { it == "Es una cartera negra" } == 1 && !rows.texts().contains(app.getString(R.string.kus_message_sending))
        }
    }

    @Test
    fun twoMessagesSentOneAfterTheOtherInANewChatOpenOneConversation() {
        initDranebex(app)
        val activity = launch(KusMainActivity.intent(app, KusPreferredView.NEW_CHAT))
        waitFor("the chat screen") { activity.current() is KusChatFragment }
        val chat = activity.current()!!.requireView()

        // The second is sent before the first has opened the conversation
        chat.requireViewById<EditText>(R.id.etTypeMessage).setText("Necesito la factura")
        chat.requireViewById<android.view.View>(R.id.btnSendMessage).performClick()
        chat.requireViewById<EditText>(R.id.etTypeMessage).setText("Del viaje de ayer")
        chat.requireViewById<android.view.View>(R.id.btnSendMessage).performClick()

        // Lists the conversations that contain a message with this body.
        fun holding(body: String) = server.store.allConversations().filter { c -> c.messages.any { it.body == body } }
        waitFor("both messages on the server") { holding("Necesito la factura").isNotEmpty() && holding("Del viaje de ayer").isNotEmpty() }
        // distinct().single() fails if the two messages went into different conversations.
        val conversation = (holding("Necesito la factura") + holding("Del viaje de ayer")).distinct().single()
        // The customer's messages are stored in the order they were sent.
        assertEquals(listOf("Necesito la factura", "Del viaje de ayer"), conversation.messages.filter { it.direction == "in" }.map { it.body })
    }

    @Test
    fun anAgentsReplyPostedOnTheServerAppearsInTheChat() {
        initDranebex(app)
        // The conversation is created through the provider before any screen opens, and
        // conversationIntent then opens it.
        val (conversation, _) = runBlocking {
            KusServiceLocator.getChatProvider(app).createConversation(messages = listOf("¿Cuánto cuesta un viaje?"), attachments = emptyList())
        }.dataOrNull!!
        val activity = launch(KusMainActivity.conversationIntent(app, conversation.id))
        waitFor("the conversation's chat", seen = { activity.current()?.view?.texts() }) {
            (activity.current() as? KusChatFragment)?.view?.texts()?.contains("¿Cuánto cuesta un viaje?") == true
        }

        // The reply is posted on the server side; the chat screen does nothing to fetch it.
        server.postAgentReply(conversation.id, "Depende de la distancia: te muestro la tarifa antes de pedirlo.")

        val rows = activity.current()!!.requireView().requireViewById<RecyclerView>(R.id.rv_chat)
        waitFor("the agent's reply in the chat") {
            rows.texts().contains("Depende de la distancia: te muestro la tarifa antes de pedirlo.")
        }
        // The reply carries its agent, fetched from the server: the avatar shows Laura Méndez's initials
        assertTrue(rows.texts().contains("LM"))
    }

    @Test
    fun anAgentsReplyWhileTheChatIsNotShowingComesAsANotificationOfItsConversation() {
        initDranebex(app)
        val (conversation, _) = runBlocking {
            KusServiceLocator.getChatProvider(app).createConversation(messages = listOf("¿Me devuelven el cambio?"), attachments = emptyList())
        }.dataOrNull!!
        // A plain Activity is in front, so the chat screen isn't showing when the reply comes.
        Robolectric.buildActivity(android.app.Activity::class.java).setup()

        server.postAgentReply(conversation.id, "Sí, te lo abonamos en la billetera.")

        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        waitFor("the notification") { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals("Sí, te lo abonamos en la billetera.", shadowOf(notification).contentText)
        // savedIntent is the Intent the notification's PendingIntent would start.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(KusMainActivity::class.java.name, opened.component?.className)
        // The notification opens the conversation the reply belongs to.
        assertEquals(conversation.id, opened.getStringExtra("com.dranebex.ui.CONVERSATION_ID"))
    }

    @Test
    fun theHelpCenterListsCategoriesAndOpensAnArticle() {
        initDranebex(app)
        val activity = launch(KusMainActivity.intent(app, KusPreferredView.KNOWLEDGE_BASE_HOME))
        waitFor("the root categories") {
            activity.current()?.view?.texts()?.containsAll(listOf("Viajes", "Pagos", "Cuenta")) == true
        }

        // Tapping the "Viajes" row opens that category, and its articles include the two titles
        // used next.
        activity.current()!!.requireView().withText("Viajes")!!.row().performClick()
        waitFor("the category's articles") {
            activity.current()?.view?.texts()?.contains("¿Cómo cancelo un viaje?") == true
        }
        activity.current()!!.requireView().withText("¿Cómo pido un viaje?")!!.row().performClick()

        waitFor("the article") {
            (activity.current() as? KusArticleFragment)?.view?.requireViewById<Toolbar>(R.id.toolbar)?.title == "¿Cómo pido un viaje?"
        }
        // lastLoadDataWithBaseURL records the HTML last handed to the article's WebView.
        val page = shadowOf(activity.current()!!.requireView().requireViewById<WebView>(R.id.article_webview)).lastLoadDataWithBaseURL
        assertTrue(page.data.contains("Escribe tu destino"))
    }

    @Test
    fun theHelpCenterTabChosenInAConversationShowsTheHelpCenterAlone() {
        initDranebex(app)
        val activity = launch(KusMainActivity.intent(app, KusPreferredView.NEW_CHAT))
        waitFor("the chat screen") { activity.current() is KusChatFragment }

        // Setting selectedItemId navigates as a tap on the tab would.
        activity.requireViewById<BottomNavigationView>(R.id.kus_bottom_navigation_view).selectedItemId = R.id.kus_navigation_help_center

        waitFor("the root categories") {
            activity.current()?.view?.texts()?.containsAll(listOf("Viajes", "Pagos", "Cuenta")) == true
        }
        // Exactly one fragment is in the container, so the help centre replaces the chat instead
        // of sitting next to it.
        assertEquals(listOf(KusSubCategoryFragment::class.java),
            activity.supportFragmentManager.fragments.filter { it.id == R.id.nav_host_fragment_container }.map { it.javaClass })
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        initDranebex(app)
        val activity = launch(KusMainActivity.intent(app, KusPreferredView.NEW_CHAT))
        waitFor("the chat screen") { activity.current() is KusChatFragment }
        val chat = activity.current()!!.requireView()
        val before = server.store.allConversations().sumOf { it.messages.size }
        val rowsBefore = chat.requireViewById<RecyclerView>(R.id.rv_chat).texts()

        // Only spaces, which counts as empty.
        chat.requireViewById<EditText>(R.id.etTypeMessage).setText("   ")
        chat.requireViewById<android.view.View>(R.id.btnSendMessage).performClick()
        // The sleep gives a send time to go out if one were made; waitFor with true then only
        // idles the main looper once.
        Thread.sleep(300)
        waitFor("the screen to settle") { true }

        assertEquals(before, server.store.allConversations().sumOf { it.messages.size })
        assertEquals(rowsBefore, chat.requireViewById<RecyclerView>(R.id.rv_chat).texts())
        // The whitespace stays in the field, since nothing was sent.
        assertEquals("   ", chat.requireViewById<EditText>(R.id.etTypeMessage).text.toString())
    }
}
