/*
 * Runs under Robolectric so that Log calls land in ShadowLog and can be read back. Checks that a
 * retry with no handler only logs one warning, and that toBuilder().build() keeps both the handler
 * and the identical state object.
 */
package zendesk.ui.android.conversation.messageloadmore

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MessageLoadMoreRenderingTest {

    @Test
    fun aRetryWithoutHandlerOnlyWarnsAndARebuiltRenderingKeepsHandlerAndState() {
        MessageLoadMoreRendering().onRetryClicked()
        // single() also fails the test if the tag logged more or fewer than one line.
        val warning = ShadowLog.getLogsForTag("MessageLoadMoreRendering").single()
        assertEquals(Log.WARN, warning.type)
        assertEquals("MessageLoadMoreRendering#onRetryClicked == null", warning.msg)

        var retries = 0
        val state = MessageLoadMoreState()
        val rendering = MessageLoadMoreRendering.Builder()
            .onRetryClicked { retries++ }
            .state { state }
            .build()
        val rebuilt = rendering.toBuilder().build()
        rebuilt.onRetryClicked()
        assertEquals(1, retries)
        assertSame(state, rebuilt.state)
    }
}
