/*
 * Shows a bottom sheet that lets the user filter call history by line. The fragment hosts a
 * Compose view, and that view reads two streams from the injected view model: the selected tab and
 * the list of line filters. Tapping any row sends the current tab type and the chosen line back
 * through `selectTab`, then closes the sheet. The UI holds no selection of its own. Which row
 * shows as selected always comes from the view model's current tab state.
 */
package com.daltadex.teams.ui.calls.callhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.rightsheetdialog.WebexSheetDialogFragment
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexMultilineLabel
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R
import org.koin.android.ext.android.inject

/**
 * A sheet dialog fragment whose whole UI is built by `ContentView`, with the view model supplied
 * by Koin injection.
 */
class MultilineHistoryFilterBottomSheetFragment : WebexSheetDialogFragment() {
    /**
     * Resolved lazily on first access, so it is only fetched when `ContentView` first composes.
     */
    private val callHistoryRecentsViewModel: CallHistoryRecentsViewModel by inject()

    companion object {
        // The fragment-manager tag used by `show` when adding this sheet.
        const val TAG = "MultiLineVoiceMailBottomSheetFragment"

        // Creates a fresh instance on each call and adds it under `TAG`, so repeated calls can
        // stack more than one sheet.
        fun show(fragmentManager: FragmentManager) {
            TeamsLogger.debug("TAG", " $fragmentManager")
            MultilineHistoryFilterBottomSheetFragment().show(fragmentManager, TAG)
        }
    }

    /**
     * Returns a `ComposeView` instead of inflating XML, so the layout inflater and container are
     * not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so state collection
        // in `ContentView` stops when the view is destroyed rather than when the fragment is.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            WebexTheme {
                ContentView()
            }
        }
    }

    /**
     * Opts in because `ModalBottomSheet` is experimental in Material 3.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ContentView() {
        // The selected tab supplies both the tab type kept on selection and the line id used to
        // mark the selected row.
        val currentState by callHistoryRecentsViewModel.selectedTab.collectAsState()
        // Starts as an empty list before the first emission. `neverEqualPolicy` makes every
        // emission count as a change, so the list recomposes even when a new value equals the old
        // one.
        val multilineFilters by callHistoryRecentsViewModel.multilineFilter.observeAsState(emptyList(),
            neverEqualPolicy())

        // Dismissing by swipe or scrim calls the fragment's `dismiss`, so the dialog closes along
        // with the Compose sheet.
        ModalBottomSheet(
            onDismissRequest = ::dismiss,
            modifier = Modifier.testTag("multiline_filter_bottom_sheet_tag"),
            shape = RoundedCornerShape(
                topStart = 8.dp,
                topEnd = 8.dp),
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            // The nested-scroll interop connection passes scrolling inside Compose through to the
            // view-based sheet container, so the list and the sheet drag work together.
            Column(modifier = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .background(webexColors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            )

            {
                WebexText.SecondaryText(
                    text = getString(R.string.LS_FilterByLineTitle),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp),
                    fontSize = FontSize.MEDIUM
                )

                LazyColumn(modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                ) {
                    // Adds one lazy item per filter without keys, so items are identified by
                    // position. An empty list leaves only the title visible.
                    multilineFilters.forEach { lineItem ->
                        item {
                            // Shared by the row and its radio button
                            val onLineClick = {
                                callHistoryRecentsViewModel.selectTab(
                                    currentState.tabType,
                                    SelectedLine(
                                        lineItem.lineBadge.lineId,
                                        lineItem.lineBadge.text
                                    ))
                                dismiss()
                            }
                            // Selection is a plain id match. For example, with
                            // `currentState.line.lineId` equal to 2, only rows whose badge id is 2
                            // report as selected. Duplicate ids would mark several rows.
                            val isSelected = lineItem.lineBadge.lineId == currentState.line.lineId
                            Row(modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp)
                                .clickable(
                                    role = Role.RadioButton,
                                    onClick = onLineClick)
                                .clearAndSetSemantics {
                                    // Replaces all child semantics with one description, so a
                                    // screen reader announces the row once and includes its
                                    // selected state.
                                    contentDescription = if (isSelected) lineItem.a11yStringSelected else lineItem.a11yString
                                    testTag = "pmr_button_tag"
                                },
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically) {
                                // Its semantics are cleared so it does not form a second
                                // accessible radio inside the row, yet it still calls
                                // `onLineClick` when tapped directly.
                                WebexRadio.PrimaryRadioButton(
                                    selected = lineItem.lineBadge.lineId == currentState.line.lineId,
                                    enabled = true,
                                    onClick = onLineClick,
                                    colors = WebexTeamsTheme.colors.radioButtonColors,
                                    modifier = Modifier
                                        .clearAndSetSemantics {}
                                        .padding(start = 8.dp)
                                )

                                // Shows the line title at the start of the row, before the spacer.
                                WebexText.PrimaryText(
                                    text = lineItem.title.text,
                                    modifier = Modifier.padding(start = 8.dp),
                                    fontSize = FontSize.LARGE,
                                    textAlign = TextAlign.Start
                                )

                                Spacer(modifier = Modifier.weight(1f)) // Pushes the line label to the right

                                // Only positive line ids get a badge. A row whose id is zero or
                                // negative shows just the title.
                                if(lineItem.lineBadge.lineId >0) {
                                    WebexMultilineLabel.MultilineLabel(
                                        lineId = lineItem.lineBadge.lineId,
                                        modifier = Modifier.padding(end = 16.dp))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
