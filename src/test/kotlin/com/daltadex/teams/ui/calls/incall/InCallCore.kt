package com.daltadex.teams.ui.calls.incall

import android.Manifest
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.SingleCallInfo
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.ICallListViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallViewModelCallback
import com.daltadex.teams.idleMain
import com.daltadex.teams.startFromLauncher
import java.util.UUID
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The core's side of one call, played from memory: its call list holds the one call, and the call's bridge answers
 * its state and records what the screens hand it. The call manager keeps the first call list it is given for the
 * process, so a test class plays one call.
 */
internal class CoreCall : ICallViewModel() {
    val callId = UUID.randomUUID().toString()
    val actions = mutableListOf<ButtonControlType>()
    val claims = mutableListOf<Boolean>()
    var info = CallInfo(true)
    var listener: ICallViewModelCallback? = null
    override fun register(callback: ICallViewModelCallback) { listener = callback; super.register(callback) }
    override fun getCallInfo() = info
    override fun callControlAction(buttonType: ButtonControlType, isChecked: Boolean) { actions += buttonType }
    override fun setHostForUnclaimedMeeting(claimHost: Boolean) { claims += claimHost }
    var shareStops = 0
    override fun stopShare() { shareStops++ }
    val transfers = mutableListOf<String>()
    override fun startTransfer(sipUri: String, displayName: String, bridgeNow: Boolean) =
        UUID.randomUUID().toString().also { transfers += displayName }
    val added = mutableListOf<String>()
    override fun startAddPersonToConference(sipUri: String, displayName: String, bridgeNow: Boolean) =
        UUID.randomUUID().toString().also { added += displayName }
    var escalationText = ""
    var joins = 0
    override fun getEscalationTopBarAlertContext() = escalationText
    override fun escalationJoinNowAction() { joins++ }

    /** The core reports a new state of the call. */
    fun report(state: CallInfo) { info = state; listener!!.onCallInfoUpdated(state); settle() }

    private inner class CallList : ICallListViewModel() {
        override fun isCallValid(guid: String) = guid == callId
        override fun getCallInfo(callId: String) = SingleCallInfo().also { it.callId = callId }
    }

    /** Plays the call and opens the in-call screen as the call manager does. */
    fun open(): InCallActivity {
        val app = RuntimeEnvironment.getApplication()
        val call = this
        loadKoinModules(module {
            single<ICallListViewModel> { CallList().also { AndroidViewModelFactory.createCallListViewModel(get<CoreFramework>(), it) } }
            single<ICallViewModel> { call.also { AndroidViewModelFactory.createCallViewModel(get<CoreFramework>(), it) } }
        })
        startFromLauncher()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        InCallActivity.start(app, callId)
        val activity = Robolectric.buildActivity(InCallActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle()
        return activity
    }
}

internal fun settle() {
    for (i in 0 until 20) { idleMain(); Thread.sleep(20) }
}
