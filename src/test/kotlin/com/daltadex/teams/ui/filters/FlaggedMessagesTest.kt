/*
 * Checks that FlagsViewModel, built over a flags bridge that AndroidViewModelFactory wires to the
 * loaded core, starts with an empty list. It then checks that added flags are sorted by flagTime,
 * newest first, and that a flag is removed only when both its conversation id and its message id
 * match a removed pair. After each change the test idles the main looper before it reads the
 * list's value.
 */
package com.daltadex.teams.ui.filters

import android.os.Looper
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.FlaggedMessage
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IFlagsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The flagged-messages filter: its view model over the core's flags view model. */
@RunWith(RobolectricTestRunner::class)
class FlaggedMessagesTest {

    private fun flagged(conversation: String, message: String, time: Long) = FlaggedMessage().apply {
        conversationId = conversation
        messageId = message
        flagTime = time
    }

    @Test
    fun flagsFromTheCoreAreListedNewestFirstAndRemovedByConversationAndMessage() {
        val core = CoreFramework.getInstance()
        assertTrue(core.loadCoreLib())
        val scf = IFlagsViewModel()
        AndroidViewModelFactory.createFlagsViewModel(core, scf)
        val viewModel = FlagsViewModel(scf)
        shadowOf(Looper.getMainLooper()).idle()
        // The core has no flags yet.
        assertEquals(emptyList<FlaggedMessage>(), viewModel.getFlaggedMessages().value)

        // The times arrive as 100, 300, 200, so getting back 300, 200, 100 shows that the model
        // sorts the list rather than keeping the order the flags were added in.
        viewModel.onFlagsAdded(listOf(flagged("c1", "m1", 100), flagged("c2", "m1", 300), flagged("c1", "m2", 200)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(300L, 200L, 100L), viewModel.getFlaggedMessages().value!!.map { it.flagTime })

        // Only the pair (c2, m1) goes; m1 of c1 stays.
        viewModel.onFlagsRemoved(listOf("c2"), listOf("m1"))
        shadowOf(Looper.getMainLooper()).idle()
        // The two removal lists are read as pairs by position. Only (c2, m1) goes, which leaves
        // c1/m2 at 200 ahead of c1/m1 at 100.
        assertEquals(listOf("c1/m2", "c1/m1"), viewModel.getFlaggedMessages().value!!.map { "${it.conversationId}/${it.messageId}" })
    }
}
