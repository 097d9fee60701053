/*
 * Renders a caller-line picker screen in Compose, hosted by a fragment whose view model supplies
 * the data and takes the user's choice. onCreate asks the view model to load the menu info, and
 * onCreateView wires back handling and the view model's navigate-back signal before returning a
 * ComposeView that renders ThemedContent with this fragment. ContentView lays out the toolbar, the
 * error banner, the header and a lazy list of CallerLineItem rows from one MultilineMenuInfo,
 * followed by the progress banner. Tapping a selectable row calls setCallerLineInfo on the view
 * model, and both banners' visibility comes from its LiveData. Three dark-theme preview
 * composables feed ContentView hard-coded menu infos.
 */
package com.daltadex.teams.ui.calls.multiline

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.MultiLineType
import com.daltadex.scf.commonhead.models.MultilineLineStatusInfo
import com.daltadex.scf.commonhead.models.MultilineMenuInfo
import com.daltadex.scf.commonhead.models.MultilineModel
import com.daltadex.scf.commonhead.models.MultilineStatusIndicatorColor
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexMultilineLabel
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class MultiLineMenuFragment : BaseFragment() {
    /**
     * Resolved through the Koin viewModel delegate and created lazily on first access, which
     * happens in onCreate; the same instance is used by the back-navigation observer, both banners
     * and every row's click handler.
     */
    internal val multiLineMenuViewModel: MultiLineMenuViewModel by viewModel()

    /**
     * Test tag strings for the screen's semantics tree; only CALLER_ID_HEADER is applied in this
     * class, on the header text.
     */
    companion object {
        const val CALLER_ID_SET_ERROR_BANNER = "caller_id_set_error_banner"
        const val CALLER_ID_SET_PROGRESS_BANNER = "caller_id_set_progress_banner"
        const val CALLER_ID_HEADER = "caller_id_header"
    }

    /**
     * Created enabled, so while the view lifecycle is active every back press pops this
     * destination off the navigation back stack instead of going to the activity's default
     * handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    /**
     * Requesting the menu info here rather than in onCreateView means it is asked for once per
     * fragment instance, not again each time the view is rebuilt, such as on return from the back
     * stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        multiLineMenuViewModel.getMultilineMenuInfo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to viewLifecycleOwner so the callback is removed when the view is destroyed and
        // added again with each new view; if activity is null the safe calls skip registration.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Observed on the view lifecycle so no pop runs after the view is gone; a false emission
        // leaves the screen open.
        multiLineMenuViewModel.navigateBackLiveData.observe(viewLifecycleOwner) { success ->
            if (success) {
                findNavController().popBackStack()
            }
        }
        // Content is wrapped in the toolkit theme chosen by toolkitThemeType, so colors read from
        // WebexTeamsTheme below follow that setting.
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    ThemedContent(fragment = this@MultiLineMenuFragment)
                }
            }
        }
    }

    /**
     * isPreview true keeps both banners hidden without touching view model LiveData, which lets
     * the previews render static data only.
     */
    @Composable
    fun ContentView(isPreview: Boolean = false, multiLineMenuInfo: MultilineMenuInfo) {
        var models = multiLineMenuInfo.multilineModels
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CloseableToolbar(
                title = multiLineMenuInfo.title,
                onNavigate = { handleNavigateUp() }
            )
            // Drawn before the isEnabled check, so the error banner can still appear when the menu
            // is disabled and the rest of the screen is empty.
            ShowErrorBanner(isPreview, multiLineMenuInfo)
            // return@Column leaves only the Column's content lambda: the header and list are
            // skipped, but ShowProgressBanner after the Column still runs.
            if (!multiLineMenuInfo.isEnabled) {
                return@Column
            }

            WebexText.SecondaryText(
                text = multiLineMenuInfo.header,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                        bottom = 14.dp
                    )
                    .testTag(CALLER_ID_HEADER),
                fontSize = FontSize.MEDIUM
            )

            // weight(1f) gives the list the height left in the Column after the toolbar, banner
            // and header.
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // Lazy list keys must be unique; two models that produce the same lineId_uid_title
                // string make Compose throw. The title is part of the key because many entries
                // share a lineId: in the first preview six models have lineId 1.
                items(
                    models,
                    key = { model -> "${model.lineId}_${model.uid}_${model.title}" }
                ) { model ->
                    CallerLineItem(model, multiLineMenuInfo.hasALineWithCallerId)
                }
            }
        }
        // Called outside the Column, so it is composed into the caller's layout after the Column
        // and runs whether or not the menu is enabled.
        ShowProgressBanner(isPreview, multiLineMenuInfo)
    }

    /**
     * Unknown-type models render as a non-interactive label row; all other types render as a
     * selectable radio row with optional line status.
     */
    @Composable
    internal fun CallerLineItem(multilineModel: MultilineModel, hasALineWithCallerId: Boolean) {
        // Divider above a line group: the line number must be above 1, the row must not be an
        // indented sub-entry, and the menu must have a caller-ID line. In the first preview the
        // lineId 2 DefaultLine and the lineId 3 Unknown row each get one, no lineId 1 row does,
        // and the ML-only preview, where hasALineWithCallerId is false, shows none.
        if (multilineModel.lineId > 1 && !multilineModel.showExtraIndentation && hasALineWithCallerId) {
            WebexDivider.SecondaryDivider(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                        vertical = 16.dp
                    )
                    .testTag("space_group_divider_line")
            )
        }

        // The 8dp start padding applies to both branches, so label rows and radio rows share the
        // same left edge before their own padding.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Unknown branch has no click handler; this is the only branch in which a row
            // cannot be tapped to choose a line.
            if (multilineModel.lineType == MultiLineType.Unknown) {
                // clearAndSetSemantics with an empty block removes the badge and title semantics
                // underneath, so this row exposes no text of its own to accessibility services.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .clearAndSetSemantics { }
                        .semantics(mergeDescendants = true) { },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // badgeColor is passed as the label's lineId argument, so the badge's look
                    // follows the model's badgeColor, not its lineId.
                    WebexMultilineLabel.MultilineLabel(
                        lineId = multilineModel.badgeColor,
                        modifier = Modifier.padding(end = 8.dp).alignByBaseline()
                    )
                    WebexText.SecondaryText(
                        text = multilineModel.title,
                        modifier = Modifier
                            .padding(
                                top = 12.dp,
                                bottom = 12.dp
                            )
                            .alignByBaseline(),
                        fontSize = FontSize.MEDIUM
                    )
                }
            } else {
                // The whole column is one radio-role click target that reports the model's choice
                // to the view model, which owns selection; the row only reflects isSelected.
                Column(
                    modifier = Modifier.fillMaxWidth().clickable(
                        role = Role.RadioButton,
                        onClick = { multiLineMenuViewModel.setCallerLineInfo(multilineModel) }
                    ).clearAndSetSemantics {
                        // Replacing the children's semantics with accessibleName makes screen
                        // readers announce the row as one item instead of reading the radio,
                        // title, subtitle and icons separately.
                        contentDescription = multilineModel.accessibleName
                        testTag = "pmr_button_tag"
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // hasALineWithCallerId is passed down because the button's top padding depends
                    // on it.
                    CallerLineInfoRadioButton(multilineModel, multilineModel.isSelected, hasALineWithCallerId)

                    // The status line is added inside the clickable column, so tapping the status
                    // text also selects the line.
                    if (multilineModel.multilineLineStatusInfo.showLineStatus) {
                        LineStatus(multilineModel.multilineLineStatusInfo)
                    }
                }
            }
        }
    }

    /**
     * The Row's top padding is 12dp unless one of three DefaultLine cases applies, and then it is
     * 0dp. Worked cases: an indented DefaultLine gives 0dp. A lineId 2 DefaultLine without
     * indentation when a caller-ID line exists gives 0dp. A lineId 1 DefaultLine when none exists
     * gives 0dp. A lineId 2 DefaultLine in that same menu gives 12dp. Any AdditionalNumber,
     * CallCenterLine, HuntGroup or HideCallerId row always gives 12dp.
     */
    @Composable
    private fun CallerLineInfoRadioButton(
        multilineModel: MultilineModel,
        selected: Boolean = false,
        hasALineWithCallerId: Boolean
    ) {
        val shouldHaveExtraPadding = multilineModel.lineType == MultiLineType.DefaultLine && multilineModel.showExtraIndentation
        val groupHeaderVerticalPadding = multilineModel.lineType == MultiLineType.DefaultLine && !multilineModel.showExtraIndentation && hasALineWithCallerId
        val forwardedUnknown = multilineModel.lineType == MultiLineType.DefaultLine &&
            !hasALineWithCallerId && multilineModel.lineId == 1
        Row(
            modifier = Modifier.padding(
                top = if (!shouldHaveExtraPadding && !groupHeaderVerticalPadding &&
                    !forwardedUnknown
                ) {
                    12.dp
                } else {
                    0.dp
                }
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Its semantics are cleared so the parent column's single description stands. Its
            // onClick sends the same setCallerLineInfo call as the parent, so a tap on the circle
            // or anywhere else in the row acts the same.
            WebexRadio.PrimaryRadioButton(
                modifier = Modifier
                    .clearAndSetSemantics {}
                    .padding(start = 2.dp),
                selected = selected,
                enabled = true,
                onClick = { multiLineMenuViewModel.setCallerLineInfo(multilineModel) },
                colors = WebexTeamsTheme.colors.radioButtonColors
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With showBadge false, as on the indented sub-entries in the previews, the
                    // title starts directly after the radio button.
                    if (multilineModel.showBadge) {
                        WebexMultilineLabel.MultilineLabel(
                            lineId = multilineModel.badgeColor,
                            modifier = Modifier.padding(end = 8.dp).alignByBaseline()
                        )
                    }
                    WebexText.PrimaryText(
                        text = multilineModel.title,
                        modifier = Modifier.alignByBaseline()
                    )
                }
                // Second line of the entry: optional shared icon, optional subtitle, then the
                // forwarding details, in that order.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon's empty contentDescription adds nothing for accessibility; the
                    // row's accessibleName describes the line.
                    if (multilineModel.isShared) {
                        Icon(
                            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_people_bold),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(16.dp),
                            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                        )
                    }
                    // An empty subtitle is skipped, so no 4dp end padding is left behind when a
                    // line has only a forwarding target.
                    if (multilineModel.subtitle.isNotEmpty()) {
                        WebexText.SecondaryText(
                            text = multilineModel.subtitle,
                            modifier = Modifier.padding(end = 4.dp),
                            fontSize = FontSize.MEDIUM
                        )
                    }
                    // Forwarding details are the forward icon, tinted with the success text color,
                    // and forwardedNumber, which may be a label rather than a number, as with
                    // "Voicemail" in the previews.
                    if (multilineModel.isForwarded) {
                        // The 4dp dot separator is drawn only when something precedes it in this
                        // row. For example, a forwarded line with an empty subtitle and isShared
                        // false starts straight with the forward icon and shows no leading dot.
                        if (multilineModel.isShared || multilineModel.subtitle.isNotEmpty()) {
                            Box(
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .size(4.dp)
                                    .clip(CircleShape)
                                    .background(WebexTeamsTheme.colors.themeOutlineColors.themeOutlinePrimaryNormal)
                            )
                        }
                        Icon(
                            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_call_forward_settings_bold),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(16.dp),
                            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSuccessNormal
                        )
                        WebexText.SecondaryText(
                            text = multilineModel.forwardedNumber,
                            fontSize = FontSize.MEDIUM
                        )
                    }
                }
            }
        }
    }

    /**
     * Drawn under the entry as a 12dp colored circle followed by the status text. The 50dp start
     * padding pushes the circle in from the row's left edge.
     */
    @Composable
    private fun LineStatus(multilineLineStatusInfo: MultilineLineStatusInfo) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clipping to CircleShape before background turns the 12dp square into a round dot.
            Box(
                modifier = Modifier
                    .padding(start = 50.dp, end = 12.dp)
                    .size(12.dp)
                    .clip(CircleShape)
                    .background(getLineIndicatorColor(multilineLineStatusInfo.indicatorColor))
            )
            WebexText.SecondaryText(text = multilineLineStatusInfo.lineStatus, fontSize = FontSize.MEDIUM)
        }
    }

    /**
     * The when is used as an expression over the enum with no else branch, so it must cover every
     * MultilineStatusIndicatorColor value, and a new value will not compile until a case is added
     * here.
     */
    @Composable
    private fun getLineIndicatorColor(indicatorColor: MultilineStatusIndicatorColor): Color {
        return when (indicatorColor) {
            MultilineStatusIndicatorColor.Green -> WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsStable
            MultilineStatusIndicatorColor.Amber -> WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsUnstable
            // Reading value from the animated State during composition makes this indicator
            // recompose on each animation frame, so only AmberFlashing dots animate.
            MultilineStatusIndicatorColor.AmberFlashing -> getFlashingIndicatorColor().value
            MultilineStatusIndicatorColor.Red -> WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsAttention
        }
    }

    /**
     * Animates between the unstable indicator color and transparent with linear easing over 500ms.
     * RepeatMode.Reverse plays it back the other way, so one full fade out and back takes 1000ms
     * and then repeats for as long as the composable stays in composition.
     */
    @Composable
    private fun getFlashingIndicatorColor(): State<Color> {
        // The transition is remembered at this call site, so each flashing dot on screen runs its
        // own transition.
        val infiniteTransition = rememberInfiniteTransition()
        val color = infiniteTransition.animateColor(
            initialValue = WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsUnstable,
            targetValue = Color.Transparent,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 500, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            )
        )
        return color
    }

    /**
     * Visibility starts false through observeAsState(false) until the view model's LiveData emits;
     * in preview mode the LiveData is not observed at all.
     */
    @Composable
    fun ShowErrorBanner(isPreview: Boolean, multiLineMenuInfo: MultilineMenuInfo) {
        val visible = if (isPreview) false else multiLineMenuViewModel
            .showErrorBanner
            .observeAsState(false)
            .value
        // Remembered so the same FocusRequester survives recomposition and is handed to
        // ErrorBannerContent each time the banner is shown.
        val focusRequester = remember { FocusRequester() }
        // Fades the banner in and out rather than letting it pop into place.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ErrorBannerContent(
                focusRequester = focusRequester,
                multiLineMenuInfo = multiLineMenuInfo,
                fragment = this@MultiLineMenuFragment
            )
        }
    }

    /**
     * Same visibility pattern as the error banner, but it uses AnimatedVisibility's default enter
     * and exit transitions and passes no focus requester.
     */
    @Composable
    fun ShowProgressBanner(isPreview: Boolean, multiLineMenuInfo: MultilineMenuInfo) {
        val visible = if (isPreview) false else multiLineMenuViewModel
            .showProgressBanner
            .observeAsState(false)
            .value
        AnimatedVisibility(visible) {
            ProgressBannerContent(multiLineMenuInfo)
        }
    }

    /**
     * Preview with several line groups and caller-ID entries in the dark theme; isPreview true
     * keeps both banners hidden.
     */
    @Composable
    fun DarkContentViewPreviewMLAndCLID() {
        WebexTheme(themeType = ThemeType.DARK) {
            ContentView(isPreview = true, multiLineMenuInfo = multilineMenuInfo)
        }
    }

    /**
     * Preview of a menu with only line entries, in which no line has a caller ID.
     */
    @Composable
    fun DarkContentViewPreviewML() {
        WebexTheme(themeType = ThemeType.DARK) {
            ContentView(isPreview = true, multiLineMenuInfo = multilineMenuInfoMLOnly)
        }
    }

    /**
     * Preview of a menu with only one line's caller-ID choices.
     */
    @Composable
    fun DarkContentViewPreviewCLID() {
        WebexTheme(themeType = ThemeType.DARK) {
            ContentView(isPreview = true, multiLineMenuInfo = multilineMenuInfoCLIDOnly)
        }
    }

    private val multilineMenuInfo: MultilineMenuInfo
        get() {
            // hasALineWithCallerId is true, so the lineId 2 and lineId 3 group heads get a divider
            // above them.
            return MultilineMenuInfo().apply {
                isEnabled = true
                hasALineWithCallerId = true
                title = "Call As"
                header = "Select your Caller ID for outgoing calls"
                multilineModels = listOf(
                    MultilineModel().apply {
                        title = "Peter Parker"
                        lineType = MultiLineType.Unknown
                        lineId = 1
                        showBadge = true
                        badgeColor = 1
                        badgeText = "L1"
                    },
                    MultilineModel().apply {
                        title = "+15550101000"
                        subtitle = "(Default)"
                        lineType = MultiLineType.DefaultLine
                        lineId = 1
                        showExtraIndentation = true
                        showBadge = false
                    },
                    MultilineModel().apply {
                        title = "+15550102000"
                        subtitle = "(Main Office)"
                        lineType = MultiLineType.AdditionalNumber
                        lineId = 1
                        showExtraIndentation = true
                        showBadge = false
                    },
                    MultilineModel().apply {
                        title = "Call Queue "
                        subtitle = "+15550104000"
                        lineType = MultiLineType.CallCenterLine
                        lineId = 1
                        showExtraIndentation = true
                        showBadge = false
                    },
                    MultilineModel().apply {
                        title = "Hunt Group"
                        subtitle = "+51033"
                        lineType = MultiLineType.HuntGroup
                        lineId = 1
                        showExtraIndentation = true
                        showBadge = false
                    },
                    MultilineModel().apply {
                        title = "Hide Caller ID"
                        lineType = MultiLineType.HideCallerId
                        lineId = 1
                        showExtraIndentation = true
                        showBadge = false
                    },
                    MultilineModel().apply {
                        title = "Uncle Ben"
                        subtitle = "+15550105000"
                        isSelected = true
                        lineType = MultiLineType.DefaultLine
                        lineId = 2
                        showBadge = true
                        badgeColor = 2
                        badgeText = "L2"
                    },
                    MultilineModel().apply {
                        title = "Aunt May"
                        lineType = MultiLineType.Unknown
                        lineId = 3
                        showBadge = true
                        badgeColor = 3
                        badgeText = "L3"
                    },
                    MultilineModel().apply {
                        title = "+15550106000"
                        subtitle = "(Default)"
                        lineType = MultiLineType.DefaultLine
                        lineId = 3
                        showExtraIndentation = true
                        showBadge = false
                    },
                    MultilineModel().apply {
                        title = "+15550102001"
                        subtitle = "(Office)"
                        lineType = MultiLineType.AdditionalNumber
                        lineId = 3
                        showExtraIndentation = true
                        showBadge = false
                    },
                    MultilineModel().apply {
                        title = "UCM Forward Voicemail"
                        subtitle = "+123456789"
                        lineType = MultiLineType.DefaultLine
                        lineId = 4
                        showBadge = true
                        badgeColor = 4
                        badgeText = "L4"
                        isForwarded = true
                        forwardedNumber = "Voicemail"
                    },
                    MultilineModel().apply {
                        title = "UCM Forward Number"
                        subtitle = "+123456789"
                        lineType = MultiLineType.DefaultLine
                        lineId = 5
                        showBadge = true
                        badgeColor = 5
                        badgeText = "L5"
                        isShared = true
                        isForwarded = true
                        forwardedNumber = "+1 987654321"
                    },
                    MultilineModel().apply {
                        title = "UCM Forward Only"
                        subtitle = ""
                        lineType = MultiLineType.DefaultLine
                        lineId = 6
                        showBadge = true
                        badgeColor = 6
                        badgeText = "L5"
                        isShared = false
                        isForwarded = true
                        forwardedNumber = "+1 987654321"
                    }
                )
            }
        }

    /**
     * No line has a caller ID, so no dividers appear. Each line is a single badged DefaultLine.
     * From lineId 3 onward each model has showLineStatus set, with Green, Red and two Amber
     * samples, so the status dot and text appear under those rows.
     */
    private val multilineMenuInfoMLOnly: MultilineMenuInfo
        get() {
            // With hasALineWithCallerId false, the lineId 1 DefaultLine gets 0dp top padding and
            // the others get 12dp.
            return MultilineMenuInfo().apply {
                isEnabled = true
                hasALineWithCallerId = false
                title = "Call As"
                header = "Select your Caller ID for outgoing calls"
                multilineModels = listOf(
                    MultilineModel().apply {
                        title = "Uncle Ben"
                        subtitle = "+15550105000"
                        isSelected = true
                        lineType = MultiLineType.DefaultLine
                        lineId = 1
                        showBadge = true
                        badgeColor = 1
                        badgeText = "L1"
                    },
                    MultilineModel().apply {
                        title = "Aunt May"
                        subtitle = "+15550106000"
                        lineType = MultiLineType.DefaultLine
                        lineId = 2
                        showBadge = true
                        badgeColor = 2
                        badgeText = "L2"
                    },
                    MultilineModel().apply {
                        title = "UCM Forward Voicemail"
                        subtitle = "+123456789"
                        lineType = MultiLineType.DefaultLine
                        lineId = 3
                        showBadge = true
                        badgeColor = 3
                        badgeText = "L3"
                        isForwarded = true
                        forwardedNumber = "Voicemail"
                        multilineLineStatusInfo = MultilineLineStatusInfo().apply {
                            showLineStatus = true
                            indicatorColor = MultilineStatusIndicatorColor.Green
                            lineStatus = "Line is free"
                        }
                    },
                    MultilineModel().apply {
                        title = "UCM Forward Number"
                        subtitle = "+123456789"
                        lineType = MultiLineType.DefaultLine
                        lineId = 4
                        showBadge = true
                        badgeColor = 4
                        badgeText = "L4"
                        isShared = true
                        isForwarded = true
                        forwardedNumber = "+1 987654321"
                        multilineLineStatusInfo = MultilineLineStatusInfo().apply {
                            showLineStatus = true
                            indicatorColor = MultilineStatusIndicatorColor.Red
                            lineStatus = "Remote in use"
                        }
                    },
                    MultilineModel().apply {
                        title = "UCM Forward Only"
                        subtitle = ""
                        lineType = MultiLineType.DefaultLine
                        lineId = 5
                        showBadge = true
                        badgeColor = 5
                        badgeText = "L5"
                        isShared = false
                        isForwarded = true
                        forwardedNumber = "+1 987654321"
                        multilineLineStatusInfo = MultilineLineStatusInfo().apply {
                            showLineStatus = true
                            indicatorColor = MultilineStatusIndicatorColor.Amber
                            lineStatus = "In a call"
                        }
                    },
                    MultilineModel().apply {
                        title = "UCM Line Status"
                        subtitle = ""
                        lineType = MultiLineType.DefaultLine
                        lineId = 6
                        showBadge = true
                        badgeColor = 6
                        badgeText = "L6"
                        isShared = false
                        isForwarded = true
                        forwardedNumber = "+1 987654321"
                        // This last sample's status text joins two states with a bullet character,
                        // showing a combined status in one line.
                        multilineLineStatusInfo = MultilineLineStatusInfo().apply {
                            showLineStatus = true
                            indicatorColor = MultilineStatusIndicatorColor.Amber
                            lineStatus = "In a call \u2022 On hold"
                        }
                    }
                )
            }
        }

    private val multilineMenuInfoCLIDOnly: MultilineMenuInfo
        get() {
            // Every lineId is 1, so no divider is drawn, because the divider needs a lineId above
            // 1.
            return MultilineMenuInfo().apply {
                isEnabled = true
                hasALineWithCallerId = true
                title = "Call As"
                header = "Select your Caller ID for outgoing calls"
                multilineModels = listOf(
                    MultilineModel().apply {
                        title = "Peter Parker"
                        lineType = MultiLineType.Unknown
                        lineId = 1
                        showBadge = true
                        badgeColor = 1
                        badgeText = "L1"
                    },
                    MultilineModel().apply {
                        title = "+15550101000"
                        subtitle = "(Default)"
                        lineType = MultiLineType.DefaultLine
                        lineId = 1
                        showExtraIndentation = true
                        showBadge = false
                    },
                    MultilineModel().apply {
                        title = "+15550102000"
                        subtitle = "(Main Office)"
                        lineType = MultiLineType.AdditionalNumber
                        lineId = 1
                        showExtraIndentation = true
                        showBadge = false
                    },
                    MultilineModel().apply {
                        title = "Call Queue "
                        subtitle = "+15550104000"
                        lineType = MultiLineType.CallCenterLine
                        lineId = 1
                        showExtraIndentation = true
                        showBadge = false
                    },
                    MultilineModel().apply {
                        title = "Hunt Group"
                        subtitle = "+51033"
                        lineType = MultiLineType.HuntGroup
                        lineId = 1
                        showExtraIndentation = true
                        showBadge = false
                    },
                    MultilineModel().apply {
                        title = "Hide Caller ID"
                        lineType = MultiLineType.HideCallerId
                        lineId = 1
                        showExtraIndentation = true
                        showBadge = false
                    }
                )
            }
        }
}
