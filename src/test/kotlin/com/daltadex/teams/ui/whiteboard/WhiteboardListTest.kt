package com.daltadex.teams.ui.whiteboard

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.Whiteboard
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.ui.whiteboard.toolbar.WhiteboardToolbarFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A space's whiteboards: the list view model over the core's whiteboards view model. */
@RunWith(RobolectricTestRunner::class)
class WhiteboardListTest {

    private fun whiteboard(url: String, lastActive: Long) = Whiteboard().apply {
        channelUrl = url
        lastActiveTime = lastActive
    }

    @Test
    fun listFollowsWhatTheCoreReportsNewestFirst() {
        val core = CoreFramework.getInstance()
        assertTrue(core.loadCoreLib())
        val scf = IWhiteboardsViewModel()
        AndroidViewModelFactory.createWhiteboardsViewModel(core, scf)
        val viewModel = WhiteboardsViewModel("space-1", scf)
        viewModel.fetchWhiteboards()

        // What the core reports back: two boards, then one of them worked on again, then the
        // other one deleted.
        viewModel.onWhiteboardAdded(listOf(whiteboard("a", 10), whiteboard("b", 20)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("b", "a"), viewModel.whiteboardList.value!!.map { it.channelUrl })

        viewModel.onWhiteboardChanged(listOf(whiteboard("a", 30)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "b"), viewModel.whiteboardList.value!!.map { it.channelUrl })

        viewModel.onWhiteboardRemoved(listOf(whiteboard("b", 20)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a"), viewModel.whiteboardList.value!!.map { it.channelUrl })
    }

    /**
     * A board in a call that the core lets the user share live but neither share nor download as a snapshot: the
     * toolbar, told so in the whiteboard screen's order (snapshot options, then the call's share rights), keeps its
     * share button.
     */
    @Test
    fun aBoardSharedOnlyLiveKeepsItsShareButton() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val toolbar = WhiteboardToolbarFragment()
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, toolbar).commitNow()
        toolbar.setupShareSnapshotOptions(false, false)
        toolbar.updateStartStopButtons(true, false)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.toolBarRight).visibility)
    }
}
