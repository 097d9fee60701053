/*
 * Shows a scrollable menu for picking which line is used as the caller ID on outgoing calls, drawn
 * with Compose inside a fragment and fed by MultiLineMenuViewModel. The fragment asks the view
 * model for the menu data on creation and then renders whatever MultilineMenuInfo its LiveData
 * emits, falling back to an empty default until the first value arrives. Tapping a line hands that
 * model back to the view model. Error and progress banners and back navigation are driven by
 * separate LiveData flags on the same view model. The preview path swaps the live data for a
 * hard-coded sample and keeps both banners hidden.
 */
package com.daltadex.teams.ui.settings.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.MultiLineType
import com.daltadex.scf.commonhead.models.MultilineMenuInfo
import com.daltadex.scf.commonhead.models.MultilineModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.multiline.MultiLineMenuViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.WebexMultilineLabel
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class MultiLineMenuFragment : BaseFragment() {

    /**
     * Test tags attached to the toolbar, header text and the two banners, so UI tests can find
     * them by these strings.
     */
    companion object {
        const val TOOLBAR_TITLE: String = "toolbar_title"
        const val CALLER_ID_HEADER: String = "caller_id_header"
        const val CALLER_ID_SET_ERROR_BANNER: String = "caller_id_set_error_banner"
        const val CALLER_ID_SET_PROGRESS_BANNER: String = "caller_id_set_progress_banner"
    }

    /**
     * Koin lazily creates or reuses the view model scoped to this fragment, so the same instance
     * survives view recreation.
     */
    private val multiLineMenuViewModel: MultiLineMenuViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested once per fragment creation rather than per view, so a rebuilt view after a
        // back-stack return reuses the data already held in the view model.
        multiLineMenuViewModel.getMultilineMenuInfo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observed with the view lifecycle so the observer is dropped with each view; a false
        // value is ignored and only true pops this screen.
        multiLineMenuViewModel.navigateBackLiveData.observe(viewLifecycleOwner) {
            if (it) findNavController().popBackStack()
        }
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    // Until the view model emits, the default MultilineMenuInfo is rendered, so
                    // the first frame shows whatever that empty object holds.
                    val multiLineMenuInfo by multiLineMenuViewModel.multiLineMenuInfo.observeAsState(
                        MultilineMenuInfo()
                    )
                    ContentView(isPreview = false, multiLineMenuInfo = multiLineMenuInfo)
                }
            }
        }
    }

    /**
     * Passing isPreview as true cuts both banners off from the view model's LiveData so they stay
     * hidden, which lets the sample data render without live state.
     */
    @Composable
    fun ContentView(isPreview: Boolean = false, multiLineMenuInfo: MultilineMenuInfo) {

        val toolbarTitle = multiLineMenuInfo.title
        val header = multiLineMenuInfo.header
        val isEnabled = multiLineMenuInfo.isEnabled
        val contextScroll = rememberScrollState()

        // The whole menu scrolls as one column; the toolbar scrolls away with the list rather than
        // staying pinned.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(contextScroll)
        ) {
            Toolbar(
                title = toolbarTitle,
                modifier = Modifier.testTag(TOOLBAR_TITLE),
                onNavigate = { findNavController().popBackStack() }
            )

            ShowErrorBanner(isPreview, multiLineMenuInfo)

            // When the menu is disabled, only the toolbar and error banner remain; the header and
            // every line row are skipped.
            if (isEnabled) {
                WebexText.SecondaryText(
                    modifier = Modifier
                        .padding(16.dp)
                        .testTag(CALLER_ID_HEADER),
                    text = header,
                )
                ShowCallerIdLinesRadioButtons(multiLineMenuInfo)
            }
        }
        // Placed after the column instead of inside it, so the progress banner does not scroll
        // with the list and is positioned by its own 76dp top padding.
        ShowProgressBanner(isPreview, multiLineMenuInfo)
    }

    @Composable
    fun ShowCallerIdLinesRadioButtons(multiLineMenuInfo: MultilineMenuInfo) {
        // Rows appear in the order of multilineModels; each model becomes either a heading row or
        // a selectable radio row.
        multiLineMenuInfo.multilineModels.forEach { multiLineModel ->
            // Lines of unknown type are shown as a plain heading without a radio button
            if (multiLineModel.lineType == MultiLineType.Unknown) {
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 28.dp, bottom = 14.dp)
                        .fillMaxSize(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    WebexText.SecondaryText(text = multiLineModel.title)
                    WebexMultilineLabel.MultilineLabel(multiLineModel.badgeColor)
                }
            } else {
                val category = multiLineModel
                // The lambda captures this row's model, so a tap reports exactly that line to the
                // view model, which is responsible for updating isSelected and re-emitting the
                // menu.
                val onClick = { multiLineMenuViewModel.setCallerLineInfo(category) }
                val selectedOption = category.isSelected

                Row(
                    modifier = Modifier
                        .padding(end = 28.dp)
                        .fillMaxSize(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The same onClick is given to both the selectable modifier and the radio
                    // component, so a tap anywhere on the row or on the button itself selects the
                    // line.
                    WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
                        modifier = Modifier
                            .selectable(
                                selected = selectedOption,
                                enabled = true,
                                role = Role.RadioButton,
                                onClick = onClick
                            )
                            .clearAndSetSemantics {
                                testTag = "pmr_button_tag"
                                contentDescription = multiLineModel.accessibleName
                            },
                        text = category.title,
                        subTitle = category.subtitle,
                        enabled = true,
                        selected = selectedOption,
                        onClick = onClick
                    )

                    WebexMultilineLabel.MultilineLabel(multiLineModel.badgeColor)
                }
            }
        }
    }

    @Composable
    fun ShowErrorBanner(isPreview: Boolean, multiLineMenuInfo: MultilineMenuInfo) {
        // In preview the ViewModel is never queried, so the banner is always hidden there.
        val showErrorBanner = if (isPreview)
            false
        else
            multiLineMenuViewModel.showErrorBanner.observeAsState(false).value

        // AnimatedVisibility animates the banner in and out whenever the LiveData flag changes
        // instead of letting it appear abruptly.
        AnimatedVisibility(visible = showErrorBanner) {
            WebexBanner.ErrorBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .testTag(CALLER_ID_SET_ERROR_BANNER),
                label = multiLineMenuInfo.errorBanner,
                showIcon = true,
                onIconClick = {
                    multiLineMenuViewModel.showErrorBanner.postValue(false)
                },
                maxLines = 3
            )
        }
    }

    @Composable
    fun ShowProgressBanner(isPreview: Boolean, multiLineMenuInfo: MultilineMenuInfo) {
        val showProgressBanner =
            if (isPreview) false else multiLineMenuViewModel.showProgressBanner.observeAsState(
                false
            ).value
        AnimatedVisibility(visible = showProgressBanner) {
            // The Box's TopStart alignment is overridden for the banner itself by
            // align(TopCenter), centering it horizontally.
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                WebexBanner.ConnectionBanner(
                    modifier = Modifier
                        .padding(top = 76.dp)
                        .align(Alignment.TopCenter)
                        .testTag(CALLER_ID_SET_PROGRESS_BANNER),
                    label = multiLineMenuInfo.progressBanner
                );
            }
        }
    }

    /**
     * Renders the menu in the dark theme with the sample data and isPreview set to true, so
     * neither banner is ever shown.
     */
    @Composable
    fun DarkContentViewPreview() {
        WebexTheme(ThemeType.DARK) {
            val multiLineStub = getMultilineMenuInfo()
            ContentView(true, multiLineStub)
        }
    }

    // Sample menu data for the preview
    private fun getMultilineMenuInfo(): MultilineMenuInfo {
        // run returns the trailing this, so each block yields the configured model instead of the
        // last assignment's value.
        val deskPhoneTitle = MultilineModel().run {
            title = "Peter Parker"
            lineType = MultiLineType.Unknown
            lineId = 1
            showBadge = true
            badgeText = "L1"
            // Only the badge-carrying entries set badgeColor, which the row passes to the
            // multiline label.
            badgeColor = 1
            this
        }
        val deskPhone = MultilineModel().run {
            title = "+15550101000"
            subtitle = "(Default)"
            lineType = MultiLineType.DefaultLine
            lineId = 1
            showBadge = false
            this
        }
        val additionalNumREC = MultilineModel().run {
            title = "+15550102000"
            subtitle = "(Branch Office)"
            lineType = MultiLineType.AdditionalNumber
            lineId = 1
            showBadge = false
            this
        }
        val callQueue = MultilineModel().run {
            title = "Call Queue "
            subtitle = "+15550104000"
            lineType = MultiLineType.CallCenterLine
            lineId = 1
            showBadge = false
            this
        }
        val huntGroup = MultilineModel().run {
            title = "Hunt Group"
            subtitle = "+51033"
            lineType = MultiLineType.HuntGroup
            lineId = 1
            showBadge = false
            this
        }
        val hidePhone = MultilineModel().run {
            title = "Hide Caller ID"
            lineType = MultiLineType.HideCallerId
            lineId = 1
            showBadge = false
            this
        }

        // The only entry with isSelected true, so in preview exactly one radio row appears
        // checked.
        val multilineL2 = MultilineModel().run {
            title = "Uncle Ben"
            subtitle = "+15550150000"
            isSelected = true
            lineType = MultiLineType.DefaultLine
            lineId = 2
            showBadge = true
            badgeText = "L2"
            badgeColor = 2
            this
        }

        val multilineL3 = MultilineModel().run {
            title = "Aunt May"
            subtitle = "+15550160000"
            lineType = MultiLineType.DefaultLine
            lineId = 3
            showBadge = true
            badgeText = "L3"
            badgeColor = 3
            this
        }

        // The eight entries render in this order: the first has the Unknown type and becomes a
        // heading row, and the other seven become radio rows.
        val multiLineList = listOf(
            deskPhoneTitle,
            deskPhone,
            additionalNumREC,
            callQueue,
            huntGroup,
            hidePhone,
            multilineL2,
            multilineL3
        )

        return MultilineMenuInfo().apply {
            // isEnabled must be true here, otherwise ContentView would hide the header and all
            // line rows in the preview.
            isEnabled = true
            title = "Call As"
            header = "Select your Caller ID for outgoing calls"
            multilineModels = multiLineList
        }
    }
}
