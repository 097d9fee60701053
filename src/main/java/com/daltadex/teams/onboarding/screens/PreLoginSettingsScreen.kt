/*
 * Renders a pre-sign-in settings screen where the user picks between reusing their last join
 * options and a set of default audio and video start switches, then saves those choices on exit.
 * The main composable copies three checked flags from the model into local Compose states. The
 * radio buttons and switches change only those states. The system back press, the toolbar
 * navigation icon and the toolbar unlink callback each call saveAction, which sends all three
 * booleans to the view model and then asks for back navigation only when the navigation icon is
 * enabled. A reusable switch row and three previews, two compact and one expanded, sit below.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.PreLoginBooleanSetting
import com.daltadex.scf.commonhead.models.PreLoginSettingType
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.onboarding.customviews.OnboardingToolbar
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R

/**
 * Labels, visibility flags and starting values all come from the model's
 * joinMeeting_preLoginSettings section. What the user changes is held in remembered states until
 * saveAction writes it out, so nothing reaches the view model while the user is still toggling.
 * variant only changes the column width: COMPACT fills the screen, and EXPANDED uses a fixed
 * OnboardingUtils.BUTTON_WIDTH column centred by the Box.
 */
@Composable
fun PreLoginSettingsScreen(
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    getAvatarWithDisplayName: (displayName: String, avatarSize: ImageSize) -> LiveData<Avatar>,
    variant: OnboardingScreenVariant,
) {
    val preLoginModel = onboardingModel.joinMeeting_preLoginSettings
    // remember has no keys, so these three states are seeded from the model's isChecked values
    // once, at first composition. If the model changes afterwards, the screen does not pick it up
    // while it stays in the composition.
    val useLastJoinOptions = remember { mutableStateOf(preLoginModel.useLastJoinOptions.isChecked) }
    val defaultStartAudio = remember { mutableStateOf(preLoginModel.defaultAudioSetting.isChecked) }
    val defaultStartVideo = remember { mutableStateOf(preLoginModel.defaultVideoSetting.isChecked) }
    // This is recomputed on every recomposition from the shared radio state. For example,
    // useLastJoinOptions = true gives false here, so the whole audio and video block below is left
    // out rather than shown disabled. The hidden switch states keep their values, and saveAction
    // still saves them.
    val defaultJoinItemsEnabled = !useLastJoinOptions.value

    // A back press saves the current selections through saveAction. saveAction calls
    // handleBackButtonClicked only when showNavigationIcon is Show_Enabled, so with any other
    // visibility the settings are saved but saveAction itself asks for no navigation.
    HandleBackpress {
        saveAction(
            scfOnboardingViewModel = scfOnboardingViewModel,
            onboardingModel = onboardingModel,
            useLastJoinOptions = useLastJoinOptions,
            defaultStartAudio = defaultStartAudio,
            defaultStartVideo = defaultStartVideo,
        )
    }

    // The accessibility description for the screen comes from the model's title text, while the
    // toolbar title comes from a string resource. Setting mergeDescendants to false keeps the
    // children as separate accessibility nodes.
    Scaffold(
        modifier = Modifier.semantics(mergeDescendants = false) {
            contentDescription = onboardingModel.joinMeeting_preLoginSettings.title.text
        },
        topBar = {
            OnboardingToolbar(
                title = stringResource(id = R.string.LS_PreLoginSettingsTitle),
                showNavButtonStatus = onboardingModel.showNavigationIcon,
                navIconType = onboardingModel.navIconType,
                showSettingMenu = onboardingModel.showSettingsMenu,
                settingMenuItems = listOf(),
                activity = null,
                onClickNavIcon = {
                    saveAction(
                        scfOnboardingViewModel = scfOnboardingViewModel,
                        onboardingModel = onboardingModel,
                        useLastJoinOptions = useLastJoinOptions,
                        defaultStartAudio = defaultStartAudio,
                        defaultStartVideo = defaultStartVideo,
                    )
                },
                onUnlinkThirdPartyProviderClicked = {
                    saveAction(
                        scfOnboardingViewModel = scfOnboardingViewModel,
                        onboardingModel = onboardingModel,
                        useLastJoinOptions = useLastJoinOptions,
                        defaultStartAudio = defaultStartAudio,
                        defaultStartVideo = defaultStartVideo,
                    )
                },
            )
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopCenter,
            ) {
                // The scroll state lives inside the content lambda, so scroll position is kept
                // across recompositions of this screen. It is not tied to the padding values the
                // Scaffold passes in.
                val scrollState = rememberScrollState()
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .run {
                            // The branch result becomes the receiver for the next modifier call,
                            // so every OnboardingScreenVariant value needs a branch here.
                            when (variant) {
                                OnboardingScreenVariant.COMPACT -> fillMaxWidth()
                                OnboardingScreenVariant.EXPANDED -> width(OnboardingUtils.BUTTON_WIDTH)
                            }
                        }
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.Top),
                    horizontalAlignment = Alignment.Start,
                ) {
                    /**
                     * Guest user info, opens the guest info editor on click
                     */
                    if (preLoginModel.noGuestInfoTip.itemVisibility == OnboardingItemVisibility.Show_Enabled ||
                        preLoginModel.userName.itemVisibility == OnboardingItemVisibility.Show_Enabled ||
                        preLoginModel.userEmail.itemVisibility == OnboardingItemVisibility.Show_Enabled
                    ) {
                        // Resources are read here during composition because the semantics block
                        // below is not a composable scope and cannot call stringResource.
                        val resources = LocalContext.current.resources
                        WebexDivider.PrimaryDivider()
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // Tapping anywhere in the guest row hands navigation to the
                                    // view model. saveAction is not called on this path, so
                                    // toggles changed on this screen are not saved by this click.
                                    scfOnboardingViewModel.handleNavigateToEditGuestInfoClicked()
                                }
                                .semantics {
                                    contentDescription = resources.getString(
                                        com.daltadex.teams.R.string.accessibility_meeting_setting_edit_guest_info
                                    )
                                    // These two lines let UI automation tools find the clickable
                                    // guest row by its test tag as a resource id. The label texts
                                    // inside carry their own test tags.
                                    testTagsAsResourceId = true
                                    testTag = "onboarding_preLoginSettings_guestUserEditInfo"
                                }
                                .padding(OnboardingUtils.DEFAULT_MARGIN),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The no-guest-info tip takes priority. When the tip is visible, the
                            // user name text is not passed to the avatar, even if the name line is
                            // also shown. Otherwise the avatar is built from userName.text, and
                            // both cases ask for the Small size.
                            AvatarImage(
                                if (preLoginModel.noGuestInfoTip.itemVisibility == OnboardingItemVisibility.Show_Enabled) {
                                    getAvatarWithDisplayName("", ImageSize.Small)
                                } else {
                                    getAvatarWithDisplayName(preLoginModel.userName.text, ImageSize.Small)
                                },
                                Modifier
                                    .size(32.dp)
                                    .clearAndSetSemantics {},
                                false,
                            )
                            // weight(1f) lets the text column take the width left over after the
                            // 32dp avatar and the edit icon. Its start padding keeps the text
                            // clear of the avatar.
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = 10.dp),
                                verticalArrangement = Arrangement.Center,
                            ) {
                                // The tip, name and email lines are each shown on their own
                                // visibility flag, so any mix of the three can appear. Each line
                                // clears its own semantics, so a screen reader hears only the
                                // row's single edit description.
                                if (preLoginModel.noGuestInfoTip.itemVisibility == OnboardingItemVisibility.Show_Enabled) {
                                    WebexText.PrimaryText(
                                        text = preLoginModel.noGuestInfoTip.text,
                                        modifier = Modifier
                                            .testTag("onboarding_preLoginSettings_noGuestInfoTip")
                                            .clearAndSetSemantics {},
                                    )
                                }
                                if (preLoginModel.userName.itemVisibility == OnboardingItemVisibility.Show_Enabled) {
                                    WebexText.PrimaryText(
                                        text = preLoginModel.userName.text,
                                        modifier = Modifier
                                            .testTag("onboarding_preLoginSettings_guestUserNameLabel")
                                            .clearAndSetSemantics {},
                                    )
                                }
                                if (preLoginModel.userEmail.itemVisibility == OnboardingItemVisibility.Show_Enabled) {
                                    WebexText.PrimaryText(
                                        text = preLoginModel.userEmail.text,
                                        modifier = Modifier
                                            .testTag("onboarding_preLoginSettings_guestUserEmailLabel")
                                            .clearAndSetSemantics {},
                                    )
                                }
                            }
                            // The edit icon is decorative. It has no description and its semantics
                            // are cleared, because the row's description already says what the
                            // click does.
                            Icon(
                                painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_edit_regular),
                                contentDescription = null,
                                modifier = Modifier.clearAndSetSemantics {},
                                tint = webexColors.themeTextColors.themeTextPrimaryNormal,
                            )
                        }
                        WebexDivider.PrimaryDivider()
                    }

                    /**
                     * Select last join options
                     */
                    WebexRadio.PrimaryRadioButtonWithLabel(
                        modifier = Modifier
                            .padding(horizontal = OnboardingUtils.DEFAULT_MARGIN, vertical = 0.dp)
                            .testTag("onboarding_preLoginSettings_lastJoinOptions"),
                        text = preLoginModel.useLastJoinOptions.text,
                        selected = useLastJoinOptions.value,
                        onClick = {
                            useLastJoinOptions.value = true
                        },
                    )

                    /**
                     * Select default join options
                     */
                    WebexRadio.PrimaryRadioButtonWithLabel(
                        modifier = Modifier
                            .padding(horizontal = OnboardingUtils.DEFAULT_MARGIN, vertical = 0.dp)
                            .testTag("onboarding_preLoginSettings_defaultJoinOptions"),
                        text = preLoginModel.useDefaultJoinOptions.text,
                        selected = !useLastJoinOptions.value,
                        onClick = {
                            useLastJoinOptions.value = false
                        },
                    )

                    // The two radio buttons above share one boolean, so only one can be selected:
                    // the last-options button sets it to true and the default-options button sets
                    // it to false. The default audio and video sections appear only in the false
                    // case.
                    if (defaultJoinItemsEnabled) {
                        WebexDivider.PrimaryDivider(modifier = Modifier.padding(top = 6.dp))
                        Column(
                            modifier = Modifier.padding(horizontal = OnboardingUtils.DEFAULT_MARGIN),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The section title and the switch row both read their text from the
                            // model. The switch writes straight into defaultStartAudio, which is
                            // the state saveAction reads.
                            WebexText.SecondarySubTitleText(
                                text = preLoginModel.defaultAudioSectionTitle.text,
                            )
                            /**
                             * Default start audio
                             */
                            SwitchWithLabelAndDescription(
                                text = preLoginModel.defaultAudioSetting.text,
                                description = preLoginModel.defaultAudioDescription.text,
                                checked = defaultStartAudio.value,
                                onCheckedChange = {
                                    defaultStartAudio.value = it
                                },
                                switchTestTag = "onboarding_preLoginSettings_startAudioSetting"
                            )
                        }

                        // The divider separates the audio section from the video section, which
                        // follows the same layout and writes into defaultStartVideo.
                        WebexDivider.PrimaryDivider()
                        Column(
                            modifier = Modifier.padding(horizontal = OnboardingUtils.DEFAULT_MARGIN),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            WebexText.SecondarySubTitleText(
                                text = preLoginModel.defaultVideoSectionTitle.text,
                            )
                            /**
                             * Default start video
                             */
                            SwitchWithLabelAndDescription(
                                text = preLoginModel.defaultVideoSetting.text,
                                description = preLoginModel.defaultVideoDescription.text,
                                checked = defaultStartVideo.value,
                                onCheckedChange = {
                                    defaultStartVideo.value = it
                                },
                                switchTestTag = "onboarding_preLoginSettings_startVideoSetting"
                            )
                        }
                    }
                }
            }
        },
    )
}

/**
 * The row keeps no switch state of its own. Its checked value comes only from the caller, and each
 * toggle is reported through onCheckedChange, so the caller must store the new value for the
 * switch to show it. switchTestTag has no default, so every caller must tag its switch. enabled
 * defaults to true and checked to false.
 */
@Composable
fun SwitchWithLabelAndDescription(
    text: String,
    description: String,
    enabled: Boolean = true,
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit) = {},
    switchTestTag: String,
    horizontal: Arrangement.Horizontal = Arrangement.SpaceBetween,
) {
    // With the default SpaceBetween arrangement the text block sits at the start and the switch at
    // the end. The 14dp vertical padding sets the spacing between stacked rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 14.dp),
        horizontalArrangement = horizontal,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text block takes 80 percent of the row width. In a 400dp row that is 320dp for the
        // label and description, leaving the remaining space for the switch.
        Column(
            modifier = Modifier.fillMaxWidth(0.8f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            WebexText.PrimaryText(
                text = text,
                fontSize = FontSize.LARGE,
            )
            WebexText.SecondaryText(
                text = description,
                fontSize = FontSize.MEDIUM,
            )
        }
        // enabled is passed straight through from the parameter. The colors come from the theme's
        // control colors, so the switch follows the active WebexTeamsTheme.
        WebexSwitch.PrimarySwitch(
            checked = checked,
            enabled = enabled,
            onCheckChanged = onCheckedChange,
            modifier = Modifier.testTag(switchTestTag),
            colors = WebexTeamsTheme.colors.themeControlColors,
        )
    }
}

/**
 * This preview uses a plain OnboardingModel, so every label, visibility flag and checked value is
 * whatever the model's defaults are.
 */
@Preview(
    name = "Compact",
    group = "Portrait",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    showSystemUi = false,
    device = Devices.PIXEL_4,
)
@Composable
fun PreviewPreLoginSettingsScreenCompactLastJoinOptions() {
    WebexTeamsTheme {
        // An empty model: the screen previews with default, unchecked settings.
        PreLoginSettingsScreen(
            onboardingModel = OnboardingModel(),
            scfOnboardingViewModel = IOnboardingViewModel(),
            getAvatarWithDisplayName = { _, _ -> MutableLiveData() },
            variant = OnboardingScreenVariant.COMPACT,
        )
    }
}

@Preview(
    name = "Compact",
    group = "Portrait",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    showSystemUi = false,
    device = Devices.PIXEL_4,
)
@Composable
fun PreviewPreLoginSettingsScreenCompactDefaultOptions() {
    // The preview is wrapped in the theme so that the webexColors and WebexTeamsTheme.colors
    // lookups inside the screen resolve.
    WebexTeamsTheme {
        PreLoginSettingsScreen(
            onboardingModel = OnboardingModel().apply {
                // Only the default-join-options label is set. Because stringResource is
                // composable, this apply block works here only because it runs inside a composable
                // function.
                joinMeeting_preLoginSettings.useDefaultJoinOptions.text = stringResource(
                    id = com.daltadex.teams.onboarding.R.string.onboarding_join_meeting_pre_login_settings_default_join_options
                )
            },
            scfOnboardingViewModel = IOnboardingViewModel(),
            getAvatarWithDisplayName = { _, _ -> MutableLiveData() },
            variant = OnboardingScreenVariant.COMPACT,
        )
    }
}
@Preview(
    name = "Portrait",
    group = "Portrait",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    showSystemUi = false,
    device = Devices.PIXEL_4,
)
@Composable
fun PreviewPreLoginSettingsScreenExpandedDefaultOptions() {
    // This preview is the same as the compact default-options one except that it uses the EXPANDED
    // variant, which shows the fixed-width column.
    WebexTeamsTheme {
        PreLoginSettingsScreen(
            onboardingModel = OnboardingModel().apply {
                // As in the compact preview, only the default-join-options label is filled in, and
                // the rest of the model stays at its defaults.
                joinMeeting_preLoginSettings.useDefaultJoinOptions.text = stringResource(
                    id = com.daltadex.teams.onboarding.R.string.onboarding_join_meeting_pre_login_settings_default_join_options
                )
            },
            scfOnboardingViewModel = IOnboardingViewModel(),
            getAvatarWithDisplayName = { _, _ -> MutableLiveData() },
            variant = OnboardingScreenVariant.EXPANDED,
        )
    }
}

/**
 * Every exit path on this screen calls this function. It reads the three states at call time, so
 * it saves whatever the user last set, even for sections currently hidden.
 */
private fun saveAction(
    scfOnboardingViewModel: IOnboardingViewModel,
    onboardingModel: OnboardingModel,
    useLastJoinOptions: MutableState<Boolean>,
    defaultStartAudio: MutableState<Boolean>,
    defaultStartVideo: MutableState<Boolean>,
) {
    // A new list is built on each call, always with three entries in this order:
    // UseLastAudioVideo, DefaultStartAudio, DefaultStartVideo. For example, with last options off,
    // audio on and video off, the list is (UseLastAudioVideo, false), (DefaultStartAudio, true),
    // (DefaultStartVideo, false).
    val preLoginSettingsList = arrayListOf<PreLoginBooleanSetting>()
    preLoginSettingsList.add(
        PreLoginBooleanSetting().apply {
            this.setting = PreLoginSettingType.UseLastAudioVideo
            this.value = useLastJoinOptions.value
        }
    )
    preLoginSettingsList.add(
        PreLoginBooleanSetting().apply {
            this.setting = PreLoginSettingType.DefaultStartAudio
            this.value = defaultStartAudio.value
        }
    )
    preLoginSettingsList.add(
        PreLoginBooleanSetting().apply {
            this.setting = PreLoginSettingType.DefaultStartVideo
            this.value = defaultStartVideo.value
        }
    )
    // The save is requested before any back navigation, so the view model already has the values
    // when the back request arrives.
    scfOnboardingViewModel.savePreLoginBooleanSettings(preLoginSettingsList)
    // Only the Show_Enabled value triggers back navigation. Any other visibility saves the
    // settings and leaves navigation to whoever called this function.
    if (onboardingModel.showNavigationIcon == OnboardingItemVisibility.Show_Enabled) {
        scfOnboardingViewModel.handleBackButtonClicked()
    }
}
