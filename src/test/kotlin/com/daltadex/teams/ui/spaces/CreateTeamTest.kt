package com.daltadex.teams.ui.spaces

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.TeamSpace
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.ITeamViewModel
import com.daltadex.scf.commonhead.viewmodels.ITeamViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ITeamsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.runFrames
import com.daltadex.teams.ui.teams.TeamDetailsViewModel
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the start: sign-in, the messages tab's team button, create a team; a team needs its name, and then
 * the name and description reach the core's teams bridge. A team's archived spaces stay listed as its spaces change.
 */
@RunWith(RobolectricTestRunner::class)
class CreateTeamTest {

    private class CoreTeams : ITeamsViewModel() {
        val created: MutableList<String> = Collections.synchronizedList(mutableListOf())
        override fun createTeam(
            title: String, description: String, referTeamId: UUID, participantIds: List<UUID>,
            emails: List<String>, guestAllowed: Boolean
        ): UUID {
            created += "$title/$description"
            return UUID.randomUUID()
        }
    }

    @Test
    fun aTeamNeedsItsNameAndThenReachesTheCore() {
        val core = CoreTeams()
        val main = signIn(module {
            single<ITeamsViewModel> { core.also { AndroidViewModelFactory.createTeamsViewModel(get<CoreFramework>(), it) } }
        })
        main.openMessagesTab()
        val spaceList = main.currentPage.requireView()
        assertTrue(spaceList.findViewById<View>(R.id.teamFabButton).performClick())
        runFrames()
        assertEquals(R.id.createTeamFragment, main.destination)

        val page = main.currentPage.requireView()
        // Without a name the screen stays, and the core is not asked.
        tap(page, main.getString(R.string.create))
        assertEquals(R.id.createTeamFragment, main.destination)
        assertEquals(emptyList<String>(), core.created)

        type(page, "Pilots") { it.config.getOrNull(SemanticsProperties.TestTag) == "createTeamName" }
        type(page, "Flight crews") { it.config.getOrNull(SemanticsProperties.TestTag) == "createTeamDescription" }
        // Not settled: the screen closes, and this host's text layout can't place the focused field's cursor then.
        tap(page, main.getString(R.string.create), settle = false)
        assertEquals(listOf("Pilots/Flight crews"), core.created)
    }

    /** A team's archived spaces stay listed when the core then adds a space to the team. */
    @Test
    fun aSpaceAddedKeepsTheTeamsArchivedSpaces() {
        val archived = TeamSpace().apply { conversationId = UUID.randomUUID(); title = "Old plans"; isArchived = true }
        val core = object : ITeamViewModel() {
            override fun register(callback: ITeamViewModelCallback) {}
            override fun unregister() {}
            override fun getTeamSpaces() = listOf(archived, TeamSpace().apply { conversationId = UUID.randomUUID(); title = "Flights" })
        }
        val team = TeamDetailsViewModel(core, Dispatchers.Unconfined)
        val archivedList = team.getTeamArchivedSpaceList()
        shadowOf(Looper.getMainLooper()).idle()
        team.onTeamSpacesAdded(listOf(TeamSpace().apply { conversationId = UUID.randomUUID(); title = "Crews" }))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Old plans"), archivedList.value!!.map { it.title })
    }
}
