/*
 * Builds a video-settings screen in Compose inside a fragment. Initial values come from the
 * call-preferences view model, the injected settings object and the mobile-settings view model,
 * and the three switches each write their new value back to one of those sources. Each switch
 * keeps its own saveable local state, seeded from the value passed in, so the switch redraws at
 * once while the write goes to the backing object. The resolution section appears only when its
 * visibility flag is set, and its row navigates to another destination. Switch colors come from
 * the theme, or from a lazily built co-branding helper when co-branding is on.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import androidx.compose.runtime.saveable.rememberSaveable
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.UserSettingResolutionExperience
import com.daltadex.scf.commonhead.models.UserSettingResolutionExperienceButton
import com.daltadex.scf.commonhead.models.UserSettingResolutionExperienceCombo
import com.daltadex.scf.commonhead.models.UserSettingsResolutionExperienceSection
import com.daltadex.scf.commonhead.models.VideoPreferenceSection
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class VideoSettingFragment : BaseFragment() {

    /**
     * Obtained with activityViewModel, so it is scoped to the hosting activity, and other
     * fragments of that activity share the same instance and send-video value.
     */
    private val callPreferencesViewModel: CallPreferencesViewModel by activityViewModel()
    private val settings: Settings by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    /**
     * Built lazily because requireContext() throws before the fragment is attached. It is first
     * touched while composing a switch with co-branding on, and the two further constructor
     * arguments are resolved by type from the fragment's Koin scope.
     */
    private val cobrandingColorsHelper: CobrandingColorsHelper by lazy {
        CobrandingColorsHelper(
            requireContext(), getKoinScope().get(),
            getKoinScope().get()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so a view
            // rebuilt after returning from the back stack gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTheme {
                    ViewContent()
                }
            }
        }
    }

    @Composable
    fun IncomingCall(sendVideoEnabled: Boolean, isCobranding: Boolean) {
        // The initial value is used only on first composition or restore. A later different
        // sendVideoEnabled does not move the switch, but the saved value survives configuration
        // changes.
        var sendVideoState by rememberSaveable { mutableStateOf(sendVideoEnabled) }
        Column {
            WebexListItem.HeaderListItem(headlineText = stringResource(R.string.incoming_call).uppercase())
            // On toggle the local state changes first, so the switch redraws, and then the value
            // is pushed to the shared view model.
            WebexListItem.SwitchListItem(
                headlineText = stringResource(R.string.answer_calls_with_video_on),
                supportingText = stringResource(R.string.answer_calls_with_video_on_description),
                checked = sendVideoState,
                onCheckedChange = {
                    sendVideoState = it
                    callPreferencesViewModel.setSendVideoState(it)
                },
                colors = if (!isCobranding) {
                    WebexTeamsTheme.colors.themeControlColors
                } else {
                    cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
                }
            )
        }
    }

    @Composable
    fun CallAndMeetings(hires720Preference: Boolean, isCobranding: Boolean) {
        // Same seeding rule as the incoming-call switch: only the first value of
        // hires720Preference counts for this composition's saved state.
        var hires720State by rememberSaveable { mutableStateOf(hires720Preference) }
        Column {
            WebexListItem.HeaderListItem(headlineText = stringResource(R.string.calls_and_meetings).uppercase())
            WebexListItem.SwitchListItem(
                headlineText = stringResource(R.string.video_setting_sw_720p_title),
                supportingText = stringResource(R.string.video_setting_sw_720p_description),
                checked = hires720State,
                onCheckedChange = {
                    hires720State = it
                    settings.isSW720PPreferred = it
                },
                colors = if (!isCobranding) {
                    WebexTeamsTheme.colors.themeControlColors
                } else {
                    cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
                }
            )
        }
    }

    @Composable
    fun IncomingVideo(section: UserSettingsResolutionExperienceSection, isCobranding: Boolean) {
        // Seeded from the section's selected flag for the cellular option, which is independent of
        // the section's own visibility.
        var enabled by rememberSaveable { mutableStateOf(section.improveVideoQualityOnCellular.selected) }
        Column {
            WebexListItem.HeaderListItem(headlineText = section.userSettingResolutionExperienceCombo.userSettingResolutionExperience.userSettingResolutionExperienceTitle.uppercase())
            // The pop button may be null or hidden, and in both cases the clickable row is left
            // out while the divider below is still drawn.
            section.userSettingResolutionExperienceCombo.userSettingResolutionExperience.userSettingResolutionExperiencePopButton?.let { it ->
                if (!it.isHidden) {
                    WebexListItem.StandardListItem(
                        modifier = Modifier.clickable {
                            // Uses an action id from the navigation graph, so the current
                            // destination must be this fragment for the navigate call to resolve.
                            findNavController().navigate(
                                R.id.action_videoSettingFragment_to_maxLayoutQualityPreferenceFragment
                            )
                        },
                        headlineText = section.userSettingResolutionExperienceCombo.userSettingResolutionExperience.userSettingResolutionExperienceLabel,
                        supportingText = getUserSettingResolutionOptions(
                            section.userSettingResolutionExperienceCombo.userSettingResolutionExperienceMenu
                        ),
                    )
                }
            }

            WebexDivider.PrimaryDivider()
            // Only this switch depends on the cellular item's isVisible; the header, divider and
            // footer do not.
            if (section.improveVideoQualityOnCellular.isVisible) {
                WebexListItem.SwitchListItem(
                    headlineText = section.improveVideoQualityOnCellular.title,
                    checked = enabled,
                    onCheckedChange = {
                        enabled = it
                        mobileSettingsViewModel.setMobileResolutionImproveOnCellularKey(
                            it
                        )
                    },
                    colors = if (!isCobranding) {
                        WebexTeamsTheme.colors.themeControlColors
                    } else {
                        cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
                    }
                )
            }
            // The footer text sits in a Material ListItem, which gives it list-item padding.
            ListItem(headlineContent = {
                IncomingVideoContent(section)
            })
        }
    }

    @Composable
    fun ViewContent() {
        // Read once per composition and passed down, so every switch on the screen uses the same
        // color choice.
        val isCobranding = mobileSettingsViewModel.isCoBrandingEnabled
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // The current stored values are read here at each composition, but the switches keep
            // their saved local state over these arguments.
            IncomingCall(sendVideoEnabled = callPreferencesViewModel.getSendVideoState(), isCobranding = isCobranding)
            CallAndMeetings(hires720Preference = settings.isSW720PPreferred, isCobranding = isCobranding)
            val section = mobileSettingsViewModel.userSettingResolutionExperienceSection
            // The whole incoming-video block, including header and footer, is skipped when the
            // section is not visible.
            if (section.isVisible) IncomingVideo(section, isCobranding)
        }
    }

    @Composable
    fun IncomingVideoContent(section: UserSettingsResolutionExperienceSection) {
        WebexText.SecondaryText(section.footerText)
    }

    /**
     *  Returns the text of the option that is switched on, else of the first
     *  option, else an empty string.
     */
    private fun getUserSettingResolutionOptions(menu: List<UserSettingResolutionExperienceButton?>): String {
        // A null entry is never matched by the On check but can be returned by the fallback if it
        // is first, which yields "". For example, Off "Default(good)", On "Basic", Off "Good"
        // gives "Basic"; with all three Off it gives "Default(good)".
        val button: Button? = menu.firstOrNull { one -> one?.buttonState == ButtonState.On }
            ?: menu.firstOrNull()
        return button?.text ?: ""
    }

    @Composable
    fun Preview() {
        // Builds a section by hand in the dark theme instead of reading the view models, so the
        // three blocks render with fixed data.
        WebexTheme(ThemeType.DARK) {
            val section = UserSettingsResolutionExperienceSection()
            section.isVisible = true
            section.footerText = stringResource(com.daltadex.teams.wrapper.R.string.LS_UserSettingResolutionDescription)
            val combo = UserSettingResolutionExperienceCombo()
            val experience = UserSettingResolutionExperience()
            val button = Button()
            button.isHidden = false
            button.isEnabled = true
            // The button is not hidden, so the navigation row is drawn even though the button's
            // own text is empty; the row's headline comes from the experience label.
            button.text = ""
            experience.userSettingResolutionExperiencePopButton = button
            experience.userSettingResolutionExperienceTitle =
                stringResource(com.daltadex.teams.wrapper.R.string.LS_UserSettingResolutionExperienceTitle)
            experience.userSettingResolutionExperienceLabel =
                stringResource(com.daltadex.teams.wrapper.R.string.LS_UserSettingResolutionExperienceLabel)
            combo.userSettingResolutionExperience = experience
            val item1 = UserSettingResolutionExperienceButton()
            item1.text = "Default(good)"
            item1.buttonState = ButtonState.Off
            val item2 = UserSettingResolutionExperienceButton()
            item2.text = "Basic"
            item2.buttonState = ButtonState.On
            val item3 = UserSettingResolutionExperienceButton()
            item3.text = "Good"
            item3.buttonState = ButtonState.Off
            // Only the second item is On, so the row's supporting text shows "Basic".
            val menu = arrayListOf(item1, item2, item3)
            combo.userSettingResolutionExperienceMenu = menu
            section.userSettingResolutionExperienceCombo = combo
            val videoSection = VideoPreferenceSection()
            videoSection.title = stringResource(com.daltadex.teams.wrapper.R.string.LS_UserSettingResolutionImproveOnCellular)
            // The cellular item is visible and unselected, so its switch appears in the off
            // position.
            videoSection.selected = false
            videoSection.isVisible = true
            section.improveVideoQualityOnCellular = videoSection
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                // Co-branding is passed as true, so all three switches take their colors through
                // cobrandingColorsHelper.
                IncomingCall(sendVideoEnabled = true, isCobranding = true)
                CallAndMeetings(hires720Preference = false, isCobranding = true)
                IncomingVideo(section, true)
            }
        }
    }
}
