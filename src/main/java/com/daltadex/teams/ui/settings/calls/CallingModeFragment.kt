/*
 * Renders a settings screen in Compose where the user picks a dialing mode and an outgoing caller
 * ID line. onCreate starts the caller ID fetch and seeds `default` from the activity-scoped
 * dialing-mode view model. onCreateView registers back handling and navigate-back observers, then
 * builds a ComposeView that feeds the observed caller ID menu, the dialing modes and the tooltip
 * into ContentView. Choosing a dialing mode updates `default` and the shared view model, and may
 * refetch caller IDs. Choosing a caller ID line goes to callerIdViewModel.selectCallerId, which
 * drives the progress and error banners through LiveData.
 */
package com.daltadex.teams.ui.settings.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.daltadex.scf.commonhead.models.CallerIdLineInfo
import com.daltadex.scf.commonhead.models.CallerIdLineType
import com.daltadex.scf.commonhead.models.CallerIdMenuInfo
import com.daltadex.scf.commonhead.models.DialingMode
import com.daltadex.scf.commonhead.models.DialingModeInfo
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID

class CallingModeFragment : BaseFragment() {

    /**
     * Test tags that UI tests use to locate the toolbar, tooltip, header and both banners.
     */
    companion object {

        const val TOOLBAR_TITLE = "toolbar_title"

        const val CALLING_MODE_TOOLTIP = "calling_mode_tooltip"

        const val CALLER_ID_HEADER = "caller_id_header"

        const val CALLER_ID_SET_PROGRESS_BANNER = "caller_id_set_progress_banner"

        const val CALLER_ID_SET_ERROR_BANNER = "caller_id_set_error_banner"

    }

    /**
     * Koin's viewModel scopes this instance to the fragment, while activityViewModel shares the
     * dialing-mode instance with the hosting activity, so a mode chosen here is visible to other
     * screens of that activity.
     */
    private val callerIdViewModel by viewModel<CallerIdViewModel>()
    private val preferredDialingModeViewModel by activityViewModel<PreferredDialingModeViewModel>()

    /**
     * Holds the dialing mode shown as selected; ShowCallingModeButtons observes it and matches
     * entries against it by title.
     */
    val default = MutableLiveData<DialingModeInfo>()

    /**
     * Enabled from construction, so system back always pops this screen's navigation entry, the
     * same action as the toolbar's navigate icon.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started before the view exists so the caller ID LiveData may already hold data when the
        // ComposeView first observes it.
        callerIdViewModel.fetchCallerIdMenuInfo()
        // postValue delivers on the main thread later, so `default` stays null for the first
        // frames and no dialing-mode radio is selected until then.
        default.postValue(preferredDialingModeViewModel.selectedDialingMode)
    }

    /**
     * Lays out a vertically scrolling Column of toolbar, error banner, optional dialing-mode
     * section and optional caller ID section. The progress banner is emitted after the Column, so
     * it does not scroll with it. hideBanners lets the preview skip observing the view model's
     * banner LiveData.
     */
    @Composable
    fun ContentView(hideBanners: Boolean = false, callerIdMenuInfo: CallerIdMenuInfo, availableDialingModes: MutableList<DialingModeInfo>, dialingModeTooltip: String) {

        val callerIdOnOff = callerIdMenuInfo.isEnabled

        // An empty list hides the radios, the tooltip and the divider together.
        val callingModeListShow = availableDialingModes.size > 0

        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            Toolbar(
                modifier = Modifier
                    .testTag(TOOLBAR_TITLE),
                title = callerIdMenuInfo.title,
                onNavigate = {
                    findNavController().popBackStack()
                }
            )

            ShowErrorBanner(hideBanners, callerIdMenuInfo)

            // Show calling mode buttons
            if (callingModeListShow) {
                ShowCallingModeButtons(availableDialingModes)

                // show tooltip below calling mode list
                WebexText.PrimaryText(
                    modifier = Modifier
                        .padding(16.dp)
                        .testTag(CALLING_MODE_TOOLTIP),
                    text = dialingModeTooltip
                )

                // show divider only if calling mode
                // list panel is showing
                WebexDivider.PrimaryDivider()
            }

            // && binds tighter than ||, so the caller ID section shows when the menu is enabled,
            // or when the BroadWorks flag and a non-empty mode list are both true. Example:
            // isEnabled false, flag true, no modes gives false, so the section is hidden.
            if (callerIdOnOff || preferredDialingModeViewModel.isBroadWorksCallerIdAndDualPersonaEnabled && callingModeListShow) {
                // Text: "Select your caller id for outgoing calls"
                WebexText.SecondaryText(
                    modifier = Modifier
                        .padding(16.dp)
                        .testTag(CALLER_ID_HEADER),
                    text = callerIdMenuInfo.header
                )

                // Show Caller ID line list radio buttons for broadworks PMR caller Id & dual persona
                ShowCallerIdLinesRadioButtons(callerIdMenuInfo)
            }
        }

        ShowProgressBanner(hideBanners, callerIdMenuInfo)
    }

    @Composable
    fun ShowErrorBanner(hideBanners: Boolean, callerIdMenuInfo: CallerIdMenuInfo) {
        // With hideBanners true the LiveData is never observed and the value is a plain false.
        val showErrorBanner =
            if (hideBanners) false else callerIdViewModel.showErrorBanner
                .observeAsState(false).value
        AnimatedVisibility(
            visible = showErrorBanner!!
        ) {
            // The close icon posts false to showErrorBanner, which hides the banner through the
            // observation above.
            WebexBanner.ErrorBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .testTag(CALLER_ID_SET_ERROR_BANNER),
                label = callerIdMenuInfo.errorBanner,
                showIcon = true,
                onIconClick = {
                    callerIdViewModel.showErrorBanner.postValue(false)
                },
                iconContentDescription = callerIdMenuInfo.a11yLabelCloseBanner,
                maxLines = 3
            )
        }
    }

    @Composable
    fun ShowProgressBanner(hideBanners: Boolean, callerIdMenuInfo: CallerIdMenuInfo) {
        // Same gating as the error banner: hidden without observing when hideBanners is true.
        val showProgressBanner =
            if (hideBanners) false else callerIdViewModel.showProgressBanner
                .observeAsState(false).value
        AnimatedVisibility(
            visible = showProgressBanner!!
        ) {
            Box {
                // semantics(true) merges the banner's children into one accessibility node, and
                // stateDescription announces the busy label in place of the bare progress
                // indicator.
                WebexBanner.ConnectionBanner(
                    modifier = Modifier
                        .padding(top = 76.dp)
                        .align(Alignment.TopCenter)
                        .testTag(CALLER_ID_SET_PROGRESS_BANNER)
                        .semantics(true) {
                            // custom accessibility for progress indicator in banner
                            stateDescription = callerIdMenuInfo.a11yLabelProgressBannerBusy
                        },
                    label = callerIdMenuInfo.progressBanner
                )
            }
        }
    }

    @Composable
    fun ShowCallingModeButtons(availableDialingModes: MutableList<DialingModeInfo>) {
        // Null until the first value of `default` is delivered, so currentDefault?.title leaves
        // every radio unselected in that window.
        val currentDefault = default.observeAsState().value

        // Selection compares titles, not modes, so two entries with the same title would both show
        // as selected.
        availableDialingModes.forEach { dialingMode ->
            WebexRadio.PrimaryRadioButtonWithLabel(
                modifier = Modifier.testTag("pmr_button_tag"),
                text = dialingMode.title,
                selected = dialingMode.title == currentDefault?.title,
                onClick = {
                    default.postValue(dialingMode)

                    preferredDialingModeViewModel.selectDialingMode(dialingMode.mode)

                    if (preferredDialingModeViewModel.isBroadWorksCallerIdAndDualPersonaEnabled) {
                        // With the BroadWorks caller ID and dual persona flag on, the caller ID
                        // menu is requested again after the mode switch, replacing
                        // callerIdMenuInfo when it arrives.
                        callerIdViewModel.fetchCallerIdMenuInfo()
                    }
                }
            )
        }
    }

    @Composable
    fun ShowCallerIdLinesRadioButtons(callerIdMenuInfo: CallerIdMenuInfo) {
        // Entries are drawn in list order; their type decides whether each becomes a plain label,
        // a divider plus radio, or a radio.
        callerIdMenuInfo.availableCallerIds.forEach {
            // Unknown entries render as plain text with their semantics cleared, so screen readers
            // skip them, and return@forEach moves to the next entry without drawing a radio.
            if (it.type == CallerIdLineType.Unknown) {
                WebexText.SecondaryText(
                    modifier = Modifier
                        .clearAndSetSemantics { }
                        .fillMaxWidth()
                        .padding(16.dp),
                    text = it.title
                )
                return@forEach
            }

            // Show separate area for Personal ID
            if (it.type == CallerIdLineType.PersonalLine && callerIdMenuInfo.availableCallerIds.first().type != CallerIdLineType.PersonalLine) {
                // A divider precedes each PersonalLine entry unless the list's first entry is
                // itself a PersonalLine. Example: [DefaultCLID, PersonalLine] gets a divider
                // before the second entry, and [PersonalLine, DefaultCLID] gets none. first() runs
                // only inside the loop, so the list is never empty there.
                WebexDivider.PrimaryDivider()
            }

            // Selection is matched by uid against callerIdMenuInfo.selected, not by title.
            val isSelected = it.uid == callerIdMenuInfo.selected.uid
            // One lambda is shared by the row's selectable modifier and the radio itself, so
            // tapping either one makes the same selectCallerId call.
            val onClick = {
                callerIdViewModel.selectCallerId(it)
            }

            // The whole 60dp row is selectable with the RadioButton role. clearAndSetSemantics
            // then replaces the children's semantics with one description and the test tag, so a
            // screen reader reads a single node per line.
            WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .selectable(
                        selected = isSelected,
                        enabled = true,
                        role = Role.RadioButton,
                        onClick = onClick
                    )
                    .clearAndSetSemantics {
                        contentDescription = it.accessibilityString
                        testTag = "pmr_button_tag"
                    },
                text = it.title,
                subTitle = it.details,
                enabled = true,
                selected = isSelected,
                onClick = onClick
            )
        }
    }

    /**
     * Observers and the back callback bind to viewLifecycleOwner, so they are removed when the
     * view is destroyed and added again if the view is recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Tied to the view lifecycle, so the callback stops intercepting back once this view is
        // gone.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Either view model can request leaving the screen; only a true value pops the back stack.
        callerIdViewModel.navigateBackLiveData.observe(viewLifecycleOwner) {
            if (it) {
                findNavController().popBackStack()
            }
        }

        preferredDialingModeViewModel.navigateBackLiveData.observe(viewLifecycleOwner) {
            if (it) {
                findNavController().popBackStack()
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    // An empty CallerIdMenuInfo is the initial value, so the first frame renders
                    // before the fetch result arrives.
                    val callerIdInfo = callerIdViewModel.callerIdMenuInfo.observeAsState(CallerIdMenuInfo()).value
                    val dialingModeList = preferredDialingModeViewModel.preferredDialingModes
                    val dialingModeTooltip = preferredDialingModeViewModel.preferredDialingModeTooltip
                    // toMutableList builds a fresh list on every recomposition.
                    ContentView(false, callerIdInfo!!, dialingModeList.toMutableList(), dialingModeTooltip)
                }
            }
        }
    }

    /**
     * Passes hideBanners true, so banner LiveData is not observed. Because the sample menu has
     * isEnabled true, the || in ContentView short-circuits before it reads the view model flag.
     */
    @Preview
    @Composable
    fun DarkContentViewPreview() {
        WebexTheme(themeType = ThemeType.DARK) {
            ContentView(true, getCallerIdList(), getCallingModeList(), "Calls will be made and received through the selected calling mode. Change the calling mode anytime based on what works best for the type of connectivity. Alternatively, to make calls using Call Back, select the call back number in the device connection menu.")
        }
    }

    /**
     * Two sample modes, VoIP and Native, with distinct titles so title matching tells them apart.
     */
    private fun getCallingModeList(): MutableList<DialingModeInfo> {
        return mutableListOf(
            DialingModeInfo().apply {
                mode = DialingMode.VoIP
                title = "Webex"
            },
            DialingModeInfo().apply {
                mode = DialingMode.Native
                title = "My Mobile Operator"
            }
        )
    }

    /**
     * Sample caller ID menu whose selected line shares a uid with the fourth entry, so that
     * entry's radio shows as selected. The leading Unknown entry renders as a plain label, and no
     * PersonalLine entry is present, so no divider is drawn.
     */
    private fun getCallerIdList(): CallerIdMenuInfo {
        // One random uid is reused for both the selected line and the matching list entry, because
        // selection compares uids.
        val callerIdJaneUid = UUID.randomUUID()
        return CallerIdMenuInfo().apply {
            isEnabled = true
            title = "Caller ID"
            header = "Select your Caller ID for outgoing calls"
            selected = CallerIdLineInfo().apply {
                type = CallerIdLineType.AdditionalNumber
                title = "+2025550125"
                details = "(Mery Jane)"
                uid = callerIdJaneUid
            }
            availableCallerIds = listOf(
                CallerIdLineInfo().apply {
                    type = CallerIdLineType.Unknown
                    title = "Peter Parker"
                },
                CallerIdLineInfo().apply {
                    type = CallerIdLineType.DefaultCLID
                    title = "+2025550110"
                    details = "(Default)"
                },
                CallerIdLineInfo().apply {
                    type = CallerIdLineType.AdditionalNumber
                    title = "+2025550120"
                    details = "(Branch Office)"
                },
                CallerIdLineInfo().apply {
                    type = CallerIdLineType.AdditionalNumber
                    title = "+2025550125"
                    details = "(Mery Jane)"
                    uid = callerIdJaneUid
                },
                CallerIdLineInfo().apply {
                    type = CallerIdLineType.CallQueue
                    title = "Call Queue 1"
                    details = "+2025550140"
                },
                CallerIdLineInfo().apply {
                    type = CallerIdLineType.CallQueue
                    title = "Call Queue 2"
                    details = "+2025550150"
                },
                CallerIdLineInfo().apply {
                    type = CallerIdLineType.HuntGroup
                    title = "Hunt Group"
                    details = "51033"
                },
                CallerIdLineInfo().apply {
                    type = CallerIdLineType.HideCallerId
                    title = "Hide Caller ID"
                }
            )
        }
    }

}
