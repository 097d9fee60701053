package com.daltadex.teams.ui.meetings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource

import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.meetings.views.MeetingCalendarDateTitleView
import com.daltadex.teams.ui.meetings.views.MeetingTabEmptyState
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.uitoolkit.components.WebexDivider

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

/**
 * Composable body for the meetings tab. It shows the empty state when isEmptyState is set,
 * otherwise the meeting list with a header slot. Compose invokes it with a composer and change
 * flags.
 */
internal class MeetingListViewContentLambda(
    private val isEmptyState: Boolean,
    private val fragment: MeetingsFragment,
    private val canScheduleMeeting: Boolean,
    private val meetingListItemsStateList: State<Result<ArrayList<MeetingItemBase>>>,
    private val isConnectedToCalendar: Boolean,
    private val isMeetingsTabFTEEnabled: Boolean,
    private val requestCalendarAccessPermission: () -> Unit,
    private val onMaybeLaterOptionClicked: (MutableState<Boolean>) -> Unit
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        c: Composer,
        changed: Int
    ) {
        sourceInformation(c, "C:MeetingsFragment.kt#bqgva")
        // The body runs unless the low two bits of changed equal 2 and the composer is allowed to
        // skip. On a skip, skipToGroupEnd keeps the previous output.
        if (changed and 3 != 2 || !c.skipping) {
            // Tracing is recorded only while a trace is in progress, and each traceEventStart is
            // paired with the traceEventEnd after both branches.
            if (isTraceInProgress()) {
                traceEventStart(
                    1126787166,
                    changed,
                    -1,
                    "com.daltadex.teams.ui.meetings.MeetingsFragment.MeetingListViewContent.<anonymous> (MeetingsFragment.kt:238)"
                )
            }
            // Each branch opens a replace group with its own key. Switching between the empty
            // state and the list therefore discards the other branch's slots instead of reusing
            // them.
            if (isEmptyState) {
                c.startReplaceGroup(-1347867738)
                sourceInformation(c, "243@11294L46,244@11376L44,245@11455L59,247@11608L40,239@10933L734")
                // The progress is mapped to a vertical bias. A progress of 0 gives -1 (top edge),
                // 0.5 gives -0.5, and 1 gives 0 (centre).
                val verticalBias: Float = (fragment.emptyStateCollapseProgress.value as Number).toFloat() - 1.0f
                val alignment: Alignment = BiasAlignment(0f, verticalBias)
                val header = stringResource(com.daltadex.teams.R.string.empty_meetings_header, c, 0)
                val info = stringResource(com.daltadex.teams.R.string.empty_meetings_info, c, 0)
                val buttonLabel = stringResource(com.daltadex.teams.R.string.meeting_schedule_meeting_menu_item, c, 0)
                // The callback is remembered so it keeps one identity across recompositions. It is
                // rebuilt only when the fragment instance changes, which keeps it from forcing
                // MeetingTabEmptyState to recompose.
                c.startReplaceGroup(5004770)
                sourceInformation(c, "CC(remember):MeetingsFragment.kt#9igjgp")
                val fragmentChanged = c.changedInstance(fragment)
                var onButtonClick = c.rememberedValue()
                if (fragmentChanged || onButtonClick === Composer.Empty) {
                    onButtonClick = { fragment.openScheduleMeetingFromCalendarTab() }
                    c.updateRememberedValue(onButtonClick)
                }
                c.endReplaceGroup()
                MeetingTabEmptyState(
                    null,
                    alignment,
                    com.daltadex.teams.palette.R.drawable.ic_calendar_month_regular,
                    0L,
                    header,
                    info,
                    buttonLabel,
                    canScheduleMeeting,
                    null,
                    onButtonClick as () -> Unit,
                    c,
                    0,
                    265
                )
                c.endReplaceGroup()
            } else {
                c.startReplaceGroup(-1347063784)
                sourceInformation(
                    c,
                    "252@11835L53,254@11996L53,255@12087L35,256@12159L134,259@12344L117,262@12499L1151,250@11705L1964"
                )
                // Each callback below sits in its own remember group with the same key. Remembered
                // values are matched by position, so the order of these groups must not change.
                c.startReplaceGroup(5004770)
                sourceInformation(c, "CC(remember):MeetingsFragment.kt#9igjgp")
                var fragmentChanged = c.changedInstance(fragment)
                var fetchCallTimer = c.rememberedValue()
                if (fragmentChanged || fetchCallTimer === Composer.Empty) {
                    fetchCallTimer = { callId: String ->
                        fragment.meetingViewModel.fetchCallTimer(callId)
                    }
                    c.updateRememberedValue(fetchCallTimer)
                }
                c.endReplaceGroup()
                // This is read fresh on every composition, unlike the remembered callbacks.
                val cobrandingColorsHelper = fragment.cobrandingColorsHelper
                c.startReplaceGroup(5004770)
                sourceInformation(c, "CC(remember):MeetingsFragment.kt#9igjgp")
                fragmentChanged = c.changedInstance(fragment)
                var onMeetingItemClick = c.rememberedValue()
                if (fragmentChanged || onMeetingItemClick === Composer.Empty) {
                    onMeetingItemClick = { meeting: Meeting ->
                        fragment.onMeetingsListItemViewClicked(meeting)
                    }
                    c.updateRememberedValue(onMeetingItemClick)
                }
                c.endReplaceGroup()
                c.startReplaceGroup(5004770)
                sourceInformation(c, "CC(remember):MeetingsFragment.kt#9igjgp")
                fragmentChanged = c.changedInstance(fragment)
                var onJoinButtonClick = c.rememberedValue()
                if (fragmentChanged || onJoinButtonClick === Composer.Empty) {
                    onJoinButtonClick = { meeting: Meeting ->
                        fragment.joinMeeting(meeting)
                    }
                    c.updateRememberedValue(onJoinButtonClick)
                }
                c.endReplaceGroup()
                c.startReplaceGroup(5004770)
                sourceInformation(c, "CC(remember):MeetingsFragment.kt#9igjgp")
                fragmentChanged = c.changedInstance(fragment)
                var onRSVPButtonClick = c.rememberedValue()
                if (fragmentChanged || onRSVPButtonClick === Composer.Empty) {
                    onRSVPButtonClick = { meeting: Meeting, status: MeetingRSVPStatus, showToast: Boolean ->
                        fragment.handleRSVPStatus(meeting, status, showToast)
                    }
                    c.updateRememberedValue(onRSVPButtonClick)
                }
                c.endReplaceGroup()
                c.startReplaceGroup(5004770)
                sourceInformation(c, "CC(remember):MeetingsFragment.kt#9igjgp")
                fragmentChanged = c.changedInstance(fragment)
                var onOptionsClick = c.rememberedValue()
                if (fragmentChanged || onOptionsClick === Composer.Empty) {
                    onOptionsClick = { meeting: Meeting, optedRSVPStatus: MeetingRSVPStatus ->
                        fragment.showBottomSheet(meeting, optedRSVPStatus)
                    }
                    c.updateRememberedValue(onOptionsClick)
                }
                c.endReplaceGroup()
                // The header composable is passed as a remembered lambda, so its identity is
                // stable and it can skip on its own.
                MeetingListContent(
                    meetingListItemsStateList,
                    fetchCallTimer as (String) -> Flow<*>,
                    cobrandingColorsHelper,
                    onMeetingItemClick as (Meeting) -> Unit,
                    onJoinButtonClick as (Meeting) -> Unit,
                    onRSVPButtonClick as (Meeting, MeetingRSVPStatus, Boolean) -> Unit,
                    onOptionsClick as (Meeting, MeetingRSVPStatus) -> Unit,
                    rememberComposableLambda(
                        1696420438,
                        true,
                        { headerComposer: Composer, headerChanged: Int ->
                            sourceInformation(
                                headerComposer,
                                "C264@12696L43,265@12764L864:MeetingsFragment.kt#bqgva"
                            )
                            // The header uses the same skip rule as the outer body, based on its
                            // own change flags.
                            if (headerChanged and 3 != 2 || !headerComposer.skipping) {
                                if (isTraceInProgress()) {
                                    traceEventStart(
                                        1696420438,
                                        headerChanged,
                                        -1,
                                        "com.daltadex.teams.ui.meetings.MeetingsFragment.MeetingListViewContent.<anonymous>.<anonymous> (MeetingsFragment.kt:263)"
                                    )
                                }
                                // The preference is read on every header recomposition, but only
                                // the first read seeds the state below. A later change to the
                                // stored preference does not reach the state until the group
                                // leaves composition.
                                val maybeLaterClickedPref = fragment.perUserSettings
                                    .getBooleanPref(PerUserSettings.BooleanPerUserPreference.SHARED_PREFERENCE_IS_MAYBE_LATER_CALENDAR_FTE_CLICKED)
                                headerComposer.startReplaceGroup(1849434622)
                                sourceInformation(headerComposer, "CC(remember):MeetingsFragment.kt#9igjgp")
                                var maybeLaterClicked = headerComposer.rememberedValue()
                                // There is no key check here, so the state survives recompositions
                                // and resets only when this group is discarded.
                                if (maybeLaterClicked === Composer.Empty) {
                                    maybeLaterClicked = mutableStateOf(maybeLaterClickedPref)
                                    headerComposer.updateRememberedValue(maybeLaterClicked)
                                }
                                val maybeLaterClickedState = maybeLaterClicked as MutableState<Boolean>
                                headerComposer.endReplaceGroup()
                                // This opens an inline Column layout. Each source marker opened
                                // here is closed by one of the five sourceInformationMarkerEnd
                                // calls below, in reverse order.
                                sourceInformationMarkerStart(
                                    headerComposer,
                                    1341605231,
                                    "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo"
                                )
                                val modifier: Modifier = Modifier
                                val measurePolicy = columnMeasurePolicy(
                                    Arrangement.Top,
                                    Alignment.Start,
                                    headerComposer,
                                    0
                                )
                                sourceInformationMarkerStart(
                                    headerComposer,
                                    -1159599143,
                                    "CC(Layout)P(!1,2)81@3355L27,84@3521L416:Layout.kt#80mrfh"
                                )
                                val compositeKeyHash = headerComposer.compositeKeyHashCode.hashCode()
                                val localMap = headerComposer.currentCompositionLocalMap
                                val materializedModifier = headerComposer.materializeModifier(modifier)
                                val factory = ComposeUiNode.Constructor
                                sourceInformationMarkerStart(
                                    headerComposer,
                                    -553112988,
                                    "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp"
                                )
                                // Emitting a UI node requires a node applier.
                                if (headerComposer.applier !is Applier<*>) {
                                    invalidApplier()
                                }
                                headerComposer.startReusableNode()
                                // On first composition the node is created; afterwards the
                                // existing node is reused in place.
                                if (headerComposer.inserting) {
                                    headerComposer.createNode(factory)
                                } else {
                                    headerComposer.useNode()
                                }
                                // set applies a value only when it differs from the last one. init
                                // applies only when the node is created.
                                val updater = Updater<ComposeUiNode>(headerComposer)
                                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                                updater.init(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                                updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                                updater.set(materializedModifier, ComposeUiNode.SetModifier)
                                sourceInformationMarkerStart(headerComposer, 2093002350, "C89@4557L9:Column.kt#2w3rfo")
                                sourceInformationMarkerStart(
                                    headerComposer,
                                    -1425331466,
                                    "C266@12814L18,276@13563L39:MeetingsFragment.kt#bqgva"
                                )
                                WebexDivider.SecondaryDivider(null, 0f, headerComposer, WebexDivider.`$stable` shl 6, 3)
                                headerComposer.startReplaceGroup(-600165971)
                                sourceInformation(headerComposer, "268@12979L525")
                                // The calendar prompt shows only while "maybe later" has not been
                                // chosen and the local calendar is enabled. The view receives the
                                // mutable state, so setting it to true hides the prompt on the
                                // next recomposition.
                                if (!maybeLaterClickedState.value && fragment.appConfig.isLocalCalendarEnabled()) {
                                    fragment.MeetingsExistFTEConnectCalendarView(
                                        maybeLaterClickedState,
                                        isConnectedToCalendar,
                                        isMeetingsTabFTEEnabled,
                                        requestCalendarAccessPermission,
                                        onMaybeLaterOptionClicked,
                                        headerComposer,
                                        6
                                    )
                                }
                                headerComposer.endReplaceGroup()
                                MeetingCalendarDateTitleView(fragment.startDate, headerComposer, 0)
                                // These two ends close the markers opened for the column content.
                                // endNode then closes the node started by startReusableNode, and
                                // the last three ends close the ReusableComposeNode, Layout and
                                // Column markers.
                                sourceInformationMarkerEnd(headerComposer)
                                sourceInformationMarkerEnd(headerComposer)
                                headerComposer.endNode()
                                sourceInformationMarkerEnd(headerComposer)
                                sourceInformationMarkerEnd(headerComposer)
                                sourceInformationMarkerEnd(headerComposer)
                                if (isTraceInProgress()) {
                                    traceEventEnd()
                                }
                            } else {
                                // On a skip, the previously composed header is kept.
                                headerComposer.skipToGroupEnd()
                            }
                        },
                        c,
                        54
                    ),
                    false,
                    c,
                    12582912,
                    256
                )
                c.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previous empty-state or list output.
            c.skipToGroupEnd()
        }
    }
}
