/*
 * Compose pieces for a screen that searches spaces and builds a selection from the results: a
 * search field, a centred horizontal strip of selected items, a vertical list of results,
 * placeholder rows for empty and in-progress searches, and an optional labelled divider. Apart
 * from a remembered focus value in the search field, they keep no state of their own. The caller
 * passes in the current text and lists, and gets each edit or click back through a callback, so
 * the screen changes only when the caller supplies new values. Preview functions at the end render
 * each piece in the dark theme with sample data.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.uitoolkit.theme.ThemeType
import java.util.UUID
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Groups the composables so callers reach them as CommonSectionsComposable members; the object
 * holds no fields.
 */
object CommonSectionsComposable {

    /**
     * The text value lives with the caller: searchedValue is handed straight to the field, edits
     * leave through onSearchChange, and the field's clear button calls onSearchCleared.
     */
    @Composable
    fun SearchInput(
        searchedValue: TextFieldValue,
        hint: String,
        textFieldTestTag: String,
        onSearchChange: (TextFieldValue) -> Unit,
        onSearchCleared: () -> Unit,
    ) {
        // Read here, outside the Row, so the Done keyboard action below can take focus away from
        // the field.
        val focusManager = LocalFocusManager.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Starts as null before the field reports any focus event; remember keeps it across
            // recompositions only.
            val focusState = remember { mutableStateOf<FocusState?>(null) }
            val clearSearchTextButtonAccessibilityText =
                stringResource(R.string.accessibility_clear_search_input_button)
            // Default keyboard options with only the IME action changed, so the keyboard offers a
            // Done key that pairs with the actions below.
            val imeOptionsIfNoInputMethodEditor = KeyboardOptions.Default.copy(
                imeAction = ImeAction.Done,
            )
            // Pressing Done only clears focus and submits nothing; the caller searches as the text
            // changes through onSearchChange.
            val keyboardActionsIfNotInputMethodEditor = KeyboardActions(
                onDone = { focusManager.clearFocus() },
            )

            WebexEditText.PrimaryEditText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp)
                    .onFocusChanged {
                        // Stores each focus change the field reports.
                        focusState.value = it
                    },
                value = searchedValue,
                onValueChange = onSearchChange,
                onClear = onSearchCleared,
                editable = true,
                hint = hint,
                keyboardOptions = imeOptionsIfNoInputMethodEditor,
                keyboardActions = keyboardActionsIfNotInputMethodEditor,
                testTag = textFieldTestTag,
                clearButtonContentDescription = clearSearchTextButtonAccessibilityText,
            )
        }
    }

    /**
     * Draws one selected item as a 40dp avatar, optionally overlaid with a clear icon; tapping
     * anywhere on the tile passes the whole item to onSelectedSpaceClicked.
     */
    @Composable
    fun SelectedSpace(
        searchResult: SearchResult,
        onSelectedSpaceClicked: (item: SearchResult) -> Unit,
        testTag: String,
    ) {
        // The spoken label depends on showClearIcon: for "Bob Dobbs" with the icon shown, the
        // format resource is filled with "Bob Dobbs"; without the icon, the label is just "Bob
        // Dobbs".
        val vdContentDescription = if (searchResult.showClearIcon) {
            stringResource(
                com.daltadex.teams.R.string.accessibility_space_gorup_remove_from_list,
                searchResult.displayText,
            )
        } else {
            searchResult.displayText
        }
        // Padding comes before clickable, so the 8dp margin is not part of the tap area; merged
        // semantics make the avatar and icon read as one node with the label above.
        BoxWithConstraints(
            modifier = Modifier
                .testTag(testTag)
                .padding(start = 8.dp, end = 8.dp)
                .clickable {
                    onSelectedSpaceClicked(searchResult)
                }
                .semantics(mergeDescendants = true) {
                    contentDescription = vdContentDescription
                },
            contentAlignment = Alignment.Center,
        ) {
            AvatarImage(
                avatar = searchResult.avatar,
                modifier = Modifier.size(40.dp),
            )
            if (searchResult.showClearIcon) {
                // The 32dp icon is centred over the 40dp avatar by the box's Center alignment; it
                // has no description of its own because the tile's merged label already mentions
                // removal.
                Icon(
                    painter = painterResource(R.drawable.clear_filled),
                    modifier = Modifier
                        .testTag("space_group_remove_selected_space")
                        .shadow(
                            elevation = 8.dp,
                            shape = CircleShape,
                            clip = true,
                        )
                        .size(32.dp)
                        .background(
                            color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                            shape = CircleShape,
                        ),
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryInverted,
                    contentDescription = null,
                )
            }
        }
    }

    /**
     * Draws nothing at all for an empty list, so no 16dp padding is reserved when no item is
     * selected.
     */
    @Composable
    fun SelectedSpaces(
        selectedSpaces: List<SearchResult>,
        onSelectedSpaceClicked: (item: SearchResult) -> Unit,
    ) {
        if (selectedSpaces.isNotEmpty()) {
            LazyRow(
                modifier = Modifier
                    .testTag("webex_list_space_group_selected_spaces_to_add")
                    .fillMaxWidth()
                    .padding(PaddingValues(16.dp)),
                horizontalArrangement = Arrangement.Center,
            ) {
                // Test tags follow list position, so after a removal the same item can carry a
                // different tag; key ties each item's composition to its conversationId instead.
                itemsIndexed(selectedSpaces) { index, searchResult ->
                    key(searchResult.conversationId) {
                        SelectedSpace(
                            searchResult,
                            onSelectedSpaceClicked,
                            testTag = "space_group_selected_space_$index",
                        )
                    }
                }
            }
        }
    }

    /**
     * One result row: avatar, then the name on a single line. index is used only to build the test
     * tag, and a tap passes the item to onSpaceClicked.
     */
    @Composable
    fun SearchResultComposable(
        index: Int,
        searchResult: SearchResult,
        onSpaceClicked: (item: SearchResult) -> Unit,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("webex_list_$index")
                .clickable {
                    onSpaceClicked(searchResult)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AvatarImage(
                avatar = searchResult.avatar,
                modifier = Modifier.size(40.dp),
            )
            // softWrap false with maxLines 1 keeps a long name on one line, ending in an ellipsis.
            WebexText.PrimaryText(
                text = searchResult.displayText,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }

    /**
     * Fills the available space with padding on the top and sides but none at the bottom, and puts
     * 20dp between rows.
     */
    @Composable
    fun SearchResults(
        searchResults: List<SearchResult>,
        onSpaceClicked: (item: SearchResult) -> Unit,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("webex_list_space_group_add_spaces_to_group_search_results"),
            contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            itemsIndexed(
                items = searchResults,
            ) { index, searchResult ->
                key(searchResult.conversationId) {
                    // The trailing lambda ignores the item it receives and uses the captured
                    // searchResult, which is the same instance passed into the row.
                    SearchResultComposable(index, searchResult) {
                        onSpaceClicked(searchResult)
                    }
                }
            }
        }
    }

    /**
     * Resolves the message once so the same text serves as the merged spoken label for the whole
     * row and as the visible text drawn from messageRes.
     */
    @Composable
    fun EmptySearchResults(@StringRes messageRes: Int = com.daltadex.teams.wrapper.R.string.LS_SearchNoResultPeople) {
        val string = stringResource(id = messageRes)
        Row(
            modifier = Modifier
                .testTag("space_group_empty_result_root")
                .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 12.dp)
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {
                    contentDescription = string
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(com.daltadex.teams.R.drawable.ic_desert_open_results_192_cobalt_lime),
                contentDescription = "",
                modifier = Modifier
                    .testTag("search_empty_result_image")
                    .height(80.dp)
                    .width(80.dp),
            )
            // Own vertical alignment overrides the row's Top alignment, so the text sits level
            // with the middle of the 80dp image.
            BodySecondaryRegular(
                id = messageRes,
                modifier = Modifier
                    .testTag("search_empty_result_text")
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp),
                align = TextAlign.Start,
                color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
            )
        }
    }

    /**
     * Same layout as the empty state with a fixed in-progress message, but without merged
     * semantics, so the text is read as a separate node.
     */
    @Composable
    fun SearchInProgress() {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 12.dp)
                .fillMaxWidth()
                .testTag("space_group_in_progress_root"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(com.daltadex.teams.R.drawable.ic_desert_open_results_192_cobalt_lime),
                contentDescription = null,
                modifier = Modifier
                    .height(80.dp)
                    .width(80.dp)
                    .testTag("search_in_progress_image"),
            )
            BodySecondaryRegular(
                id = com.daltadex.teams.R.string.search_list_empty_container_body_in_progress,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp)
                    .testTag("search_in_progress_text"),
                align = TextAlign.Start,
                color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
            )
        }
    }

    /**
     * Draws nothing unless showText or showDivider is true. With only showDivider the line appears
     * alone; with showText the text appears and the line is still drawn below it, whatever
     * showDivider is.
     */
    @Composable
    fun SearchDivider(
        showText: Boolean = false,
        showDivider: Boolean = false,
        text: String = "",
        description: String = "",
    ) {
        if (showText || showDivider) {
            Column(
                modifier = Modifier
                    .padding(top = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (showText) {
                    WebexText.PrimaryText(
                        text = text,
                        modifier = Modifier
                            .testTag("space_group_divider_text")
                            .semantics {
                                // The spoken label comes from description rather than from the
                                // displayed text.
                                contentDescription = description
                            }
                            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                WebexDivider.PrimaryDivider(
                    modifier = Modifier
                        .testTag("space_group_divider_line"),
                )
            }
        }
    }
}

/**
 * Sample search field in the dark theme, with the string resource as the hint.
 */
@Preview
@Composable
private fun PreviewSearchUI() {
    WebexTeamsTheme(ThemeType.DARK) {
        // rememberSaveable with TextFieldValue.Saver keeps "abc" and its selection across
        // recreation; the empty callbacks never update it, so the field keeps showing the saved
        // value.
        val textState = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("abc")) }
        CommonSectionsComposable.SearchInput(
            textState.value,
            stringResource(id = R.string.space_section_search_for_spaces_input_hint),
            "add_spaces_to_group_input_tag",
            { },
            { }
        )
    }
}

@Preview
@Composable
private fun PreviewSearchResultComposable() {
    // An empty MutableLiveData stands in for the avatar source and a random UUID for the id.
    val searchResult = SearchResult(MutableLiveData<Avatar>(), UUID.randomUUID(), "Bob Dobbs")
    WebexTeamsTheme(ThemeType.DARK) {
        CommonSectionsComposable.SearchResultComposable(0, searchResult) { }
    }
}

@ExperimentalFoundationApi
@Preview
@Composable
private fun PreviewSelectedSpaces() {
    val resultList = mutableListOf<SearchResult>()

    for (i in 1..4) {
        // Odd i gives true: items 1 and 3 pass true as the fourth constructor argument, items 2
        // and 4 pass false.
        val isSelected = !i.mod(2).equals(0)
        val spaceItemTitle = "Bob Dobbs_$i"
        resultList.add(SearchResult(MutableLiveData<Avatar>(), UUID.randomUUID(), spaceItemTitle, isSelected))
    }
    WebexTeamsTheme(ThemeType.DARK) {
        CommonSectionsComposable.SelectedSpaces(resultList) { }
    }
}

@Preview
@Composable
private fun PreviewSearchResults() {
    val searchResult = mutableListOf<SearchResult>()

    // Five sample results, each with its own random id, so every row gets a distinct key.
    for (i in 1..5) {
        searchResult.add(SearchResult(MutableLiveData<Avatar>(), UUID.randomUUID(), "Test User _$i"))
    }
    WebexTeamsTheme(ThemeType.DARK) {
        CommonSectionsComposable.SearchResults(searchResult) {}
    }
}
