package com.daltadex.teams.ui.calls.incall

import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.commonhead.models.AINoteInfo
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.MobileAiAssistantActionType
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.ainotes.AINoteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A meeting the core takes notes of shows the AI notes page in place of the call's page; its pause reaches
 * the call, and the core's request for the assistant opens the assistant page.
 * The call manager keeps the first call list of the process, so one test plays the call.
 */
@RunWith(RobolectricTestRunner::class)
class AiNotesTest {

    @Test
    fun anAiNotesMeetingShowsTheNotesWhosePauseReachesTheCallAndTheCoreOpensTheAssistant() {
        val call = CoreCall().apply {
            aiNotes = AINoteInfo(true).apply {
                isAiNotesReady = true
                meetingTitle = "Weekly sync"
                aiNoteControlButtons = listOf(CallControlButton(true).apply { buttonControlType = ButtonControlType.PauseAINote; text = "Pause"; isEnabled = true; isHidden = false })
            }
        }
        val controls = CoreCallControls().apply { load() }
        val activity = call.open()
        val host = activity.supportFragmentManager.findFragmentById(R.id.in_call_nav_host_fragment) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment!!
        assertTrue(list.childFragmentManager.fragments.any { it is AINoteFragment })

        tap(activity.window.decorView, "Pause")
        assertEquals(1, call.aiNotePauses)

        controls.listeners.forEach { it.onAiAssistantWindowRequested(MobileAiAssistantActionType.OpenAiAssistant) }
        settle()
        assertEquals(R.id.aiAssistantFragment, host.navController.currentDestination!!.id)
    }
}
