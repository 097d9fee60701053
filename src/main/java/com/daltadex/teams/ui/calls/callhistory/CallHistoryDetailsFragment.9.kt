package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallHistoryItemDetails
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.components.WebexChip
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

class CallHistoryDetailsFragment :
    BaseFragment() {

    /**
     * An input chip UI which will be shown at trailing of second line which contains managed by
     * name and avatar if the [CallHistoryItemDetails] is managed by another user
     *
     * @param itemDetails target item details used to infer this chip
     */
    @Composable
    fun ManagedByInputChip(
        itemDetails: CallHistoryItemDetails,
        liveAvatar: LiveData<Avatar>
    ) {
        val openContactCardText = getOpenContactCardAccessibilityText(itemDetails)
        WebexChip.PrimaryInputChip(
            onClick = if (itemDetails.managedByContactId.isValidUuid()) {
                // Keying on the fragment and the item keeps the same click lambda across
                // recompositions, and a new one is made only when either changes.
                remember(this, itemDetails) {
                    {
                        showContactCardOnClick(itemDetails.managedByContactId)
                    }
                }
            } else {
                // do nothing if managed by contact id is not valid
                remember { {} }
            },
            text = itemDetails.managedByLabel.text,
            modifier = Modifier
                .padding(start = 8.dp)
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the chip's own child semantics, so screen readers
                    // hear only this text. The test tag must be set here too, or it would be
                    // cleared.
                    contentDescription = openContactCardText
                    // The tag is built from itemDetails.hashCode(), so tests must derive it from
                    // an equal item.
                    testTag =
                        "call_history_details_recent_list_item_input_chip_${itemDetails.hashCode()}"
                },
            leadingContent = {
                ManagedByInputChipIcon(liveAvatar = liveAvatar)
            }
        )
    }

    /**
     * A call history recent list item followed by a second line showing who manages the call:
     * a chip, a label or a progress spinner while the label is missing
     *
     * @param itemDetails target item details used to infer the UI
     * @param data livedata of targetAvatar can be provided
     */
    @Composable
    private fun CallHistoryDetailsItemViewWithAvatar(
        itemDetails: CallHistoryItemDetails,
        data: LiveData<Avatar>
    ) {
        // The item view and the second-line row are both emitted into the caller's layout, one
        // after the other.
        CallHistoryDetailsItemView(itemDetails)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 24.dp, top = 4.dp, end = 24.dp)
                .testTag("call_history_details_recent_list_item_second_line_${itemDetails.hashCode()}"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The prefix label is added only when it has visible text.
            if (itemDetails.managedByPrefixLabel.text.isNotEmptyOrBlank()) {
                WebexText.SecondaryText(
                    text = itemDetails.managedByPrefixLabel.text,
                    modifier = Modifier
                        .clearAndSetSemantics {
                            testTag =
                                "call_history_details_recent_list_item_by_prefix_${itemDetails.hashCode()}"
                        },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The chip needs both a valid contact id and a non-blank label. A valid id with a
            // blank label still falls through to the spinner.
            if (itemDetails.managedByContactId.isValidUuid() &&
                itemDetails.managedByLabel.text.isNotEmptyOrBlank()
            ) {
                ManagedByInputChip(itemDetails, data)
            } else if (itemDetails.managedByLabel.text.isNotEmptyOrBlank()) {
                // As the only weighted child, this label gets all the width left after the prefix,
                // so long names are cut with an ellipsis rather than pushing the row wider.
                WebexText.SecondaryText(
                    text = itemDetails.managedByLabel.text,
                    modifier = Modifier
                        .weight(0.1f)
                        .clearAndSetSemantics {
                            testTag =
                                "call_history_details_recent_list_item_by_label_${itemDetails.hashCode()}"
                        },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            } else {
                // Shown whenever the label is blank, whatever the contact id holds.
                WebexProgressBar.WebexIndeterminateCircularProgressBar(
                    modifier = Modifier
                        .clearAndSetSemantics {
                            testTag =
                                "call_history_details_recent_list_item_progress_spinner_${itemDetails.hashCode()}"
                        }
                        .padding(start = 8.dp)
                        .size(20.dp),
                    trackColor = WebexTeamsTheme.colors.themeIndicatorsColors
                        .themeIndicatorsLocked,
                    indicatorColor = WebexTeamsTheme.colors.themeTextColors
                        .themeTextPrimaryNormal,
                    strokeWidth = 1.dp
                )
            }
        }
    }

    /**
     * Precedence is contact id, then conversation id, then display name. A name that is a phone
     * number is replaced by "#" before the avatar is built. userName may still be null in the last
     * branch.
     */
    private fun getAvatar(
        contactId: String,
        conversationId: String?,
        userName: String?,
        imageSize: ImageSize
    ): LiveData<Avatar> {
        val avatarViewModel = getAvatarViewModel()
        return if (contactId.isValidUuid()) {
            avatarViewModel.getContactAvatar(contactId, imageSize)
        } else if (conversationId.isValidUuid()) {
            avatarViewModel.getConversationAvatar(conversationId)
        } else if (Strings.isPhoneNumber(userName)) {
            avatarViewModel.getAvatarWithDisplayName("#", imageSize)
        } else {
            avatarViewModel.getAvatarWithDisplayName(userName, imageSize)
        }
    }
}
