/*
 * Draws a popup-style column with one menu item per entry in the caller's moreActions state, each
 * labelled with that entry's text. Clicking any item runs the copy callback and then sets the
 * caller's isSelected state to false. Both states belong to the caller. Reading moreActions.value
 * during composition makes the column redraw when a new list is assigned. An empty list draws an
 * empty column.
 */
package com.daltadex.teams.ui.aiassistant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag

import com.daltadex.scf.commonhead.models.MoreActionButton
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.webexTeamsShapes

class MeetingsGeneratedSummaryContent(
    private val isSelected: MutableState<Boolean>,
    private val onCopyButtonClicked: () -> Unit,
    private val moreActions: MutableState<List<MoreActionButton>>
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .background(
                    WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal
                )
                .testTag("webex_popup_menu")
                .clip(webexTeamsShapes.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            moreActions.value.forEach {
                // Keyed on the callback and the state object, so the lambda is reused across
                // recompositions until either one changes.
                val onClick = remember(onCopyButtonClicked, isSelected) {
                    {
                        onCopyButtonClicked()
                        // This runs after the callback, so the callback still sees isSelected as
                        // true while it runs.
                        isSelected.value = false
                    }
                }

                // onClick is passed by position as the item's click handler.
                WebexPopupMenuItem.PrimaryPopupMenuItem(
                    onClick,
                    text = {
                        WebexText.PrimaryText(text = it.text)
                    }
                )
            }
        }
    }
}
