package com.daltadex.teams.ui.calls.callhistory

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallHistoryAction
import com.daltadex.scf.commonhead.models.CallHistoryActionParams
import com.daltadex.scf.commonhead.models.CallHistoryActionType
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.ICallingHubCallHistoryViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallingHubCallHistoryViewModelCallback
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.composeNodes
import com.daltadex.teams.runFrames
import com.daltadex.teams.startFromLauncher
import com.daltadex.teams.tag
import com.daltadex.teams.text
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A call that the core reports is listed in the calls tab, and its call button asks the core to call back. */
@RunWith(RobolectricTestRunner::class)
class AllCallsFragmentTest {

    /** The core's call history bridge: keeps the screen's listener and records the actions asked of it. */
    private class CoreCallHistory : ICallingHubCallHistoryViewModel() {
        var listener: ICallingHubCallHistoryViewModelCallback? = null
        val actions = mutableListOf<String>()
        override fun register(cb: ICallingHubCallHistoryViewModelCallback) { listener = cb }
        override fun executeAction(actionCommand: CallHistoryActionType, historyItem: CallHistoryItem, params: CallHistoryActionParams) {
            actions += "$actionCommand ${historyItem.callBackNumber}"
        }
    }

    @Test
    fun reportedCallIsListedAndCalledBack() {
        startFromLauncher()
        val core = CoreCallHistory().also { AndroidViewModelFactory.createCallingHubCallHistoryViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<ICallingHubCallHistoryViewModel> { core } })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AllCallsFragment()).commitNow()
        runFrames()

        // The core reports one missed call from Ann Lee that can be called back.
        core.listener!!.onCallHistoryItemsUpdated(mutableListOf(CallHistoryItem().apply {
            id = UUID.randomUUID()
            sessionId = "s1"
            callBackNumber = "+15551234"
            primaryTextLabel.text = "Ann Lee"
            buttonActions = listOf(CallHistoryAction().apply { actionType = CallHistoryActionType.AudioCall; isEnabled = true })
        }), false)
        runFrames()
        val nodes = composeNodes(activity.window.decorView)
        assertTrue(nodes.any { it.text() == "Ann Lee" })

        // The user has let the app use the microphone (not the camera), so the call back is an audio call.
        shadowOf(activity.application).grantPermissions(*PermissionRequest.AUDIO_CALL.permissionList)
        nodes.single { it.tag() == "item_call_button" }.config[SemanticsActions.OnClick].action!!.invoke()
        runFrames()
        assertEquals(listOf("AudioCall +15551234"), core.actions)
    }
}
