package com.daltadex.teams.ui.calls.incall

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.CallNotificationType
import com.daltadex.scf.commonhead.models.QueryModifier
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.QueryTypeInfo
import com.daltadex.scf.commonhead.models.SearchResultsInfo
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.ISearchViewModel
import com.daltadex.scf.commonhead.viewmodels.ISearchViewModelCallback
import com.daltadex.teams.R
import java.time.Duration
import android.os.Looper
import org.junit.Assert.assertEquals
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.scf.commonhead.viewmodels.IEscalationInviteAndMeetViewModel
import java.util.UUID
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The core reports a call; its overflow menu's transfer and add-person search for the target and hand the
 * number to the call's bridge, the core's offer to move the call into a meeting is joined through the bridge, and the
 * new more menu's invite-and-meet moves the call into a meeting through the core.
 * The call manager keeps the first call list of the process, so one test plays the call.
 */
@RunWith(RobolectricTestRunner::class)
class CallTransferTest {

    /** The core's search, recording the queries it is asked and answering through its callback. */
    private class CoreSearch : ISearchViewModel() {
        val queries = mutableListOf<String>()
        var listener: ISearchViewModelCallback? = null
        override fun register(callback: ISearchViewModelCallback) { listener = callback; super.register(callback) }
        override fun search(queryText: String, queryType: QueryTypeInfo) { queries += queryText }
        override fun search(queryText: String, modifiers: List<QueryModifier>, queryType: QueryTypeInfo, queryOverwrite: Boolean) { queries += queryText }
    }

    /** The core's escalation of the call into a meeting, recording the calls it is set up for and the meetings started. */
    private class CoreEscalation : IEscalationInviteAndMeetViewModel() {
        val calls = mutableListOf<UUID>()
        var meets = 0
        override fun initialize(uuid: UUID) { calls += uuid }
        override fun escalationMeetNowAction() { meets++ }
    }

    @Test
    fun transferAddSomeoneTheOfferOfAMeetingAndInviteAndMeetReachTheCall() {
        val call = CoreCall()
        val controls = CoreCallControls().apply { load() }
        val escalation = CoreEscalation()
        loadKoinModules(module {
            factory<IEscalationInviteAndMeetViewModel> { escalation.also { AndroidViewModelFactory.createEscalationInviteAndMeetViewModel(get<CoreFramework>(), it) } }
        })
        val activity = call.open()

        // The core offers to move the call into a meeting: the page shows its offer, and joining goes to the call.
        val bar = activity.findViewById<View>(R.id.escalation_layout)
        call.escalationText = "Alex moved this call into a meeting"
        call.listener!!.onNotificationArrived(CallNotification(true).apply { notificationType = CallNotificationType.EscalateCallToMeetingTopBarAlert })
        settle()
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(call.escalationText, activity.findViewById<TextView>(R.id.escalation_invite_text).text.toString())
        activity.findViewById<View>(R.id.escalation_join_now).performClick()
        assertEquals(1, call.joins)
        call.listener!!.onNotificationArrived(CallNotification(true).apply { notificationType = CallNotificationType.DismissEscalateCallToMeetingTopBarAlert })
        settle()
        assertEquals(View.GONE, bar.visibility)

        searchFromTheOverflowMenu(call, activity, ButtonControlType.AddPerson, "call menu add person", "+15550188")
        assertEquals(listOf("+15550188"), call.added)
        assertEquals(emptyList<String>(), call.transfers)

        searchFromTheOverflowMenu(call, activity, ButtonControlType.Transfer, "call menu transfer call", "+15550123")
        assertEquals(listOf("+15550123"), call.transfers)

        // The core uses the new more menu: its invite-and-meet opens the user's escalation page for this call, whose
        // meet-now button hands the call and its invitees to the core.
        val sheet = controls.openMenu(activity, MobileCallControlMoreMenuItemType.EscalateInviteAndMeet to "Invite and meet")
        sheet.findViewById<RecyclerView>(R.id.menu_list).getChildAt(0).performClick()
        settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.in_call_nav_host_fragment) as NavHostFragment
        assertEquals(R.id.inviteAndMeetFragment, host.navController.currentDestination!!.id)
        assertEquals(listOf(UUID.fromString(call.callId)), escalation.calls)
        tap(activity.window.decorView, activity.getString(com.daltadex.teams.wrapper.R.string.LS_EscalationAddAndMeetButtonText))
        assertEquals(1, escalation.meets)
    }

    /** Opens the call, picks [title] from its overflow menu and searches [number]; picks the core's answer. */
    private fun searchFromTheOverflowMenu(call: CoreCall, activity: InCallActivity, button: ButtonControlType, title: String, number: String) {
        val search = CoreSearch()
        loadKoinModules(module {
            factory<ISearchViewModel> { search.also { AndroidViewModelFactory.createSearchViewModel(get<CoreFramework>(), it) } }
        })
        val host = activity.supportFragmentManager.findFragmentById(R.id.in_call_nav_host_fragment) as NavHostFragment
        // Back on the in-call page.
        host.navController.popBackStack(R.id.callingListFragment, false)
        settle()
        call.report(CallInfo(true).apply {
            callControlButtons = listOf(CallControlButton(true).apply { buttonControlType = button; isHidden = false })
        })
        activity.findViewById<View>(R.id.call_overflow_button).performClick()
        settle()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, title)
        settle()
        assertEquals(R.id.addPeopleFragment, host.navController.currentDestination!!.id)

        // The number typed is searched by the core; its answer is offered as a row, and the row hands it to the call.
        // The page's own layout sits below its toolbar, which holds a field of the same id.
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        (views(page).last { it.id == R.id.recipients } as EditText).setText(number)
        // The search waits for the user to stop typing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle()
        assertEquals(number, search.queries.last())
        search.listener!!.onSearchResultsInfo(SearchResultsInfo(true).apply {
            queryType = QueryType.Unknown
            queryResults = listOf(QueryResult(true).apply { primaryDisplayInfo = number })
            isFinishedSearch = true
            searchId = number
        })
        settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        var row: View = views(page).last { it.id == R.id.check_mark }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        settle()
    }

    private fun clickText(view: View, text: String): Boolean = when {
        view is TextView && view.text.toString() == text -> { var v: View = view; while (!v.isClickable) v = v.parent as View; v.performClick(); true }
        view is ViewGroup -> (0 until view.childCount).any { clickText(view.getChildAt(it), text) }
        else -> false
    }
}
