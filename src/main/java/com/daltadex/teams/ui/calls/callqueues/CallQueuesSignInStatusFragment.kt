/*
 * Shows a Compose screen for managing a call-queue agent: a sign-in switch, the current agent
 * status with an elapsed timer, a radio list of selectable agent states and an optional link to
 * join queues. The fragment hosts the content in a ComposeView, and each composable takes plain
 * values from its caller. User actions go back through the private helpers to the shared
 * NativeCallQueueViewModel or to the navigation controller. The same view model also supplies the
 * timer stream and the unavailable-code settings, and its timer is reset whenever the fragment
 * pauses.
 */
package com.daltadex.teams.ui.calls.callqueues

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CallCenterAgentACDState
import com.daltadex.scf.commonhead.models.CallCenterAgentACDStateInfo
import com.daltadex.scf.commonhead.models.CallCenterAgentDisplayInfo
import com.daltadex.scf.commonhead.models.CallCenterStatus
import com.daltadex.scf.commonhead.models.CallCenterUpdateStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.TimeNarrowFormatType
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.uitoolkit.theme.getSecondaryTextStyle
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.wrapper.R as WrapperR
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-in status and agent status management screen, displays agent status, timer and status selection.
 */
class CallQueuesSignInStatusFragment : BaseFragment() {

    /**
     * Resolved lazily through Koin on first access. Every composable and helper in this fragment
     * reads from or writes to this one instance.
     */
    val nativeCallQueueViewModel: NativeCallQueueViewModel by viewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is built on the fragment's context. All UI runs inside the toolkit
        // theme, so the WebexTeamsTheme.colors lookups further down resolve within it.
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    // A content object is built with this fragment as its argument and then
                    // invoked as a composable to fill the screen.
                    CallQueuesSignInStatusContent(this@CallQueuesSignInStatusFragment)()
                }
            }
        }
    }

    /**
     * Splits the two halves of callCenterStatus: the first gives the agent state, its timestamp
     * and the queue list, and the second gives whether an update is still in flight. From these it
     * derives the flags that drive the child views.
     */
    @Composable
    fun ContentView(
        agentDisplayInfo: CallCenterAgentDisplayInfo,
        optionsList: List<CallCenterAgentACDStateInfo>,
        callCenterStatus: Pair<CallCenterStatus, CallCenterUpdateStatus>
    ) {
        // The switch's checked value comes from the button's action state, not from currentStatus.
        // The two can therefore disagree, for example while an update is InProgress.
        val isSignedOut = agentDisplayInfo.buttonInfo.actionState == CallCenterAgentACDState.SignedOut
        val currentStatus = callCenterStatus.first.agentACDStateInfo.acdState
        val showTimer = currentStatus != CallCenterAgentACDState.SignedOut
        // While an update is InProgress, the status options are disabled so that a second state
        // change cannot be started.
        val isLoading = callCenterStatus.second == CallCenterUpdateStatus.InProgress
        val showJoinQueueOptions = callCenterStatus.first.callCenterDetailList.size > 0
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CloseableToolbar(
                titleRes = R.string.call_settings_call_queues_title,
                onNavigate = { handleNavigateUp() }
            )
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The trailing lambda ignores the Boolean passed by the switch. Toggling in either
                // direction makes the same updateAgentAuthentication call, and the new state comes
                // back through the view model.
                SignInStatusView(isSignedOut) {
                    changeSignInState()
                }

                WebexDivider.SecondaryDivider()

                AgentStatusView(callCenterStatus.first.stateTimestamp, showTimer)

                // The options are enabled only when all three hold: the dropdown is not disabled,
                // the switch flag is true, and no update is loading. If any one fails, every radio
                // button is greyed out.
                AgentStatusOptions(
                    !agentDisplayInfo.dropdowDisabled && isSignedOut && !isLoading,
                    optionsList,
                    currentStatus
                )

                // The join-queue link appears only when the status carries at least one
                // call-center detail entry. An empty list hides both the link and its divider.
                if (showJoinQueueOptions) {
                    WebexDivider.SecondaryDivider()
                    JoinQueueView()
                }
            }
        }
    }

    @Composable
    fun SignInStatusView(
        isSignedIn: Boolean,
        onToggleChanged: (Boolean) -> Unit
    ) {
        WebexSwitch.PrimarySwitchWithLabel(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = (16.dp))
                .testTag("cx_call_queues_sign_in_status_toggle"),
            text = stringResource(id = WrapperR.string.LS_CallCenterAgentSignInButton),
            checked = isSignedIn,
            horizontalArrangement = Arrangement.SpaceBetween,
            onCheckChanged = onToggleChanged
        )
    }

    @Composable
    fun AgentStatusView(statusStartTime: String, showTimer: Boolean) {
        // Merging descendants lets accessibility services read the label, the timer and the
        // description as one node.
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = (16.dp), vertical = (13.dp)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                WebexText.SecondaryText(
                    text = stringResource(id = WrapperR.string.LS_CallCenterAgentStatusLabel),
                    fontWeight = FontWeight.Medium,
                    fontSize = FontSize.MEDIUM,
                    lineHeight = getLineHeight(LineHeight.MEDIUM)
                )
                // When the agent is SignedOut the timer is not composed at all, so no timer stream
                // is collected for it.
                if (showTimer) {
                    TimerView(statusStartTime)
                }
            }

            WebexText.SecondaryText(
                text = stringResource(id = R.string.call_queues_header_description),
                modifier = Modifier.padding(
                    horizontal = (16.dp),
                    vertical = (8.dp)
                ),
                fontSize = FontSize.MEDIUM
            )
        }
    }

    @Composable
    fun AgentStatusOptions(
        enabled: Boolean,
        optionsList: List<CallCenterAgentACDStateInfo>,
        currentStatus: CallCenterAgentACDState
    ) {
        // The selection is found by state, not by position. If the current state has no matching
        // option, the code falls back to the Unavailable entry. For example, with options
        // [Available, Unavailable] and a current state missing from the list, the index becomes 1.
        // If neither is found, the index stays -1 and no radio button is selected.
        var selectedIndex =
            optionsList.indexOfFirst { it.acdState == currentStatus }
        if (selectedIndex == -1) {
            selectedIndex =
                optionsList.indexOfFirst { it.acdState == CallCenterAgentACDState.Unavailable }

        }
        // selectableGroup groups the rows for accessibility so they are announced as one set of
        // radio choices.
        Column(
            modifier = Modifier
                .padding(vertical = (8.dp))
                .selectableGroup()
                .testTag("cx_call_queues_status_list"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            optionsList.forEachIndexed { index, info ->
                QueueStatusRadioButton(
                    info,
                    index == selectedIndex,
                    enabled
                )
            }
        }
    }

    @Composable
    fun JoinQueueView() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = (16.dp), vertical = (14.dp))
                .clickable { goToQueueList() }
                .testTag("cx_call_queues_join_queues"),
            contentAlignment = Alignment.TopStart
        ) {
            WebexText.PrimaryText(
                text = stringResource(id = WrapperR.string.LS_CallCenterJoinQueueLabel),
                lineHeight = getLineHeight(LineHeight.LARGE)
            )
        }
    }

    @Composable
    fun TimerView(startTime: String) {
        // collectAsState without an initial value needs a StateFlow, so the current value is
        // available on the first frame. The value is read as elapsed milliseconds.
        val timerValue by nativeCallQueueViewModel.startTimer(startTime).collectAsState()
        // The screen shows the narrow form, which always includes minutes and seconds. Screen
        // readers get the wide form through contentDescription.
        WebexText.SecondaryText(
            text = DateUtils.formatMillisecondsToNarrow(
                timerValue,
                TimeNarrowFormatType.ALWAYS_SHOW_MINUTES_SECONDS
            ),
            modifier = Modifier
                .testTag("cx_call_queues_timer")
                .semantics {
                    contentDescription =
                        DateUtils.formatMillisecondsToWide(timerValue)
                },
            fontSize = FontSize.MEDIUM
        )
    }

    @Composable
    fun QueueStatusRadioButton(
        item: CallCenterAgentACDStateInfo,
        isSelected: Boolean,
        isEnabled: Boolean
    ) {
        // By default the summary is the item's own text. It is replaced only for the enabled,
        // selected Unavailable row when unavailable codes are turned on.
        var summary: String = item.acdSummaryText

        if (isEnabled && isSelected && (item.acdState == CallCenterAgentACDState.Unavailable && nativeCallQueueViewModel.isAgentUnavailableCodesEnabled())) {
            // Fallback chain: the selected code if it is not blank, otherwise the default code if
            // it is not blank, otherwise the item's summary text. For example, a blank selected
            // code with a default code present shows the default code.
            summary =
                if (nativeCallQueueViewModel.getSelectedUnavailableCode().code.isNotEmptyOrBlank()) {
                    nativeCallQueueViewModel.getSelectedUnavailableCode().code
                } else {
                    if (nativeCallQueueViewModel.getDefaultUnavailableCode().code.isNotEmptyOrBlank()) {
                        nativeCallQueueViewModel.getDefaultUnavailableCode().code
                    } else {
                        item.acdSummaryText
                    }
                }

        }

        // The whole row is the accessible radio button. Its semantics are merged so the title and
        // summary are read together with the selected state, and a click anywhere on it selects
        // this item's state.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = (16.dp), bottom = (12.dp))
                .selectable(
                    selected = isSelected,
                    enabled = isEnabled,
                    role = Role.RadioButton,
                    onClick = { updateSelectedState(item) }
                )
                .semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Its own semantics are cleared so screen readers do not announce a second radio
            // button inside the row. Its click still routes to the same state update as the row.
            WebexRadio.PrimaryRadioButton(
                modifier = Modifier.clearAndSetSemantics {},
                selected = isSelected,
                enabled = isEnabled,
                onClick = { updateSelectedState(item) }
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Title and summary each allow up to three lines. Line height is centred and never
                // trimmed, so wrapped lines keep even spacing.
                Text(
                    text = item.acdText,
                    lineHeight = getLineHeight(LineHeight.LARGE),
                    maxLines = 3,
                    style = getWebexInputTextStyle(
                        WebexTeamsTheme.colors,
                        isEnabled
                    ).merge(
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    ),
                    modifier = Modifier.padding(start = 12.dp)
                )
                Text(
                    text = summary,
                    fontSize = getFontSize(FontSize.MEDIUM),
                    lineHeight = getLineHeight(LineHeight.MEDIUM),
                    maxLines = 3,
                    style = getSecondaryTextStyle(
                        webexColors = WebexTeamsTheme.colors,
                        fontSize = FontSize.MEDIUM,
                        enabled = isEnabled
                    ).merge(
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    ),
                    modifier = Modifier.padding(start = 12.dp)
                )
            }
            // The trailing divider and arrow appear on every Unavailable row when unavailable
            // codes are turned on, whether or not the row is selected. They follow the row's
            // enabled flag.
            if ((item.acdState == CallCenterAgentACDState.Unavailable && nativeCallQueueViewModel.isAgentUnavailableCodesEnabled())) {
                Row(
                    modifier = Modifier
                        .height(36.dp)
                        .width(40.dp)
                    ,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {


                    VerticalDivider(
                        thickness = 1.dp,
                        color = WebexTeamsTheme.colors.separatorColors.separatorSecondary
                    )
                    // A click first sets the agent state to this item and then opens the
                    // unavailable-codes list. The state is therefore already Unavailable when the
                    // user picks a code.
                    IconButton(
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .semantics(mergeDescendants = false) {
                                // The label comes from the fragment's resources through getString,
                                // because this lambda runs outside a composable scope where
                                // stringResource is unavailable.
                                contentDescription =
                                    getString(R.string.accessibility_call_queues_unavailable_codes)
                            },
                        onClick = {
                            updateSelectedState(item)
                            goToUnavailableCodesList()
                        },
                        enabled = isEnabled
                    ) {
                        // The icon has no content description because the enclosing IconButton
                        // already provides the accessible label.
                        Icon(
                            modifier = Modifier.size(8.dp),
                            painter = painterResource(R.drawable.right_arrow),
                            tint = Color.Unspecified,
                            contentDescription = null
                        )
                    }

                }

            }

        }
    }

    private fun goToQueueList() {
        findNavController().navigate(R.id.action_callQueuesStatusFragment_to_joinQueueFragment)
    }

    private fun changeSignInState() {
        nativeCallQueueViewModel.updateAgentAuthentication()
    }

    private fun updateSelectedState(callCenterAgentACDStateInfo: CallCenterAgentACDStateInfo) {
        // Only the item's ACD state is sent to the view model. Summary text and codes are not
        // passed.
        nativeCallQueueViewModel.setCallCenterAgentACDState(callCenterAgentACDStateInfo.acdState)
    }

    private fun goToUnavailableCodesList() {
        findNavController().navigate(R.id.action_callQueuesStatusFragment_to_callQueuesUnavailableCodesFragment)
    }

    override fun onPause() {
        super.onPause()
        // The view model's timer is reset whenever the fragment leaves the foreground.
        nativeCallQueueViewModel.resetTimer()
    }
}
