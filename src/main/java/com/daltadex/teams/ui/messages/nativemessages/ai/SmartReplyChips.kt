/*
 * Shows a horizontal row of smart reply chips, optionally led by one smart action chip.
 * SmartReplyChipsHost decides from visibility, suppression, the suggestions and the UI state
 * whether anything appears, then passes the suggestions and any Success state's action to
 * SmartReplyChipsContent. The content keeps at most three suggestions, gives the whole row one
 * spoken summary, and draws either primary buttons with chip colors or secondary outlined buttons,
 * depending on isNewComposeEnabled. A suggestion click reports its text and one-based position,
 * while the action chip reports its SmartAction.
 */
package com.daltadex.teams.ui.messages.nativemessages.ai

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.ai.smartaction.SmartAction
import com.daltadex.teams.ai.smartaction.SmartActionType
import com.daltadex.teams.ai.smartreply.SmartReplyUiState
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors

/**
 * Upper bound on suggestion chips drawn; extra suggestions are dropped, not scrolled to.
 */
private const val MAX_SMART_REPLIES = 3

@Composable
fun SmartReplyChipsHost(
    uiState: SmartReplyUiState,
    suggestions: List<String>,
    isVisible: Boolean,
    isSuppressed: Boolean,
    isNewComposeEnabled: Boolean = false,
    onChipClick: (String, Int) -> Unit,
    onActionClick: (SmartAction) -> Unit = {},
) {
    // Content exists when there are suggestions, when the state is Idle while visible (even with
    // an empty list), or when a Success state carries an action; any other state with no
    // suggestions draws nothing.
    val shouldRenderContent =
        suggestions.isNotEmpty() || (uiState is SmartReplyUiState.Idle && isVisible) ||
            (uiState as? SmartReplyUiState.Success)?.smartAction != null
    // Each of the three checks alone hides the row, so suppression wins even when suggestions are
    // present.
    if (!isVisible || !shouldRenderContent || isSuppressed) return

    SmartReplyChipsContent(
        suggestions = suggestions,
        isNewComposeEnabled = isNewComposeEnabled,
        onChipClick = onChipClick,
        smartAction = (uiState as? SmartReplyUiState.Success)?.smartAction,
        onActionClick = onActionClick
    )
}

@Composable
private fun SmartReplyChipsContent(
    suggestions: List<String>,
    isNewComposeEnabled: Boolean = false,
    onChipClick: (String, Int) -> Unit,
    smartAction: SmartAction? = null,
    onActionClick: (SmartAction) -> Unit = {},
) {
    // With five suggestions only the first three are kept, and the spoken count uses this trimmed
    // size so it matches what is drawn.
    val displayedSuggestions = suggestions.take(MAX_SMART_REPLIES)
    val groupDescription = smartActionGroupDescription(
        suggestionCount = displayedSuggestions.size,
        hasSmartAction = smartAction != null
    )
    // Resolved once, outside the lazy items, so every suggestion chip shares the same announced
    // click label.
    val sendActionLabel = stringResource(R.string.smart_reply_send_action)

    Box(
        modifier = Modifier.semantics {
            // Grouping keeps screen readers moving through the chips as one unit, introduced by
            // the summary description.
            isTraversalGroup = true
            contentDescription = groupDescription
        }
    ) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("smart_reply_row"),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The action chip is added before the suggestions, so it is always the leftmost item;
            // its key depends on the action type.
            smartAction?.let { action ->
                item(key = "smart_action_${action.type}") {
                    val actionText = smartActionChipText(action)
                    if (isNewComposeEnabled) {
                        WebexButton.PrimaryButtonWithIcon(
                            modifier = Modifier
                                .testTag("smart_action_chip")
                                .semantics {
                                    // Gives the accessibility click action the chip text as its
                                    // spoken label.
                                    onClick(label = actionText, action = null)
                                },
                            onClick = { onActionClick(action) },
                            text = actionText,
                            iconRes = com.daltadex.teams.palette.R.drawable.ic_calendar_add_regular,
                            size = WebexButtonSize.SMALL,
                            colors = smartReplyChipColors()
                        )
                    } else {
                        // Older compose path uses the outlined secondary style with theme defaults
                        // and the same calendar icon.
                        WebexButton.SecondaryOutlinedButtonWithIcon(
                            onClick = { onActionClick(action) },
                            text = actionText,
                            modifier = Modifier
                                .testTag("smart_action_chip")
                                .semantics {
                                    onClick(label = actionText, action = null)
                                },
                            icon = com.daltadex.teams.palette.R.drawable.ic_calendar_add_regular,
                            size = WebexButtonSize.SMALL
                        )
                    }
                }
            }
            // Keys join position and text so repeated suggestions stay distinct, for example
            // "Thanks" twice gives "0-Thanks" and "1-Thanks".
            itemsIndexed(
                items = displayedSuggestions,
                key = { index, suggestion -> "$index-$suggestion" }
            ) { index, suggestion ->
                // Chip positions are reported starting at 1
                val oneBasedIndex = index + 1
                // New compose path draws filled primary buttons recolored by smartReplyChipColors.
                if (isNewComposeEnabled) {
                    WebexButton.PrimaryButton(
                        onClick = { onChipClick(suggestion, oneBasedIndex) },
                        modifier = Modifier.semantics {
                            // Screen readers announce the send label for the click action, while
                            // the suggestion itself is the visible text.
                            onClick(label = sendActionLabel, action = null)
                        },
                        text = suggestion,
                        size = WebexButtonSize.SMALL,
                        colors = smartReplyChipColors()
                    )
                } else {
                    WebexButton.SecondaryOutlinedButton(
                        onClick = { onChipClick(suggestion, oneBasedIndex) },
                        modifier = Modifier.semantics {
                            onClick(label = sendActionLabel, action = null)
                        },
                        text = suggestion,
                        size = WebexButtonSize.SMALL
                    )
                }
            }
        }
    }
}

@Composable
private fun smartActionGroupDescription(
    suggestionCount: Int,
    hasSmartAction: Boolean,
): String {
    return when {
        // Both suggestions and an action: the plural is chosen by suggestion count, and
        // hasSmartAction is always true here, so the second argument is 1; two suggestions give
        // quantity 2 with arguments 2 and 1.
        suggestionCount > 0 && hasSmartAction -> pluralStringResource(
            R.plurals.smart_reply_and_action_group_description,
            suggestionCount,
            suggestionCount,
            if (hasSmartAction) 1 else 0
        )
        // Reached only with an action and no suggestions, so the argument is always 1.
        hasSmartAction -> stringResource(
            R.string.smart_action_group_description,
            if (hasSmartAction) 1 else 0
        )
        else -> pluralStringResource(
            R.plurals.smart_reply_group_description,
            suggestionCount,
            suggestionCount
        )
    }
}

@Composable
private fun smartReplyChipColors(): ButtonPrimaryColors {
    // Background and border share the secondary normal color so the border blends in; hovered and
    // pressed both use the hover color, and text stays primary normal unless disabled.
    val themeBackgroundColors = WebexTeamsTheme.colors.themeBackgroundColors
    val themeTextColors = WebexTeamsTheme.colors.themeTextColors
    return ButtonPrimaryColors(
        buttonPrimaryBackground = themeBackgroundColors.themeBackgroundSecondaryNormal,
        buttonPrimaryBackgroundHovered = themeBackgroundColors.themeBackgroundSecondaryHover,
        buttonPrimaryBackgroundPressed = themeBackgroundColors.themeBackgroundSecondaryHover,
        buttonPrimaryBackgroundDisabled = themeBackgroundColors.themeBackgroundPrimaryDisabled,
        buttonPrimaryText = themeTextColors.themeTextPrimaryNormal,
        buttonPrimaryTextHovered = themeTextColors.themeTextPrimaryNormal,
        buttonPrimaryTextPressed = themeTextColors.themeTextPrimaryNormal,
        buttonPrimaryTextDisabled = themeTextColors.themeTextPrimaryDisabled,
        buttonPrimaryBorder = themeBackgroundColors.themeBackgroundSecondaryNormal
    )
}

@Composable
private fun smartActionChipText(smartAction: SmartAction): String {
    // Used as the return value, this when must cover every SmartActionType, so a new type will not
    // compile until it gets a label here.
    return when (smartAction.type) {
        SmartActionType.SCHEDULE_MEETING -> stringResource(R.string.smart_action_schedule_meeting)
    }
}
