package com.daltadex.teams.ui.meetings.scheduling

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.webexTeamsShapes
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R as WrapperR
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.FreeBusyStatus
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModelCallback
import com.daltadex.teams.appshared.repos.AvatarRepository
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import java.util.UUID

/**
 * Stateless namespace for the composables shared by the scheduler's search and list screens;
 * callers supply every value and callback.
 */
internal object CommonScheduleComposable {

    /**
     * Search row whose text lives with the caller, so every keystroke must come back through
     * onSearchChange and be passed in again as searchedValue, or the field will not update.
     */
    @Composable
    fun SearchInput(
        searchedValue: TextFieldValue,
        hint: String,
        textFieldTestTag: String,
        onSearchChange: (TextFieldValue) -> Unit,
        onSearchCleared: () -> Unit
    ) {
        // A FocusManager, not a function; clearing focus here removes focus from the field, which
        // also turns off the back handler below.
        val clearFocus = LocalFocusManager.current
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
        ) {
            // Null until the first focus event arrives, and null counts as not focused in the back
            // handler check.
            var focusState: FocusState? by remember { mutableStateOf(null) }
            WebexEditText.PrimaryEditText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 6.dp)
                    .onFocusChanged {
                        // Storing the latest focus state recomposes the row so the BackHandler's
                        // enabled flag follows focus changes.
                        focusState = it
                    },
                value = searchedValue,
                onValueChange = onSearchChange,
                onClear = onSearchCleared,
                clearButtonContentDescription = stringResource(R.string.clear_word),
                hint = hint,
                singleLine = true,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    clearFocus.clearFocus()
                }),
                testTag = textFieldTestTag
            )
            // Elvis binds tighter than &&, so this is (focused, or false when null) && text check:
            // back is captured only while the field is focused and isNotEmptyOrBlank holds for the
            // text. Otherwise the back press goes to the next handler as usual.
            BackHandler(enabled = focusState?.isFocused ?: false && searchedValue.text.isNotEmptyOrBlank()) {
                // Only drops focus, leaving the typed text in place; the next recomposition then
                // disables this handler, so a second back press goes to the next handler.
                clearFocus.clearFocus()
            }
        }
    }

    /**
     * Placeholder shown when a search returns nothing; callers may pass another string resource in
     * place of the default people message.
     */
    @Composable
    fun EmptySearchResults(@StringRes messageRes: Int = WrapperR.string.LS_SearchNoResultPeople) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 12.dp)
                .fillMaxWidth()
        ) {
            // Fixed 80 by 80 dp image; the test tags on it and on the text let UI tests find the
            // empty state.
            Image(
                painterResource(id = R.drawable.ic_desert_open_results_192_cobalt_lime),
                "",
                modifier = Modifier
                    .height(80.dp)
                    .width(80.dp)
                    .testTag("meeting_scheduler_search_result_empty_image")
            )
            BodySecondaryRegular(
                messageRes,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp)
                    .testTag("meeting_scheduler_search_result_empty_text"),
                align = TextAlign.Start,
                color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
            )
        }
    }

    /**
     * Same layout as EmptySearchResults, with a fixed in-progress message and its own test tags.
     */
    @Composable
    fun SearchInProgress() {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 12.dp)
                .fillMaxWidth()
                .testTag("meeting_scheduler_search_in_progress")
        ) {
            Image(
                painterResource(id = R.drawable.ic_desert_open_results_192_cobalt_lime), "",
                modifier = Modifier
                    .height(80.dp)
                    .width(80.dp)
                    .testTag("meeting_scheduler_search_in_progress_image")
            )
            BodySecondaryRegular(
                R.string.search_list_empty_container_body_in_progress,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp)
                    .testTag("meeting_scheduler_search_in_progress_text"),
                align = TextAlign.Start,
                color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
            )
        }
    }

    /**
     * Callers supply the drawable, colour and description, usually from the MeetingInvitee
     * extensions below; the test tag is added to the given modifier.
     */
    @Composable
    fun FreeBusyIcon(modifier: Modifier, @DrawableRes iconRes: Int, contentDescription: String? = null, color: Color) {
        Icon(
            painterResource(iconRes),
            contentDescription,
            modifier.testTag("meeting_scheduler_row_free_busy"),
            color
        )
    }

    /**
     * Generic overflow menu: T is any option type, and textForMenuOption turns each option into
     * its label during composition.
     */
    @Suppress("LongMethod")
    @Composable
    fun <T> MoreMenu(modifier: Modifier = Modifier, menuOptions: List<T>, onClickAction: (T) -> Unit, textForMenuOption: @Composable (T) -> String) {

        // With an empty option list nothing is drawn, not even the three-dot button.
        if (menuOptions.isNotEmpty()) {
            // Local to this call site, so each row's menu opens and closes on its own.
            var expanded by remember { mutableStateOf(false) }
            Box (
                modifier.wrapContentSize(Alignment.CenterEnd),
                contentAlignment = Alignment.TopStart
            ) {
                IconButton(
                    onClick = {
                        expanded = true
                    },
                    modifier = Modifier.testTag("meeting_scheduler_more_icon")
                ) {
                    Icon(
                        painterResource(id = R.drawable.ic_three_dot_20),
                        contentDescription = "",
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                    )
                }

                // Overrides the theme's medium shape so the popup's corners match the 16 dp
                // rounded border drawn around it.
                WebexTeamsTheme(
                    shapes = webexTeamsShapes.copy(medium = RoundedCornerShape(16.dp))
                ) {
                    // Shown only while expanded is true; a dismiss request such as a tap outside
                    // sets it back to false. The offset moves the popup 12 dp right and 12 dp up
                    // from its anchor.
                    WebexPopupMenu.PrimaryPopupMenu(
                        expanded = expanded,
                        onDismissRequest = { expanded = false },
                        modifier = Modifier.border(
                            BorderStroke(
                                1.dp,
                                WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal
                            ),
                            RoundedCornerShape(16.dp)
                        ),
                        offset = DpOffset(x = 12.dp, y = (-12).dp),
                        content = {
                            for (option in menuOptions) {
                                // The first lambda goes to the menu item's own click and only
                                // toggles the menu; the trailing lambda goes to the text's onClick
                                // and also runs the action.
                                MoreMenuItem(textForMenuOption(option), {
                                    expanded = !expanded
                                }) {
                                    // The menu is open whenever an item can be tapped, so the
                                    // toggle closes it; it closes before onClickAction runs.
                                    expanded = !expanded
                                    onClickAction(option)
                                }
                            }
                        }
                    )
                }
            }
        }
    }
    /**
     * Wraps a single-line label in a popup menu item, with separate click handlers for the item
     * and for its text.
     */
    @Composable
    fun MoreMenuItem(
        menuText: String,
        onDropDownClick: () -> Unit,
        onContentClick: () -> Unit
    ) {
        WebexPopupMenuItem.PrimaryPopupMenuItem(onDropDownClick) {
            WebexText.PrimaryText(
                text = menuText,
                modifier = Modifier.fillMaxWidth(),
                maxLines = 1,
                onClick = onContentClick
            )
        }
    }
}

/**
 * Labelled radio row in which the whole row, not just the radio, can be tapped.
 */
@Composable
fun RadioButtonWithLabel(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    selected: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
    onClick: (() -> Unit) = {},
    colors: RadioButtonColors = WebexTeamsTheme.colors.radioButtonColors,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    // selectable with Role.RadioButton makes the row one selectable node; contentPadding is
    // applied inside the clickable area, so padding taps also select.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .selectable(
                selected = selected,
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick
            )
            .padding(contentPadding),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label's style follows enabled, so a disabled row also shows a disabled-looking
        // label.
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            style = getWebexInputTextStyle(colors = WebexTeamsTheme.colors, enabled = enabled))

        // clearAndSetSemantics removes the radio's own node, so accessibility services announce
        // only the row once; the radio still calls onClick when tapped directly.
        WebexRadio.PrimaryRadioButton(
            modifier = Modifier
                .clearAndSetSemantics { }
                .padding(end = 8.dp),
            selected = selected,
            onClick = onClick,
            enabled = enabled,
            colors = colors
        )
    }
}

/**
 * When showFreebusyStatus is false the unknown icon is returned whatever the status is; otherwise
 * Busy and Unavailable share one icon.
 */
@Composable
fun MeetingInvitee.getFreeBusyIconId(): Int {
    return if (showFreebusyStatus) {
        // Used as an expression, the when must cover every FreeBusyStatus value, so adding a new
        // status will not compile until it is mapped here.
        when (freeBusyStatus) {
            FreeBusyStatus.Unknown -> R.drawable.ic_scheduler_unknown_bold
            FreeBusyStatus.Free -> R.drawable.ic_scheduler_available_bold
            FreeBusyStatus.Busy, FreeBusyStatus.Unavailable ->
                R.drawable.ic_scheduler_unavailable_bold
        }
    } else {
        R.drawable.ic_scheduler_unknown_bold
    }
}

/**
 * Unlike getFreeBusyIconId, this does not check showFreebusyStatus: a Free invitee with the flag
 * off gets the unknown icon but the stable colour.
 */
@Composable
fun MeetingInvitee.getFreeBusyIconColor(): Color {
    return when (freeBusyStatus) {
        FreeBusyStatus.Unknown -> WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsUnstable
        FreeBusyStatus.Free -> WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsStable
        FreeBusyStatus.Busy, FreeBusyStatus.Unavailable ->
            WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsAttention
    }
}

/**
 * Also ignores showFreebusyStatus, so the description follows freeBusyStatus even when the icon
 * shows unknown.
 */
@Composable
fun MeetingInvitee.getFreeBusyContentDescription(): String {
    return when (freeBusyStatus) {
        FreeBusyStatus.Unknown ->
            stringResource(com.daltadex.teams.R.string.meeting_scheduler_add_room_unknown_accessibility)
        FreeBusyStatus.Free ->
            stringResource(com.daltadex.teams.R.string.meeting_scheduler_add_room_available_accessibility)
        FreeBusyStatus.Busy, FreeBusyStatus.Unavailable ->
            stringResource(com.daltadex.teams.R.string.meeting_scheduler_add_room_unavailable_accessibility)
    }
}

/**
 * Builds a fresh invitee from a search result, copying the contact id and display text; other
 * fields keep MeetingInvitee's defaults.
 */
fun QueryResult.toMeetingInvitee(): MeetingInvitee {
    val meetingInvitee = MeetingInvitee()
    meetingInvitee.contactId = primaryResultId
    meetingInvitee.displayName = primaryDisplayInfo
    // Only an empty email falls back to the display text: email "" gives email =
    // primaryDisplayInfo, while a blank " " is kept as it is.
    meetingInvitee.email = if (email.isEmpty()) primaryDisplayInfo else email
    return meetingInvitee
}

/**
 * Picks the avatar source by the contact id; both branches ask for ImageSize.Small.
 */
fun getMeetingInviteeAvatar(
    avatarViewModel: AvatarViewModel,
    invitee: MeetingInvitee
): LiveData<Avatar> {
    // When isInvalidUuid reports the id as invalid, for example for an invitee built from a
    // display name only, the avatar is built from displayName instead of looked up by UUID.
    return if (invitee.contactId.isInvalidUuid()) {
        avatarViewModel.getAvatarWithDisplayName(invitee.displayName, ImageSize.Small)
    } else {
        avatarViewModel.getContactAvatarByUuid(invitee.contactId, ImageSize.Small)
    }
}

/**
 * Returns the given selfId; register and unregister do nothing, so no callback is ever kept or
 * invoked.
 */
internal fun getFakeIAvatarViewModel(selfId: UUID): IAvatarViewModel {
    return object : IAvatarViewModel() {
        override fun getSelfId(): UUID = selfId
        override fun register(callback: IAvatarViewModelCallback?) {}
        override fun unregister() {}
    }
}

/**
 * Each getter returns a new MutableLiveData that never gets a value, so observers never receive an
 * avatar.
 */
internal fun getFakeAvatarRepository(): AvatarRepository {
    return object : AvatarRepository {

        override fun getSelfAvatarLiveData(size: ImageSize, callId: String): LiveData<Avatar> {
            return MutableLiveData<Avatar>()
        }
        override fun getContactAvatarLiveData(id: UUID, size: ImageSize): LiveData<Avatar> {
            return MutableLiveData<Avatar>()
        }

        /**
         * Does nothing, so asking for a self-avatar update has no effect on the LiveData returned
         * above.
         */
        override fun updateSelfAvatar(callId: String) {}

    }
}
