package com.daltadex.teams.ui.calls.callhistory

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallHistoryAction
import com.daltadex.scf.commonhead.models.CallHistoryActionParams
import com.daltadex.scf.commonhead.models.CallHistoryActionType
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.MeetingSummaryActionResultInfo
import com.daltadex.scf.commonhead.models.MeetingSummaryActionType
import com.daltadex.scf.commonhead.models.MeetingSummaryContent
import com.daltadex.scf.commonhead.models.SummaryFetchState
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.ICallingHubCallHistoryViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallingHubCallHistoryViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISessionContainerDetailsViewModel
import com.daltadex.scf.commonhead.viewmodels.ISessionContainerDetailsViewModelCallback
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.composeNodes
import com.daltadex.teams.idleMain
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.runFrames
import com.daltadex.teams.startFromLauncher
import com.daltadex.teams.tag
import com.daltadex.teams.text
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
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

    /** The core's session container details: records the summaries asked of it. */
    private class CoreContainerDetails : ISessionContainerDetailsViewModel() {
        val asked = mutableListOf<String>()
        override fun register(callback: ISessionContainerDetailsViewModelCallback) {}
        override fun unregister() {}
        override fun registerContentManagerCallback() {}
        override fun unregisterContentManagerCallback() {}
        override fun getMeetingContainerMeetingSummary(containerId: String) = asked.add(containerId)
    }

    @Test
    fun summaryOfAnEarlierContainerIsNotShownForTheCurrentOne() {
        val core = CoreContainerDetails()
        val summaries = CallHistorySummaryViewModel(core, Dispatchers.Unconfined)
        val first = UUID.randomUUID()
        val second = UUID.randomUUID()
        // The user opens a meeting's details, then another's before the first summary has come back.
        summaries.fetchSummaryIfNeeded(first.toString())
        summaries.fetchSummaryIfNeeded(second.toString())
        assertEquals(listOf(first.toString(), second.toString()), core.asked)

        // The first container's summary, and its failure, arrive late: the second container's details show neither.
        summaries.onContainerMeetingSummaryUpdated(MeetingSummaryContent(true).apply { meetingContainerId = first })
        summaries.onContainerMeetingSummaryActionResult(MeetingSummaryActionResultInfo(true).apply {
            actionType = MeetingSummaryActionType.GetMeetingSummary; meetingContainerId = first; succeed = false
        })
        assertNull(summaries.summaryContent.value)
        assertEquals(SummaryFetchState.NotFetched, summaries.summaryFetchState.value)

        // The second container's own summary is shown.
        val summary = MeetingSummaryContent(true).apply { meetingContainerId = second }
        summaries.onContainerMeetingSummaryUpdated(summary)
        assertEquals(summary, summaries.summaryContent.value)
        assertEquals(SummaryFetchState.Fetched, summaries.summaryFetchState.value)
    }

    @Test
    fun callHistoryListTellsItsViewOfTheFooterRow() {
        startFromLauncher()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = CallHistoryAdapter(activity, GlobalContext.get().get<AvatarViewModel>(), activity, object : CallHistoryItemClickListener {
            override val isCallHistoryDetailsEnabled = true
            override val isDeleteEnabled = true
            override val isShowMore = false
            override val isShowMaxCountTip = false
            override val showMoreText = ""
            override val showMaxCountTip = ""
            override fun callHistoryDetailsListener(callHistoryRecord: CallHistoryRecord) {}
            override fun makeCallListener(callHistoryRecord: CallHistoryRecord) {}
            override fun showMoreCallHistory() {}
            override fun selectAllCallBack(isSelectAll: Boolean, isUnselectAll: Boolean) {}
            override fun enableSwipe(isEnableSwipe: Boolean) {}
            override fun removeCallHistoryRecords(records: List<CallHistoryRecord?>) {}
            override fun onSupportActionModeStarted() {}
            override fun onSupportActionModeFinished() {}
            override fun showContactCardListener(contactId: String) {}
        })
        // The rows that the list's view is told of, as the view keeps count of them.
        var told = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
        })
        fun submit(vararg sessions: String) {
            adapter.submitList(sessions.map { id -> CallHistoryRecord(true).apply { sessionId = id } }.toMutableList())
            // The differ works out the changes off the main thread and hands them back to it.
            for (i in 0 until 50) { Thread.sleep(20); idleMain() }
        }

        // An empty history, then two calls (two rows and the footer), then none again, as the tab observes them.
        submit()
        submit("s1", "s2")
        assertEquals(3, adapter.itemCount)
        assertEquals(adapter.itemCount, told)
        submit()
        assertEquals(0, adapter.itemCount)
        assertEquals(adapter.itemCount, told)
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
