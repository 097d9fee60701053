/*
 * Robolectric tests of the meetings tab and of MeetingsViewModel. The first test drives the
 * launcher, onboarding sign-in and main activity end to end, after a Koin single hands the view
 * model factory an in-memory core. The helpers nodes, shows, tap and type search the view tree
 * down into each Compose root's unmerged semantics, fire the found node's action, then run a
 * bounded idle. Most other tests build MeetingsViewModel directly on anonymous IMeetingsViewModel
 * subclasses with Dispatchers.Unconfined, push added or changed days into it, idle the main looper
 * and read the listed value. The last test taps a MeetingListCardView with raw touch events to
 * check which meeting its click handler captures.
 */
package com.daltadex.teams.ui.meetings

import android.app.Activity
import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingDay
import com.daltadex.scf.commonhead.models.MeetingsDisplayType
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IMeetingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingsViewModelCallback
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.model.Result
import com.daltadex.teams.onboarding.OnboardingActivity
import host.HostAndroidKeyStore
import host.HostProviders
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.daltadex.teams.composeNodes
import com.daltadex.teams.runFrames
import com.daltadex.teams.tag
import com.daltadex.teams.ui.meetings.views.MeetingListCardView
import com.daltadex.teams.ui.widget.WebexTheme
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** After sign-in, the meetings tab lists the upcoming meetings that the core's meetings bridge gives. */
@RunWith(RobolectricTestRunner::class)
class MeetingsTabTest {

    /** The core's meetings bridge (a live handle from the stand-in), answering today's meetings from memory. */
    private class CoreMeetings : IMeetingsViewModel() {
        /**
         * Counts getMeetings calls; the first test asserts it is above zero, so the listed meeting
         * is known to come from this core.
         */
        val asked = AtomicInteger()
        override fun getMeetings(): List<MeetingDay> {
            asked.incrementAndGet()
            // Start of today in milliseconds; the meeting runs from day + 36,000,000 ms to day +
            // 39,600,000 ms, that is 10:00 to 11:00.
            val day = MeetingUtils.getStartOfDay(Date()).time
            val meeting = Meeting(true).apply {
                // A new random item id on every call, so each answer carries a different meeting;
                // meetingId copies it.
                itemId = UUID.randomUUID().toString()
                meetingId = itemId
                subject = "Design review"
                meetingStartTime = day + 10 * 3600_000L
                meetingEndTime = day + 11 * 3600_000L
            }
            // One MeetingDay, flagged as today, holding that single meeting.
            return listOf(MeetingDay(true).apply { date = day; isToday = true; meetings = mutableListOf(meeting) })
        }
    }

    /** A bounded run of the main looper, as the main screen may animate without end (SignedInApp's). */
    private fun idle() = com.daltadex.teams.ui.SignedInApp.idle()

    /**
     * Tries seconds * 50 times, for example 200 times for 4, idling the main looper and sleeping
     * 20 ms each time, so it waits about that many seconds. Returns the first intent the activity
     * started, or null if none appears.
     */
    private fun started(from: Activity, seconds: Int): Intent? {
        for (i in 0 until seconds * 50) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun nodes(view: View): List<SemanticsNode> {
        // Depth-first, parent before children, so the result holds the node and all its
        // descendants.
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
        // Compose roots give their semantics tree through ViewRootForTest; other ViewGroups are
        // searched child by child, and any other view yields nothing.
        return when (view) {
            is ViewRootForTest -> walk(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    /**
     * True when any node's Text property holds an entry exactly equal to text; partial matches do
     * not count.
     */
    private fun shows(view: View, text: String) =
        nodes(view).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun tap(view: View, text: String) {
        // first throws if no node shows the text, which fails the test at once.
        var node: SemanticsNode? =
            nodes(view).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // The node holding the text may not be clickable itself, so climb to the nearest ancestor
        // that has OnClick; node!! throws if the root is passed without finding one.
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the recomposition and any navigation that the click set off run before the next
        // step.
        idle()
    }

    private fun type(activity: Activity, text: String) {
        // Fills the first node in the window that accepts SetText, so the wanted field must come
        // first in the walk order.
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    @Test
    fun theMeetingsTabListsTheCoresMeetingsOfToday() {
        val core = CoreMeetings()
        loadKoinModules(module {
            // Resolved lazily; the factory call binds the core to the framework, its result is
            // dropped, and also hands back core itself, so the test keeps a handle on the same
            // object.
            single<IMeetingsViewModel> { core.also { AndroidViewModelFactory.createMeetingsViewModel(get<CoreFramework>(), it) } }
        })
        val app = RuntimeEnvironment.getApplication()
        // Sets an empty Bundle as the application restrictions, so reading them finds no keys.
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        HostAndroidKeyStore.install()
        HostProviders.install()
        val launcher = Robolectric.buildActivity(
            WebexLauncherActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup().get()
        // The onboarding activity is built from the intent the launcher started within about 4
        // seconds.
        val signIn = Robolectric.buildActivity(OnboardingActivity::class.java, started(launcher, 4)).setup().get()
        idle()
        // The dialog shown first is dismissed through its button labelled with
        // R.string.eula_cancel before the sign-in screen is used.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, signIn.getString(R.string.eula_cancel))
        tap(signIn.window.decorView, "Sign in")
        type(signIn, "someone@example.com")
        tap(signIn.window.decorView, "Next")
        type(signIn, "a password")
        tap(signIn.window.decorView, "Sign in")
        // Allows up to about 30 seconds for sign-in to start the main activity.
        val main = Robolectric.buildActivity(TeamsActivity::class.java, started(signIn, 30)).setup().get()
        idle()

        // The Meet tab is found by type, then tapped by its resolved label text inside the
        // navigation bar.
        val meet = main.navigationMenuItems.value.first { it.navigationTabType == NavigationTabType.Meet }
        tap(main.findViewById(R.id.navigation_bar), main.getString(meet.label))
        // The list loads asynchronously, so it polls for up to 100 bounded idles until the subject
        // shows.
        for (i in 0 until 100) {
            if (shows(main.window.decorView, "Design review")) break
            idle()
        }
        // Both the core being asked and the subject being shown must hold.
        assertTrue(core.asked.get() > 0)
        assertTrue(shows(main.window.decorView, "Design review"))
    }

    /**
     * The view model asks the core for its initial list as soon as it is made; when the core answers (here, with no
     * meetings) before the list asks for its day, the day is still posted rather than the list loading for ever.
     */
    @Test
    fun aDayAskedAfterTheInitialAnswerIsPosted() {
        val core = object : IMeetingsViewModel() {
            // Empty register and setDisplayType send no callbacks, so only the constructor's
            // initial fetch feeds the model.
            override fun register(callback: IMeetingsViewModelCallback) {}
            override fun setDisplayType(displayType: MeetingsDisplayType) {}
            override fun getMeetings(): List<MeetingDay> = emptyList()
        }
        // Unconfined: the initial list has answered once the constructor returns.
        val meetings = MeetingsViewModel(core, ioDispatcher = Dispatchers.Unconfined).getMeetings(Date())
        // Runs what was posted to the main looper; the day must come out as Result.Empty, not stay
        // unresolved.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(meetings.value is Result.Empty)
    }

    /** A meeting that the core adds after the last one of the listed day is listed after it. */
    @Test
    fun aMeetingAddedAfterTheDaysLastIsListed() {
        val day = MeetingUtils.getStartOfDay(Date()).time
        // Each meeting lasts one hour from the given hour; for example, hour 15 gives day +
        // 54,000,000 ms to day + 57,600,000 ms.
        fun meeting(title: String, hour: Int) = Meeting(true).apply {
            itemId = UUID.randomUUID().toString()
            meetingId = itemId
            subject = title
            meetingStartTime = day + hour * 3600_000L
            meetingEndTime = meetingStartTime + 3600_000L
        }
        val core = object : IMeetingsViewModel() {
            override fun register(callback: IMeetingsViewModelCallback) {}
            override fun setDisplayType(displayType: MeetingsDisplayType) {}
            override fun getMeetings() =
                listOf(MeetingDay(true).apply { date = day; meetings = mutableListOf(meeting("Design review", 10)) })
        }
        val model = MeetingsViewModel(core, ioDispatcher = Dispatchers.Unconfined)
        val listed = model.getMeetings(Date())
        // The added 15:00 meeting starts after the listed day's last one, at 10:00.
        model.onMeetingsAdded(listOf(MeetingDay(true).apply { date = day; meetings = mutableListOf(meeting("Retrospective", 15)) }))
        shadowOf(Looper.getMainLooper()).idle()
        // Every row is cast to MeetingInfoView, so a row of any other kind fails the test with
        // ClassCastException.
        val subjects = (listed.value as Result.SuccessWithParam).data.map { (it as MeetingItemBase.MeetingInfoView).meeting.subject }
        assertEquals(listOf("Design review", "Retrospective"), subjects)
    }

    /** A meeting that the core moves before an earlier one of the listed day is listed once, at its new place. */
    @Test
    fun aMeetingMovedEarlierIsListedOnceAtItsNewPlace() {
        val day = MeetingUtils.getStartOfDay(Date()).time
        fun meeting(title: String, hour: Int) = Meeting(true).apply {
            // nameUUIDFromBytes gives the same id for the same title on every call, so the changed
            // Retrospective matches the listed one by id.
            itemId = UUID.nameUUIDFromBytes(title.toByteArray()).toString()
            meetingId = itemId
            subject = title
            meetingStartTime = day + hour * 3600_000L
            meetingEndTime = meetingStartTime + 3600_000L
        }
        val core = object : IMeetingsViewModel() {
            override fun register(callback: IMeetingsViewModelCallback) {}
            override fun setDisplayType(displayType: MeetingsDisplayType) {}
            override fun getMeetings() = listOf(MeetingDay(true).apply {
                date = day; meetings = mutableListOf(meeting("Design review", 10), meeting("Standup", 11), meeting("Retrospective", 15))
            })
        }
        val model = MeetingsViewModel(core, ioDispatcher = Dispatchers.Unconfined)
        val listed = model.getMeetings(Date())
        // Retrospective moves from 15:00 to 9:00, ahead of Design review at 10:00; it must appear
        // once, not also at its old place.
        model.onMeetingsChanged(listOf(MeetingDay(true).apply { date = day; meetings = mutableListOf(meeting("Retrospective", 9)) }))
        shadowOf(Looper.getMainLooper()).idle()
        val subjects = (listed.value as Result.SuccessWithParam).data.map { (it as MeetingItemBase.MeetingInfoView).meeting.subject }
        assertEquals(listOf("Retrospective", "Design review", "Standup"), subjects)
    }

    /** Meetings new to the listed day that a change brings are listed at their places, and none is lost. */
    @Test
    fun meetingsNewToTheDayInAChangeAreListed() {
        val day = MeetingUtils.getStartOfDay(Date()).time
        fun meeting(title: String, hour: Int) = Meeting(true).apply {
            itemId = UUID.nameUUIDFromBytes(title.toByteArray()).toString()
            meetingId = itemId
            subject = title
            meetingStartTime = day + hour * 3600_000L
            meetingEndTime = meetingStartTime + 3600_000L
        }
        val core = object : IMeetingsViewModel() {
            override fun register(callback: IMeetingsViewModelCallback) {}
            override fun setDisplayType(displayType: MeetingsDisplayType) {}
            override fun getMeetings() = listOf(MeetingDay(true).apply {
                date = day; meetings = mutableListOf(meeting("Design review", 10), meeting("Standup", 11))
            })
        }
        val model = MeetingsViewModel(core, ioDispatcher = Dispatchers.Unconfined)
        val listed = model.getMeetings(Date())
        // Budget at 9:00 and Wrap-up at 17:00 have ids the day does not hold yet, and they fall
        // before and after the two listed meetings.
        model.onMeetingsChanged(listOf(MeetingDay(true).apply { date = day; meetings = mutableListOf(meeting("Budget", 9), meeting("Wrap-up", 17)) }))
        shadowOf(Looper.getMainLooper()).idle()
        val subjects = (listed.value as Result.SuccessWithParam).data.map { (it as MeetingItemBase.MeetingInfoView).meeting.subject }
        assertEquals(listOf("Budget", "Design review", "Standup", "Wrap-up"), subjects)
    }

    /** A conversation's meetings fetched while a change is handled wait for it, rather than refill the list it works on. */
    @Test
    fun aConversationFetchWaitsForTheChangeBeingHandled() {
        val day = MeetingUtils.getStartOfDay(Date()).time
        val standup = Meeting(true).apply {
            itemId = UUID.randomUUID().toString(); meetingStartTime = day + 10 * 3600_000L; meetingEndTime = meetingStartTime + 3600_000L
        }
        val core = object : IMeetingsViewModel() {
            override fun register(callback: IMeetingsViewModelCallback) {}
            override fun setDisplayType(displayType: MeetingsDisplayType) {}
            override fun getMeetings() = listOf(MeetingDay(true).apply { date = day; meetings = mutableListOf(standup) })
            // Answers empty, so a fetch that does run completes quickly and cannot change the
            // result.
            override fun getMeetingsByConversationId(conversationId: String) = emptyList<MeetingDay>()
        }
        val model = MeetingsViewModel(core, ioDispatcher = Dispatchers.Unconfined)
        var fetchedDuringChange: Boolean? = null
        // The change's meeting, as the handler reads it, lets a conversation fetch start on another thread.
        val changed = object : ArrayList<Meeting>(listOf(standup)) {
            // Acts only on the first read. It starts the fetch on another thread and waits up to
            // 1000 ms. It records whether that thread finished while the change handler was still
            // inside this read.
            override fun get(index: Int): Meeting {
                if (fetchedDuringChange == null) {
                    val fetch = thread { model.fetchMeetingsByConversationId("conversation") }
                    fetch.join(1000)
                    fetchedDuringChange = !fetch.isAlive
                }
                return super.get(index)
            }
        }
        model.onMeetingsChanged(listOf(MeetingDay(true).apply { date = day; meetings = changed }))
        // false means the fetch had not finished while the handler was still reading the change,
        // so it waited for the change.
        assertEquals(false, fetchedDuringChange)
    }

    /** A card tapped once and then filled with another meeting opens that meeting when tapped again, not the one it showed first. */
    @Test
    fun aTappedCardOpensTheMeetingItShowsNow() {
        // itemId, meetingId and subject all take the given string, so opened can name the meeting
        // that a click used.
        fun meeting(subject: String) = Meeting(true).apply { itemId = subject; meetingId = subject; this.subject = subject; subtitle = "10:00" }
        // Being Compose state, assigning shown recomposes the card with the new meeting.
        var shown by mutableStateOf(meeting("Design review"))
        val opened = mutableListOf<String>()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            // As the meetings list hands each card a click for its own meeting.
            val item = shown
            // The click lambda captures this composition's item; a card that kept an older lambda
            // would record the earlier subject.
            WebexTheme { MeetingListCardView("", item, null, { opened += item.subject }, { _, _ -> }, {}, {}) }
        }
        fun tapCard() {
            // Centre of the node tagged meeting_list_item, in root coordinates, which is where the
            // touch lands.
            val card = composeNodes(view).first { it.tag() == "meeting_list_item" }.boundsInRoot.center
            val down = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // Event time is down + 50 * action: ACTION_DOWN is 0 and ACTION_UP is 1, so the up
                // follows 50 ms after the down at the same point.
                view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50L * action, action, card.x, card.y, 0))
            }
            // Runs frames so that the tap is handled and the resulting recomposition completes.
            runFrames()
        }
        runFrames()
        tapCard()
        // Swaps the card's meeting after the first tap, so the second tap tests the rebound click.
        shown = meeting("Budget")
        runFrames()
        tapCard()
        // One open per tap, each for the meeting shown at that moment.
        assertEquals(listOf("Design review", "Budget"), opened)
    }
}
