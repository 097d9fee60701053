/*
 * Robolectric UI tests for calling and contact screens. Each test replaces one of the core's view
 * models with an anonymous subclass, hands it to AndroidViewModelFactory with the running
 * CoreFramework, and has Koin serve it. The test then drives the screen and checks what the fake
 * recorded. The helpers share one path: nodes gathers Compose semantics nodes from every window,
 * and tap, texts and shows build on it, while openInGraph hosts a navigation graph at a chosen
 * destination. The order matters: HostProviders.install and startFromLauncher come before
 * CoreFramework.getInstance, and loadKoinModules comes before the screen is created so its
 * injection receives the fake.
 */
package com.daltadex.teams.ui.calls

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.BrickletsInfo
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.CallCenterDetail
import com.daltadex.scf.commonhead.models.CallHistoryActionParams
import com.daltadex.scf.commonhead.models.CallRecordingActionType
import com.daltadex.scf.commonhead.models.CallRecordingItem
import com.daltadex.scf.commonhead.models.CallRecordingLabel
import com.daltadex.scf.commonhead.models.ClientCapability
import com.daltadex.scf.commonhead.models.ContactCardConfig
import com.daltadex.scf.commonhead.models.ContactCardModel
import com.daltadex.scf.commonhead.models.ListMetadata
import com.daltadex.scf.commonhead.models.MobileShareOption
import com.daltadex.scf.commonhead.models.MultiLineType
import com.daltadex.scf.commonhead.models.MultilineLineStatusInfo
import com.daltadex.scf.commonhead.models.MultilineMenuInfo
import com.daltadex.scf.commonhead.models.MultilineModel
import com.daltadex.scf.commonhead.models.ShareCallType
import com.daltadex.scf.commonhead.models.ShareConfig
import com.daltadex.scf.commonhead.models.ShareOptionButton
import com.daltadex.scf.commonhead.models.ShareOptionsInfo
import com.daltadex.scf.commonhead.models.ShareOptionsType
import com.daltadex.scf.commonhead.models.VoicemailContact
import com.daltadex.scf.commonhead.models.VoicemailLayout
import com.daltadex.scf.commonhead.models.VoicemailMessageFolderType
import com.daltadex.scf.commonhead.models.VoicemailRecord
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModel
import com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ICallingHubCallRecordingsViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallingHubCallRecordingsViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IContactCardViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileShareOptionsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMultiLineMenuViewModel
import com.daltadex.scf.commonhead.viewmodels.INativeCallQueueViewModel
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IShareViewModel
import com.daltadex.scf.commonhead.viewmodels.IVoicemailRecordingViewModel
import com.daltadex.scf.commonhead.viewmodels.IVoicemailRecordingViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IVoicemailViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.composeNodes
import com.daltadex.teams.runFrames
import com.daltadex.teams.startFromLauncher
import com.daltadex.teams.tag
import com.daltadex.teams.text
import com.daltadex.teams.ui.calls.callhistory.BrickletBaseFragment.FilterItem
import com.daltadex.teams.ui.calls.callhistory.CallRecordingsFragment
import com.daltadex.teams.ui.calls.callqueues.JoinQueueFragment
import com.daltadex.teams.ui.calls.callqueues.NativeCallQueueViewModel
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.ScreenShareOptionActivity
import com.daltadex.teams.ui.voicemails.BaseVoicemailFragment
import com.daltadex.teams.ui.voicemails.VoicemailContainerFragment
import com.daltadex.teams.ui.voicemails.forward.VoicemailSearchViewModel
import host.HostProviders
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import com.daltadex.scf.commonhead.models.CallerIdData
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.CallerIdShortcutHelper
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.playCapableDevice
import org.robolectric.shadows.ShadowSettings

/** Calling and contacts: the jobs whose data only the core holds, each played by the core's bridge. */
@RunWith(RobolectricTestRunner::class)
class CallingJobsTest {

    /** Every Compose node of every window (popups and dialogs included). */
    @Suppress("UNCHECKED_CAST")
    private fun nodes(): List<SemanticsNode> {
        // Reflection on the platform's WindowManagerGlobal reads its private mViews list, the root
        // view of each added window, so dialogs and popups outside the activity's hierarchy are
        // searched too.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        // The flatMap keeps window order, so first() in tap prefers nodes of earlier windows when
        // a label repeats.
        return views.flatMap { composeNodes(it) }
    }

    /**
     * The match is exact on the text, the test tag or any one content description; a node with no
     * description is treated as having an empty list.
     */
    private fun SemanticsNode.says(label: String) = text() == label || tag() == label ||
        label in config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }

    /** Clicks the node with this text, tag or description, or the nearest clickable node above it. */
    private fun tap(label: String) {
        // first() throws if no node matches the label at all.
        var node: SemanticsNode? = nodes().first { it.says(label) }
        // The loop climbs from the matched node to the nearest ancestor holding an OnClick action;
        // for a label inside a clickable row, the row's action runs. If no ancestor has one, node
        // ends null and the !! below throws.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Frames are run so the click's recomposition or navigation has happened before the caller
        // asserts.
        runFrames()
    }

    /** What the screens show and say: texts and content descriptions. */
    private fun texts() = nodes().flatMap {
        // Each node contributes its text, if any, plus all its descriptions; joining them with
        // newlines lets callers search every window with one contains.
        listOfNotNull(it.text()) + it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }
    }.joinToString("\n")

    /** Whether the screens come to show [text] within a few seconds: the core's data reaches them off the main thread. */
    private fun shows(text: String): Boolean {
        // There are up to 25 checks with frames run between them; the method returns false instead
        // of failing so the caller's assertTrue reports it.
        for (i in 0 until 25) {
            if (texts().contains(text)) return true
            runFrames()
        }
        return false
    }

    /** The voicemail list reads a secure voicemail out as encrypted; the filter opens the trash, which lists the deleted voicemail; emptying it asks the core. */
    @Test
    fun voicemailTrashListsDeletedAndEmpties() {
        HostProviders.install()
        startFromLauncher()
        val cf = CoreFramework.getInstance()
        // A random record id keeps the two records distinct.
        fun record(name: String, folder: VoicemailMessageFolderType) = VoicemailRecord().apply {
            recordId = UUID.randomUUID().toString()
            folderType = folder
            sender = VoicemailContact().apply { displayName = name }
        }
        val voicemail = object : IVoicemailViewModel() {
            // The count of emptyTrashBox calls lets the test see that confirming the dialog
            // reached the core exactly once.
            var emptied = 0
            override fun getVoicemailLayout() = VoicemailLayout.Visual
            override fun getAllVoicemails() =
                listOf(record("Ann Lee", VoicemailMessageFolderType.Inbox).apply { isSecure = true },
                    record("Bob Ray", VoicemailMessageFolderType.Deleted))
            override fun emptyTrashBox() { emptied++ }
        }.also { AndroidViewModelFactory.createVoicemailViewModel(cf, it) }
        // The factory returns the same instance on every injection, so the screen talks to this
        // object and the test can read its counters.
        loadKoinModules(module { factory<IVoicemailViewModel> { voicemail } })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val cont = VoicemailContainerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, cont).commitNow()
        runFrames()
        // The list opens on the inbox, so only the inbox record (Ann Lee) shows and the deleted
        // one (Bob Ray) does not.
        assertTrue(shows("Ann Lee"))
        assertFalse(texts().contains("Bob Ray"))
        // Her secure voicemail is read out as encrypted, not as urgent.
        assertTrue(texts().contains(activity.getString(R.string.voicemail_encrypted)))
        assertFalse(texts().contains(activity.getString(R.string.voicemail_urgent)))

        // The folder chip's menu is a popup, which recomposes without end on this host: the trash entry's choice
        // is handed to the list as the menu does.
        assertTrue(nodes().any { it.tag() == "multiline_voicemail_bottom_sheet" })
        (cont.childFragmentManager.fragments.single() as BaseVoicemailFragment).onDropdownItemClick(FilterItem.TRASH)
        runFrames()
        assertTrue(shows("Bob Ray"))
        assertFalse(texts().contains("Ann Lee"))

        // The empty-trash action only opens a confirmation dialog; the core is asked only after
        // its positive button is pressed.
        tap(activity.getString(R.string.empty_trash))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runFrames()
        // A second frame run gives the confirmed click's work time to reach the fake before the
        // count is checked.
        runFrames()
        assertEquals(1, voicemail.emptied)
    }

    /** The caller ID bar, once the user has chosen another caller ID, shows the new one. */
    @Test
    fun callerIdBarShowsTheNewlyChosenCallerId() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fun callerId(title: String) = CallerIdData().apply { callerIdShortcutTitle = title; callerIdShortcutSubtitle = "Caller ID" }
        // Holding the caller ID in Compose state makes the assignment below recompose the bar with
        // the new value.
        val chosen = mutableStateOf(callerId("Work line"))
        activity.setContent { WebexTeamsTheme { CallerIdShortcutHelper.CallerIdShortcutBar(chosen.value) {} } }
        runFrames()
        chosen.value = callerId("Home line")
        runFrames()
        // Passing here shows that the bar renders the changed argument, not only the value it
        // first composed with.
        assertTrue(texts().contains("Home line"))
    }

    /** Recipients that the core finds while the search call runs end the search: the state is complete, not searching. */
    @Test
    fun voicemailRecipientSearchCompletesWhenResultsComeAtOnce() {
        val core = object : IVoicemailRecordingViewModel() {
            var callback: IVoicemailRecordingViewModelCallback? = null
            override fun register(cb: IVoicemailRecordingViewModelCallback) { callback = cb }
            override fun unregister() {}
            // The results are delivered synchronously inside search, so they arrive before search
            // returns. The !! relies on VoicemailSearchViewModel having registered its callback by
            // then.
            override fun search(keyword: String) { callback!!.onSearch(listOf(VoicemailRecordingContact())) }
        }
        val search = VoicemailSearchViewModel(core)
        search.search("Ann")
        // Work posted to the main looper runs before the values are read.
        ShadowLooper.idleMainLooper()
        assertEquals(1, search.searchContactResultData.value!!.size)
        // The state must be COMPLETE even though the results came in during the search call
        // itself.
        assertEquals(VoicemailSearchViewModel.VoicemailSearchState.COMPLETE, search.voicemailSearchState.value)
    }

    /** A screen of the graph [graph], opened at [destination] with [args], in a navigation host of the app's graphs. */
    private fun openInGraph(graph: Int, destination: Int, args: Bundle? = null): NavController {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        // The start destination is overridden before setGraph, so the graph opens directly at the
        // requested screen with args as that screen's arguments.
        nav.setGraph(nav.navInflater.inflate(graph).apply { setStartDestination(destination) }, args)
        runFrames()
        return nav
    }

    /** The calls tab's floating menu opens the dial pad, call pickup and call retrieve in the main graph. */
    @Test
    fun callsTabFloatingMenuOpensDialPadPickupAndRetrieve() {
        HostProviders.install()
        startFromLauncher()
        val nav = openInGraph(R.navigation.main, R.id.callPagesFragment)
        val activity = nav.context as AppCompatActivity
        // Each pair is a floating menu button and the destination it must open.
        for ((button, destination) in listOf(
            R.id.dialpad_fab_menu to R.id.dialoutFullScreenFragment,
            R.id.call_pickup_fab_menu to R.id.callPickupFragment,
            R.id.call_retrieve_fab_menu to R.id.callRetrieveFragment,
        )) {
            assertEquals(R.id.callPagesFragment, nav.currentDestination!!.id)
            activity.findViewById<View>(button).performClick()
            runFrames()
            assertEquals(destination, nav.currentDestination!!.id)
            // Popping back after each button returns to callPagesFragment, which the first
            // assertion of the next round checks.
            nav.popBackStack()
            runFrames()
        }
    }

    /** The caller-line bar's action opens the line menu in the main graph; the line chosen reaches the core. */
    @Test
    fun callerLineMenuSetsTheChosenLine() {
        HostProviders.install()
        startFromLauncher()
        fun line(id: Int, name: String) = MultilineModel().apply {
            lineId = id
            title = name
            accessibleName = name
            lineType = MultiLineType.DefaultLine
            multilineLineStatusInfo = MultilineLineStatusInfo()
        }
        val menu = object : IMultiLineMenuViewModel() {
            val chosen = mutableListOf<String>()
            override fun getMultilineMenuInfo() = MultilineMenuInfo().apply {
                isEnabled = true
                title = "Caller ID"
                header = "Make calls with"
                multilineModels = listOf(line(1, "Line one"), line(2, "Line two"))
            }
            // The fake records the title of each line the menu hands to the core.
            override fun setCallerLineInfo(lineInfo: MultilineModel) { chosen += lineInfo.title }
        }.also { AndroidViewModelFactory.createMultiLineMenuViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<IMultiLineMenuViewModel> { menu } })

        val nav = openInGraph(R.navigation.main, R.id.emptyNavigationFragment)
        // The graph starts at an empty screen and then follows the calls page's generated action,
        // as a tap on the caller-line bar would.
        nav.navigate(CallPagesFragmentDirections.actionMultiLineMenuFragment())
        runFrames()
        assertEquals(R.id.multiLineMenuFragment, nav.currentDestination!!.id)
        // tap finds the "Line two" text and clicks its nearest clickable ancestor, the menu row.
        tap("Line two")
        // Exactly one selection must arrive, and it must be the tapped line.
        assertEquals(listOf("Line two"), menu.chosen)
    }

    /** The contact card shows the core's card, its email row asks the core to email, its header opens the avatar. */
    @Test
    fun contactCardActsAndOpensTheAvatar() {
        HostProviders.install()
        startFromLauncher()
        val contactId = UUID.randomUUID().toString()
        val card = object : IContactCardViewModel() {
            // The id the screen passes to initialize is kept so the test can compare it with the
            // navigation argument.
            var opened = ""
            var emailed = 0
            override fun initialize(contactId: String, contactCardConfig: ContactCardConfig) { opened = contactId }
            override fun getContactCardDetails() = ContactCardModel().apply {
                displayName = "Ann Lee"
                showEmail = true
                emailLabel = "Email"
                email = "ann@example.com"
            }
            override fun email() { emailed++ }
        }.also { AndroidViewModelFactory.createContactCardViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<IContactCardViewModel> { card } })

        val nav = openInGraph(R.navigation.nav_call_history_detail, R.id.contactCardFragment, bundleOf("participantId" to contactId))
        // A match here shows that the screen forwards its participantId argument to the core's
        // initialize.
        assertEquals(contactId, card.opened)
        assertTrue(shows("Ann Lee"))
        tap("Email")
        assertEquals(1, card.emailed)
        // The header is found by its test tag; its click navigates within the same controller.
        tap("contact_card_header")
        assertEquals(R.id.contactCardAvatarFragment, nav.currentDestination!!.id)
    }

    /** An agent's queues are listed with their join switches; a row's switch asks the core to join that queue. */
    @Test
    fun joinQueueListsQueuesAndJoinsOne() {
        HostProviders.install()
        startFromLauncher()
        val queues = object : INativeCallQueueViewModel() {
            val joined = mutableListOf<String>()
            override fun getCallCenterDetails() = listOf(CallCenterDetail().apply {
                serviceUserId = "q1"
                name = "Support queue"
                phoneNumber = "+15550111"
                logOffAllowed = true
            })
            // Each call is recorded as the join flag and the second argument. The expected "true
            // q1" shows that the screen passes the queue's serviceUserId here, not its phone
            // number.
            override fun updateCallCenterJoinState(join: Boolean, phoneNumber: String) { joined += "$join $phoneNumber" }
        }.also { AndroidViewModelFactory.createNativeCallQueueViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<INativeCallQueueViewModel> { queues } })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, JoinQueueFragment()).commitNow()
        runFrames()

        assertTrue(shows("Support queue"))
        // The row's tag is built from the queue's serviceUserId, so single() finds exactly this
        // queue's switch and its click action is invoked directly.
        nodes().single { it.tag() == "call_center_q1" }.config[SemanticsActions.OnClick].action!!.invoke()
        runFrames()
        assertEquals(listOf("true q1"), queues.joined)
    }

    /** The call queues' status timer counts the time since the status's start on every second, not only once. */
    @Test
    fun callQueueStatusTimerKeepsCounting() {
        HostProviders.install()
        startFromLauncher()
        // The fake overrides nothing; the timer test needs only a bridge object to construct the
        // view model.
        val core = object : INativeCallQueueViewModel() {}
            .also { AndroidViewModelFactory.createNativeCallQueueViewModel(CoreFramework.getInstance(), it) }
        // The timer starts from the current wall-clock time in milliseconds, passed as a string.
        val timer = NativeCallQueueViewModel(RuntimeEnvironment.getApplication(), core)
            .startTimer(System.currentTimeMillis().toString())
        // This advances the looper's clock by one second, running the timer's tick.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val first = timer.value
        // The timer reads the wall clock: the next second's tick must count the 50 ms slept in between.
        Thread.sleep(50)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // A timer that ticked only once would leave the value equal to first and fail here.
        assertTrue(timer.value >= first + 50)
    }

    /** A recording that the core reports is listed on the recordings tab; its long-press menu's delete asks the core. */
    @Test
    fun callRecordingIsListedAndDeleted() {
        HostProviders.install()
        startFromLauncher()
        val recordings = object : ICallingHubCallRecordingsViewModel() {
            // The registered callback is kept so the test can push recording updates the way the
            // core would.
            var listener: ICallingHubCallRecordingsViewModelCallback? = null
            val actions = mutableListOf<String>()
            override fun register(cb: ICallingHubCallRecordingsViewModelCallback) { listener = cb }
            override fun isDeleteRecordingsEnabled() = true
            // Each action is recorded with its call token. The expected "Delete $id" shows that
            // the item's id is passed as the token.
            override fun callRecordingAction(callToken: UUID, callRecordingAction: CallRecordingActionType, params: CallHistoryActionParams) {
                actions += "$callRecordingAction $callToken"
            }
        }.also { AndroidViewModelFactory.createCallingHubCallRecordingsViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<ICallingHubCallRecordingsViewModel> { recordings } })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CallRecordingsFragment()).commitNow()
        runFrames()

        val id = UUID.randomUUID()
        // The update is pushed only after the fragment has registered; the !! fails if
        // registration had not happened by the frames above.
        recordings.listener!!.onCallRecordingsUpdated(mutableListOf(CallRecordingItem().apply {
            this.id = id
            primaryTextLabel = CallRecordingLabel().apply { text = "Ann Lee" }
        }))
        runFrames()
        assertTrue(shows("Ann Lee"))
        // The long press is invoked on the first node tagged as a recording item, which opens the
        // item's menu dialog.
        nodes().first { it.tag() == "call_recording_item" }.config[SemanticsActions.OnLongClick].action!!.invoke()
        runFrames()
        // The helper walks the dialog's view tree depth-first for a TextView with exactly this
        // text. It then clicks the nearest ancestor holding a click listener, or the top view if
        // none has one, and returns whether performClick ran a listener. Leaves that don't match
        // return false.
        fun click(v: View, label: String): Boolean =
            if (v is android.widget.TextView && v.text.toString() == label) {
                var c: View = v
                while (!c.hasOnClickListeners() && c.parent is View) c = c.parent as View
                c.performClick()
            } else v is android.view.ViewGroup && (0 until v.childCount).any { click(v.getChildAt(it), label) }
        // The latest dialog is the long-press menu; its delete entry must be found and clicked.
        assertTrue(click(ShadowDialog.getLatestDialog().window!!.decorView, activity.getString(R.string.delete)))
        runFrames()
        assertEquals(listOf("Delete $id"), recordings.actions)
    }

    /** A tap on a listed recording opens its details in the detail pane's navigation host. */
    @Test
    fun aTappedRecordingOpensItsDetails() {
        HostProviders.install()
        startFromLauncher()
        val recordings = object : ICallingHubCallRecordingsViewModel() {
            var listener: ICallingHubCallRecordingsViewModelCallback? = null
            override fun register(cb: ICallingHubCallRecordingsViewModelCallback) { listener = cb }
        }.also { AndroidViewModelFactory.createCallingHubCallRecordingsViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<ICallingHubCallRecordingsViewModel> { recordings } })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A container with the dual-pane id gives the detail pane's navigation host a place in the
        // layout.
        activity.addContentView(FrameLayout(activity).apply { id = R.id.teams_nav_fragment_dual_pane },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val detailPane = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CallRecordingsFragment())
            .add(R.id.teams_nav_fragment_dual_pane, detailPane).commitNow()
        runFrames()

        recordings.listener!!.onCallRecordingsUpdated(mutableListOf(CallRecordingItem().apply {
            id = UUID.randomUUID()
            primaryTextLabel = CallRecordingLabel().apply { text = "Ann Lee" }
        }))
        runFrames()
        nodes().first { it.tag() == "call_recording_item" }.config[SemanticsActions.OnClick].action!!.invoke()
        runFrames()
        // The safe call makes a host with no destination fail the assertion instead of throwing.
        assertEquals(R.id.callRecordingDetailsFragment, detailPane.navController.currentDestination?.id)
    }

    /**
     * For a calling-only user the calls tab's voicemail page lists the core's active call; where the core
     * offers a share there, its button opens the share options (`SharingHelper`, as the core's settings ask to choose
     * them), whose PDF item asks the system for a file; the chosen file comes back to the calls tab, which initializes
     * the core's share bridge for a wireless share and opens the call page with the file to share.
     */
    @Test
    fun callsTabActiveCallSharesAChosenFile() {
        HostProviders.install()
        startFromLauncher()
        val cf = CoreFramework.getInstance()
        val callId = UUID.randomUUID()
        val settings = object : ISettingsViewModel() {
            // Every capability except messaging is granted, which makes the user calling-only.
            override fun hasCapability(cap: ClientCapability) = cap != ClientCapability.Message
            override fun isShareAutoDetectOptionEnabled() = true
        }.also { AndroidViewModelFactory.createSettingsViewModel(cf, it) }
        // The core's bricklets: the active call (sort priority 0, which the calls tab lists), reported to the list
        // that registers, and the share that the core offers for it.
        val bricklets = object : IBrickletsViewModel() {
            override fun register(cb: IBrickletsViewModelCallback) {
                // The items are reported synchronously inside register: start index 0, one
                // bricklet and list size 1. The list therefore has the active call as soon as it
                // registers.
                cb.onItemsChanged(0, listOf(Bricklet().apply {
                    brickletId = UUID.randomUUID()
                    this.callId = callId
                    conversationId = UUID.randomUUID()
                    sortPriority = 0
                    headerText = "Ann Lee"
                }), ListMetadata().apply { size = 1 })
            }
            // Enabling call bricklets in calling mode is what lets the calls tab show the active
            // call.
            override fun getBrickletsInfo() = BrickletsInfo().apply { isCallBrickletInCallingModeEnabled = true }
            override fun getBrickletCallText(callId: UUID) = "Share"
            // Exporting Share for this call makes the bricklet's button a share action labelled
            // with the text above.
            override fun joinCallButtonExport(callId: UUID, conversationId: UUID) = CallButtonExport.Share
        }.also { AndroidViewModelFactory.createBrickletsViewModel(cf, it) }
        val options = object : IMobileShareOptionsViewModel() {
            val opened = mutableListOf<String>()
            // The fake records each share-options type it is initialized with.
            override fun initialize(type: ShareOptionsType, callId: UUID) { opened += "$type" }
            override fun getShareOptionsInfo() = ShareOptionsInfo().apply {
                // There are two visible options, PDF and 3D, which the test taps in turn.
                shareOptionButtons = listOf(ShareOptionButton().apply { fileShareOption = MobileShareOption.SharePdf; text = "PDF file"; isHidden = false },
                    ShareOptionButton().apply { fileShareOption = MobileShareOption.Share3DObj; text = "3D AR Object"; isHidden = false })
            }
        }.also { AndroidViewModelFactory.createMobileShareOptionsViewModel(cf, it) }
        val share = object : IShareViewModel() {
            val calls = mutableListOf<String>()
            // Both share calls are logged in order, so the final check proves one WirelessShare
            // initialize followed by one config.
            override fun initialize(shareCallType: ShareCallType, bstrCallId: String) { calls += "$shareCallType" }
            override fun getCallId() = callId.toString()
            override fun setShareConfig(obShareConfig: ShareConfig) { calls += "config" }
        }.also { AndroidViewModelFactory.createShareViewModel(cf, it) }
        loadKoinModules(module {
            factory<ISettingsViewModel> { settings }
            factory<IBrickletsViewModel> { bricklets }
            factory<IMobileShareOptionsViewModel> { options }
            factory<IShareViewModel> { share }
            // The mobile settings view model is built with the fake settings, so the settings it
            // reads are this test's; its other dependencies come from Koin.
            single { MobileSettingsViewModel(get<IMobileSettingsViewModel>(), settings, get(), androidApplication(), get()) }
        })
        ShadowSettings.setCanDrawOverlays(true)

        // The calls tab's voicemail page lists the core's active calls above the voicemails.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, VoicemailContainerFragment()).commitNow()
        runFrames()
        tap("Share")

        // The share button must start the options screen for a result. Its intent is reused below
        // both to build that screen and to return the result.
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ScreenShareOptionActivity::class.java.name, opened.intent.component!!.className)
        // The options screen is built from the very intent the calls tab sent, so it receives the
        // same extras.
        val optionsPage = Robolectric.buildActivity(ScreenShareOptionActivity::class.java, opened.intent).setup().get()
        runFrames()
        assertEquals(listOf("WirelessShare"), options.opened)
        // On a device that passes the 3D check, the 3D item offers its on-demand module, which no host
        // installs; the download asks the call's bridge for the 3D models.
        playCapableDevice(6_000_000_000L)
        tap("3D AR Object")
        // Trace logging is on and the log is cleared only around the download confirmation, so the
        // check below sees only lines from this click.
        TeamsLogger.setTraceLoggingEnabled(true)
        ShadowLog.clear()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runFrames()
        TeamsLogger.setTraceLoggingEnabled(false)
        // The download is shown to reach the call's bridge by the traced call name in the log.
        assertTrue(ShadowLog.getLogsForTag("WBX_TEAMS-ch").any { it.msg.contains("ICallViewModel.triggerDownloadAR3DObjectsGroupFiles(") })
        tap("PDF file")
        // The PDF item's picker is started from the options screen, not from the calls tab.
        val picker = shadowOf(optionsPage).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("application/pdf", picker.intent.type)
        val chosen = File(activity.cacheDir, "agenda.pdf").apply { writeText("agenda") }
        // A successful pick returns a file URI for a cache file holding "agenda".
        shadowOf(optionsPage).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(chosen)))
        // Finishing happens after the chosen file is handled asynchronously, so frames are run
        // until the options screen finishes, for up to 100 rounds.
        for (i in 0 until 100) {
            if (optionsPage.isFinishing) break
            runFrames()
        }
        assertTrue(optionsPage.isFinishing)

        // The options screen's result code and data are delivered back to the calls tab as the
        // result of its original request.
        shadowOf(activity).receiveResult(opened.intent, shadowOf(optionsPage).resultCode, shadowOf(optionsPage).resultIntent)
        runFrames()
        assertEquals(listOf("WirelessShare", "config"), share.calls)
        val callPage = shadowOf(activity.application).nextStartedActivity
        assertEquals(InCallActivity::class.java.name, callPage.component!!.className)
        // The call page receives a path whose file holds the same content as the chosen file.
        assertEquals("agenda", File(callPage.getStringExtra("file_path")!!).readText())
    }
}
