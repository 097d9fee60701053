/*
 * Shows a time zone search screen built in Compose inside a fragment that can be shown full screen
 * or as a dialog. Text typed in the search field goes to TimeZoneSearchViewModel through
 * onSearchTextChange, and the fragment reads that view model's searchText and timeZoneResults back
 * when composing the field and the list. Tapping a result posts it as a fragment result and then
 * leaves through handleNavigateUp. The system back press takes the same exit through a callback
 * that is tied to the view lifecycle and removed in onDestroyView. When accessibility is on, the
 * number of results is announced each time it changes.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.daltadex.scf.commonhead.models.TimezoneItem
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment allowing to search for a time zone.
 */
class MeetingSchedulerTimeZoneFragment : DialogableFragment() {

    /**
     * Scoped to the host activity, so its fold state is shared with other screens in that activity
     * rather than owned by this fragment.
     */
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    /**
     * Scoped to this fragment, so the search text and results belong to this screen alone.
     */
    private val timeZoneSearchViewModel: TimeZoneSearchViewModel by viewModel()

    private val deviceInfoManager: DeviceInfoManager by inject()

    /**
     * Shared spacing: the vertical value pads the top and bottom of the content column and the gap
     * below the search field, and the end value also pads the results list.
     */
    private val verticalPadding = 17.dp
    private val startPadding = 16.dp
    private val endPadding = 16.dp

    /**
     * Enabled from creation, so once registered it takes every back press and sends it down the
     * same navigate-up path as a selection.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleNavigateUp()
        }
    }

    companion object {
        /**
         * Tag a caller can use when showing this fragment as a dialog.
         */
        const val DIALOG_TAG = "MEETING_SCHEDULER_TIMEZONE_DIALOG_FRAGMENT"

        /**
         * Stores the flag under "showFragmentAsDialog" in the fragment arguments. The default is
         * true, so a call with no arguments produces the dialog form.
         */
        fun newDialogInstance(showDialog: Boolean = true): MeetingSchedulerTimeZoneFragment {
            val args = Bundle()
            val fragment = MeetingSchedulerTimeZoneFragment()
            args.putBoolean("showFragmentAsDialog", showDialog)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the lifecycle of the view tree this ComposeView
            // is attached to, which for a fragment is its view lifecycle rather than the fragment
            // itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    ContentView()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val backPressedDispatcher = activity?.onBackPressedDispatcher
        // Registering with viewLifecycleOwner removes the callback automatically when the view is
        // destroyed.
        backPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        val backPressedDispatcher = activity?.onBackPressedDispatcher
        // Registers the same callback again against the view lifecycle each time the fragment
        // resumes.
        backPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
    }

    /**
     * The result is published under "timeZoneListFragmentKey" with the item under
     * "timeZoneListBundleKey", so a listener must use these exact keys. The result is set before
     * navigating up, so it is already posted when this screen leaves.
     */
    private fun setSelectedTimeZone(selectedTimezone: TimezoneItem) {
        setFragmentResult(
            "timeZoneListFragmentKey",
            bundleOf("timeZoneListBundleKey" to selectedTimezone)
        )
        handleNavigateUp()
    }

    @Composable
    internal fun ContentView() {

        val isExpandedScreen = deviceInfoManager.isExpandedScreen(requireActivity())

        // Starts as false until the LiveData emits, so the first frame on a folded device uses the
        // non-fold background.
        val isFoldState by applicationViewModel.isFold().observeAsState(false)

        // Dialog mode wins over screen size. For example, a full-screen fragment on an expanded or
        // folded screen gets the secondary grouped background, a dialog on the same device gets
        // the tertiary solid background, and a phone-sized full screen gets the primary grouped
        // background.
        val backgroundColor = if (isShowAsDialog) {
            WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
        } else if (isExpandedScreen || isFoldState) {
            WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
        } else {
            WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        }

        // The same colour is passed to the toolbar and the scaffold so the bar blends into the
        // page.
        Scaffold(
            topBar = { ToolBarContent(backgroundColor = backgroundColor) },
            containerColor = backgroundColor
        ) { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {

                // Both values are read straight from the view model while composing and passed
                // down as plain values. They are not copied into local state here.
                val searchText = timeZoneSearchViewModel.searchText
                val timeZoneResults = timeZoneSearchViewModel.timeZoneResults

                TimeZoneSearchContent(
                    searchText,
                    timeZoneResults,
                    onClear = { timeZoneSearchViewModel.onSearchTextChange(TextFieldValue("")) },
                    onValueChange = { timeZoneSearchViewModel.onSearchTextChange(it) },
                    onItemSelected = { timeZoneItem -> setSelectedTimeZone(timeZoneItem) }
                )
            }
        }
    }

    @Composable
    private fun ToolBarContent(
        backgroundColor: Color = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
    ) {
        CloseableToolbar(
            title = stringResource(R.string.meeting_scheduler_time_zone),
            color = backgroundColor,
            onNavigate = { if (isShowAsDialog) dismiss() else handleNavigateUp() }
        )
    }

    @Composable
    private fun TimeZoneSearchContent(
        searchValue: TextFieldValue,
        timeZoneList: List<TimezoneItem>,
        onClear: () -> Unit,
        onValueChange: (TextFieldValue) -> Unit,
        onItemSelected: (TimezoneItem) -> Unit,
    ) {
        val accessibilityView = LocalView.current
        // The spoken text is worked out on every composition, either a no-results string or a
        // results string formatted with the count.
        val searchResultText = if (timeZoneList.isEmpty()) {
            stringResource(R.string.add_people_no_results_accessibility)
        } else {
            stringResource(
                R.string.add_people_results_accessibility,
                timeZoneList.size
            )
        }

        Column(
            modifier = Modifier
                .padding(top = verticalPadding, bottom = verticalPadding),
        ) {
            TimeZoneSearchInput(searchValue, onClear, onValueChange)

            // An empty list replaces the list area with the empty-state row; the search field
            // above stays in place either way.
            if (timeZoneList.isEmpty()) {
                EmptySearchResults()
            } else {
                TimeZoneList(timeZoneList, onItemSelected = onItemSelected)
            }

            // Checked during composition, so the announcement effect exists only while
            // accessibility is enabled at that moment.
            if (AccessibilityUtil.isAccessibilityEnabled(context)) {
                // Keyed on the result count only, so the announcement runs again only when the
                // count changes. For example, narrowing 6 results to 2 is announced, but a
                // keystroke that leaves 6 results is not.
                LaunchedEffect(timeZoneList.size) {
                    announceTimeZoneSearchText(accessibilityView, searchResultText)
                }
            }
        }
    }


    @Composable
    private fun TimeZoneSearchInput(
        searchValue: TextFieldValue,
        onClear: () -> Unit,
        onValueChange: (TextFieldValue) -> Unit,
    ) {
        val focusManager = LocalFocusManager.current
        // No top padding, because the parent column already adds verticalPadding above this field.
        val searchInputModifier = Modifier
            .padding(start = startPadding, end = endPadding, bottom = verticalPadding, top = 0.dp)
            .fillMaxWidth()

        val searchLabel = stringResource(R.string.meeting_scheduler_time_zone_search_input_label)
        val testTag = "meeting_scheduler_time_zone_input"
        val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
        // Pressing Done on the keyboard only clears focus; it does not select a result or submit
        // the search.
        val keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })

        with(WebexEditText) {
            PrimaryEditText(
                value = searchValue,
                onValueChange = onValueChange,
                modifier = searchInputModifier,
                editable = true,
                onClear = onClear,
                testTag = testTag,
                hint = searchLabel,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                clearButtonContentDescription = stringResource(com.daltadex.teams.uitoolkit.R.string.accessibility_clear_search_input_button)
            )
        }
    }

    @Composable
    private fun TimeZoneList(
        timeZoneList: List<TimezoneItem>,
        onItemSelected: (TimezoneItem) -> Unit,
    ) {
        val modifier = Modifier
            .testTag("meeting_scheduler_time_zone_results")
            .fillMaxWidth()
            .padding(start = 25.dp, end = endPadding)
        LazyColumn(modifier = modifier) {
            // Items are built by index, and the whole list is handed to each row so it can look up
            // its own entry.
            items(timeZoneList.size) { index ->
                TimeZoneItemContent(index, timeZoneList, onItemSelected)
            }
        }
    }

    @Composable
    private fun EmptySearchResults() {
        // The row aligns to the top, but the text overrides this with its own vertical centring
        // beside the 80 dp image.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 2.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(R.drawable.ic_desert_open_results_192_cobalt_lime),
                contentDescription = "",
                modifier = Modifier
                    .height(80.dp)
                    .width(80.dp)
                    .testTag("meeting_scheduler_time_zone_search_result_empty_image")
            )

            BodySecondaryRegular(
                id = R.string.meeting_scheduler_time_zone_empty_results,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp)
                    .testTag("meeting_scheduler_add_time_zone_search_result_empty_text"),
                align = TextAlign.Start
            )
        }
    }

    /**
     * Preview only. It relies on ToolBarContent's default background because no colour is passed.
     */
    @Preview(device = Devices.PIXEL_4, showSystemUi = false)
    @Composable
    private fun ToolBarPreview() {
        WebexTheme(themeType = ThemeType.DARK) {
            ToolBarContent()
        }
    }

    /**
     * Preview only, fed the static sample list instead of the view model, so search and selection
     * do nothing here.
     */
    @Preview(device = Devices.PIXEL_4, showSystemUi = false)
    @Composable
    private fun TimeZoneUIPreview() {
        WebexTheme(themeType = ThemeType.DARK) {
            TimeZoneSearchContent(
                TextFieldValue(""),
                getMockTimeZoneDataForPreview(),
                onClear = { },
                onValueChange = { },
                onItemSelected = { }
            )
        }
    }

    @Preview
    @Composable
    private fun PreviewEmptySearchResults() {
        WebexTeamsTheme(themeType = ThemeType.DARK) {
            EmptySearchResults()
        }
    }

    /**
     * Builds a fixed list of six sample zones for the previews. Nothing outside the previews calls
     * it.
     */
    private fun getMockTimeZoneDataForPreview(): List<TimezoneItem> {
        val list = mutableListOf<TimezoneItem>()
        list.add(
            TimezoneItem().apply {
                jodaId = "America/Hawaii"
                zoneCode = "-1000"
                displayName = "(UTC-10:00) Hawaii"
            }
        )
        list.add(
            TimezoneItem().apply {
                jodaId = "America/Alaska"
                zoneCode = "-09:00"
                displayName = "(UTC-09:00) Alaska"
            }
        )
        list.add(
            TimezoneItem().apply {
                jodaId = "America/Los_Angeles"
                zoneCode = "-0800"
                displayName = "(UTC-08:00) Pacific Time (US & Canada)"
            }
        )
        list.add(
            TimezoneItem().apply {
                jodaId = "America/Phoenix"
                zoneCode = "-0700"
                displayName = "(UTC-07:00) Mountain Time (US & Canada)"
            }
        )
        list.add(
            TimezoneItem().apply {
                jodaId = "America/Indiana"
                zoneCode = "-0600"
                displayName = "(UTC-06:00) Central Time (US & Canada)"
            }
        )

        list.add(
            TimezoneItem().apply {
                jodaId = "America/New_York"
                zoneCode = "-0500"
                displayName = "(UTC-05:00) Eastern Time (US & Canada)"
            }
        )
        return list
    }
}
