/*
 * Renders the meeting join-options settings screen as a vertically scrolling column of sections,
 * each built from radio groups or switches, and writes the user's choices back through the mobile
 * settings view model. The top-level view observes the view model's section list, seeded with the
 * caller's list, and draws each known section type in a fixed order, reading option data by
 * calling the supplied lambdas during composition. Each section keeps its current choice in
 * rememberSaveable state seeded from the model on first composition. A tap updates that state
 * first, so the control reflects the choice at once, and then calls the matching view model setter
 * or saveBoolean. In the audio connection section, choosing call me with no phone number runs the
 * caller's action instead of selecting it, so a number must exist before that option can be
 * chosen.
 */
package com.daltadex.teams.ui.settings.meeting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.AudioConnectionOption
import com.daltadex.scf.commonhead.models.AudioConnectionType
import com.daltadex.scf.commonhead.models.AudioConnections
import com.daltadex.scf.commonhead.models.AudioVideoJoinOption
import com.daltadex.scf.commonhead.models.AudioVideoJoinOptionType
import com.daltadex.scf.commonhead.models.BooleanSaveType
import com.daltadex.scf.commonhead.models.BooleanSaveValue
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CrossLaunchOption
import com.daltadex.scf.commonhead.models.CrossLaunchOptionType
import com.daltadex.scf.commonhead.models.LeaveMeetingOption
import com.daltadex.scf.commonhead.models.LeaveMeetingOptionType
import com.daltadex.scf.commonhead.models.MeetingPreferenceItemType
import com.daltadex.scf.commonhead.models.MeetingPreferenceSection
import com.daltadex.scf.commonhead.models.MoveMeetingOption
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioGroup
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors
import com.daltadex.teams.util.getMobileSettingsViewModel
import kotlin.math.max
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.wrapper.R as WrapperR

const val ORIGIN_PREFERENCE_SETTINGS: String = "PreferenceSettings"

/**
 * Composable for Meeting join options
 * @param meetingPreferenceSection the main sections include the list of join options
 * @param audioVideoJoinOptions Audio, Video options
 * @param audioConnectionOptions audio connection options
 * @param callMePhoneNumber Existing phone number or entered number using the call me by adding a phone number
 * @param crossLaunchOptions Meeting cross launch options, whether to open link in the app or in the browser
 * @param moveMeetingOptions Move meeting options
 * @param leaveMeetingOptions Auto leave meeting option with single click
 * @param switchColors ThemeControlColors
 * @param radioButtonColors RadioButtonColors
 * @param callMeClickAction call me click action
 */
@Composable
fun JoinOptionsView(
    meetingPreferenceSection: List<MeetingPreferenceSection>,
    audioVideoJoinOptions: () -> List<AudioVideoJoinOption>,
    audioConnectionOptions: () -> AudioConnections,
    callMePhoneNumber: () -> CallMePhoneNumber,
    crossLaunchOptions: () -> List<CrossLaunchOption>,
    moveMeetingOptions: () -> List<MoveMeetingOption>,
    leaveMeetingOptions: () -> List<LeaveMeetingOption>,
    switchColors: ThemeControlColors,
    radioButtonColors: RadioButtonColors,
    callMeClickAction: () -> Unit
) {
    // The view model is fetched here for its section LiveData; click handlers below fetch it again
    // inside their lambdas at the moment they run.
    val mobileSettingsViewModel: MobileSettingsViewModel = getMobileSettingsViewModel()
    // Until the LiveData emits, sections equals the meetingPreferenceSection parameter, so the
    // screen renders from the caller's list at first and then from every later emission.
    val sections by mobileSettingsViewModel.meetingJoinOptionSections.observeAsState(meetingPreferenceSection)
    // Sections appear in the order of the blocks below, not in list order; for each item type only
    // the first matching section is used, and a missing type draws nothing.
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
    ) {
        // The option lambdas are invoked during composition, so they run again on every
        // recomposition of this column.
        sections.firstOrNull { it.itemType == MeetingPreferenceItemType.AudioVideoJoinOptions }?.let {
            AudioVideoJoinOption(it, audioVideoJoinOptions(), radioButtonColors)
        }
        sections.firstOrNull { it.itemType == MeetingPreferenceItemType.AudioConnection }?.let {
            // The call-me action is passed through unchanged and fires either from the settings
            // button or when call me is tapped without a phone number.
            AudioConnectionOption(it, audioConnectionOptions(), callMePhoneNumber(), callMeClickAction, radioButtonColors)
        }
        sections.firstOrNull { it.itemType == MeetingPreferenceItemType.MuteInternetOrPhoneAudio }?.let {
            MuteInternetAudio(it, switchColors)
        }
        sections.firstOrNull { it.itemType == MeetingPreferenceItemType.SelfVideo }?.let {
            SelfVideo(it, switchColors)
        }
        // The matched section itself is not passed on; the cross-launch block only needs the
        // options list.
        sections.firstOrNull { it.itemType == MeetingPreferenceItemType.CrossLaunch }?.let {
            // The cross-launch choice is drawn only when this utility check returns false.
            if (!MercedesAutoUtils.isMercedesAuto()) {
                CrossLaunchOption(crossLaunchOptions(), radioButtonColors)
            }
        }
        sections.firstOrNull { it.itemType == MeetingPreferenceItemType.MoveMeeting }?.let {
            MoveMeetingSection(it, moveMeetingOptions(), radioButtonColors)
        }
        sections.firstOrNull { it.itemType == MeetingPreferenceItemType.LeaveMeeting }?.let {
            LeaveMeetingSection(it, leaveMeetingOptions(), switchColors)
        }
    }
}

/**
 * Renders a design-time preview of the join options in the dark theme.
 */
@Preview()
@Composable
fun Preview() {
    WebexTeamsTheme(ThemeType.DARK) {
        ComposableSingletonsJoinOptionsViewKt.`lambda$582511736`()
    }
}

/**
 * Composable for Audio and Video settings
 * @param section the main sections include the list of join options
 * @param audioVideoJoinOptions Audio, Video options
 */
@Composable
fun AudioVideoJoinOption(
    section: MeetingPreferenceSection,
    audioVideoJoinOptions: List<AudioVideoJoinOption>,
    colors: RadioButtonColors = WebexTeamsTheme.colors.radioButtonColors
) {
    // The item type is checked again here, so a section of any other type draws nothing even when
    // it is visible.
    if (!section.isVisible || section.itemType != MeetingPreferenceItemType.AudioVideoJoinOptions) return
    val lastJoinOption = audioVideoJoinOptions.firstOrNull { it.type == AudioVideoJoinOptionType.UseLastOption }
    // Index 0 means use the last option and index 1 the default. If no UseLastOption entry exists
    // or it is not selected, the start is 1. The initializer runs only on first composition and
    // survives recreation, so later model changes do not reset the local choice.
    val joinOptionSelectedIndex = rememberSaveable {
        mutableIntStateOf(if (lastJoinOption?.selected == true) 0 else 1)
    }
    // The two options are rebuilt on every recomposition. A missing option type gives an empty
    // title and a null content description, and each click writes the local index before saving
    // true or false as the use-last flag.
    val optionList = arrayListOf(
        WebexRadioOption(
            title = lastJoinOption?.optionName ?: "",
            contentDescription = lastJoinOption?.optionName,
            onSelected = {
                joinOptionSelectedIndex.value = 0
                getMobileSettingsViewModel().setUseLastAudioVideoOption(true)
            }
        ),
        WebexRadioOption(
            title = audioVideoJoinOptions.firstOrNull { it.type == AudioVideoJoinOptionType.UseDefaultOption }?.optionName ?: "",
            contentDescription = audioVideoJoinOptions.firstOrNull { it.type == AudioVideoJoinOptionType.UseDefaultOption }?.optionName,
            onSelected = {
                joinOptionSelectedIndex.value = 1
                getMobileSettingsViewModel().setUseLastAudioVideoOption(false)
            }
        )
    )
    // The radio group shows whichever index the saveable state holds, not the model's selected
    // flags.
    WebexRadioGroup.PrimaryRadioGroup(
        modifier = Modifier.testTag("audio_video_join_options"),
        options = optionList,
        selectedIndex = joinOptionSelectedIndex.value,
        colors = colors
    )
    // The footer depends on the model's selected flag, not on the local index, so tapping an
    // option does not show or hide it until the model data changes.
    if (lastJoinOption?.selected == true && section.footerText.isNotEmptyOrBlank()) {
        WebexText.SecondaryText(
            section.footerText,
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = FontSize.MEDIUM
        )
    }
}

/**
 * Composable for Audio Connection
 * @param section the main sections include the list of join options
 * @param audioConnectionOptions Audio connections include call me and call in options, and computer audio
 * @param callMePhoneNumber phone number used for call me option
 * @param callMeClickAction call me click action
 */
@Composable
fun AudioConnectionOption(
    section: MeetingPreferenceSection,
    audioConnectionOptions: AudioConnections,
    callMePhoneNumber: CallMePhoneNumber,
    callMeClickAction: () -> Unit,
    colors: RadioButtonColors = WebexTeamsTheme.colors.radioButtonColors
) {
    // A hidden section draws nothing, including its divider and header.
    if (!section.isVisible) return
    Column(
        modifier = Modifier.testTag("audio_connection_section"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WebexDivider.PrimaryDivider()
        WebexListItem.HeaderListItem(
            headlineText = stringResource(WrapperR.string.LS_MeetingInfoAudioConnection)
        )
        // The selectableGroup modifier lets accessibility services treat the four rows below as
        // one single-choice group.
        Column(
            Modifier
                .selectableGroup(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The selected type is seeded once from the model; every row compares against this
            // shared state, so exactly one row shows selected after any successful tap.
            val audioConnectionType = rememberSaveable { mutableStateOf(audioConnectionOptions.selected) }
            // use computer for audio
            AudioConnectionOptionItem(
                audioConnectionOptions,
                AudioConnectionType.UseComputerForAudio,
                colors = colors,
                audioConnectionType.value
            ) {
                audioConnectionType.value = AudioConnectionType.UseComputerForAudio
                // Local state is set before the save so the radio updates immediately, whatever
                // the save does.
                getMobileSettingsViewModel().setAudioConnectionOptions(AudioConnectionType.UseComputerForAudio)
            }
            // call me
            CallMeOptionItem(
                audioConnectionOptions,
                callMePhoneNumber,
                audioConnectionType.value,
                callMeClickAction,
                colors = colors
            ) {
                // without a phone number open the add number page, otherwise select call me and save it
                if (callMePhoneNumber.phoneNumber.isEmptyOrBlank()) {
                    // redirect to add number page
                    callMeClickAction()
                } else {
                    // else call me item is selected
                    audioConnectionType.value = AudioConnectionType.CallMe
                    // Call me is saved only when a non-blank phone number exists; otherwise the
                    // selection stays unchanged.
                    getMobileSettingsViewModel().setAudioConnectionOptions(AudioConnectionType.CallMe)
                }
            }
            // call in
            AudioConnectionOptionItem(audioConnectionOptions, AudioConnectionType.CallIn, colors = colors, audioConnectionType.value) {
                audioConnectionType.value = AudioConnectionType.CallIn
                // Same pattern as the computer audio row: update the local choice, then persist
                // the CallIn type.
                getMobileSettingsViewModel().setAudioConnectionOptions(AudioConnectionType.CallIn)
            }
            // dont connect
            AudioConnectionOptionItem(audioConnectionOptions, AudioConnectionType.DontConnectAudio, colors = colors, audioConnectionType.value) {
                audioConnectionType.value = AudioConnectionType.DontConnectAudio
                // Same pattern again, persisting DontConnectAudio as the connection type.
                getMobileSettingsViewModel().setAudioConnectionOptions(AudioConnectionType.DontConnectAudio)
            }
        }
    }
}

/**
 * Draws the call-me row as one selectable radio item with a settings button. The row itself
 * carries the semantics so that accessibility reads one node with a description and a custom
 * action.
 */
@Composable
private fun CallMeOptionItem(
    connections: AudioConnections,
    number: CallMePhoneNumber,
    audioConnectionType: AudioConnectionType,
    callMeClickAction: () -> Unit,
    colors: RadioButtonColors,
    onSelectionChanged: () -> Unit
) {
    // A missing CallMe entry leaves the label empty instead of failing.
    val callMeOptionItem = connections.options.firstOrNull { it.type == AudioConnectionType.CallMe }
    // The formatted number is read only when the raw number is non-blank; for example, a blank raw
    // number gives an empty subtitle even if a formatted value exists.
    val formattedPhoneNumber = if (number.phoneNumber.isNotEmptyOrBlank()) number.formattedPhoneNumberWithCountryCode else ""
    // With no formatted number the description is the plain call-me string; otherwise the number
    // is inserted into the call-me-at string.
    val contentDescriptionAll = if (formattedPhoneNumber.isEmptyOrBlank()) stringResource(R.string.interstitial_page_audio_option_call_me)
    else stringResource(R.string.interstitial_page_audio_option_call_me_at, formattedPhoneNumber)
    val callMeInfoText = stringResource(WrapperR.string.LS_CallMeInfo)
    // The whole row is selectable with the radio-button role, so tapping anywhere on it runs
    // onSelectionChanged.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("CallMe")
            .selectable(
                role = Role.RadioButton,
                selected = (audioConnectionType == AudioConnectionType.CallMe),
                onClick = onSelectionChanged
            )
            .semantics(mergeDescendants = false) {
                // mergeDescendants is false, and the children clear their own semantics, so this
                // description is the only one announced for the row.
                contentDescription = contentDescriptionAll
                // The custom action gives accessibility users a way to reach the call-me settings,
                // because the visible settings button is hidden from semantics.
                customActions = listOf(
                    CustomAccessibilityAction(callMeInfoText) {
                        callMeClickAction()
                        // Returning true reports the custom action as handled.
                        true
                    }
                )
            }
    ) {
        // The radio takes weight 1 so the settings button keeps its size at the row end; its
        // semantics are cleared to avoid a second announcement.
        WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
            modifier = Modifier.weight(1f).clearAndSetSemantics { },
            text = callMeOptionItem?.name ?: "",
            subTitle = formattedPhoneNumber,
            selected = (audioConnectionType == AudioConnectionType.CallMe),
            onClick = onSelectionChanged,
            colors = colors
        )
        // The settings button opens the same call-me action as the accessibility action,
        // independent of which option is selected.
        WebexButton.GhostIconButton(
            onClick = callMeClickAction,
            icon = PaletteR.drawable.ic_settings_regular,
            size = WebexIconButtonSize.LARGE,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clearAndSetSemantics { }
        )
    }
}

/**
 * Draws one audio connection radio row whose label comes from the matching option and whose test
 * tag is the enum name.
 */
@Composable
fun AudioConnectionOptionItem(
    audioConnectionOptions: AudioConnections,
    audioType: AudioConnectionType,
    colors: RadioButtonColors = WebexTeamsTheme.colors.radioButtonColors,
    selectedType: AudioConnectionType,
    onSelected: () -> Unit
) {
    // Only the first option with the requested type is used; a missing one yields an empty label.
    val audioOptionItem = audioConnectionOptions.options.firstOrNull { it.type == audioType }
    // The subtitle is always empty here, unlike the call-me row, and the row is selected only when
    // its type equals selectedType.
    WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(audioType.name),
        text = audioOptionItem?.name ?: "",
        subTitle = "",
        selected = (audioType == selectedType),
        onClick = onSelected,
        colors = colors
    )
}

/**
 * Composable for audio settings to show the mute internet audio switch
 */
@Composable
fun MuteInternetAudio(
    section: MeetingPreferenceSection,
    switchColors: ThemeControlColors
) {
    // A hidden section returns before any state is remembered.
    if (!section.isVisible) return
    // The switch starts from the section's selected flag once and keeps the local value across
    // recreation.
    val switchState = rememberSaveable { mutableStateOf(section.selected) }
    WebexListItem.SwitchListItem(
        headlineText = section.title,
        supportingText = section.footerText,
        checked = switchState.value,
        onCheckedChange = {
            switchState.value = it
            getMobileSettingsViewModel().saveBoolean(
                BooleanSaveValue().apply {
                    // MuteAudio is the save type, and the new checked value is the stored boolean.
                    saveType = BooleanSaveType.MuteAudio
                    value = it
                }
            )
        },
        colors = switchColors
    )
}

/**
 * Composable for video settings to show the disable self video switch
 */
@Composable
fun SelfVideo(
    section: MeetingPreferenceSection,
    switchColors: ThemeControlColors
) {
    // As with the mute switch, a hidden section draws nothing.
    if (!section.isVisible) return
    // The initial checked state comes from section.selected on first composition only.
    val switchState = rememberSaveable { mutableStateOf(section.selected) }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WebexDivider.PrimaryDivider()
        WebexListItem.HeaderListItem(
            headlineText = stringResource(R.string.video)
        )
        WebexListItem.SwitchListItem(
            headlineText = section.title,
            supportingText = section.footerText,
            checked = switchState.value,
            onCheckedChange = {
                switchState.value = it
                getMobileSettingsViewModel().saveBoolean(
                    BooleanSaveValue().apply {
                        // Writes the switch value under the SelfVideo save type, after the local
                        // state is updated.
                        saveType = BooleanSaveType.SelfVideo
                        value = it
                    }
                )
            },
            colors = switchColors
        )
    }
}

/**
 * Draws the choice of app for opening meetings as a two-option radio group, and persists it by
 * flipping the cross-launch feature toggle.
 */
@Composable
fun CrossLaunchOption(
    crossLaunchOptions: List<CrossLaunchOption>,
    colors: RadioButtonColors = WebexTeamsTheme.colors.radioButtonColors
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WebexDivider.PrimaryDivider()
        WebexListItem.HeaderListItem(
            headlineText = stringResource(WrapperR.string.LS_AppForMeetings)
        )
        // ThisApp is index 0 and the other option index 1; the selected flag of the second option
        // is not read.
        val appCrossLaunch = crossLaunchOptions.firstOrNull { it.type == CrossLaunchOptionType.ThisApp }
        // Starts at 0 only when the ThisApp entry exists and is selected; for example, a missing
        // ThisApp entry starts at 1.
        val radioSelectedIndex = rememberSaveable {
            mutableIntStateOf(if (appCrossLaunch?.selected == true) 0 else 1)
        }
        // The second option's title and description are looked up twice; a missing WebexMeet entry
        // gives an empty title.
        val optionList = arrayListOf(
            WebexRadioOption(
                title = appCrossLaunch?.optionName ?: "",
                contentDescription = appCrossLaunch?.optionName,
                onSelected = {
                    radioSelectedIndex.value = 0
                    getMobileSettingsViewModel().setFeatureToggle("dev-mode-mobile-webex-cross-launch", false)
                }
            ),
            WebexRadioOption(
                title = crossLaunchOptions.firstOrNull { it.type == CrossLaunchOptionType.WebexMeet }?.optionName ?: "",
                contentDescription = crossLaunchOptions.firstOrNull { it.type == CrossLaunchOptionType.WebexMeet }?.optionName,
                onSelected = {
                    radioSelectedIndex.value = 1
                    getMobileSettingsViewModel().setFeatureToggle("dev-mode-mobile-webex-cross-launch", true)
                }
            )
        )
        // This group has no test tag, unlike the audio and video group.
        WebexRadioGroup.PrimaryRadioGroup(
            options = optionList,
            selectedIndex = radioSelectedIndex.value,
            colors = colors
        )
        // The description text is always shown, with no condition on the selection.
        WebexText.SecondaryText(
            stringResource(WrapperR.string.LS_JoinOptionsDescriptionSettingsName),
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = FontSize.MEDIUM
        )
    }
}

/**
 * Move meeting section includes move meeting in background opt and other options related
 * @param moveMeetingOptions include background move meeting options
 */
@Composable
fun MoveMeetingSection(
    section: MeetingPreferenceSection,
    moveMeetingOptions: List<MoveMeetingOption>,
    colors: RadioButtonColors = WebexTeamsTheme.colors.radioButtonColors
) {
    // Draws a header from the section title, one radio per move-meeting option, and the section
    // footer.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WebexDivider.PrimaryDivider()
        WebexListItem.HeaderListItem(
            headlineText = section.title
        )
        // indexOfFirst returns -1 when nothing is selected, and max lifts it to 0. For example,
        // [A, B selected] gives 1, while no selection or an empty list gives 0.
        val optionSelectedIndex = rememberSaveable {
            mutableIntStateOf(
                max(moveMeetingOptions.indexOfFirst { it.isSelected }, 0)
            )
        }
        // Each option captures its own index and type, so a tap selects that index and saves
        // exactly that option's type.
        val optionList = moveMeetingOptions.mapIndexed { index, moveMeetingOption ->
            WebexRadioOption(
                title = moveMeetingOption.name,
                contentDescription = moveMeetingOption.name,
                onSelected = {
                    optionSelectedIndex.value = index
                    getMobileSettingsViewModel().setMoveMeetingOption(moveMeetingOption.type)
                }
            )
        }
        // The selected index is remembered once; if the options list later changes length, it is
        // not recomputed.
        WebexRadioGroup.PrimaryRadioGroup(
            options = optionList,
            selectedIndex = optionSelectedIndex.value,
            colors = colors
        )
        // The footer text is drawn unconditionally, even when it is empty or blank.
        WebexText.SecondaryText(
            section.footerText,
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = FontSize.MEDIUM
        )
    }
}

/**
 * Draws the leave-meeting header and, if present, a single-click-leave switch that saves its value
 * as a boolean preference.
 */
@Composable
fun LeaveMeetingSection(
    section: MeetingPreferenceSection,
    leaveMeetingOptions: List<LeaveMeetingOption>,
    switchColors: ThemeControlColors
) {
    // A hidden section draws nothing.
    if (!section.isVisible) return
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WebexDivider.PrimaryDivider()
        WebexListItem.HeaderListItem(
            headlineText = section.title
        )

        // Only the SingleClickLeave option is shown; when it is absent, the header appears with no
        // switch below it.
        leaveMeetingOptions.firstOrNull { it.type == LeaveMeetingOptionType.SingleClickLeave }?.let {
            // The remembered value is seeded from the option's isSelected flag on first
            // composition.
            val optionList = rememberSaveable { mutableStateOf(it.isSelected) }
            WebexListItem.SwitchListItem(
                headlineText = it.name,
                checked = optionList.value,
                onCheckedChange = { isSelected ->
                    optionList.value = isSelected
                    getMobileSettingsViewModel().saveBoolean(
                        BooleanSaveValue().apply {
                            // Saves the new switch value under the SingleClickLeave save type.
                            saveType = BooleanSaveType.SingleClickLeave
                            value = isSelected
                        }
                    )
                },
                colors = switchColors
            )
        }
    }
}
