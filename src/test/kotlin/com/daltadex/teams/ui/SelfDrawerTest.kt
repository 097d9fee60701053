package com.daltadex.teams.ui

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AvailabilityItemType
import com.daltadex.scf.commonhead.models.AvailabilityMenuItem
import com.daltadex.scf.commonhead.models.DndMenuItem
import com.daltadex.scf.commonhead.models.DndOption
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IProfileViewModel
import com.daltadex.teams.R
import com.daltadex.teams.ui.presence.CustomAvailabilityFragment
import com.daltadex.teams.ui.settings.TeamsNavigationView
import com.daltadex.teams.util.NavUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Job 2.3 from the start: sign-in, the header's avatar opens the drawer; its availability item opens the
 * availability screen, which sets do not disturb. The core's profile bridge (a live handle of the stand-in)
 * answers the signed-in user's profile (its availability and do-not-disturb choices) and records the change.
 */
@RunWith(RobolectricTestRunner::class)
class SelfDrawerTest {
    private val app = SignedInApp

    /** The core's profile bridge, answering the signed-in user's profile and recording the changes asked of it. */
    private class CoreProfile : IProfileViewModel() {
        val dnd = mutableListOf<DndOption>()
        override fun getProfile() = Profile(true).apply {
            contactId = "00000000-0000-0000-0000-0000000000a1"
            displayName = "Some One"
            availabilityMenuItems = listOf(AvailabilityMenuItem(true).apply {
                type = AvailabilityItemType.Dnd; title = "Do not disturb"
            })
            dndMenuItems = listOf(DndMenuItem().apply { option = DndOption.Hours1; text = "1 hour" })
        }
        override fun setDndStatus(dndStatus: DndOption) {
            dnd += dndStatus
            super.setDndStatus(dndStatus)
        }
    }

    @Test
    fun theAvatarOpensTheDrawerWhoseAvailabilitySetsDoNotDisturb() {
        val core = CoreProfile()
        loadKoinModules(module {
            single<IProfileViewModel> { core.also { AndroidViewModelFactory.createProfileViewModel(get<CoreFramework>(), it) } }
        })
        val main = app.mainScreenOnCalls()
        val avatar = main.findViewById<View>(R.id.avatar_view)
        assertTrue(avatar.hasOnClickListeners())
        val states = mutableListOf<Int>()
        val drawerLayout = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) { states += newState }
        })
        avatar.performClick()
        // The drawer slides open; the host draws no frames, so the test draws the slide's frames.
        assertEquals(DrawerLayout.STATE_SETTLING, states.firstOrNull())
        for (frame in 0 until 40) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            drawerLayout.computeScroll()
        }
        app.idle()
        val drawer = main.findViewById<View>(R.id.navigation_view)
        assertTrue(drawerLayout.isDrawerOpen(drawer))
        // 2.3: the drawer's availability item (its list is the core's settings list; the host lays the drawer's
        // lazy list out at no size, so the test calls what the item's click calls).
        (drawer as TeamsNavigationView).navigateToAvailability(
            NavUtils.getTeamsDefaultNavController(main), "00000000-0000-0000-0000-0000000000a1")
        app.idle()
        val page = app.page(main)
        assertTrue(page is CustomAvailabilityFragment)
        app.tap(page!!.requireView(), "Do not disturb")
        app.tap(ShadowDialog.getLatestDialog()?.window?.decorView ?: main.window.decorView, "1 hour")
        assertEquals(listOf(DndOption.Hours1), core.dnd)
    }
}
