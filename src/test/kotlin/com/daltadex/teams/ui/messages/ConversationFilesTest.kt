/*
 * Runs the message navigation graph inside a bare AppCompatActivity and checks that opening a
 * space's files screen drives the core's files bridge in the expected order. The launcher activity
 * is started first, and the main looper is pumped until it starts its next activity. Only after
 * that is the core framework instance used to register a recording files bridge, which Koin then
 * serves to the screen. The assertion pins both the calls and their order: initialize with the
 * space's id, then the first fetch.
 */
package com.daltadex.teams.ui.messages

import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IFilesViewModel
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.WebexLauncherActivity
import java.util.Collections
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A space's files screen asks the core for that space's files. */
@RunWith(RobolectricTestRunner::class)
class ConversationFilesTest {

    /** The core's files bridge, recording what the screen asks of it. */
    private class CoreFiles : IFilesViewModel() {
        /**
         * A synchronized list, so calls recorded from any thread are kept. The test copies it with
         * toList before comparing.
         */
        val calls: MutableList<String> = Collections.synchronizedList(mutableListOf())
        override fun initialize(driveId: UUID, isInterWebLayer: Boolean) { calls.add("initialize $driveId") }
        override fun getInitialFiles() { calls.add("getInitialFiles") }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun filesScreenOfASpaceFetchesItsFilesFromTheCore() {
        val app = RuntimeEnvironment.getApplication()
        // Empty application restrictions, so the launcher starts with no managed configuration.
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        val launcher = Robolectric.buildActivity(WebexLauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        // Up to 100 rounds of idling with 20 ms sleeps between them, about two seconds in all,
        // waiting for the launcher to start its next activity. If that never happens the loop
        // simply ends, and the later steps fail instead.
        for (i in 0 until 100) {
            idle()
            if (shadowOf(launcher).nextStartedActivity != null) break
            Thread.sleep(20)
        }
        // The bridge is registered with the core before Koin serves it. The factory returns this
        // one instance every time, so every call the screen makes lands in the same list.
        val files = CoreFiles().also { AndroidViewModelFactory.createFilesViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<IFilesViewModel> { files } })

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Added as the primary navigation fragment and committed now, so its NavController exists
        // before navigate is called.
        val host = NavHostFragment.create(R.navigation.nav_message)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        idle()
        val space = UUID.randomUUID()
        // The generated direction takes the space id as a string. The bridge is expected to get it
        // back as the same UUID in its initialize call.
        host.navController.navigate(MainNavDirections.conversationFilesFragment(space.toString()))
        idle()

        assertEquals(R.id.conversationFilesFragment, host.navController.currentDestination!!.id)
        assertEquals(listOf("initialize $space", "getInitialFiles"), files.calls.toList())
    }
}
