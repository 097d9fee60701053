package com.daltadex.teams.ui.calls.incall

import android.Manifest
import android.view.View
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.SingleCallInfo
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.ICallListViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallViewModel
import com.daltadex.teams.R
import com.daltadex.teams.idleMain
import com.daltadex.teams.startFromLauncher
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

/** In a call or meeting: the core reports one call; the in-call screen opens as the app opens it and hands the controls to the core. */
@RunWith(RobolectricTestRunner::class)
class InCallTest {

    private val callId = UUID.randomUUID().toString()

    /** The core's call list, holding the one call it reports. */
    private inner class CoreCallList : ICallListViewModel() {
        override fun isCallValid(guid: String) = guid == callId
        override fun getCallInfo(callId: String) = SingleCallInfo().also { it.callId = callId }
    }

    /** The core's bridge for that call, answering its state from memory and recording the controls it is handed. */
    private class CoreCall : ICallViewModel() {
        val actions = mutableListOf<ButtonControlType>()
        var info = CallInfo(true)
        override fun getCallInfo() = info
        override fun callControlAction(buttonType: ButtonControlType, isChecked: Boolean) { actions += buttonType }
    }

    private fun settle() {
        for (i in 0 until 20) { idleMain(); Thread.sleep(20) }
    }

    /** Plays the core's call and opens the in-call screen as the call manager does. */
    private fun openCall(call: CoreCall): InCallActivity {
        val app = RuntimeEnvironment.getApplication()
        loadKoinModules(module {
            single<ICallListViewModel> { CoreCallList().also { AndroidViewModelFactory.createCallListViewModel(get<CoreFramework>(), it) } }
            single<ICallViewModel> { call.also { AndroidViewModelFactory.createCallViewModel(get<CoreFramework>(), it) } }
        })
        startFromLauncher()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        InCallActivity.start(app, callId)
        val activity = Robolectric.buildActivity(InCallActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle()
        return activity
    }

    @Test
    fun muteReachesTheCoresCall() {
        val call = CoreCall()
        val activity = openCall(call)
        activity.findViewById<View>(R.id.call_mute_button).performClick()
        settle()
        assertEquals(listOf(ButtonControlType.AudioMuted), call.actions)
    }
}
