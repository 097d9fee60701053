package com.daltadex.teams.ui.links

import android.os.Looper
import com.daltadex.scf.commonhead.models.LinkItem
import com.daltadex.scf.commonhead.viewmodels.ILinkActivityViewModel
import com.daltadex.scf.commonhead.viewmodels.ILinkActivityViewModelCallback
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A space's links list keeps every change that the core reports, however fast the changes come. */
@RunWith(RobolectricTestRunner::class)
class LinkActivityViewModelTest {

    /** The core's links bridge: it reports its changes to the registered list, and holds no list of its own. */
    private class CoreLinks : ILinkActivityViewModel() {
        override fun register(callback: ILinkActivityViewModelCallback) {}
        override fun initialize(conversationId: UUID) {}
    }

    @Test
    fun changesReportedBeforeTheListIsShownAreAllKept() {
        val links = LinkActivityViewModel(UUID.randomUUID(), CoreLinks())
        val (first, second, third) = List(3) { LinkItem(true).apply { messageId = UUID.randomUUID() } }

        // The core reports from its own thread; the main thread shows the list only after all three changes.
        links.onLinksAddedOrUpdated(listOf(first))
        links.onLinksAddedOrUpdated(listOf(second, third))
        links.onLinksRemoved(UUID.randomUUID(), listOf(second.messageId))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(first.messageId, third.messageId), links.linkItems.value!!.map { it.messageId })
    }
}
