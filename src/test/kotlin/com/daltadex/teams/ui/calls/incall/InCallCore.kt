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
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemDisplayType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSection
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionsInfo
import com.daltadex.scf.commonhead.viewmodels.IMobileCallControlViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileCallControlViewModelCallback
import com.daltadex.teams.R
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.daltadex.teams.composeNodes
import com.daltadex.teams.text
import org.robolectric.shadows.ShadowDialog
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
    var snapshotRequests = 0
    override fun requestShareSnapshot() { snapshotRequests++ }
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
    /** The AI notes of a meeting the core takes notes of, or null for any other call. */
    var aiNotes: com.daltadex.scf.commonhead.models.AINoteInfo? = null
    var aiNotePauses = 0
    override fun isAiNotesMeeting() = aiNotes != null
    override fun getAINoteInfo() = aiNotes ?: com.daltadex.scf.commonhead.models.AINoteInfo(true)
    override fun pauseAINote() { aiNotePauses++ }

    /** The core reports a new state of the call. */
    fun report(state: CallInfo) { info = state; listener!!.onCallInfoUpdated(state); settle() }

    private inner class CallList : ICallListViewModel() {
        override fun isCallValid(guid: String) = guid == callId
        override fun getCallInfo(callId: String) = SingleCallInfo().also { it.callId = callId; it.isAiNotesMeeting = aiNotes != null }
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

/** Clicks the Compose node with this text, or the nearest clickable node above it. */
internal fun tap(view: View, label: String) {
    var node: SemanticsNode? = composeNodes(view).first { it.text() == label }
    while (SemanticsActions.OnClick !in node!!.config) node = node.parent
    node.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

internal fun settle() {
    for (i in 0 until 20) { idleMain(); Thread.sleep(20) }
}

/**
 * The core's call controls, played from memory: whether the call uses the new more menu, the menu's items and
 * reactions it offers, and the items the screens hand back. Loaded before the call opens.
 */
internal class CoreCallControls : IMobileCallControlViewModel() {
    var newMenu = false
    var menu = listOf<MobileCallControlMenuItem>()
    var reactions = listOf<MobileCallControlMenuItem>()
    val chosen = mutableListOf<MobileCallControlMenuItem>()
    override fun shouldUseNewMoreMenu() = newMenu
    override fun getMoreMenu() = MobileCallControlMoreMenuSectionsInfo(true).apply {
        sections = listOf(MobileCallControlMoreMenuSection(true).also { it.type = MobileCallControlMoreMenuSectionType.Meeting; it.items = menu })
    }
    override fun getReactionsMenu(forCommentUI: Boolean, isHost: Boolean) = MobileCallControlMoreMenuSection(true).also { it.items = reactions }
    override fun callControlMenuAction(item: MobileCallControlMenuItem) { chosen += item }
    val listeners = mutableListOf<IMobileCallControlViewModelCallback>()
    override fun register(callback: IMobileCallControlViewModelCallback) { listeners += callback; super.register(callback) }

    fun load() = loadKoinModules(module {
        factory<IMobileCallControlViewModel> { this@CoreCallControls.also { AndroidViewModelFactory.createMobileCallControlViewModel(get<CoreFramework>(), it) } }
    })

    /** Back on the in-call page, the core answers with the new more menu offering [items]; opens it and returns it. */
    fun openMenu(activity: InCallActivity, vararg items: Pair<MobileCallControlMoreMenuItemType, String>): View {
        newMenu = true
        menu = items.map { (type, title) -> MobileCallControlMenuItem(true).apply {
            itemType = type; displayType = MobileCallControlMoreMenuItemDisplayType.Button; text = title; isHidden = false
        } }
        val host = activity.supportFragmentManager.findFragmentById(R.id.in_call_nav_host_fragment) as NavHostFragment
        host.navController.popBackStack(R.id.callingListFragment, false)
        settle()
        activity.findViewById<View>(R.id.call_overflow_button).performClick()
        settle()
        // The host gives the sheet's window no size; its pages and lists are laid out once it has one.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        for (i in 0 until 3) {
            sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            sheet.layout(0, 0, 1080, 1920)
            settle()
        }
        return sheet
    }
}

/**
 * Plays a device that passes `DeviceUtils`' checks: a 64-bit Arm build with 8 cores and [memory] bytes. The app reads
 * these once a process (the cores from the host's `/sys/devices/system/cpu`, which no shadow sets); once the app has
 * started, this puts the device's answers in their place, before a check reads them.
 */
internal fun playCapableDevice(memory: Long) {
    fun play(name: String, value: Any) {
        val answer = com.daltadex.teams.util.DeviceUtils::class.java.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(null)
        answer.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(answer, value)
    }
    play("isSupport64Bit", true)
    play("cpuCount", 8)
    play("totalMem", memory)
}
