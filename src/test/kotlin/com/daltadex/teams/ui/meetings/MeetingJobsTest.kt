/*
 * Drives the meetings screens and the meeting-notification handlers under Robolectric. Most tests
 * swap in a hand-written subclass of one core bridge that records the calls it receives. The
 * bridge is wired to the CoreFramework instance through AndroidViewModelFactory and served by
 * Koin, so the screen under test resolves that very object. Each test then opens the screen,
 * either in a NavHostFragment built by meetingsPane or as an activity, and acts on Compose
 * semantics nodes or plain views. Because the screens answer through the main looper and through
 * other threads, settle polls until a condition holds, and the assertions then read what the
 * bridge recorded.
 */
package com.daltadex.teams.ui.meetings

import android.content.Intent
import com.daltadex.scf.commonhead.models.NPSDialogModel
import com.daltadex.scf.commonhead.models.NPSRatingOption
import com.daltadex.scf.commonhead.models.NPSSurveyCompletedModel
import com.daltadex.scf.commonhead.models.NPSSurveyStartModel
import com.daltadex.scf.commonhead.models.NPSUserAction
import com.daltadex.scf.commonhead.viewmodels.INPSDialogViewModel
import com.daltadex.scf.commonhead.viewmodels.INPSDialogViewModelCallback
import com.daltadex.teams.databinding.FragmentNpsConfirmationBinding
import com.daltadex.teams.databinding.FragmentNpsFeedbackBinding
import com.daltadex.teams.databinding.FragmentNpsRatingBinding
import com.daltadex.teams.databinding.FragmentSpaceListBinding
import androidx.databinding.DataBindingUtil
import android.view.MotionEvent
import android.content.RestrictionsManager
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import androidx.work.impl.utils.futures.SettableFuture
import android.content.Context
import com.daltadex.teams.notifications.MeetingReminderWorker
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import androidx.startup.InitializationProvider
import com.daltadex.scf.commonhead.models.CoreNotificationType
import com.daltadex.scf.commonhead.models.MeetingNotificationType
import com.daltadex.scf.commonhead.models.NetworkEvent
import com.daltadex.scf.commonhead.models.NotificationMeetingDetails
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel
import com.daltadex.scf.commonhead.viewmodels.INotificationViewModelCallback
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.MeetingReminderAsCallActivity
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.notifications.MeetingNotificationActionUtility
import com.daltadex.teams.appshared.notifications.MeetingNotificationController
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.notifications.PushNotificationUtils
import com.daltadex.teams.notifications.WebexFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.atomic.AtomicBoolean
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ContextMenuItem
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.ErrorInfo
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails
import com.daltadex.scf.commonhead.models.ManualMeetingInvite
import com.daltadex.scf.commonhead.viewmodels.IManualMeetingInviteViewModel
import android.content.ClipboardManager
import com.daltadex.scf.commonhead.models.WebinarRegistrationInfo
import com.daltadex.teams.ui.calls.premeeting.PreWebinarActivity
import com.daltadex.scf.commonhead.viewmodels.IPersonalRoomViewModel
import com.daltadex.scf.commonhead.viewmodels.IPersonalRoomViewModelCallback
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.scf.commonhead.models.MeetingDetailsConfig
import com.daltadex.scf.commonhead.viewmodels.IMeetingDetailsViewModel
import android.os.Bundle
import java.util.UUID
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import com.daltadex.scf.commonhead.models.MeetingBasicSettings
import com.daltadex.scf.commonhead.models.MeetingSchedulingConfig
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.ILocalCalendarAdapterHelper
import com.daltadex.scf.commonhead.viewmodels.ILocalCalendarAdapterHelperCallback
import com.daltadex.scf.commonhead.viewmodels.IMeetingScheduleViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingScheduleViewModelCallback
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.CallingInterstitialConfig
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.CrossEnvironmentJoinInfo
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.viewmodels.ICallingInterstitialPageViewModel
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragmentArgs
import com.daltadex.teams.R
import com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler
import com.daltadex.teams.startFromLauncher
import host.HostAndroidKeyStore
import java.util.Collections
import com.daltadex.scf.commonhead.models.LanguageItem
import com.daltadex.scf.commonhead.models.SiMenuItem
import com.daltadex.scf.commonhead.models.SiMenuSection
import com.daltadex.scf.commonhead.models.SiMenuSectionType
import com.daltadex.scf.commonhead.viewmodels.ISimultaneousInterpretationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.daltadex.teams.ui.meetings.details.MeetingDetailsFragment

/** Meetings before and after: the jobs' screens and handlers hand the user's input to the core's bridges. */
@RunWith(RobolectricTestRunner::class)
class MeetingJobsTest {

    /** Waits up to 30 s for [until]. */
    private fun settle(until: () -> Boolean) {
        // Makes up to 1500 passes with a 20 ms sleep after each miss, which gives the 30 s. A
        // timeout is not reported here; only the checks that follow the call can fail.
        for (i in 0 until 1500) {
            // Idling first runs whatever the screens have posted to the main thread, so an update
            // posted just before the check is seen in the same pass.
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            // The sleep gives work on other threads time to progress between checks, such as the
            // worker thread in the reminder test.
            Thread.sleep(20)
        }
    }

    /**
     * Flattens the Compose semantics under a view. A Compose root yields its unmerged tree
     * depth-first, each parent before its children. A ViewGroup yields the nodes of its children
     * in order, and any other view yields none. In the unmerged tree a text node stays separate
     * from its clickable ancestor, which is why callers walk up through parents to find OnClick.
     */
    private fun nodes(view: View): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
        return when (view) {
            is ViewRootForTest -> walk(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    /**
     * Returns the first matching node in that depth-first order, or null while no Compose content
     * is shown or nothing matches; the settle loops wait on that null.
     */
    private fun node(activity: AppCompatActivity, has: (SemanticsNode) -> Boolean) =
        nodes(activity.window.decorView).firstOrNull(has)

    /**
     * True only when one entry of the node's Text property equals text exactly. A node with no
     * Text gives null, and the == true comparison turns that null into false.
     */
    private fun text(text: String): (SemanticsNode) -> Boolean =
        { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    /** The meetings graph (nav_meetings) in the main screen's right pane, at [destination] with [args]. */
    private fun meetingsPane(destination: Int, args: Bundle?, graph: Int = R.navigation.nav_meetings): Pair<AppCompatActivity, NavHostFragment> {
        // A bare AppCompatActivity whose content is a FrameLayout carrying the dual-pane container
        // id, so the nav host is added into a container with that id instead of the app's own main
        // screen.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.teams_nav_fragment_dual_pane })
        val host = NavHostFragment()
        // commitNow attaches the host synchronously, so host.navController can be used on the next
        // statement.
        activity.supportFragmentManager.beginTransaction().add(R.id.teams_nav_fragment_dual_pane, host)
            .setPrimaryNavigationFragment(host).commitNow()
        // The inflated graph's start destination is replaced by destination, so the screen opens
        // directly with args as its arguments. The graph defaults to nav_meetings, and some tests
        // pass R.navigation.main instead.
        host.navController.setGraph(host.navController.navInflater.inflate(graph)
            .apply { setStartDestination(destination) }, args)
        return activity to host
    }

    /** The core's meeting-schedule bridge: it loads a new meeting from memory and records what it is handed. */
    private class CoreSchedule : IMeetingScheduleViewModel() {
        /**
         * A synchronized list, since calls can come from the screen's threads while the test
         * thread polls it; the tests compare copies made with toList.
         */
        val calls: MutableList<String> = Collections.synchronizedList(mutableListOf())
        private var callback: IMeetingScheduleViewModelCallback? = null
        var config: MeetingSchedulingConfig? = null
        /**
         * Keeps the callback so that initialize can answer through it.
         */
        override fun register(callback: IMeetingScheduleViewModelCallback) { this.callback = callback }
        /**
         * Stores the config for the late-slot test and answers at once on the calling thread with
         * a successful ErrorInfo. If register has not run yet, the safe call drops the answer.
         */
        override fun initialize(config: MeetingSchedulingConfig) {
            calls += "initialize"
            this.config = config
            callback?.onInitialized(true, ErrorInfo(true))
        }
        /**
         * The scheduler's action button shows this title, and the tests find that button by the
         * text Schedule.
         */
        override fun getMeetingSettings() = MeetingBasicSettings(true).apply { actionButtonTitle = "Schedule" }
        /**
         * Recorded in call order, so the test can see that the topic reached the core before the
         * meeting was scheduled.
         */
        override fun setSubject(subject: String) { calls += "subject=$subject" }
        override fun scheduleMeeting() { calls += "schedule" }
    }

    /** The scheduler that the meetings tab opens (nav_meeting_scheduler in its graph, nav_meetings) hands the typed topic to the core and schedules. */
    @Test
    fun scheduleMeetingHandsTheTopicToTheCore() {
        HostAndroidKeyStore.install()
        startFromLauncher()
        // The bridge is registered with the core through the factory and then served by a Koin
        // factory that returns this same instance, so whatever the scheduler resolves is the
        // recording object.
        val core = CoreSchedule().also { AndroidViewModelFactory.createMeetingScheduleViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<IMeetingScheduleViewModel> { core } })
        val (activity, host) = meetingsPane(R.id.nav_meeting_scheduler, null)
        // Waits until the Compose content has rendered the action button's text.
        settle { node(activity, text("Schedule")) != null }
        // The start destination override must have landed on the scheduler fragment itself.
        assertEquals(R.id.meetingSchedulerFragment, host.navController.currentDestination?.id)

        // The Schedule text node carries no OnClick action, so this walks up through parents until
        // one does. The !! throws if the text is gone or no ancestor is clickable.
        fun button(): SemanticsNode {
            var node = node(activity, text("Schedule"))
            while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            return node
        }
        // With no topic the button stays disabled.
        assertTrue(button().config.contains(SemanticsProperties.Disabled))
        // The topic field is found by its test tag and filled through its SetText semantics
        // action, as typing would fill it.
        node(activity) { it.config.getOrNull(SemanticsProperties.TestTag) == "meeting_scheduler_meeting_topic" }!!
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Design review"))
        // The button's enabled state follows the topic only after the screen recomposes, so the
        // test waits for Disabled to disappear.
        settle { !button().config.contains(SemanticsProperties.Disabled) }
        button().config[SemanticsActions.OnClick].action!!.invoke()
        settle { "schedule" in core.calls }

        // initialize comes from opening the screen, then the subject arrives before schedule. A
        // missing, extra or reordered call fails this check.
        assertEquals(listOf("initialize", "subject=Design review", "schedule"), core.calls.toList())
    }

    /** A meeting opened on a slot late in the day ends half an hour after it starts, on the next day. */
    @Test
    fun aMeetingOnALateSlotEndsHalfAnHourAfterItStarts() {
        HostAndroidKeyStore.install()
        startFromLauncher()
        val core = CoreSchedule().also { AndroidViewModelFactory.createMeetingScheduleViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<IMeetingScheduleViewModel> { core } })
        // startDate and startTime go in as serializable LocalDate and LocalTime arguments. A start
        // at 23:45 plus 30 minutes ends at 00:15 on the following day.
        meetingsPane(R.id.nav_meeting_scheduler, Bundle().apply {
            putSerializable("startDate", LocalDate.of(2026, 12, 17))
            putSerializable("startTime", LocalTime.of(23, 45))
        })
        // initialize is the only place config is set, so a non-null value means the screen has
        // handed its config over.
        settle { core.config != null }

        val config = core.config!!
        // startTime must be the epoch milliseconds of that local date and time in the default
        // zone. The span check below requires exactly 1,800,000 ms, so crossing midnight must
        // neither shorten the meeting nor drop its end.
        assertEquals(ZonedDateTime.of(2026, 12, 17, 23, 45, 0, 0, ZoneId.systemDefault()).toInstant().toEpochMilli(), config.startTime)
        assertEquals(TimeUnit.MINUTES.toMillis(30), config.endTime - config.startTime)
    }

    /** The core's local-calendar adapter: it records the monitor's registration and the changes it is told of. */
    private class CoreLocalCalendars : ILocalCalendarAdapterHelper() {
        /**
         * Records registration, the enabled flag passed to initialize and each change notice, in
         * call order.
         */
        val calls: MutableList<String> = Collections.synchronizedList(mutableListOf())
        override fun register(callback: ILocalCalendarAdapterHelperCallback) { calls += "register" }
        override fun initialize(isLocalCalendarEnabled: Boolean) { calls += "initialize=$isLocalCalendarEnabled" }
        override fun notifyCalendarChanged() { calls += "changed" }
    }

    /** Once the core's services are up, the device calendars' monitor serves the core, and a calendar provider change reaches it. */
    @Test
    fun deviceCalendarChangesReachTheCore() {
        // Here Koin gets the bridge before startFromLauncher. The factory wires it to the core
        // with get(), that is, at the moment something first resolves the helper.
        val core = CoreLocalCalendars()
        loadKoinModules(module {
            factory<ILocalCalendarAdapterHelper> { core.also { AndroidViewModelFactory.createLocalCalendarAdapterHelper(get(), it) } }
        })
        HostAndroidKeyStore.install()
        startFromLauncher()
        // The test reports the core's services as up by itself; register and initialize are
        // expected only after this call.
        GlobalContext.get().get<CoreFramework>().onServicesInitCompleted()
        // Waits for the two setup calls: register, then initialize with true.
        settle { core.calls.size >= 2 }
        assertEquals(listOf("register", "initialize=true"), core.calls.toList())

        // A provider-changed broadcast for calendar events is what must reach
        // notifyCalendarChanged, which shows up as the recorded changed.
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(Intent.ACTION_PROVIDER_CHANGED, Uri.parse("content://com.android.calendar/events")))
        settle { "changed" in core.calls }
        assertEquals(listOf("register", "initialize=true", "changed"), core.calls.toList())
    }
    /** The core's join page: the meeting that the link names is ready to join; it records the joins it is asked for. */
    private open class CoreJoinPage : ICallingInterstitialPageViewModel() {
        /**
         * A synchronized list for the same reason as the other bridges: the screen may call in
         * while the test thread reads.
         */
        val calls: MutableList<String> = Collections.synchronizedList(mutableListOf())
        /**
         * Of the four arguments only from is recorded; the test expects it to be the meeting link
         * the screen was opened with.
         */
        override fun initialize(link: String, from: String, config: CallingInterstitialConfig, thirdPartyUrl: String) {
            calls += "initialize=$from"
        }
        /**
         * The page data the join screen reads: a call id and a title. The test waits for the join
         * button's text before clicking it.
         */
        override fun getCallingInterstitialData() = CallingInterstitialData(true).apply { callId = "call-1"; meetingTitle = "Design review" }
        /**
         * CallView for every call and conversation.
         */
        override fun joinCallButtonExport(callId: String, conversationId: String) = CallButtonExport.CallView
        /**
         * Records the audio and video types by their enum names. The returned call-1 matches the
         * call id in the page data.
         */
        override fun joinMeeting(audio: JoinCallAudioType, video: JoinCallVideoType, destination: String, password: String): String {
            calls += "join=$audio,$video"
            return "call-1"
        }
    }

    /** The join screen (MeetingInterstitialActivity, as a meeting's join button starts it) joins with the computer's audio and video. */
    @Test
    fun joinFromThePreJoinScreenReachesTheCore() {
        HostAndroidKeyStore.install()
        startFromLauncher()
        val core = CoreJoinPage().also { AndroidViewModelFactory.createCallingInterstitialPageViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<ICallingInterstitialPageViewModel> { core } })
        val app = RuntimeEnvironment.getApplication()
        // Grants every permission in PermissionRequest.MEETING up front, so no permission request
        // stands between the click and joinMeeting.
        shadowOf(app).grantPermissions(*PermissionRequest.MEETING.permissionList)
        // The first Builder argument is empty. The second is the link that initialize should
        // receive as from.
        val args = MeetingInterstitialFragmentArgs.Builder("", "https://meet.example/j/123").build()
        val activity = Robolectric.buildActivity(MeetingInterstitialActivity::class.java,
            Intent(app, MeetingInterstitialActivity::class.java).putExtras(args.toBundle())).setup().get()
        // Searched in the joined string, since the entry carries the link after initialize=.
        settle { "initialize" in core.calls.joinToString() }
        assertEquals("initialize=https://meet.example/j/123", core.calls.first())

        val join = activity.findViewById<TextView>(R.id.join_button)
        settle { join.text.isNotEmpty() }
        join.performClick()
        settle { core.calls.any { it.startsWith("join=") } }
        // With permissions granted, the join uses the device's audio (CurrentDevice) and sends and
        // receives video (SendReceive). It must be the last call recorded.
        assertEquals("join=CurrentDevice,SendReceive", core.calls.last())
    }

    /** The join screen's banners show the core's customized-name text and cross-environment label, each in its own banner. */
    @Test
    fun theJoinScreensBannersShowTheCoresTexts() {
        HostAndroidKeyStore.install()
        startFromLauncher()
        // An anonymous subclass adds a customized-name text and a cross-environment label to the
        // base page's data. No permissions are granted, since only the banners are read.
        val core = object : CoreJoinPage() {
            override fun getCallingInterstitialData() = super.getCallingInterstitialData().apply {
                joinMeetingWithCustomizedNameText = "You join as Ann"
            }
            override fun getCrossEnvMeetingJoinInfo() = CrossEnvironmentJoinInfo().apply { label = "Hosted by another organization" }
        }.also { AndroidViewModelFactory.createCallingInterstitialPageViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<ICallingInterstitialPageViewModel> { core } })
        val app = RuntimeEnvironment.getApplication()
        val args = MeetingInterstitialFragmentArgs.Builder("", "https://meet.example/j/123").build()
        val activity = Robolectric.buildActivity(MeetingInterstitialActivity::class.java,
            Intent(app, MeetingInterstitialActivity::class.java).putExtras(args.toBundle())).setup().get()
        val customizedName = activity.findViewById<TextView>(R.id.customized_name_banner)
        // Only the first banner is waited for, so the cross-environment banner must be filled by
        // the time the customized-name banner is.
        settle { customizedName.text.isNotEmpty() }
        assertEquals("You join as Ann", customizedName.text.toString())
        assertEquals("Hosted by another organization", activity.findViewById<TextView>(R.id.cross_env_banner).text.toString())
    }

    /** The core's interpretation for the meeting: it offers one language channel and records the channels chosen. */
    private class CoreInterpretation : ISimultaneousInterpretationViewModel() {
        /**
         * Collects the language codes that the screen sets, in order.
         */
        val chosen: MutableList<String> = Collections.synchronizedList(mutableListOf())
        override fun initialize(strStartSIChannel: String) {}
        /**
         * One LanguageSelection section holding a single item whose code is es; the test finds
         * that item by its title text.
         */
        override fun getMenuSections() = listOf(SiMenuSection(true).apply {
            type = SiMenuSectionType.LanguageSelection; headerText = "Listen in"
            items = listOf(SiMenuItem(true).apply { languageTitle = "Español"; languageSubtitle = "Spanish"; languageCode = "es" })
        })
        override fun setLanguageChannel(language: LanguageItem) { chosen += language.languageCode }
    }

    /** The join screen's interpretation button, shown where the core offers interpretation for the meeting, opens its languages; the one tapped is the channel the core is asked for. */
    @Test
    fun interpretationFromThePreJoinScreenReachesTheCore() {
        HostAndroidKeyStore.install()
        startFromLauncher()
        val core = object : CoreJoinPage() {
            override fun getCallingInterstitialData() = super.getCallingInterstitialData().apply {
                // A visible interpretation button in the page data; the test then expects the
                // screen's own interpretation button to be shown.
                interpretationButton = Button(true).apply { isHidden = false; tooltip = "Listen in your language" }
            }
        }.also { AndroidViewModelFactory.createCallingInterstitialPageViewModel(CoreFramework.getInstance(), it) }
        // The interpretation bridge is wired and served separately, so the language menu opened
        // from the join screen resolves this recorder.
        val interpretation = CoreInterpretation().also { AndroidViewModelFactory.createSimultaneousInterpretationViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module {
            factory<ICallingInterstitialPageViewModel> { core }
            factory<ISimultaneousInterpretationViewModel> { interpretation }
        })
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionRequest.MEETING.permissionList)
        val args = MeetingInterstitialFragmentArgs.Builder("", "https://meet.example/j/123").build()
        val activity = Robolectric.buildActivity(MeetingInterstitialActivity::class.java,
            Intent(app, MeetingInterstitialActivity::class.java).putExtras(args.toBundle())).setup().get()
        val button = activity.findViewById<View>(R.id.interpretationButton)
        // isShown is true only when the view and all its ancestors are visible and attached to a
        // window.
        settle { button.isShown }
        assertTrue(button.isShown)
        button.performClick()
        val found = ArrayList<View>()
        // findViewsWithText appends to found on each pass, so the loop only checks that something
        // has been found.
        settle { activity.window.decorView.findViewsWithText(found, "Español", View.FIND_VIEWS_WITH_TEXT); found.isNotEmpty() }
        var row = found.first()
        // The matched text view may not be clickable itself, so this climbs to the nearest
        // clickable ancestor, the row.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        // Checked with no settle, so the code must be recorded by the time performClick returns.
        assertEquals(listOf("es"), interpretation.chosen.toList())
    }

    /** The core's meeting-details bridge: it answers the details of the meeting it is asked for. */
    private class CoreMeetingDetails : IMeetingDetailsViewModel() {
        /**
         * Collects the meeting ids that the details screen initializes with.
         */
        val asked: MutableList<String> = Collections.synchronizedList(mutableListOf())
        /**
         * Of the five strings only meetingId is recorded; the test compares it with the id placed
         * in the destination's arguments.
         */
        override fun initialize(meetingId: String, eventId: String, callId: String, a: String, b: String) { asked += meetingId }
        /**
         * Both subject and title carry the same text, and the test waits for that text to appear
         * on screen.
         */
        override fun getMeetingDetails() = MeetingDetails(true).apply { subject = "Design review"; title = "Design review" }
        override fun isMeetingValid() = true
    }

    /** A meeting tapped in the meetings list opens its details (meetingInformationFragment in the meetings graph) with what the core gives for it. */
    @Test
    fun meetingDetailsShowWhatTheCoreGivesForTheMeeting() {
        HostAndroidKeyStore.install()
        startFromLauncher()
        val core = CoreMeetingDetails().also { AndroidViewModelFactory.createMeetingDetailsViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<IMeetingDetailsViewModel> { core } })
        val meetingId = UUID.randomUUID().toString()
        // The bundle that the meetings list hands on for a tapped meeting.
        val (activity, host) = meetingsPane(R.id.meetingInformationFragment, Bundle().apply {
            putString("meetingId", meetingId)
            putString("eventId", "event-7")
            // callId is passed as an empty string.
            putString("callId", "")
            putBoolean("hideNavigationIconInDualPane", true)
        })
        settle { node(activity, text("Design review")) != null }

        // Exactly one initialize, for the tapped meeting's id; a second initialize would show up
        // here as a second entry.
        assertEquals(listOf(meetingId), core.asked.toList())
        assertEquals(R.id.meetingInformationFragment, host.navController.currentDestination?.id)
        assertTrue(node(activity, text("Design review")) != null)
    }

    /** The core's personal-room bridge: the user's room is set up and can be started; it records the start. */
    private class CorePersonalRoom : IPersonalRoomViewModel() {
        val calls: MutableList<String> = Collections.synchronizedList(mutableListOf())
        /**
         * Fixed once per bridge, so the test can compare the join screen's callId with what
         * startPersonalRoomMeeting returned.
         */
        val started: UUID = UUID.randomUUID()
        private var callback: IPersonalRoomViewModelCallback? = null
        override fun register(callback: IPersonalRoomViewModelCallback) { this.callback = callback }
        /**
         * Answers each requested contact at once through the callback, one
         * onPersonalRoomInfoFetched per id. With no callback registered, nothing is answered.
         */
        override fun fetchPersonalRoomInfoByContacts(contactList: List<UUID>) { contactList.forEach { callback?.onPersonalRoomInfoFetched(it) } }
        /**
         * A room that is set up and shows its link, with a StartMeeting menu item and a visible,
         * enabled start button. The test finds that button by the text Start.
         */
        override fun getPersonalMeetingDetails() = PersonalRoomMeetingDetails(true).apply {
            isPersonalRoomSetup = true
            showWebExMeetingLink = true
            startActionMenus = listOf(ContextMenuItem(true).apply { type = ContextMenuItemType.StartMeeting })
            startMyPersonalRoomButton = Button(true).apply { isHidden = false; isEnabled = true }
        }
        override fun startPersonalRoomMeeting(): UUID { calls += "start"; return started }
    }

    /** Starting my personal room (its info screen in the meetings graph) starts its meeting in the core and opens the join screen on it. */
    @Test
    fun startingMyPersonalRoomOpensTheJoinScreenOnItsMeeting() {
        HostAndroidKeyStore.install()
        startFromLauncher()
        val core = CorePersonalRoom().also { AndroidViewModelFactory.createPersonalRoomViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<IPersonalRoomViewModel> { core } })
        // The personal room screen is opened with an empty argument bundle.
        val (activity, _) = meetingsPane(R.id.personalRoomInfoFragment, Bundle())
        settle { node(activity, text("Start")) != null }
        var start = node(activity, text("Start"))
        // Climbs from the Start text to the nearest ancestor that carries an OnClick action.
        while (start!!.config.getOrNull(SemanticsActions.OnClick) == null) start = start.parent
        start.config[SemanticsActions.OnClick].action!!.invoke()
        settle { "start" in core.calls }

        // nextStartedActivity hands back the earliest intent started from the activity that has
        // not yet been taken, and it must be the join screen's.
        val join = shadowOf(activity).nextStartedActivity
        assertEquals(MeetingInterstitialActivity::class.java.name, join.component?.className)
        // The callId handed to the join screen is the UUID that the core's start returned, as a
        // string.
        assertEquals(core.started.toString(), MeetingInterstitialFragmentArgs.fromBundle(join.extras!!).callId)
    }

    /** A webinar that needs the signed-in user to register (as the join helper hands the core's answer on) opens its registration page and closes the prompt. */
    @Test
    fun registeringForAWebinarOpensItsRegistrationPage() {
        HostAndroidKeyStore.install()
        startFromLauncher()
        val info = WebinarRegistrationInfo(true).apply {
            registerButtonText = "Register"
            changeAccountButtonText = "Change"
            registrationUrl = "https://webinar.example/register"
        }
        // The meeting screen that asked to join starts it.
        val meeting = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Under Robolectric, start only records the intent on the calling activity. The test takes
        // that intent from the shadow and builds the prompt from it.
        PreWebinarActivity.start(meeting, info, PreWebinarActivity.PreWebinarAction.SINGED_IN_REQUIRED_REGISTRATION)
        val activity = Robolectric.buildActivity(PreWebinarActivity::class.java, shadowOf(meeting).nextStartedActivity).setup().get()
        settle { node(activity, text("Register")) != null }
        var register = node(activity, text("Register"))
        // Climbs from the Register text to its clickable ancestor.
        while (register!!.config.getOrNull(SemanticsActions.OnClick) == null) register = register.parent
        register.config[SemanticsActions.OnClick].action!!.invoke()
        // Register both opens the page and finishes the prompt, so the test waits for the finish.
        settle { activity.isFinishing }

        val browser = shadowOf(activity).nextStartedActivity
        // The registration URL is opened with an ACTION_VIEW intent whose data is that URL.
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://webinar.example/register", browser.dataString)
        assertTrue(activity.isFinishing)
    }

    /** The core's space-meeting bridge: the space's meeting invite, with its invitees' addresses. */
    private class CoreSpaceMeeting : IManualMeetingInviteViewModel() {
        /**
         * Collects the tokens that the invite screen initializes with.
         */
        val asked: MutableList<String> = Collections.synchronizedList(mutableListOf())
        override fun initialize(meetingToken: String) { asked += meetingToken }
        /**
         * Both invitees' addresses sit in one comma-separated string, and the clipboard is
         * expected to hold exactly this string.
         */
        override fun getMeetingDetails() = ManualMeetingInvite(true).apply { success = true; emails = "ann@example.com, bob@example.com" }
    }

    /** A space's meeting invite (the main graph's manualMeetingInviteFragment) shows the core's invite for that space and copies its addresses. */
    @Test
    fun meetFromASpaceCopiesTheSpaceMeetingsAddresses() {
        HostAndroidKeyStore.install()
        startFromLauncher()
        val core = CoreSpaceMeeting().also { AndroidViewModelFactory.createManualMeetingInviteViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<IManualMeetingInviteViewModel> { core } })
        val space = UUID.randomUUID().toString()
        // This destination lives in the main graph, so the graph argument is overridden. The
        // space's conversationId is what the core is expected to receive as its token.
        val (activity, host) = meetingsPane(R.id.manualMeetingInviteFragment, Bundle().apply { putString("conversationId", space) }, R.navigation.main)
        settle { core.asked.isNotEmpty() }
        assertEquals(listOf(space), core.asked.toList())

        // The copy button's click, as the layout's binding hands it to the screen.
        val screen = host.childFragmentManager.primaryNavigationFragment as ManualMeetingInviteHandler
        // The cast above is done before the fragment has a view, and the copy handler needs that
        // view, so the test waits for it.
        settle { host.childFragmentManager.primaryNavigationFragment!!.view != null }
        // Calls the handler that the binding would call, passing the fragment's root view as the
        // clicked view.
        screen.clickCopiedEmails(host.childFragmentManager.primaryNavigationFragment!!.requireView())
        // primaryClip is null if nothing was copied; the safe calls then make the comparison fail
        // instead of throwing.
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip
        assertEquals("ann@example.com, bob@example.com", clip?.getItemAt(0)?.text?.toString())
    }

    /** A past meeting's recap (the main graph's meetingRecapFragment, as the meetings tab's content opens it) asks the core for that meeting's details. */
    @Test
    fun pastMeetingRecapAsksTheCoreForThatMeeting() {
        HostAndroidKeyStore.install()
        startFromLauncher()
        val asked: MutableList<UUID> = Collections.synchronizedList(mutableListOf())
        val core = object : IMeetingDetailsViewModel() {
            // This bridge overrides the config form of initialize and records only its
            // containerId.
            override fun initialize(config: MeetingDetailsConfig) { asked += config.containerId }
            override fun getMeetingDetails() = MeetingDetails(true).apply { subject = "Design review"; title = "Design review" }
        }.also { AndroidViewModelFactory.createMeetingDetailsViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<IMeetingDetailsViewModel> { core } })
        val container = UUID.randomUUID()
        // Both ids are passed as serializable UUIDs, and only containerId is expected to reach the
        // core.
        val (_, host) = meetingsPane(R.id.meetingRecapFragment, Bundle().apply {
            putSerializable("conversationId", UUID.randomUUID())
            putSerializable("containerId", container)
            putBoolean("isImcClosed", true)
        }, R.navigation.main)
        settle { asked.isNotEmpty() }

        assertEquals(R.id.meetingRecapFragment, host.navController.currentDestination?.id)
        // Exactly one request, for the container that was passed in.
        assertEquals(listOf(container), asked.toList())
    }

    /** The core's NPS survey bridge: it asks for a rating through the registered callback (a started survey's 0-10 scale) and records the survey's steps. */
    private class CoreNps : INPSDialogViewModel() {
        val calls: MutableList<String> = Collections.synchronizedList(mutableListOf())
        /**
         * Volatile, so the test's polling sees the registration as soon as it is made, whichever
         * thread makes it.
         */
        @Volatile var callback: INPSDialogViewModelCallback? = null
        override fun register(callback: INPSDialogViewModelCallback) { this.callback = callback }
        override fun unregister() {}
        /**
         * Requires a registered callback (the !! throws otherwise). It answers at once with eleven
         * options, values 0 through 10, each named by its number; these make the 11 rating labels
         * the test waits for.
         */
        override fun startNPSSurvey() {
            calls += "start"
            callback!!.onNPSSurveyStarted(NPSDialogModel(true).apply {
                ratingOptions = (0..10).map { NPSRatingOption().apply { value = it; displayName = "$it" } }
            })
        }
        /**
         * Records action, rating and comment separated by spaces. A submit of 7 with a comment
         * gives Submit 7 followed by the comment; a cancel records rating -1 and an empty comment,
         * leaving a trailing space.
         */
        override fun submitNPSSurvey(userAction: NPSUserAction, userRating: Int, userComments: String) {
            calls += "$userAction $userRating $userComments"
        }
        override fun getCommentTitleForRating(userRating: Int) = "Why $userRating?"
        /**
         * A default Button is returned for every rating.
         */
        override fun getSendButtonStateForRating(userRating: Int) = Button()
    }

    /**
     * Rate it: the core's survey request shows the space list's survey card; its start button starts the
     * survey in the core and opens the rating (nav_nps); the score and comment are submitted to the core, whose
     * answer shows the thanks, and OK leaves the survey. The card's cancel button dismisses the survey in the core.
     */
    @Test
    fun theSurveyCardRatesAndItsScoreAndCommentReachTheCore() {
        HostAndroidKeyStore.install()
        startFromLauncher()
        val core = CoreNps().also { AndroidViewModelFactory.createNPSDialogViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<INPSDialogViewModel> { core } })
        // The survey card lives on the space list, the main graph's spaceListFragment.
        val (activity, host) = meetingsPane(R.id.spaceListFragment, null, R.navigation.main)
        // A survey request can only be delivered once the screen has registered its callback.
        settle { core.callback != null }
        val request = NPSSurveyStartModel(true).apply {
            titleText = "How likely are you to recommend us?"
            startButton = Button().apply { text = "Rate" }
            cancelButton = Button().apply { text = "Not now" }
        }
        // page() re-reads the current destination's root view each time, since navigation replaces
        // the fragment.
        fun page() = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // card() reaches the survey card through the space list's data binding, so it only works
        // while the space list is the current destination.
        fun card() = DataBindingUtil.getBinding<FragmentSpaceListBinding>(page())!!.npsSurveyRequestedCard
        // Delivers the survey request the way the core would, through the registered callback.
        core.callback!!.onNPSSurveyRequested(request)
        settle { card().root.visibility == View.VISIBLE }
        assertEquals("How likely are you to recommend us?", card().surveyTitleText.text.toString())
        // The positive button starts the survey in the core and moves to the score screen.
        card().btnPositive.performClick()
        settle { host.navController.currentDestination?.id == R.id.npsScoreFragment }
        assertEquals(listOf("start"), core.calls.toList())
        // Eleven children, one for each rating option from 0 to 10.
        settle { page().findViewById<ViewGroup>(R.id.ratingLabelsContainer)?.childCount == 11 }
        val rating = DataBindingUtil.findBinding<FragmentNpsRatingBinding>(page().findViewById(R.id.ratingLabelsContainer))!!
        // A down touch is dispatched first, so the slider has a touch in progress when its value
        // is then set to 7.
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0)
        rating.ratingSlider.dispatchTouchEvent(down)
        rating.ratingSlider.value = 7f
        // The Next button enables only once a rating is chosen, possibly on a later pass.
        settle { rating.btnNext.isEnabled }
        rating.btnNext.performClick()
        settle { host.navController.currentDestination?.id == R.id.npsCommentFragment }

        // The comment field is the first EditText found depth-first under the comment screen's
        // root.
        val comment = page().let { root ->
            fun find(v: View): TextView? = v as? android.widget.EditText
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(root)!!
        }
        comment.text = "Clear agendas"
        DataBindingUtil.findBinding<FragmentNpsFeedbackBinding>(comment)!!.btnSend.performClick()
        settle { core.calls.size > 1 }
        // The submit carries the slider's 7 and the typed comment, and there are exactly two calls
        // so far.
        assertEquals(listOf("start", "Submit 7 Clear agendas"), core.calls.toList())

        // The thanks screen appears only on the core's completion callback, which the test
        // delivers by hand.
        core.callback!!.onNPSSurveyCompleted(NPSSurveyCompletedModel().apply { titleText = "Thank you" })
        settle { host.navController.currentDestination?.id == R.id.npsConfirmationFragment }
        // The OK button is reached through the binding of the confirmation's illustration view,
        // and pressing it returns to the space list.
        DataBindingUtil.findBinding<FragmentNpsConfirmationBinding>(page().findViewById(R.id.illustration))!!.btnOk.performClick()
        settle { host.navController.currentDestination?.id == R.id.spaceListFragment }
        assertEquals(R.id.spaceListFragment, host.navController.currentDestination?.id)

        // A later request: the card's cancel button dismisses the survey in the core.
        core.callback!!.onNPSSurveyRequested(request)
        // The same request model is reused, and the card must show again after the first survey
        // has finished.
        settle { card().root.visibility == View.VISIBLE }
        card().btnNegative.performClick()
        // The cancel is checked after a single idle, so hiding the card and recording the cancel
        // must both happen on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, card().root.visibility)
        // The cancel submits action Cancel, rating -1 and an empty comment.
        assertEquals("Cancel -1 ", core.calls.last())
    }

    /** The core's notification bridge: it answers a reminder's meeting from memory and keeps what it is asked for. */
    private class CoreReminders : INotificationViewModel() {
        val asked: MutableList<String> = Collections.synchronizedList(mutableListOf())
        /**
         * Volatile for the same polling reason as the survey bridge; unregister clears it, so a
         * later fetch goes unanswered.
         */
        @Volatile private var callback: INotificationViewModelCallback? = null
        override fun register(callback: INotificationViewModelCallback) { this.callback = callback }
        override fun unregister() { callback = null }
        override fun processNotification(opaqueData: String, callId: String, fromPerson: String, toPerson: String, unixtime: Long) {}
        /**
         * Records its first and second arguments joined by a slash. It answers at once, on the
         * calling thread, with a one-hour meeting: endTime 3,601,000 minus startTime 1,000 is
         * 3,600,000 ms.
         */
        override fun fetchNotificationMeetingDetails(notificationId: String, meetingKey: String) {
            asked += "$notificationId/$meetingKey"
            callback?.onNotificationMeetingDetailsFetched(NotificationMeetingDetails(true).apply {
                success = true; subject = "Design review"; startTime = 1_000L; endTime = 3_601_000L
            })
        }
    }

    /**
     * The shadow of the app's NotificationManager, fetched anew at each use, which lists the
     * posted notifications.
     */
    private val tray get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java))

    /** An upcoming meeting's push shows a reminder that its worker fills in from the core once the user is in; Ignore takes it down and is kept. */
    @Test
    fun aMeetingReminderIsFilledInByTheCoreAndItsIgnoreIsKept() {
        val app = RuntimeEnvironment.getApplication()
        val core = CoreReminders()
        // A single, so everything that resolves the notification bridge gets this one recorder.
        loadKoinModules(module { single<INotificationViewModel> { core } })
        // Empty application restrictions are set, so code that reads them finds an empty bundle.
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        HostAndroidKeyStore.install()
        // Android creates the manifest's providers at start (androidx.startup's starts WorkManager); Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val deferredActions = GlobalContext.get().get<DeferredActions>()
        val coreUp = AtomicBoolean()
        // Flips coreUp when the SERVICES_CREATED trigger fires, which lets the test wait for it
        // after the push.
        deferredActions.enqueue(Trigger.SERVICES_CREATED) { coreUp.set(true) }

        // onMessageReceived is called directly on a created messaging service. Its data fields
        // describe a participant-joined meeting event with a visual alert for meeting m1 and event
        // e1.
        Robolectric.buildService(WebexFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", "m-reminder")
            listOf("locusUrl" to "https://locus.example/l1", "locusType" to "MEETING", "event" to "locus.participant_joined",
                "selfLookUpLinkType" to "MEETING", "selfAlertTypeAction" to "VISUAL", "meetingId" to "m1", "eventIds" to "[e1]")
                .forEach { (k, v) -> putString(k, v) }
        }))
        settle { coreUp.get() }
        // The push enqueued the reminder's worker (WebexFirebaseMessagingServiceTest); it runs here as WorkManager runs it once online.
        val basic = tray.activeNotifications.single()
        val background = Executors.newSingleThreadExecutor()
        // The worker is built by hand with the meeting id, event id and notification id as input
        // data. The worker factory returns null, and both trailing lambdas return futures that are
        // never set.
        val worker = MeetingReminderWorker(app, WorkerParameters(UUID.randomUUID(),
            workDataOf("meeting_id" to "m1", "event_id" to "e1", "notification_id" to basic.id), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, background, Dispatchers.Default, WorkManagerTaskExecutor(background),
            object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters) = null },
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() }))
        val result = AtomicReference<ListenableWorker.Result>()
        // doWork blocks until the core is ready, so it runs on its own thread while the test
        // thread drives the core's state below.
        thread { result.set(runBlocking { worker.doWork() }) }
        // The core reports its services, then the signed-in user; only then does the worker ask for the meeting.
        val framework = GlobalContext.get().get<CoreFramework>()
        framework.onServicesInitCompleted()
        // Services alone are not enough; the meeting has not been asked for yet.
        assertEquals(emptyList<String>(), core.asked.toList())
        framework.onNetworkStatusChanged(NetworkEvent.UserAuthenticated)
        settle { result.get() != null }

        assertEquals(ListenableWorker.Result.success(), result.get())
        // The worker asked once, with the meeting id first and the event id second.
        assertEquals(listOf("m1/e1"), core.asked.toList())
        val reminder = tray.activeNotifications.single().notification
        assertEquals("Design review", reminder.extras.getString("android.title"))
        // Two actions, Join then Ignore, compared through their string resources.
        assertEquals(listOf(R.string.notification_action_join, R.string.notification_action_call_ignore).map { app.getString(it) }, reminder.actions.map { it.title.toString() })

        // actions[1] is Ignore. Sending its PendingIntent must take the reminder down and store
        // the ignore in Settings.
        reminder.actions[1].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, tray.activeNotifications.size)
        val settings = GlobalContext.get().get<Settings>()
        // The stored id starts with m1e1+, which is the meeting id, then the event id, then a
        // plus. Exactly one such entry must exist, so a duplicated entry fails the check below.
        settle { settings.ignoredMeetingNotificationIds?.any { it.startsWith("m1e1+") } == true }
        assertEquals(1, settings.ignoredMeetingNotificationIds?.count { it.startsWith("m1e1+") })
    }

    /** A reminder shown as a call: the core's meeting reminder rings full screen (as PushNotificationManager posts it); Join hands the meeting to the launcher, Ignore keeps it from ringing again. */
    @Test
    fun aReminderShownAsACallJoinsOrIsIgnoredForGood() {
        HostAndroidKeyStore.install()
        startFromLauncher()
        val app = RuntimeEnvironment.getApplication()
        // The meeting starts now and ends an hour later. Before any Ignore it must not be
        // suppressed, as checked next.
        val now = System.currentTimeMillis()
        val meeting = com.daltadex.scf.commonhead.models.Notification().apply {
            coreNotificationType = CoreNotificationType.Meeting
            meetingNotificationType = MeetingNotificationType.Group
            formattedTitle = "Design review"
            callId = "call-1"
            meetingNotification.id = "m2"
            meetingNotification.eventId = "e2"
            meetingNotification.startTime = now
            meetingNotification.endTime = now + 3_600_000L
        }
        assertFalse(MeetingNotificationActionUtility.shouldSuppressMeetingNotification(meeting))
        // Posts the ringing notification with join, meetings-tab and full-screen intents, all
        // built from the same meeting. The full-screen intent opens the reminder-as-call screen.
        MeetingNotificationController.postMeetingPushNotificationAsCall(app, meeting,
            PushNotificationChannelManager.currentMeetingsGroupSpaceChannelId(app), null,
            { c, b -> PushNotificationUtils.pendingIntentToJoinScheduledMeetingFromNotif(c, b, meeting, true, true) },
            { c, b -> PushNotificationUtils.pendingIntentToMeetingsTab(c, b) },
            PushNotificationUtils.pendingIntentToMeetingReminderAsCall(app, meeting))
        val ringing = tray.activeNotifications.single().notification
        assertEquals("Design review", ringing.extras.getString("android.title"))
        // savedIntent is the Intent held inside the full-screen PendingIntent; both the join run
        // and the ignore run build the screen from it.
        val screenIntent = shadowOf(ringing.fullScreenIntent).savedIntent

        val joined = Robolectric.buildActivity(MeetingReminderAsCallActivity::class.java, screenIntent).setup().get()
        assertEquals("Design review", joined.findViewById<TextView>(R.id.incoming_call_dialog_title).text.toString())
        // The video answer button must hand meetingId m2 and autoJoinMeeting true to the launcher
        // activity, finish the screen and clear the ringing notification.
        joined.findViewById<View>(R.id.answer_call_with_video_button).performClick()
        val join = shadowOf(joined).nextStartedActivity
        assertEquals(WebexLauncherActivity::class.java.name, join.component?.className)
        assertEquals("m2", join.getStringExtra("meetingId"))
        assertTrue(join.getBooleanExtra("autoJoinMeeting", false))
        assertTrue(joined.isFinishing)
        assertEquals(0, tray.activeNotifications.size)

        // Ignore from the ringing screen: the same reminder from the core is no longer shown.
        val ignored = Robolectric.buildActivity(MeetingReminderAsCallActivity::class.java, screenIntent).setup().get()
        ignored.findViewById<View>(R.id.decline_call_button).performClick()
        assertTrue(ignored.isFinishing)
        // The suppression is polled for rather than read once. Once it is set, the same meeting
        // object stays suppressed.
        settle { MeetingNotificationActionUtility.shouldSuppressMeetingNotification(meeting) }
        assertTrue(MeetingNotificationActionUtility.shouldSuppressMeetingNotification(meeting))
    }

    /** A meeting's details page asks before deleting: Cancel keeps the meeting, Delete hands its deletion to the core. */
    @Test
    fun deletingAMeetingIsAskedAndOnlyDeleteDeletesIt() {
        HostAndroidKeyStore.install()
        startFromLauncher()
        // One entry per deleteMeeting call, holding its recurring flag.
        val deleted: MutableList<Boolean> = Collections.synchronizedList(mutableListOf())
        val core = object : IMeetingDetailsViewModel() {
            // canDelete is set, so the details page offers deletion.
            override fun getMeetingDetails() = MeetingDetails(true).apply { subject = "Design review"; title = "Design review"; canDelete = true }
            override fun isMeetingValid() = true
            override fun deleteMeeting(recurring: Boolean) { deleted += recurring }
        }.also { AndroidViewModelFactory.createMeetingDetailsViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<IMeetingDetailsViewModel> { core } })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The details fragment goes straight into the activity's content, outside any navigation
        // graph, with string ids as arguments.
        val page = MeetingDetailsFragment().apply {
            arguments = Bundle().apply {
                putString("conversationId", UUID.randomUUID().toString())
                putString("meetingId", UUID.randomUUID().toString())
                putString("eventId", "event-7")
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Each answer opens the confirmation, waits for the latest dialog that is still showing to
        // contain the button label, clicks the label's nearest clickable ancestor, and waits for
        // the model's dialog flag to turn false.
        fun answer(button: Int) {
            // As the page's delete menu item does.
            page.meetingDetailsViewModel.onShowDeleteMeetingConfirmation(true)
            val label = activity.getString(button)
            // Only a dialog that is still showing counts, so a dismissed earlier dialog is never
            // searched.
            fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            settle { dialog()?.let { nodes(it).any(text(label)) } == true }
            var node = nodes(dialog()!!).first(text(label))
            // The parent!! throws if no ancestor of the label carries OnClick.
            while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
            node.config[SemanticsActions.OnClick].action!!.invoke()
            settle { !page.meetingDetailsViewModel.showDeleteMeetingDialog.value }
        }

        answer(R.string.cancel)
        // Cancel closes the dialog without any call to deleteMeeting.
        assertEquals(emptyList<Boolean>(), deleted.toList())
        answer(R.string.delete)
        // Delete then records exactly one call, with recurring false.
        assertEquals(listOf(false), deleted.toList())
    }
}
