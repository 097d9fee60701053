/*
 * Renders a vertically scrolling screen of sample text-input and search components. All four edit
 * fields share one remembered text state, so typing in any of them updates every one of them. The
 * two search components likewise share one query state. The caller's modifier is applied only to
 * the edit fields and the search edit text; the column, headings and search bar use their own
 * modifiers.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.WebexSearch
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun InputComponents(modifier: Modifier) {
    // The second argument to verticalScroll turns on user scrolling; children stack from the top
    // and align to the start edge.
    Column(
        Modifier
            .verticalScroll(rememberScrollState(), true)
            .padding(16.dp),
        Arrangement.Top,
        Alignment.Start
    ) {

        WebexText.PrimaryText(modifier = Modifier
            .padding(8.dp),
            text = "Text Fields",
            textDecoration = TextDecoration.Underline)

        // Each PrimaryEditText below reads and writes this single state, so clearing any field
        // empties all four.
        val text = remember { mutableStateOf(TextFieldValue("")) }
        WebexEditText.PrimaryEditText(modifier = modifier,
            value = text.value,
            onValueChange = {
                text.value = it
            },
            onClear = {
                text.value = TextFieldValue("")
            },
            label = "Input Label")

        // An edit is accepted only when the resulting text has at most 20 characters; an edit
        // giving 21 characters is dropped, and the field keeps its previous value. maxCharCount
        // passes the same limit to the component.
        WebexEditText.PrimaryEditText(modifier = modifier,
            value = text.value,
            onValueChange = {
                if (it.text.length <= 20)
                    text.value = it
            },
            onClear = {
                text.value = TextFieldValue("")
            },
            label = "Input Label",
            maxCharCount = 20)

        // isError together with errorText shows this field in its error state, while typing still
        // updates the shared text.
        WebexEditText.PrimaryEditText(modifier = modifier,
            value = text.value,
            onValueChange = {
                text.value = it
            },
            onClear = {
                text.value = TextFieldValue("")
            },
            label = "Error Label",
            isError = true,
            errorText = "Error message")

        // Non-editable variant that displays whatever was typed into the fields above.
        WebexEditText.PrimaryEditText(modifier = modifier,
            editable = false,
            value = text.value,
            onValueChange = {
                text.value = it
            },
            onClear = {
                text.value = TextFieldValue("")
            },
            label = "Input Label")

        WebexText.PrimaryText(modifier = Modifier
            .padding(8.dp),
            text = "Search",
            textDecoration = TextDecoration.Underline)

        // One query shared by the search bar and the search edit text below.
        val searchQuery = remember { mutableStateOf(TextFieldValue("")) }
        val focusRequester = remember {
            FocusRequester()
        }

        // Holds the bar's focus flag: Search reports focus changes through onFocusUpdate, and the
        // stored value returns as hasFocus on the next composition.
        val showSearchBar = remember {
            mutableStateOf(false)
        }


        WebexSearch.Search(
            focusRequester = focusRequester,
            hasFocus = showSearchBar.value,
            onFocusUpdate = { showSearchBar.value = it },
            textFieldValue = searchQuery.value,
            onTextChange = {
                searchQuery.value = it
            },
            onTrailingIconClicked = {
                searchQuery.value = TextFieldValue("")
            },
            onLeadingIconClicked = {
                searchQuery.value = TextFieldValue("")
            }
        )

        // Shows and edits the same query as the bar above, so its trailing icon clears both.
        WebexSearch.SearchEditText(
            modifier = modifier,
            textFieldValue = searchQuery.value,
            onTextChange = {
                searchQuery.value = it
            },
            onTrailingIconClicked = {
                searchQuery.value = TextFieldValue("")
            },
            label = "Search Label"
        )

    }
}
