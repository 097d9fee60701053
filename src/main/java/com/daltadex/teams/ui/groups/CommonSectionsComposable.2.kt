package com.daltadex.teams.ui.groups

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID

object CommonSectionsComposable {

    @Composable
    fun SearchResults(searchResultItems: List<SearchResult>, onItemSelected: (result: SearchResult) -> Unit) {
        LazyColumn(modifier = Modifier.background(color = Color.Black)) {
            // Items are built by index rather than by element so the position can reach
            // SearchResultComposable for the row colouring.
            items(count = searchResultItems.size, itemContent = { index ->
                SearchResultComposable(
                    index,
                    searchResultItems[index],
                    onItemSelected
                )
            })
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @ExperimentalFoundationApi
    @Composable
    fun SelectedSpaces(
        searchResultItems: List<SearchResult>,
        onSpaceDeselected: (result: SearchResult) -> Unit
    ) {
        // The grid is capped at a fifth of the screen height, so an 800dp-tall screen gives a
        // 160dp cap. Chips beyond that scroll inside the grid instead of pushing the content below
        // further down.
        val maxHeight = LocalConfiguration.current.screenHeightDp.dp * 0.2f

        // wrapContentHeight lets the grid shrink to its rows when there are few chips. heightIn
        // then applies the cap when there are many.
        LazyVerticalGrid(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Top)
                .heightIn(max = maxHeight),
            columns = GridCells.Adaptive(dimensionResource(R.dimen.selected_spaces_grid_item_min_size))) {

            // Each chip's deselect callback reports the list entry at its own index. The list
            // passed in decides what a tap removes.
            items(count = searchResultItems.size, itemContent = { index ->
                SelectedSpaceChip(spaceTitle = searchResultItems[index].getTitle(), onDeselect = { onSpaceDeselected(searchResultItems[index]) })
            })
        }
    }

    @ExperimentalMaterialApi
    @Composable
    fun SelectedSpaceChip(spaceTitle: String, onDeselect: () -> Unit) {
        Chip(
            modifier = Modifier.padding(dimensionResource(R.dimen.selected_spaces_chip_vertical_padding), 0.dp),
            onClick = { onDeselect() },
            leadingIcon = {
                Icon(
                    modifier = Modifier.size(dimensionResource(R.dimen.selected_spaces_chip_cloud_avatar_size)),
                    imageVector = Icons.Default.Cloud,
                    contentDescription = "Space Cloud Avatar")
            },
            trailingIcon = {
                Icon(
                    modifier = Modifier.size(dimensionResource(R.dimen.selected_spaces_chip_close_icon_size)),
                    imageVector = WebexTeamsMobileUi.Icons.ClearIcon,
                    contentDescription = "Space Chip Clear Icon")
            },
            colors = ChipDefaults.chipColors(
                backgroundColor = WebexTeamsMobileUi.Colors.spaceChipBackground
            )) {
            Text(
                text = spaceTitle,
                fontWeight = FontWeight.Normal,
                fontSize = dimensionResource(R.dimen.selected_spaces_chip_text_size).value.sp,
                color = WebexTeamsMobileUi.Colors.spaceSectionSearchInputTextColor
            )
        }
    }

    @Composable
    fun SearchResultComposable(index: Int, searchResultItem: SearchResult, onItemSelected: (result: SearchResult) -> Unit) {
        // The state stays null until the LiveData holds an avatar, as with the empty LiveData in
        // the previews. Every avatar field below must therefore tolerate null.
        val avatar = searchResultItem.avatar.observeAsState()
        // Rows alternate colours by position, and the first row (index 0) takes the even colour.
        val backgroundColor = if (index % 2 == 0) {
            WebexTeamsMobileUi.Colors.evenSearchResultListItem
        } else {
            WebexTeamsMobileUi.Colors.oddSearchResultListItem
        }

        Row(modifier = Modifier
            .fillMaxWidth()
            .background(color = backgroundColor)
            .clickable { onItemSelected(searchResultItem) }
        ) {
            // With no avatar yet, an empty list is passed rather than null.
            val checkList = avatar.value?.checkList ?: emptyList()
            AvatarComposable.Avatar(
                modifier = Modifier.padding(start = dimensionResource(R.dimen.composable_avatar_spaces_member_start_padding)),
                imageUrl = avatar.value?.imageUrl,
                name = avatar.value?.getName(),
                checkList = checkList,
                avatarSize = R.dimen.composable_avatar_spaces_member_size
            )
            Text(searchResultItem.getTitle(),
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = R.dimen.composable_single_search_result_item_text_padding_top),
                        bottom = dimensionResource(id = R.dimen.composable_single_search_result_item_text_padding_bottom),
                        start = dimensionResource(id = R.dimen.composable_single_search_result_item_text_padding_start)
                    ),
                style = MaterialTheme.typography.subtitle2,
                color = WebexTeamsMobileUi.Colors.spaceChatTitleColor)
        }
    }

    @Composable
    fun SearchInput(
        value: TextFieldValue,
        placeHolderText: String,
        inputTag: String,
        onValueChanged: (TextFieldValue) -> Unit,
        onInputClicked: () -> Unit
    ) {
        // The requester is remembered so the same instance stays attached to the field across
        // recompositions.
        val focusRequester = remember { FocusRequester() }
        // The field shows only the value passed in. Typed text appears only if the caller stores
        // what onValueChanged delivers and passes it back. The previews pass a no-op, so their
        // text stays fixed.
        TextField(
            value = value,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onInputClicked() }
                .focusRequester(focusRequester)
                .testTag(inputTag),
            textStyle = MaterialTheme.typography.h5.copy(color = WebexTeamsMobileUi.Colors.spaceSectionSearchInputTextColor),
            singleLine = true,
            leadingIcon = {
                Icon(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.search_block_search_icon_size)),
                    imageVector = WebexTeamsMobileUi.Icons.SearchIcon,
                    contentDescription = "Search Icon in the search field")
            },
            placeholder = {
                Text(text = placeHolderText)
            },
            onValueChange = onValueChanged,
            colors = TextFieldDefaults.textFieldColors(
                placeholderColor = WebexTeamsMobileUi.Colors.spaceSectionSearchInputTextColor,
                backgroundColor = WebexTeamsMobileUi.Colors.spaceSectionSearchInputBackground,
                cursorColor = WebexTeamsMobileUi.Colors.spaceSectionSearchInputTextColor,
                leadingIconColor = WebexTeamsMobileUi.Colors.spaceSectionSearchInputTextColor,
                focusedIndicatorColor = Color.Transparent, //hide the indicator
                unfocusedIndicatorColor = Color.Transparent
            ),
            shape = MaterialTheme.shapes.medium
        )
    }
}

@Preview
@Composable
private fun PreviewSearchUI() {
    WebexTeamsTheme(ThemeType.DARK) {
        // TextFieldValue.Saver lets the text and selection survive configuration changes such as
        // rotation.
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
    // An empty LiveData exercises the null-avatar path of the row.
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
        // Odd i gives true, so entries 1 and 3 are marked selected and 2 and 4 are not. All four
        // are still shown as chips.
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

    // Five rows are enough to show both the even and the odd row colours.
    for (i in 1..5) {
        searchResult.add(SearchResult(MutableLiveData<Avatar>(), UUID.randomUUID(), "Test User _$i"))
    }
    WebexTeamsTheme(ThemeType.DARK) {
        CommonSectionsComposable.SearchResults(searchResult) {}
    }
}
