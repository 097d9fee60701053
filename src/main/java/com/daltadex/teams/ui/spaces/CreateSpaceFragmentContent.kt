/*
 * Renders the create-space title field as a Compose content lambda that a CreateSpaceFragment can
 * host. Its starting text is read once from createSpaceViewModel.spaceTitle. After that, each edit
 * or clear is stored in local state first and then passed to the fragment through updateTitle. A
 * launched effect watches window focus and moves keyboard focus onto the field.
 */
package com.daltadex.teams.ui.spaces

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexEditText

internal class CreateSpaceFragmentContent(
    private val fragment: CreateSpaceFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        val focusRequester = remember { FocusRequester() }
        val windowInfo = LocalWindowInfo.current

        Column(
            modifier = Modifier.wrapContentSize(Alignment.TopStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Because the state is remembered, recomposition does not reset it. Later changes to
            // the view model's spaceTitle are not picked up while the field stays composed.
            val spaceTitle = remember {
                mutableStateOf(TextFieldValue(fragment.createSpaceViewModel.spaceTitle))
            }

            WebexEditText.PrimaryEditText(
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                value = spaceTitle.value,
                onValueChange =
                    remember(fragment) {
                        {
                            // The whole TextFieldValue is kept, so the cursor and selection
                            // survive, while the fragment receives only the plain text.
                            spaceTitle.value = it
                            fragment.updateTitle(spaceTitle.value.text)
                        }
                    },
                onClear =
                    remember(fragment) {
                        {
                            // Clearing resets the field and the fragment's title together, so both
                            // end with an empty string.
                            spaceTitle.value = TextFieldValue("")
                            fragment.updateTitle("")
                        }
                    },
                singleLine = true,
                hint = fragment.getString(R.string.create_space_name_hint),
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            )

            // Request focus on the title field whenever the window gains focus.
            LaunchedEffect(focusRequester) {
                // snapshotFlow emits the current value first and then only real changes. Focus is
                // therefore requested at first composition if the window is already focused, and
                // again on each false-to-true change.
                snapshotFlow { windowInfo.isWindowFocused }.collect { _ ->
                    if (windowInfo.isWindowFocused) {
                        focusRequester.requestFocus()
                    }
                }
            }
        }
    }
}
