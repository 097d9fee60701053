/*
 * Composes the screen for users not yet assigned to a breakout session. It does this as a class
 * that implements a composable function type, with its data and callbacks fixed in the
 * constructor. Invoking it lays out a column in order: the toolbar, a search box, either the user
 * list or an empty state, and an optional move button. Search text goes both to the view model's
 * unassigned-user filter and to a local remembered field. The header's moveToSessionButton flags
 * decide whether the button appears and whether it is enabled.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MainSessionInfo
import com.daltadex.scf.commonhead.models.MainSessionInfoHeader
import com.daltadex.teams.R
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the not-assigned list screen: a toolbar with a back arrow and select-all actions,
 * a search box filtering the unassigned users, the list (or its empty state) and, when visible,
 * the button that moves the selected users to a session.
 */
class NotAssignedVerticalListViewContent(
    private val mainSessionHeaderInfo: MainSessionInfoHeader,
    private val popBackStack: () -> Unit,
    private val breakoutAssignViewModel: BreakoutAssignViewModel,
    private val unassignedInfo: MainSessionInfo,
    private val avatarViewModel: AvatarViewModel,
    private val onItemCheckChanged: (itemId: UUID, isSelect: Boolean) -> Unit,
    private val onSelectAllClick: (Boolean) -> Unit,
    private val minWidth: Dp,
    private val scope: CoroutineScope,
    private val breakoutEditNotAssignedState: BreakoutAssignState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is read from the header on each composition.
            val title = mainSessionHeaderInfo.title
            // The toolbar's content lambda builds a NotAssignedVerticalListToolbarContent from the
            // header and the select-all callback. It then invokes that object at once with the
            // lambda's receiver.
            Toolbar(
                title = title,
                showNavigation = true,
                backgroundColor = Color.Transparent,
                navigationIconRes = R.drawable.ic_back_arrow_thin,
                navigationDescriptionRes = R.string.breakout_assign_edit_not_assigned_back_accessibility,
                onNavigate = popBackStack,
                content = { NotAssignedVerticalListToolbarContent(mainSessionHeaderInfo, onSelectAllClick)(this) },
            )

            // remember has no keys here, so the typed text survives recomposition but starts again
            // from an empty TextFieldValue when this composable leaves and re-enters composition.
            val recipient = remember { mutableStateOf(TextFieldValue("")) }
            // The change handler is remembered with the view model as its key, so a different view
            // model instance gets a new lambda. The same remembered recipient state is captured
            // either way.
            SearchBox(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                value = recipient.value,
                onValueChange =
                    remember(breakoutAssignViewModel) {
                        { textField: TextFieldValue ->
                            breakoutAssignViewModel.setUnassignUsersFilter(textField.text)
                            // Only the plain text goes to the view model. The full TextFieldValue,
                            // which also holds the cursor and selection, is kept locally so the
                            // field keeps its editing position. Typing "an" sends "an" to
                            // setUnassignUsersFilter.
                            recipient.value = textField
                        }
                    },
            )

            // Both branches use weight(1f), so the list or the empty state takes the column's
            // leftover height. This pushes the move button to the bottom of the column.
            if (isShowNotAssignedList(unassignedInfo)) {
                NotAssignedVerticalListContent(
                    avatarViewModel = avatarViewModel,
                    onItemCheckChanged = onItemCheckChanged,
                    unassignedInfo = unassignedInfo,
                    modifier = Modifier.weight(1f).padding(start = 16.dp, end = 16.dp),
                )
            } else {
                // The empty state gets only top padding, while the list gets 16dp padding on each
                // side.
                NotAssignedEmpty(
                    modifier = Modifier.weight(1f).padding(top = 16.dp),
                    unassignedInfo = unassignedInfo,
                )
            }

            // visible controls whether the button exists at all. enable only controls whether it
            // can be clicked.
            if (mainSessionHeaderInfo.moveToSessionButton.visible) {
                // The row centres the button. widthIn lets it grow wider than minWidth but never
                // narrower.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The click lambda is remembered per scope and state, so the button keeps the
                    // same callback across recompositions; each click launches
                    // showNotAssignedBottomSheet in scope rather than running it during composition.
                    WebexButton.PrimaryButton(
                        onClick =
                        remember(scope, breakoutEditNotAssignedState) {
                            { scope.launch { showNotAssignedBottomSheet(breakoutEditNotAssignedState) } }
                        },
                        modifier = Modifier.widthIn(min = minWidth).padding(top = 20.dp, bottom = 14.dp),
                        text = stringResource(id = R.string.breakout_assign_move_title),
                        enabled = mainSessionHeaderInfo.moveToSessionButton.enable,
                    )
                }
            }
        }
    }
}
