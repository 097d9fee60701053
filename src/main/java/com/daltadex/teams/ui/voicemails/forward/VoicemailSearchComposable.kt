/*
 * Builds the Compose screen for choosing who a voicemail is forwarded to. The screen has a toolbar
 * whose Done button reacts to the recipient list, and the screen draws rows of contacts with
 * avatars. AddSearchVoicemailContactScreen observes the view model's recipient LiveData once and
 * hands the same list to both the toolbar and the content. The single VoicemailRecordingContact
 * row composable serves two lists: added recipients, where it shows a remove icon, and search
 * results, where the whole row is tappable. Each row's avatar is looked up by the contact's UUID,
 * or by display name when isInvalidUuid rejects that id.
 */
package com.daltadex.teams.ui.voicemails.forward

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material3.Text
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.uitoolkit.components.button.getPrimaryButtonColors
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors
import com.daltadex.teams.wrapper.R
import java.util.UUID

/**
 * Top-level screen: every user action is passed up through the callbacks, which all default to
 * no-ops, so the screen itself only reads recipients from the view model and never changes them.
 */
@OptIn(ExperimentalAnimationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun AddSearchVoicemailContactScreen(
    avatarViewModel: AvatarViewModel,
    voicemailSearchViewModel: VoicemailSearchViewModel,
    onVoicemailContactSelected: (VoicemailRecordingContact) -> Unit = {},
    onRemoveRecipient: (VoicemailRecordingContact) -> Unit = {},
    onNavigationClick: () -> Unit = {},
    onAddedButtonClicked: (List<VoicemailRecordingContact>) -> Unit = {},
    onBackPressed: () -> Unit = {}
) {
    // Until the LiveData emits, the initial empty list is used, so the first frame shows no
    // recipients and a disabled Done button. Each later emission recomposes the screen with the
    // new list.
    val addedRecipients = voicemailSearchViewModel.getRecipients().observeAsState(emptyList()).value

    // While this screen is in composition, the system back gesture goes to onBackPressed instead
    // of the default back handling.
    BackHandler(onBack = onBackPressed)

    // Scaffold passes its inner padding to the content lambda as `it`, which lets the content sit
    // below the toolbar instead of under it.
    Scaffold(
        topBar = {
            AddVoicemailSearchToolbar(
                addedRecipients!!.isNotEmpty(),
                onNavigationClick = onNavigationClick,
                onAddedButtonClicked = {
                    onAddedButtonClicked.invoke(addedRecipients!!)
                }
            )
        },
        containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
        content = {
            AddSearchVoicemailContactScreenContent(
                voicemailSearchViewModel,
                avatarViewModel,
                onVoicemailContactSelected,
                addedRecipients,
                onRemoveRecipient,
                it
            )
        }
    )
}

/**
 * Wraps the shared closeable toolbar with a back icon and a Done button. Done is enabled only when
 * the caller passes true, which the screen does only while at least one recipient is added.
 */
@Composable
fun AddVoicemailSearchToolbar(
    addButtonEnabled: Boolean,
    onNavigationClick:() -> Unit,
    onAddedButtonClicked: () -> Unit
) {
    CloseableToolbar(
        descriptionRes = com.daltadex.teams.R.string.back_button_accessibility,
        iconRes = com.daltadex.teams.R.drawable.ic_back_regular,
        onNavigate = onNavigationClick,
        titleRes = R.string.LS_AddPeopleTooltip
    ) {
        // Because padding comes after widthIn and height, the 16dp end gap is counted inside the
        // 56dp minimum width and the 28dp height box.
        CustomizedPrimaryButton(
            onClick = onAddedButtonClicked,
            modifier = Modifier
                .widthIn(min = 56.dp)
                .height(28.dp)
                .padding(end = 16.dp),
            text = stringResource(id = R.string.LS_DoneButtonLabel),
            fontSize = 16.sp,
            contentPadding = PaddingValues(horizontal = 14.dp),
            enabled = addButtonEnabled
        )
    }
}

/**
 * Shows an "added" header over a scrolling list of the chosen recipients, each with a remove icon.
 */
@Composable
fun AddedRecipients(
    avatarViewModel: AvatarViewModel,
    addedRecipients: List<VoicemailRecordingContact>,
    onRemoveRecipientsClickAction: (VoicemailRecordingContact) -> Unit
) {
    Column(
        modifier = Modifier.padding(PaddingValues(start = 16.dp, top = 9.dp, end = 0.dp, bottom = 0.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WebexText.PrimaryText(
            text = stringResource(id = com.daltadex.teams.R.string.added),
            modifier = Modifier
                .padding(bottom = 14.dp)
                .fillMaxWidth()
                .height(22.dp)
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // The row's remove callback supplies only a UUID, which is ignored here. The captured
            // recipient object is passed up instead, so the caller receives the full contact.
            itemsIndexed(addedRecipients) { _, recipient ->
                VoicemailRecordingContact(
                    contact = recipient,
                    avatar = getVoicemailContactAvatar(avatarViewModel, recipient),
                    onRemoveClick = { onRemoveRecipientsClickAction.invoke(recipient) }
                )
            }
        }
    }
}

/**
 * One 60dp contact row: avatar, display name, and an optional remove icon. A tap on the row
 * reports the whole contact, while a tap on the icon reports only contactId.
 */
@Composable
fun VoicemailRecordingContact(
    modifier: Modifier = Modifier,
    contact: VoicemailRecordingContact,
    avatar: LiveData<Avatar>,
    onRemoveClick: (contactId: UUID) -> Unit = {},
    onContactClick: (contact: VoicemailRecordingContact) -> Unit = {},
    hideRemoveButton: Boolean = false,
) {
    Row(
        modifier = modifier
            .height(60.dp)
            .fillMaxWidth()
            .clickable { onContactClick.invoke(contact) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarImage(
            avatar = avatar,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(40.dp),
            false
        )
        // weight(1f) gives the name all the width left after the avatar and icon, so a long name
        // is ellipsized on one line instead of pushing the icon off the row.
        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(
                text = contact.displayName,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
        // SearchResults sets hideRemoveButton to true, so the icon appears only in the
        // added-recipients list.
        if (!hideRemoveButton) {
            // The icon button handles its own click, so a tap on it calls onRemoveClick and not
            // the row's onContactClick.
            IconButton(
                onClick = {
                    onRemoveClick.invoke(contact.contactId)
                }
            ) {
                // An unspecified tint draws the drawable in its own colors instead of recoloring
                // it.
                Icon(
                    painter = painterResource(id = com.daltadex.teams.R.drawable.ic_close_regular),
                    contentDescription = stringResource(com.daltadex.teams.R.string.close_button_accessibility),
                    tint = Color.Unspecified
                )
            }
        }
    }
}

/**
 * Lists search matches as tappable rows with no remove icon. Tapping a row hands that contact to
 * onVoicemailContactSelected.
 */
@Composable
fun SearchResults(
    avatarViewModel: AvatarViewModel,
    searchResult: List<VoicemailRecordingContact>,
    onVoicemailContactSelected: (VoicemailRecordingContact) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        itemsIndexed(searchResult) { _, contact ->
            VoicemailRecordingContact(
                contact = contact,
                avatar = getVoicemailContactAvatar(avatarViewModel, contact),
                onContactClick = onVoicemailContactSelected,
                hideRemoveButton = true
            )
        }
    }
}

/**
 * Chooses the avatar source for a contact, always at small size. When isInvalidUuid rejects the
 * contact id, the avatar is built from the display name; otherwise it is fetched by UUID. It runs
 * on each composition of a row, because the result isn't remembered.
 */
internal fun getVoicemailContactAvatar(
    avatarViewModel: AvatarViewModel,
    recipient: VoicemailRecordingContact
): LiveData<Avatar> {
    return when {
        isInvalidUuid(recipient.contactId) -> avatarViewModel.getAvatarWithDisplayName(
            recipient.displayName,
            ImageSize.Small
        )
        else -> avatarViewModel.getContactAvatarByUuid(recipient.contactId, ImageSize.Small)
    }
}

/**
 * Makes a contact from just a name. Each call draws a fresh random UUID, so two calls with the
 * same name give two contacts with different ids.
 */
internal fun createVoicemailRecordingContact(displayName: String): VoicemailRecordingContact {
    val voicemailRecordingContact = VoicemailRecordingContact()
    voicemailRecordingContact.contactId = UUID.randomUUID()
    voicemailRecordingContact.displayName = displayName
    return voicemailRecordingContact
}

/**
 * Design-time preview of the toolbar in the dark theme. It leaves out enabled, so the Done button
 * shows in its default enabled state.
 */
@Preview(name = "VoicemailSearch Toolbar", showBackground = true, widthDp = 320)
@Composable
fun PreviewAddVoicemailSearchToolbar() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        CloseableToolbar(
            descriptionRes = com.daltadex.teams.R.string.back_button_accessibility,
            iconRes = com.daltadex.teams.R.drawable.ic_back_regular,
            onNavigate = {},
            titleRes = R.string.LS_AddPeopleTooltip
        ) {
            CustomizedPrimaryButton(
                onClick = {},
                modifier = Modifier
                    .widthIn(min = 56.dp)
                    .height(28.dp)
                    .padding(end = 16.dp),
                text = stringResource(id = R.string.LS_DoneButtonLabel),
                fontSize = 16.sp,
                contentPadding = PaddingValues(horizontal = 14.dp)
            )
        }
    }
}

/**
 * Preview of the added-recipients header alone, with no list rows, in the dark theme.
 */
@Preview(showBackground = true)
@Composable
fun PreviewAddedRecipient() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 9.dp, end = 0.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(
                text = stringResource(id = com.daltadex.teams.R.string.added),
                modifier = Modifier
                    .padding(bottom = 14.dp)
                    .fillMaxWidth()
                    .height(22.dp)
            )
        }
    }
}

/**
 * Material button with the app's primary colors, a test tag and an accessibility description. Its
 * colors follow the pressed state: one interaction source is shared by the button and by the state
 * read below.
 */
@Composable
fun CustomizedPrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit,
    contentDescription: String = "",
    contentPadding: PaddingValues,
    fontWeight: FontWeight? = FontWeight.Normal,
    enabled: Boolean = true,
    colors: ButtonPrimaryColors = WebexTeamsTheme.colors.buttonPrimaryColors,
    testTagContent: String = "webex_teams_button",
) {
    // Lift the minimum touch target size so the button keeps its compact height
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        // remember keeps the same interaction source across recompositions; a new one each time
        // would lose the pressed state between frames.
        val interactionSource = remember { MutableInteractionSource() }
        // This turns true while a pointer holds the button and false on release. Each change
        // recomposes and switches the colors from getPrimaryButtonColors.
        val isPressed by interactionSource.collectIsPressedAsState()
        // The test tag lets UI tests find the button. The semantics block sets the description
        // that accessibility services read for it.
        Button(
            modifier = modifier
                .testTag(testTagContent)
                .semantics { this.contentDescription = contentDescription },
            onClick = onClick,
            enabled = enabled,
            colors = getPrimaryButtonColors(colors, isPressed),
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            content = {
                CustomizedPrimaryButtonContent(
                    text = text,
                    fontSize = fontSize,
                    fontWeight = fontWeight
                )
            }
        )
    }

}

/**
 * The button's label, in the size and weight the button was given.
 */
@Composable
private fun CustomizedPrimaryButtonContent(text: String, fontSize: TextUnit, fontWeight: FontWeight?) {
    // A null fontWeight leaves the weight taken from the text style in effect.
    Text(text = text, fontSize = fontSize, fontWeight = fontWeight)
}
