/*
 * Draws an in-call control panel from a CallInfo: up to six audio controls in two rows of three,
 * then one end-call button, each an icon button with a caption under it. ComposeCallControlView is
 * the entry point. It copies its arguments into the object's private fields, refreshes the
 * microphone icon state, clears visibleButtons, composes the rows and then reports the drawn
 * button types to the view model. createButton reads those stored fields instead of parameters, so
 * ComposeCallControlView must have run before any other composable here. Clicks go through the
 * stored handler map by button type, and setAudioMuteIcon and AudioAnimations supply microphone
 * drawables.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallAssociationButton
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.components.button.getIconButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getSecondaryTextStyle

/**
 * As an object, its fields are shared by every caller, and each ComposeCallControlView call
 * replaces them with its own arguments.
 */
object InCallControlsAudioMode {
    /**
     * Chooses the end-call icon in createButton; every ComposeCallControlView call resets it, to
     * false unless the caller passes true.
     */
    private var isCallScreenRedesignEnabled = false
    /**
     * These lateinit fields are first assigned in ComposeCallControlView, so reading one before
     * that throws UninitializedPropertyAccessException. Composing AllControls or createButton
     * first fails for that reason.
     */
    private lateinit var callControlViewModel: CallControlViewModel
    private lateinit var audioMuteButton: MuteButton
    private lateinit var switchAudioDeviceButton: AudioDeviceButton
    /**
     * Keyed by button type; createButton calls handlers with ?.invoke(), so a type with no entry
     * gives a click that does nothing.
     */
    private lateinit var onClickHandlerMap: Map<ButtonControlType?, () -> Unit>
    /**
     * Read in createButton, where a visible indicator can swap a muted microphone for the
     * hard-mute icon.
     */
    private lateinit var isHardMuteIndicatorVisible: MutableState<Boolean>
    /**
     * Only the value it holds during ComposeCallControlView is used, passed into setAudioMuteIcon
     * to pick music-mode microphone icons.
     */
    private lateinit var isMusicModeIndicatorVisible: MutableState<Boolean>
    /**
     * Collects the types that createButton recognized in the current composition. It is cleared at
     * the start of each ComposeCallControlView call, and this same instance is what gets passed to
     * setVisibleControls.
     */
    val visibleButtons = HashSet<ButtonControlType>()
    private var associationButton: CallAssociationButton? = null

    /**
     * Test tags handed to each drawn button so UI tests can find it; ALL_CALL_CONTROLS tags the
     * column that holds all three rows.
     */
    object ButtonTestTag {
        const val ALL_CALL_CONTROLS = "6_Button_Call_Controls"
        const val AUDIO_MUTED = "AudioMuted"
        const val AUDIO_SETTINGS = "AudioSettings"
        const val DIALPAD = "Dialpad"
        const val HOLD = "Hold"
        const val SWITCH_TO_VIDEO = "SwitchToVideo"
        const val TRANSFER = "Transfer"
        const val COMPLETE_TRANSFER = "CompleteTransfer"
        const val COMPLETE_MERGE = "CompleteMerge"
        const val ADD_PERSON = "AddPerson"
        const val RECORD_SETTINGS = "RecordSettings"
        const val PARK = "Park"
        const val ESCALATION_POWER_UP = "EscalationPowerUp"
        const val ESCALATION_INVITE_AND_MEET = "EscalationInviteAndMeet"
        const val STOP_SHARE_SCREEN = "StopShareScreen"
        const val SHARE = "Share"
        const val SHARE_WHITE_BOARD = "ShareWhiteboard"
        const val AI_ASSISTANT = "AiAssistant"
        const val MORE = "More"
        const val END = "End"
    }

    /**
     * BUTTON_HORIZONTAL_PADDING pads each button on both sides and is also added to the caption
     * width; BUTTON_VERTICAL_PADDING is the gap between the two audio rows.
     */
    object Constants {
        val BUTTON_HORIZONTAL_PADDING = 14.dp
        val BUTTON_VERTICAL_PADDING = 24.dp
    }

    /**
     * Builds the panel for one CallInfo. showContent false skips drawing but still updates the
     * stored fields and the mute button's state. isOptimizeMyVoiceMode only affects which
     * microphone icon setAudioMuteIcon writes.
     */
    @Composable
    fun ComposeCallControlView(
        callInfo: CallInfo,
        callControlViewModel: CallControlViewModel,
        showContent: Boolean,
        audioMuteButton: MuteButton,
        switchAudioDeviceButton: AudioDeviceButton,
        onClickHandlerMap: Map<ButtonControlType?, () -> Unit>,
        isHardMuteIndicatorVisible: MutableState<Boolean>,
        isMusicModeIndicatorVisible: MutableState<Boolean>,
        button: CallAssociationButton? = null,
        isOptimizeMyVoiceMode: Boolean,
        isCallScreenRedesignEnabled: Boolean = false,
    ) {
        // These assignments must come first: setAudioMuteIcon and every composed button read the
        // fields, not the parameters, and would fail or use the previous call's values otherwise.
        this.callControlViewModel = callControlViewModel
        this.audioMuteButton = audioMuteButton
        this.switchAudioDeviceButton = switchAudioDeviceButton
        this.isHardMuteIndicatorVisible = isHardMuteIndicatorVisible
        this.isMusicModeIndicatorVisible = isMusicModeIndicatorVisible
        this.onClickHandlerMap = onClickHandlerMap
        this.associationButton = button
        this.isCallScreenRedesignEnabled = isCallScreenRedesignEnabled

        // Only the first AudioMuted entry among the audio buttons counts. If there is none, the
        // mute button's selected, enabled and icon state stay as an earlier call left them.
        val muteButton = callInfo.audioControlButtons.find { it.buttonControlType == ButtonControlType.AudioMuted }
        if (muteButton != null) {
            audioMuteButton.setSelected(muteButton.buttonState == ButtonState.On)
            audioMuteButton.setEnabled(muteButton.isEnabled)
            // ButtonState.On selects the microphone-off icons; the icon is written into the
            // mutable state that createButton reads.
            setAudioMuteIcon(muteButton.buttonState == ButtonState.On, muteButton.isEnabled, isOptimizeMyVoiceMode, isMusicModeIndicatorVisible.value)
        }

        // Cleared before composing so the set holds only types drawn in this pass; with
        // showContent false it stays empty.
        visibleButtons.clear()
        if (showContent) {
            WebexTeamsTheme(toolkitThemeType) {
                composeCallControlViewContent(callInfo)
            }
        }

        // With an empty set the view model is not called at all, so hiding the content or drawing
        // only unrecognized types sends it nothing.
        if (visibleButtons.isNotEmpty()) {
            callControlViewModel.setVisibleControls(visibleButtons)
        }
    }

    /**
     * Stacks the two audio rows and the end-call row, centered, with at least 345dp of height even
     * when rows are short or empty.
     */
    @Composable
    fun AllControls(info: CallInfo) {
        Column(
            modifier = Modifier
                .testTag(ButtonTestTag.ALL_CALL_CONTROLS)
                .defaultMinSize(minHeight = 345.dp)
        ) {
            RowOfButtons {
                allControlsRow1(info)
            }
            // 24dp between the two audio rows.
            Spacer(modifier = Modifier.height(Constants.BUTTON_VERTICAL_PADDING))
            RowOfButtons {
                allControlsRow2(info)
            }
            // A larger 32dp gap sets the end-call row apart from the audio rows.
            Spacer(modifier = Modifier.height(32.dp))
            RowOfButtons {
                allControlsRow3(info)
            }
        }
    }

    @Composable
    private fun composeCallControlViewContent(callInfo: CallInfo) = AllControls(callInfo)

    // The six-button layout: the call's audio controls in two rows of three, then its end button.
    private fun audioControls(info: CallInfo) = info.audioControlButtons.filter { it.buttonControlType != ButtonControlType.EndCall }

    /**
     * Takes the first three non-EndCall audio buttons. With five such buttons, row 1 gets items 0
     * to 2 and row 2 gets items 3 and 4; a seventh button is never shown.
     */
    @Composable
    private fun allControlsRow1(info: CallInfo) = ControlsRow(audioControls(info).take(3))

    /**
     * Items 3 to 5 of the same filtered list; empty when there are three or fewer.
     */
    @Composable
    private fun allControlsRow2(info: CallInfo) = ControlsRow(audioControls(info).drop(3).take(3))

    /**
     * EndCall may sit in either list; audio buttons are searched first, and take(1) keeps a single
     * end button even if both lists carry one.
     */
    @Composable
    private fun allControlsRow3(info: CallInfo) =
        ControlsRow((info.audioControlButtons + info.callControlButtons).filter { it.buttonControlType == ButtonControlType.EndCall }.take(1))

    /**
     * Hidden buttons are dropped after the row is sliced, so they leave no slot for a later button
     * to move into: if the second of the first three is hidden, row 1 shows two buttons and the
     * fourth stays in row 2.
     */
    @Composable
    private fun ControlsRow(buttons: List<CallControlButton>) {
        buttons.filterNot { it.isHidden }.forEach { button ->
            ButtonHolder {
                // Only recognized types are recorded; an unrecognized type still gets a caption
                // but is left out of visibleButtons.
                if (createButton(button)) visibleButtons.add(button.buttonControlType)
            }
        }
    }

    /**
     * Fills the width and centers buttons horizontally; top alignment keeps icons level when
     * captions differ in line count.
     */
    @Composable
    private fun RowOfButtons(content: @Composable RowScope.() -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            content()
        }
    }

    /**
     * Stacks a button over its caption, both centered horizontally.
     */
    @Composable
    fun ButtonHolder(content: @Composable () -> Unit) {
        Column(
            verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }

    /**
     * Draws one control chosen by its type and, for all but EndCall, a caption under it. Returns
     * true only for the types listed in the when branch. The default size XXX_LARGE also sets the
     * caption width.
     */
    @Composable
    fun createButton(
        button: CallControlButton,
        size: WebexIconButtonSize = WebexIconButtonSize.XXX_LARGE
    ): Boolean {
        // remember with no key keeps the state objects read on first composition at this call
        // site; reading their value below makes this composable redraw when setAudioMuteIcon or
        // other code changes the icons.
        val audioIcon = remember { switchAudioDeviceButton.mutableIcon }
        val microphoneIcon = remember { audioMuteButton.mutableIcon }
        val isHardMuteVisible = remember { isHardMuteIndicatorVisible }
        val buttonModifier = Modifier.padding(horizontal = Constants.BUTTON_HORIZONTAL_PADDING)

        val handled = when (button.buttonControlType) {
            ButtonControlType.AudioMuted -> {
                val testTag = ButtonTestTag.AUDIO_MUTED
                // The hard-mute icon shows only when the indicator is visible, the button is a
                // Button and its state is On. With the indicator visible but state Off, the icon
                // from setAudioMuteIcon is used.
                val icon = if (isHardMuteVisible.value) {
                    if (button is Button && button.buttonState == ButtonState.On) {
                        R.drawable.ic_microphone_hard_muted_bold
                    } else {
                        microphoneIcon.intValue
                    }
                } else {
                    microphoneIcon.intValue
                }
                WebexButton.SecondaryOutlinedImageButton(
                    onClick = {
                        if (!callControlViewModel.checkAndPresentErrorForAction(ButtonControlType.AudioMuted)) {
                            onClickHandlerMap[ButtonControlType.AudioMuted]?.invoke()
                        }
                    },
                    modifier = buttonModifier,
                    toolTipTitle = button.tooltip,
                    size = size,
                    icon = icon,
                    testTag = testTag,
                    enabled = button.isEnabled
                )
                true
            }
            ButtonControlType.AudioSettings -> {
                val testTag = ButtonTestTag.AUDIO_SETTINGS
                val icon = audioIcon.value
                val tooltip = button.tooltip
                val isEnabled = button.isEnabled

                // shouldHighlightSpeaker picks the filled primary style, which takes the tooltip
                // as contentDescription instead of a toolTipTitle.
                if ((switchAudioDeviceButton).shouldHighlightSpeaker()) {
                    WebexButton.PrimaryImageButton(
                        onClick = { onClickHandlerMap[ButtonControlType.AudioSettings]?.invoke() },
                        modifier = buttonModifier,
                        contentDescription = tooltip,
                        size = size,
                        icon = icon,
                        testTag = testTag,
                        enabled = isEnabled,
                    )
                } else {
                    WebexButton.SecondaryOutlinedImageButton(
                        onClick = { onClickHandlerMap[ButtonControlType.AudioSettings]?.invoke() },
                        modifier = buttonModifier,
                        toolTipTitle = tooltip,
                        size = size,
                        icon = icon,
                        testTag = testTag,
                        enabled = isEnabled
                    )
                }
                true
            }
            // Dialpad, Transfer, Park and AiAssistant take their drawables from
            // com.daltadex.teams.R; the other icons come from the imported palette R.
            ButtonControlType.Dialpad -> {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.Dialpad]?.invoke() },
                    modifier = buttonModifier,
                    toolTipTitle = button.tooltip,
                    size = size,
                    icon = com.daltadex.teams.R.drawable.ic_dialpad_20,
                    testTag = ButtonTestTag.DIALPAD,
                    isEnabled = button.isEnabled
                )
                true
            }
            ButtonControlType.Hold -> {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.Hold]?.invoke() },
                    modifier = buttonModifier,
                    toolTipTitle = button.tooltip,
                    size = size,
                    icon = R.drawable.ic_pause_regular,
                    testTag = ButtonTestTag.HOLD,
                    isEnabled = button.isEnabled
                )
                true
            }
            ButtonControlType.SwitchToVideo -> {
                WebexButton.SecondaryOutlinedImageButton(
                    onClick = { onClickHandlerMap[ButtonControlType.SwitchToVideo]?.invoke() },
                    modifier = buttonModifier,
                    toolTipTitle = button.tooltip,
                    size = size,
                    icon = R.drawable.ic_turn_off_video_active_32,
                    testTag = ButtonTestTag.SWITCH_TO_VIDEO,
                    enabled = button.isEnabled
                )
                true
            }
            ButtonControlType.Transfer -> {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.Transfer]?.invoke() },
                    modifier = buttonModifier,
                    toolTipTitle = button.tooltip,
                    size = size,
                    icon = com.daltadex.teams.R.drawable.ic_next_20,
                    testTag = ButtonTestTag.TRANSFER,
                    isEnabled = button.isEnabled
                )
                true
            }
            ButtonControlType.AddPerson -> {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.AddPerson]?.invoke() },
                    modifier = buttonModifier,
                    toolTipTitle = button.tooltip,
                    size = size,
                    icon = R.drawable.ic_meet_regular,
                    testTag = ButtonTestTag.ADD_PERSON,
                    isEnabled = button.isEnabled
                )
                true
            }
            ButtonControlType.RecordSettings -> {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.RecordSettings]?.invoke() },
                    modifier = buttonModifier,
                    toolTipTitle = button.tooltip,
                    size = size,
                    icon = R.drawable.ic_record_regular,
                    testTag = ButtonTestTag.RECORD_SETTINGS,
                    isEnabled = button.isEnabled
                )
                true
            }
            ButtonControlType.Park -> {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.Park]?.invoke() },
                    modifier = buttonModifier,
                    toolTipTitle = button.tooltip,
                    size = size,
                    icon = com.daltadex.teams.R.drawable.ic_call_park,
                    testTag = ButtonTestTag.PARK,
                    isEnabled = button.isEnabled
                )
                true
            }
            // The only branch here that passes no toolTipTitle.
            ButtonControlType.EscalationPowerUp -> {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.EscalationPowerUp]?.invoke() },
                    modifier = buttonModifier,
                    size = size,
                    icon = R.drawable.ic_camera_regular,
                    testTag = ButtonTestTag.ESCALATION_POWER_UP,
                    isEnabled = button.isEnabled
                )
                true
            }
            ButtonControlType.EscalationInviteAndMeet -> {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.EscalationInviteAndMeet]?.invoke() },
                    modifier = buttonModifier,
                    toolTipTitle = button.tooltip,
                    size = size,
                    icon = R.drawable.ic_participant_add_regular,
                    testTag = ButtonTestTag.ESCALATION_INVITE_AND_MEET,
                    isEnabled = button.isEnabled
                )
                true
            }
            ButtonControlType.Share -> {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.Share]?.invoke() },
                    modifier = buttonModifier,
                    toolTipTitle = button.tooltip,
                    size = size,
                    icon = R.drawable.ic_share_screen_regular,
                    testTag = ButtonTestTag.SHARE,
                    isEnabled = button.isEnabled
                )
                true
            }
            ButtonControlType.ShareWhiteboard -> {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.ShareWhiteboard]?.invoke() },
                    modifier = buttonModifier,
                    toolTipTitle = button.tooltip,
                    size = size,
                    icon = R.drawable.ic_whiteboard_content_bold,
                    testTag = ButtonTestTag.SHARE_WHITE_BOARD,
                    isEnabled = button.isEnabled
                )
                true
            }
            ButtonControlType.AiAssistant -> {
                WebexButton.SecondaryOutlinedImageButton(
                    onClick = { onClickHandlerMap[ButtonControlType.AiAssistant]?.invoke() },
                    modifier = buttonModifier,
                    toolTipTitle = button.tooltip,
                    size = size,
                    icon = com.daltadex.teams.R.drawable.ic_webex_assistant_32,
                    testTag = ButtonTestTag.AI_ASSISTANT,
                    enabled = button.isEnabled
                )
                true
            }
            ButtonControlType.More -> {
                WebexButton.SecondaryOutlinedIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.More]?.invoke() },
                    modifier = buttonModifier,
                    toolTipTitle = button.tooltip,
                    size = size,
                    icon = R.drawable.ic_more_32,
                    testTag = ButtonTestTag.MORE,
                    isEnabled = button.isEnabled
                )
                true
            }
            // The end button gets no padding modifier and no enabled flag, and no caption is drawn
            // for it below.
            ButtonControlType.EndCall -> {
                val testTag = ButtonTestTag.END
                val tooltip = button.tooltip
                val endIcon = if (isCallScreenRedesignEnabled) {
                    com.daltadex.teams.R.drawable.ic_decline_regular
                } else {
                    R.drawable.ic_cancel_bold
                }
                WebexButton.CancelIconButton(
                    onClick = { onClickHandlerMap[ButtonControlType.EndCall]?.invoke() },
                    contentDescription = tooltip,
                    size = size,
                    icon = endIcon,
                    testTag = testTag
                )
                true
            }
            else -> {
                false
            }
        }
        // An 8dp gap separates the icon from its caption.
        if (button.buttonControlType != ButtonControlType.EndCall) {
            Spacer(modifier = Modifier.height(8.dp))
            // Caption width is the icon button size plus 14dp, so it lines up under the padded
            // button. clearAndSetSemantics removes the caption from the accessibility tree.
            val textModifier = Modifier
                .width(getIconButtonSize(size) + Constants.BUTTON_HORIZONTAL_PADDING)
                .clearAndSetSemantics {}
            // The caption is compared with the localized audio settings name at runtime; on a
            // match, shouldChangeAudioSettingsName decides whether the speaker string replaces it.
            val buttonText = if (button.text == stringResource(id = com.daltadex.teams.wrapper.R.string.LS_AudioSettingsName)) {
                if ((switchAudioDeviceButton).shouldChangeAudioSettingsName()) {
                    stringResource(id = com.daltadex.teams.R.string.speaker)
                } else {
                    // Every captioned button needs non-null text; the !! throws
                    // NullPointerException otherwise.
                    button.text!!
                }
            } else {
                button.text!!
            }
            // Captions wrap to at most two lines, then end in an ellipsis.
            Text(
                text = buttonText,
                modifier = textModifier,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = getSecondaryTextStyle(
                    WebexTeamsTheme.colors,
                    FontSize.MEDIUM,
                )
            )
        }
        // The result only reports whether the type was recognized; the caption has been drawn
        // either way.
        return handled
    }

    /**
     * Writes one of ten drawables into the mute button's icon state. The checks go in order:
     * selected, then enabled, then optimize-my-voice before music mode. Music mode is ignored when
     * selected. Example: not selected, disabled, optimize off, music on gives
     * ic_microphone_music_mode_on_bold_disabled.
     */
    private fun setAudioMuteIcon(isSelected: Boolean, isEnabled: Boolean, isOptimizeMyVoiceMode: Boolean, isMusicModeIndicatorVisible: Boolean) {
        val microphoneIcon = audioMuteButton.mutableIcon
        if (isSelected) {
            if (isEnabled) {
                // Selected and enabled: only optimize mode changes the icon, so music mode has no
                // effect while selected.
                microphoneIcon.intValue = if (isOptimizeMyVoiceMode) {
                    R.drawable.ic_microphone_off_opt_me
                } else {
                    R.drawable.ic_microphone_off_32
                }
            } else {
                microphoneIcon.intValue = if (isOptimizeMyVoiceMode) {
                    R.drawable.ic_microphone_off_opt_me_disabled
                } else {
                    R.drawable.ic_microphone_off_32_disabled
                }
            }
        } else {
            if (isEnabled) {
                // Optimize mode wins over music mode when both are true, giving
                // ic_microphone_on_opt_me.
                microphoneIcon.intValue = when {
                    isOptimizeMyVoiceMode -> R.drawable.ic_microphone_on_opt_me
                    isMusicModeIndicatorVisible -> R.drawable.ic_microphone_music_mode_on_bold
                    else -> R.drawable.ic_microphone_on_32
                }
            } else {
                microphoneIcon.intValue = when {
                    isOptimizeMyVoiceMode -> R.drawable.ic_microphone_on_opt_me_disabled
                    isMusicModeIndicatorVisible -> R.drawable.ic_microphone_music_mode_on_bold_disabled
                    else -> R.drawable.ic_microphone_on_32_disabled
                }
            }
        }
    }

    /**
     * Three ten-frame microphone animations, each listed in frame order f01 to f10.
     */
    object AudioAnimations {
        /**
         * Builds a new list on every call, so a caller may change it without affecting later
         * calls.
         */
        fun getAudioDrawableList(): ArrayList<Int> {
            val audioDrawableList = ArrayList<Int>()
            audioDrawableList.add(R.drawable.ic_animation_mic_on_f01_32)
            audioDrawableList.add(R.drawable.ic_animation_mic_on_f02_32)
            audioDrawableList.add(R.drawable.ic_animation_mic_on_f03_32)
            audioDrawableList.add(R.drawable.ic_animation_mic_on_f04_32)
            audioDrawableList.add(R.drawable.ic_animation_mic_on_f05_32)
            audioDrawableList.add(R.drawable.ic_animation_mic_on_f06_32)
            audioDrawableList.add(R.drawable.ic_animation_mic_on_f07_32)
            audioDrawableList.add(R.drawable.ic_animation_mic_on_f08_32)
            audioDrawableList.add(R.drawable.ic_animation_mic_on_f09_32)
            audioDrawableList.add(R.drawable.ic_animation_mic_on_f10_32)
            return audioDrawableList
        }

        /**
         * Frame list for optimize-my-voice mode, built the same way and in the same order as the
         * plain list.
         */
        fun getAudioOptimizeMyVoiceDrawableList(): ArrayList<Int> {
            val audioDrawableList = ArrayList<Int>()
            audioDrawableList.add(R.drawable.ic_animation_microphone_opt_me_on_f01)
            audioDrawableList.add(R.drawable.ic_animation_microphone_opt_me_on_f02)
            audioDrawableList.add(R.drawable.ic_animation_microphone_opt_me_on_f03)
            audioDrawableList.add(R.drawable.ic_animation_microphone_opt_me_on_f04)
            audioDrawableList.add(R.drawable.ic_animation_microphone_opt_me_on_f05)
            audioDrawableList.add(R.drawable.ic_animation_microphone_opt_me_on_f06)
            audioDrawableList.add(R.drawable.ic_animation_microphone_opt_me_on_f07)
            audioDrawableList.add(R.drawable.ic_animation_microphone_opt_me_on_f08)
            audioDrawableList.add(R.drawable.ic_animation_microphone_opt_me_on_f09)
            audioDrawableList.add(R.drawable.ic_animation_microphone_opt_me_on_f10)
            return audioDrawableList
        }

        /**
         * Frame list for music mode; ten frames, a new list on each call.
         */
        fun getAudioMusicModeDrawableList(): ArrayList<Int> {
            val audioDrawableList = ArrayList<Int>()
            audioDrawableList.add(R.drawable.ic_animation_microphone_music_mode_bold_f01)
            audioDrawableList.add(R.drawable.ic_animation_microphone_music_mode_bold_f02)
            audioDrawableList.add(R.drawable.ic_animation_microphone_music_mode_bold_f03)
            audioDrawableList.add(R.drawable.ic_animation_microphone_music_mode_bold_f04)
            audioDrawableList.add(R.drawable.ic_animation_microphone_music_mode_bold_f05)
            audioDrawableList.add(R.drawable.ic_animation_microphone_music_mode_bold_f06)
            audioDrawableList.add(R.drawable.ic_animation_microphone_music_mode_bold_f07)
            audioDrawableList.add(R.drawable.ic_animation_microphone_music_mode_bold_f08)
            audioDrawableList.add(R.drawable.ic_animation_microphone_music_mode_bold_f09)
            audioDrawableList.add(R.drawable.ic_animation_microphone_music_mode_bold_f10)
            return audioDrawableList
        }
    }
}
