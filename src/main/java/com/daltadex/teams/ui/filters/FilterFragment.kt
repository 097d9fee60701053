/*
 * Shows the space list's filter screen in Compose inside a fragment, and turns a tap on a filter
 * or preference into view-model updates and navigation. The fragment collects the filters view
 * model's filter list and option list as state and passes them, along with callbacks, into the
 * stateless FilterScreen. FilterScreen picks out each preference option by type and lays out the
 * filter rows first, then the preference section, in one lazy list. Each row composable clears its
 * children's semantics and sets its own, so accessibility and tests see one node per row. A filter
 * tap always writes the choice to the bricklets view model before it navigates or pops back.
 */
package com.daltadex.teams.ui.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.FilterListOptionItem
import com.daltadex.scf.commonhead.models.FilterOptionType
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.FilteredItem
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.MentionListType
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The space list's filter screen (the graphs' `filterFragment`): the filters and list preferences
 * that the core's filters view model gives. A filter with its own list opens that list; any other
 * filters the space list. Either way the choice is kept on the shared bricklets view model.
 */
class FilterFragment : BaseFragment() {

    /**
     * Scoped to the activity through Koin, so the space list and the destination fragments read
     * the same instance that this screen writes the chosen filter to.
     */
    private val brickletsViewModel: BrickletsViewModel by activityViewModel()
    /**
     * Also activity-scoped, so its spaceFilters and filterOptions flows outlive this fragment's
     * view and are collected again when the screen reopens.
     */
    private val filtersViewModel: FiltersViewModel by activityViewModel()

    /**
     * Returns a ComposeView instead of inflating a layout; the whole screen is composed in it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached. A fragment kept on the back stack therefore drops its
            // composition together with its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    // collectAsState recomposes FilterScreen on each new emission, so a toggle
                    // persisted through the view model comes back here as a new list.
                    val filteredItems by filtersViewModel.spaceFilters.collectAsState()
                    val filterOptions by filtersViewModel.filterOptions.collectAsState()
                    // showSectionsOn is true only when an option of type ShowSections exists and
                    // is on. With no such option, or with one whose isOn is false, it is false.
                    FilterScreen(
                        filteredItems = filteredItems,
                        filterOptions = filterOptions,
                        showSectionsOn = filterOptions.any { it.type == FilterOptionType.ShowSections && it.isOn },
                        isLoading = false,
                        onCloseClick = { findNavController().popBackStack() },
                        onFilterItemClick = ::onFilterItemClick,
                        onShowSectionsChange = {
                            filtersViewModel.setShowSectionsEnabled(it)
                            filtersViewModel.sendShowFavoriteOnTopEvent(it)
                        },
                        onPeopleSpacesChange = {
                            filtersViewModel.setSplitPeopleSpacesEnabled(it)
                            filtersViewModel.sendSplitPeopleSpacesEvent(it)
                            brickletsViewModel.enableSplitPeopleAndSpaces(it)
                        },
                        onMessageHighlightsChange = { filtersViewModel.setMessageHighlightsEnabled(it) },
                        onEditSpaceGroupsClick = {
                            navigate(FilterFragmentDirections.actionFilterFragmentToSpaceGroupsManagementFragment())
                        },
                    )
                }
            }
        }

    /**
     * Sets filterItem, filterType and the current tab before navigating, so whichever screen shows
     * next already sees the new choice. The tab is stored as the enum ordinal converted to Long,
     * which means reordering FilterType's entries changes the stored value.
     */
    private fun onFilterItemClick(item: FilteredItem) {
        brickletsViewModel.filterItem = item
        brickletsViewModel.filterType = item.filterType
        brickletsViewModel.setCurrentSpaceTabFilterType(item.filterType.ordinal.toLong())
        // Filters that have their own list open it. Both mention types open one destination and
        // differ only in the mentionType argument: MentionsToMe gives Me, MentionsToAll gives All.
        // Every other type pops back, and the space list then applies the stored filter.
        when (item.filterType) {
            FilterType.Flags -> navigate(FilterFragmentDirections.actionFilterFragmentToFlagsFragment())
            FilterType.Threads -> navigate(FilterFragmentDirections.actionFilterFragmentToThreadsFragment())
            FilterType.Reminders -> navigate(FilterFragmentDirections.actionFilterFragmentToRemindersFragment())
            FilterType.Scheduled -> navigate(FilterFragmentDirections.actionFilterFragmentToScheduledMessagesFragment())
            FilterType.SentBySelf -> navigate(FilterFragmentDirections.actionFilterFragmentToSentMessagesFragment())
            FilterType.MentionsToMe, FilterType.MentionsToAll -> navigate(
                FilterFragmentDirections.actionFilterFragmentToMentionsFragment().setMentionType(
                    if (item.filterType == FilterType.MentionsToMe) MentionListType.Me else MentionListType.All
                )
            )
            else -> findNavController().popBackStack()
        }
    }

    /**
     * Every forward navigation from this screen goes through the navigateOrCatch extension, which
     * takes the fragment's context along with the directions.
     */
    private fun navigate(directions: NavDirections) {
        findNavController().navigateOrCatch(requireContext(), directions)
    }
}

/**
 * Renders the filter type list ([filteredItems]) on top and the user-preference section below.
 *
 *  - Tapping the close X invokes [onCloseClick].
 *  - Tapping a [FilteredItem] passes it to [onFilterItemClick].
 *  - The "favorites on top vs show sections" toggle flips the boolean passed to [onShowSectionsChange].
 *  - The "Edit space groups" row appears only when its option is on.
 *
 * Loading state shows an indeterminate spinner over the list.
 */
@Composable
internal fun FilterScreen(
    filteredItems: List<FilteredItem>,
    filterOptions: List<FilterListOptionItem>,
    showSectionsOn: Boolean,
    isLoading: Boolean,
    onCloseClick: () -> Unit,
    onFilterItemClick: (FilteredItem) -> Unit,
    onShowSectionsChange: (Boolean) -> Unit,
    onPeopleSpacesChange: (Boolean) -> Unit,
    onMessageHighlightsChange: (Boolean) -> Unit,
    onEditSpaceGroupsClick: () -> Unit,
) {
    // Each option is looked up by type, and the first match wins. A missing option gives null,
    // which the section below uses to hide its row.
    val showSectionsItem = filterOptions.firstOrNull { it.type == FilterOptionType.ShowSections }
    val peopleSpacesItem = filterOptions.firstOrNull { it.type == FilterOptionType.SplitPeopleSpaces }
    val messageHighlightsItem = filterOptions.firstOrNull {
        it.type == FilterOptionType.ShowMessageHighlights
    }
    val editSpaceGroupsItem = filterOptions.firstOrNull {
        it.type == FilterOptionType.EditSpaceGroups
    }
    // A missing option counts as off. For example, with no SplitPeopleSpaces item,
    // peopleAndSpacesOn is false.
    val optionsState = FilterPreferenceUiState(
        showSectionsOn = showSectionsItem?.isOn ?: false,
        peopleAndSpacesOn = peopleSpacesItem?.isOn ?: false,
        messageHighlightsOn = messageHighlightsItem?.isOn ?: false,
    )
    // The initial value is this composition's optionsState, so the first frame is correct. After
    // that it changes only through the LaunchedEffect below.
    var preferenceUiState by remember { mutableStateOf(optionsState) }
    // Keyed on optionsState, so it runs again whenever the key differs from the last one and
    // copies the latest option values into the remembered state.
    LaunchedEffect(optionsState) { preferenceUiState = optionsState }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal),
    ) {
        FilterHeader(
            modifier = Modifier.fillMaxWidth(),
            onCloseClick = onCloseClick,
        )
        // A Box, so that ProgressOverlay can be drawn over the list and use matchParentSize.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize().testTag("filterList")) {
                // Keys are the filter type names and must be unique in a LazyColumn. Compose
                // throws if two items share a filter type.
                items(
                    filteredItems,
                    key = { it.filterType.name },
                ) { item ->
                    FilterListRow(
                        item = item,
                        onClick = { onFilterItemClick(item) },
                    )
                }
                item {
                    Spacer(modifier = Modifier.height(12.dp))
                }
                // The preference section is the last item in the same lazy list, so it scrolls
                // with the filters.
                item {
                    // Show-sections reads the showSectionsOn parameter, while the other two
                    // toggles read preferenceUiState.
                    FilterPreferencesSection(
                        showSectionsItem = showSectionsItem,
                        showSectionsOn = showSectionsOn,
                        peopleAndSpacesOn = preferenceUiState.peopleAndSpacesOn,
                        showMessageHighlights = messageHighlightsItem != null,
                        messageHighlightsOn = preferenceUiState.messageHighlightsOn,
                        editSpaceGroupsItem = editSpaceGroupsItem,
                        onShowSectionsClick = { onShowSectionsChange(!showSectionsOn) },
                        onPeopleAndSpacesClick = { onPeopleSpacesChange(!preferenceUiState.peopleAndSpacesOn) },
                        onMessageHighlightsClick = { onMessageHighlightsChange(!preferenceUiState.messageHighlightsOn) },
                        onEditSpaceGroupsClick = onEditSpaceGroupsClick,
                    )
                }
            }
            // Placed after the LazyColumn in the Box, so it draws on top of the list.
            if (isLoading) {
                ProgressOverlay()
            }
        }
    }
}

@Composable
private fun FilterHeader(modifier: Modifier = Modifier, onCloseClick: () -> Unit) {
    // Read here because the semantics block below is not composable and cannot call
    // stringResource.
    val closeContentDescription = stringResource(R.string.close_button_accessibility)
    Row(
        modifier = modifier
            .height(48.dp)
            .padding(start = 28.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WebexText.SecondaryText(
            text = stringResource(R.string.filter_by),
            modifier = Modifier.weight(1f),
            fontSize = FontSize.MEDIUM,
        )
        // A 38dp touch target wraps the 18dp icon. The description sits on this Box, and the Icon
        // passes null so it is not announced twice.
        Box(
            modifier = Modifier
                .size(38.dp)
                .clickable(onClick = onCloseClick)
                .semantics { contentDescription = closeContentDescription }
                .testTag("filterCloseButton"),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_clear_filled),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
            )
        }
    }
}

@Composable
private fun FilterListRow(item: FilteredItem, onClick: () -> Unit) {
    // The spoken label is the filter's text, a space, then the button role word. For "Flags" that
    // gives "Flags" followed by that word.
    val accessibilityLabel = item.filterString + " " + stringResource(R.string.accessibility_role_button)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable(onClick = onClick)
            .padding(start = 28.dp, end = 12.dp)
            .clearAndSetSemantics {
                testTag = "filterRow:${item.filterType.name}"
                contentDescription = accessibilityLabel
                role = androidx.compose.ui.semantics.Role.Button
                // The accessibility click runs the same callback as a touch and returns true to
                // report it handled.
                onClick { onClick(); true }
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = item.filterIconRes()),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
        )
        Spacer(modifier = Modifier.size(12.dp))
        WebexText.PrimaryText(
            text = item.filterString,
            modifier = Modifier.weight(1f),
            fontSize = FontSize.LARGE,
        )
    }
}

/**
 * Each row is included or left out from the options passed in: show-sections when its item exists,
 * edit-space-groups when its item is on, people-and-spaces always, and highlights when
 * showMessageHighlights is true.
 */
@Composable
private fun FilterPreferencesSection(
    showSectionsItem: FilterListOptionItem?,
    showSectionsOn: Boolean,
    peopleAndSpacesOn: Boolean,
    showMessageHighlights: Boolean,
    messageHighlightsOn: Boolean,
    editSpaceGroupsItem: FilterListOptionItem?,
    onShowSectionsClick: () -> Unit,
    onPeopleAndSpacesClick: () -> Unit,
    onMessageHighlightsClick: () -> Unit,
    onEditSpaceGroupsClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 28.dp, end = 24.dp),
    ) {
        // The label comes from the option's own title, not from a string resource.
        if (showSectionsItem != null) {
            TogglePreferenceRow(
                label = showSectionsItem.title,
                checked = showSectionsOn,
                tag = "favOnTopOrShowSections",
                onClick = onShowSectionsClick,
            )
        }
        // A null item gives null == true, which is false, so the row needs both a present item and
        // isOn set.
        if (editSpaceGroupsItem?.isOn == true) {
            PreferenceRow(
                title = editSpaceGroupsItem.title,
                tag = "editSections",
                onClick = onEditSpaceGroupsClick,
            )
        }
        // Shown with no option check; with no SplitPeopleSpaces option it appears unchecked.
        TogglePreferenceRow(
            label = stringResource(com.daltadex.teams.wrapper.R.string.LS_FilterSplitDMsSpaces),
            checked = peopleAndSpacesOn,
            tag = "peopleAndSpaces",
            onClick = onPeopleAndSpacesClick,
        )
        // Depends only on whether the option exists; its on state sets just the check mark.
        if (showMessageHighlights) {
            TogglePreferenceRow(
                label = stringResource(com.daltadex.teams.wrapper.R.string.LS_AppearanceTabMessageHighlightsButtonTitle),
                checked = messageHighlightsOn,
                tag = "messageHighlights",
                onClick = onMessageHighlightsClick,
            )
        }
    }
}

@Composable
private fun TogglePreferenceRow(
    label: String,
    checked: Boolean,
    tag: String,
    onClick: () -> Unit,
) {
    // Label, toggle word and button word, joined by spaces.
    val accessibilityLabel = label + " " +
        stringResource(R.string.accessibility_role_toggle) + " " +
        stringResource(R.string.accessibility_role_button)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable(onClick = onClick)
            .clearAndSetSemantics {
                testTag = tag
                contentDescription = accessibilityLabel
                role = androidx.compose.ui.semantics.Role.Checkbox
                // Reports the checked state to accessibility services. Otherwise the check icon
                // below would be its only sign.
                this.toggleableState = if (checked) ToggleableState.On else ToggleableState.Off
                onClick { onClick(); true }
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WebexText.PrimaryText(
            text = label,
            modifier = Modifier.weight(1f),
            fontSize = FontSize.LARGE,
        )
        // The check icon is drawn only when checked; unchecked rows leave the end empty.
        if (checked) {
            Icon(
                painter = painterResource(id = R.drawable.ic_check_16),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
            )
        }
    }
}

/**
 * Like TogglePreferenceRow but with no checked state, and the title is not stretched with weight.
 */
@Composable
private fun PreferenceRow(
    title: String,
    tag: String,
    onClick: () -> Unit,
) {
    val accessibilityLabel = title + " " + stringResource(R.string.accessibility_role_button)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable(onClick = onClick)
            .clearAndSetSemantics {
                testTag = tag
                contentDescription = accessibilityLabel
                role = androidx.compose.ui.semantics.Role.Button
                onClick { onClick(); true }
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WebexText.PrimaryText(
            text = title,
            fontSize = FontSize.LARGE,
        )
    }
}

@Composable
private fun BoxScope.ProgressOverlay() {
    // Both values are remembered, so the clickable modifier gets the same instances on every
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val emptyAction: () -> Unit = remember { { } }
    // Covers the whole Box at 85% background opacity. A clickable with an empty action and no
    // indication takes taps, so the list under it cannot be used while loading.
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(
                WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
                    .copy(alpha = 0.85f),
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = emptyAction,
            ),
        contentAlignment = Alignment.Center,
    ) {
        WebexProgressBar.WebexIndeterminateCircularProgressBar(
            modifier = Modifier
                .size(32.dp)
                .testTag("filterProgressBar"),
        )
    }
}

@DrawableRes
private fun FilteredItem.filterIconRes(): Int = when (filterType) {
    FilterType.All -> com.daltadex.teams.palette.R.drawable.ic_list_menu_regular
    FilterType.People -> com.daltadex.teams.palette.R.drawable.ic_people_regular
    FilterType.Notifications -> com.daltadex.teams.palette.R.drawable.ic_alert_regular
    FilterType.Unread -> com.daltadex.teams.palette.R.drawable.ic_transcript_regular
    FilterType.Favorites -> com.daltadex.teams.palette.R.drawable.ic_favorite_regular
    FilterType.MentionsToMe, FilterType.MentionsToAll ->
        com.daltadex.teams.palette.R.drawable.ic_mention_regular
    FilterType.Threads -> com.daltadex.teams.palette.R.drawable.ic_reply_regular
    FilterType.Flags -> com.daltadex.teams.palette.R.drawable.ic_flag_regular
    FilterType.Scheduled, FilterType.Drafts -> com.daltadex.teams.palette.R.drawable.ic_file_text_regular
    FilterType.Ignored -> com.daltadex.teams.palette.R.drawable.ic_hide_regular
    FilterType.SMS -> com.daltadex.teams.palette.R.drawable.ic_sms_message_regular
    // Reminders alone takes its drawable from the app's resources instead of the palette's.
    FilterType.Reminders -> com.daltadex.teams.R.drawable.ic_alert_active_regular
    FilterType.SentBySelf -> com.daltadex.teams.palette.R.drawable.ic_transcript_regular
}

@Preview(name = "Filter (Pixel 8, light)", widthDp = 480, heightDp = 800, showBackground = true)
@Composable
private fun FilterScreenPreview() {
    WebexTeamsTheme(themeType = ThemeType.LIGHT) {
        // filterOptions is empty, so the preview shows seven filter rows and below them only the
        // people-and-spaces toggle, unchecked.
        FilterScreen(
            filteredItems = listOf(
                previewFilteredItem(FilterType.All, "All"),
                previewFilteredItem(FilterType.People, "People"),
                previewFilteredItem(FilterType.Favorites, "Favorites"),
                previewFilteredItem(FilterType.Flags, "Flags"),
                previewFilteredItem(FilterType.Unread, "Unread"),
                previewFilteredItem(FilterType.Notifications, "Notifications"),
                previewFilteredItem(FilterType.SMS, "SMS"),
            ),
            filterOptions = emptyList(),
            showSectionsOn = false,
            isLoading = false,
            onCloseClick = {},
            onFilterItemClick = {},
            onShowSectionsChange = {},
            onPeopleSpacesChange = {},
            onMessageHighlightsChange = {},
            onEditSpaceGroupsClick = {},
        )
    }
}

/**
 * Builds a FilteredItem with its no-argument constructor and sets only type and text; every other
 * field keeps its default.
 */
internal fun previewFilteredItem(filterType: FilterType, title: String): FilteredItem {
    val item = FilteredItem()
    item.filterType = filterType
    item.filterString = title
    return item
}
