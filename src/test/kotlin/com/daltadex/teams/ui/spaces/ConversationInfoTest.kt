/*
 * Signs in with a Koin module that binds IConversationInfoViewModel to a hand-written core double,
 * then navigates straight to the conversation-info destination for one fixed space id. It finds
 * the "Leave space" row by walking the view tree, clicks it, and checks that the double's
 * leaveSpace ran exactly once. The double offers a single LeaveSpace item, and its details carry
 * the same id as the navigation argument, so the screen and the core agree on the space.
 */
package com.daltadex.teams.ui.spaces

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.ConversationInfoMenuItem
import com.daltadex.scf.commonhead.models.ConversationInfoMenuType
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModel
import com.daltadex.teams.R
import com.daltadex.teams.runFrames
import com.daltadex.teams.ui.messages.ConversationInfoFragmentArgs
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * After sign-in: a space's info, as its message page opens it, lists what the core offers for the space;
 * leaving it reaches the core's conversation-info bridge. The space is the answer the core plays.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationInfoTest {

    private class CoreConversationInfo(private val space: UUID) : IConversationInfoViewModel() {
        /**
         * Counts leaveSpace calls; the test expects exactly 1 after a single click.
         */
        val left = AtomicInteger()
        override fun getConversationMenuItems(): List<ConversationInfoMenuItem> = listOf(
            ConversationInfoMenuItem(true).apply {
                itemType = ConversationInfoMenuType.LeaveSpace
                text = "Leave space"
                isHidden = false
                // No confirmation is set, so the single click is expected to reach leaveSpace with
                // no dialog step in between.
                isConfirmationRequired = false
            }
        )
        override fun getConversationDetails() = ConversationInfo(true).apply { conversationId = space }
        override fun leaveSpace() {
            left.incrementAndGet()
        }
    }

    @Test
    fun leavingASpaceFromItsInfoReachesTheCore() {
        // A fixed id serves as both the navigation argument and the double's conversationId.
        val space = UUID.fromString("5a1e0000-0000-4000-8000-000000000001")
        val core = CoreConversationInfo(space)
        val main = signIn(module {
            single<IConversationInfoViewModel> {
                // also returns core itself, so Koin hands out the same object the test later
                // inspects; the factory receives it along with the container's CoreFramework.
                core.also { AndroidViewModelFactory.createConversationInfoViewModel(get<CoreFramework>(), it) }
            }
        })
        // What the message page's header does for the space it shows.
        main.navHost.navController.navigate(
            R.id.conversationInfoFragment, ConversationInfoFragmentArgs.Builder(space.toString()).build().toBundle()
        )
        runFrames()

        // Searches depth-first in child index order and returns the first TextView whose text is
        // "Leave space", or null if the tree has none.
        fun row(view: View): TextView? = when (view) {
            is TextView -> view.takeIf { it.text == "Leave space" }
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it)) }
            else -> null
        }
        // The !! fails the test if no row is found; performClick returns true only when a click
        // listener actually handled the click.
        assertTrue(row(main.currentPage.requireView())!!.performClick())
        runFrames()
        assertEquals(1, core.left.get())
    }
}
