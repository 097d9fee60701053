/*
 * Builds list rows of several shapes on top of Material3 ListItem, each a stateless composable
 * that takes its text, icons and callbacks from the caller. Most variants build a test tag by
 * prefixing the variant name to a non-blank tag, or else to the headline text, and merge the row's
 * descendants so accessibility reads it as one node. In the standard and multiline rows, enabled
 * only swaps typography between the theme's own styles and Material styles. Checked, selected and
 * expanded state stay with the caller and are read on each composition. The preview stacks the
 * header, standard and switch rows.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors

/**
 * Groups the row variants; it holds no state, so every row shows exactly what its arguments say on
 * each composition.
 */
public object WebexListItem {
    /**
     * A heading row: the headline in large medium-weight text on a transparent container, with the
     * accessibility_heading string, formatted with the headline, as the row's content description.
     */
    @Composable
    public fun HeaderListItem(
        modifier: Modifier = Modifier,
        headlineText: String,
        tag: String? = null,
    ) {
        // A null or blank tag falls back to the headline: headline "Calls" with tag null or "  "
        // gives the test tag "HeaderListItem-Calls".
        val testTag =
            if (tag.isNullOrBlank()) {
                headlineText
            } else {
                tag
            }
        // Resources are read here because the semantics block below is not a composable scope and
        // cannot call stringResource.
        val resources = LocalContext.current.resources

        // mergeDescendants folds the Text into the row's node, so the description set below covers
        // the whole row.
        ListItem(
            modifier =
                modifier
                    .testTag(
                        "HeaderListItem-$testTag",
                    ).semantics(mergeDescendants = true) {
                        contentDescription =
                            resources.getString(
                                R.string.accessibility_heading,
                                headlineText,
                            )
                    },
            headlineContent = {
                Text(
                    text = headlineText,
                    style =
                        getFontStyle(
                            type = FontType.LARGE,
                            weight = FontWeight.MEDIUM,
                        ),
                )
            },
            colors =
                ListItemDefaults.colors(
                    containerColor = Color.Transparent,
                ),
        )
    }

    /**
     * A plain two-text row with no click handling. Enabled changes only the text styles, and the
     * supporting slot is always filled, with an empty Text when supportingText is null.
     */
    @Composable
    public fun StandardListItem(
        modifier: Modifier = Modifier,
        headlineText: String,
        supportingText: String? = null,
        enabled: Boolean = true,
        tag: String? = null,
    ) {
        val testTag =
            if (tag.isNullOrBlank()) {
                headlineText
            } else {
                tag
            }

        // The empty semantics block only merges the two texts into one accessibility node.
        ListItem(
            modifier =
                modifier
                    .testTag(
                        "StandardListItem-$testTag",
                    ).semantics(mergeDescendants = true) {},
            headlineContent = {
                Text(
                    text = headlineText,
                    style =
                        when (enabled) {
                            // Enabled rows take the theme's titleLarge from LocalWebexTheme;
                            // disabled ones fall back to Material bodyLarge.
                            true -> {
                                LocalWebexTheme.current.typography.titleLarge
                            }

                            else -> {
                                MaterialTheme.typography.bodyLarge
                            }
                        },
                )
            },
            supportingContent = {
                Text(
                    text = supportingText ?: "",
                    style =
                        when (enabled) {
                            // Supporting text pairs the same way: theme titleMedium when enabled,
                            // Material bodySmall when disabled.
                            true -> {
                                LocalWebexTheme.current.typography.titleMedium
                            }

                            else -> {
                                MaterialTheme.typography.bodySmall
                            }
                        },
                )
            },
            colors =
                ListItemDefaults.colors(
                    containerColor = Color.Transparent,
                ),
        )
    }

    /**
     * A row with a trailing switch where the whole row is toggleable. Checked is hoisted, so a tap
     * on the row or the switch only reports the new value through onCheckedChange, and nothing
     * changes until the caller passes it back.
     */
    @Composable
    public fun SwitchListItem(
        modifier: Modifier = Modifier,
        headlineText: String,
        supportingText: String? = null,
        enabled: Boolean = true,
        checked: Boolean = false,
        onCheckedChange: (Boolean) -> Unit = {},
        colors: ThemeControlColors = WebexTeamsTheme.colors.themeControlColors,
        tag: String? = null
    ) {
        // Tests find this row as "PrimarySwitchListItem-" plus a non-blank tag, or else plus the
        // headline.
        val testTag =
            if (tag.isNullOrBlank()) {
                headlineText
            } else{
                tag
            }
        // toggleable passes the opposite of checked to onCheckedChange on each tap, honours
        // enabled, and marks the row with the Switch role for accessibility.
        ListItem(
            modifier =
                modifier
                    .testTag(
                        "PrimarySwitchListItem-$testTag",
                    ).toggleable(
                        value = checked,
                        enabled = enabled,
                        role = Role.Switch,
                        onValueChange = { onCheckedChange(it) },
                    ).semantics(mergeDescendants = true) {},
            headlineContent = {
                Text(
                    text = headlineText,
                    style =
                        when (enabled) {
                            // Unlike the standard row, every style here is Material: a bodyLarge
                            // headline when enabled, bodySmall when disabled.
                            true -> {
                                MaterialTheme.typography.bodyLarge
                            }

                            else -> {
                                MaterialTheme.typography.bodySmall
                            }
                        },
                )
            },
            supportingContent = {
                Text(
                    text = supportingText ?: "",
                    style =
                        when (enabled) {
                            // Supporting text drops a step the same way, from bodySmall to
                            // labelSmall.
                            true -> {
                                MaterialTheme.typography.bodySmall
                            }

                            else -> {
                                MaterialTheme.typography.labelSmall
                            }
                        },
                )
            },
            trailingContent = {
                WebexSwitch.PrimarySwitch(
                    checked = checked,
                    onCheckChanged = onCheckedChange,
                    colors = colors,
                )
            },
            colors =
                ListItemDefaults.colors(
                    containerColor = Color.Transparent,
                ),
        )
    }

    /**
     * A two-text row with a leading icon tinted in the primary text color. The icon has no
     * description of its own; accessibilityDescription, set on the merged row, speaks for it.
     */
    @Composable
    public fun MultilineListItem(
        modifier: Modifier = Modifier,
        iconRes: Int,
        accessibilityDescription: String,
        headlineText: String,
        supportingText: String? = null,
        enabled: Boolean = true,
        tag: String? = null,
    ) {
        val testTag =
            if (tag.isNullOrBlank()) {
                headlineText
            } else {
                tag
            }
        // Typography follows the standard row: theme titles when enabled, Material body styles
        // when disabled.
        ListItem(
            leadingContent =
                {
                    Icon(
                        painter = painterResource(iconRes),
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                        contentDescription = null,
                        modifier =
                            Modifier
                                .padding(horizontal = spacing10),
                    )
                },
            headlineContent = {
                Text(
                    text = headlineText,
                    style =
                        when (enabled) {
                            true -> {
                                LocalWebexTheme.current.typography.titleLarge
                            }

                            else -> {
                                MaterialTheme.typography.bodyLarge
                            }
                        },
                )
            },
            supportingContent = {
                Text(
                    text = supportingText ?: "",
                    style =
                        when (enabled) {
                            true -> {
                                LocalWebexTheme.current.typography.titleMedium
                            }

                            else -> {
                                MaterialTheme.typography.bodySmall
                            }
                        },
                )
            },
            colors =
                ListItemDefaults.colors(
                    containerColor = Color.Transparent,
                ),
            modifier =
                modifier
                    .testTag(
                        "MultiLineListItem-$testTag",
                    ).semantics(mergeDescendants = true) {
                        // Set on the merged node, so this one description stands for the icon and
                        // both texts.
                        this.contentDescription = accessibilityDescription
                    },
        )
    }

    /**
     * A row with a caller-supplied avatar, a headline, an unread badge and trailing content.
     * Selected reaches only the accessibility semantics and does not change how the row looks.
     */
    @Composable
    public fun BrickletListItem(
        avatar: @Composable () -> Unit,
        headlineText: String,
        accessibilityDescription: String,
        modifier: Modifier = Modifier,
        overlineText: String? = null,
        unreadCount: Int = -1,
        selected: Boolean = false,
        enabled: Boolean = false,
        supportingText: String? = null,
        trailingText: String? = null,
        trailingContent: @Composable () -> Unit = { Spacer(modifier = Modifier.width(spacing24)) },
    ) {
        // The tag key is supportingText when non-blank, or else the headline: headline "Team" with
        // no supportingText gives the row tag "BrickletListItem-Team" and the headline tag
        // "header-Team".
        val testTag =
            if (supportingText.isNullOrBlank()) {
                headlineText
            } else {
                supportingText
            }

        // Tag of the headline text; derived from the item tag unless given explicitly
        val headerTag =
            if (trailingText.isNullOrBlank()) {
                "header-$testTag"
            } else {
                // A non-blank trailingText is used as the headline's tag as it is, without the
                // "header-" prefix.
                trailingText
            }

        // The supporting slot shows overlineText, or an empty Text when it is null.
        ListItem(
            leadingContent = avatar,
            headlineContent = {
                Text(
                    text = headlineText,
                    style = getFontStyle(type = FontType.HEADLINE, weight = FontWeight.MEDIUM),
                    modifier = Modifier.testTag(headerTag),
                )
            },
            supportingContent = {
                Text(
                    text = overlineText ?: "",
                    style =
                        getFontStyle(type = FontType.TITLE, weight = FontWeight.NORMAL),
                )
            },
            colors =
                ListItemDefaults.colors(
                    containerColor = Color.Transparent,
                ),
            modifier =
                modifier
                    .testTag(
                        "BrickletListItem-$testTag",
                    ).semantics(mergeDescendants = true) {
                        // Both properties sit on the merged node, so accessibility reports one
                        // description and one selection state for the row.
                        this.contentDescription = accessibilityDescription
                        this.selected = selected
                    },
            trailingContent = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Counts above 99 show the badge_99_plus string, 1 to 99 show the number, and
                    // 0 or the default -1 show no badge: 120 gives the capped badge, and 5 gives
                    // "5".
                    if (unreadCount > 99) {
                        // The capped and numeric badges carry different test tags, so tests can
                        // tell them apart.
                        WebexBadge(tag = "FreemiumIcon") {
                            Text(text = stringResource(R.string.badge_99_plus),
                                style = getFontStyle(type = FontType.CAPTION, weight = FontWeight.NORMAL))
                        }
                    } else if (unreadCount > 0) {
                        WebexBadge(tag = "Count") {
                            Text(text = "$unreadCount",
                                style = getFontStyle(type = FontType.CAPTION, weight = FontWeight.NORMAL))
                        }
                    }

                    // The spacer is placed even when no badge shows, so trailingContent always
                    // sits after the same gap.
                    Spacer(modifier = Modifier.width(spacing8))
                    // The default trailingContent is an empty spacer, so without one the row still
                    // reserves that width at its end.
                    trailingContent()
                }
            },
        )
    }

    /**
     * A row with an icon avatar at its start and either a trailing icon or a badge at its end. The
     * colors passed in feed ListItem's headline, leading and trailing icon slots, and the
     * container keeps ListItem's default color.
     */
    @Composable
    public fun LeadingIconListItem(
        modifier: Modifier = Modifier,
        iconRes: Int,
        iconSize: Dp = 32.dp,
        headlineText: String,
        tag: String? = null,
        supportingText: String? = null,
        badge: Int? = null,
        headlineColor: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
        leadingIconColor: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
        trailingIconColor: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
        trailingIcon: Int? = null,
    ) {
        // The tag falls back to the headline; the prefix "SettingsListItem-" is shared with
        // LeadingImageListItem.
        val testTag =
            if (tag.isNullOrBlank()) {
                headlineText
            } else {
                tag
            }

        ListItem(
            modifier =
                modifier
                    .testTag(
                        "SettingsListItem-$testTag",
                    ).semantics(mergeDescendants = true) {},
            headlineContent = {
                Text(
                    text = headlineText,
                    style = getFontStyle(type = FontType.TITLE, weight = FontWeight.NORMAL),
                )
            },
            supportingContent = {
                if (supportingText != null) {
                    // Only a non-null supportingText is drawn, cut to two lines with an ellipsis,
                    // in the secondary disabled text color.
                    Text(
                        text = supportingText,
                        style = getFontStyle(type = FontType.BODY, weight = FontWeight.NORMAL),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryDisabled,
                    )
                }
            },
            leadingContent = {
                WebexLeadingAvatar(
                    iconRes = iconRes,
                    avatarType = WebexAvatarType.Icon,
                    iconSize = iconSize,
                    backgroundColorOverride = WebexTeamsTheme.colors.avatarColors.avatarColorAvatarBackgroundDefault,
                    iconTintOverride = WebexTeamsTheme.colors.avatarColors.avatarColorAvatarText,
                )
            },
            trailingContent = {
                if (trailingIcon != null) {
                    // A trailing icon (an arrow to a nested menu, for example) takes the badge's
                    // place, drawn in trailingIconColor.
                    Icon(painter = painterResource(trailingIcon), contentDescription = null)
                } else {
                    // WebexBadge is called even when badge is null, with a label lambda that then
                    // emits nothing; the badge size follows iconSize.
                    WebexBadge(
                        modifier = Modifier,
                        badgeSize = iconSize,
                        label = {
                            badge?.let {
                                // The count is shown as plain digits in white: badge 3 gives "3".
                                Text(modifier = Modifier, text = "$it", color = Color.White)
                            }
                        },
                    )
                }
            },
            colors =
                ListItemDefaults.colors(
                    headlineColor = headlineColor,
                    leadingIconColor = leadingIconColor,
                    trailingIconColor = trailingIconColor,
                ),
        )
    }

    /**
     * Like LeadingIconListItem but without trailing content: the headline and leading icon slots
     * take the primary text color, and the avatar uses the avatar background and text colors.
     */
    @Composable
    public fun LeadingImageListItem(
        modifier: Modifier = Modifier,
        iconRes: Int,
        iconSize: Dp = 32.dp,
        headlineText: String,
        supportingText: String? = null,
        imageColor: Color? = null,
        tag: String? = null,
    ) {
        // Shares the "SettingsListItem-" prefix with LeadingIconListItem, so two such rows need
        // different tags or headlines for tests to tell them apart.
        val testTag =
            if (tag.isNullOrBlank()) {
                headlineText
            } else {
                tag
            }

        ListItem(
            modifier =
                modifier
                    .testTag(
                        "SettingsListItem-$testTag",
                    ).semantics(mergeDescendants = true) {},
            headlineContent = {
                Text(
                    text = headlineText,
                    style = getFontStyle(type = FontType.TITLE, weight = FontWeight.NORMAL),
                )
            },
            supportingContent = {
                if (supportingText != null) {
                    // imageColor colours this supporting text, not the leading avatar. The
                    // avatar's tint is always the avatar text colour.
                    Text(
                        text = supportingText,
                        style = getFontStyle(type = FontType.BODY, weight = FontWeight.NORMAL),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        color = imageColor ?: WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                    )
                }
            },
            leadingContent = {
                WebexLeadingAvatar(
                    iconRes = iconRes,
                    avatarType = WebexAvatarType.Icon,
                    iconSize = iconSize,
                    backgroundColorOverride = WebexTeamsTheme.colors.avatarColors.avatarColorAvatarBackgroundDefault,
                    iconTintOverride = WebexTeamsTheme.colors.avatarColors.avatarColorAvatarText,
                )
            },
            colors =
                ListItemDefaults.colors(
                    headlineColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                    leadingIconColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                ),
        )
    }

    /**
     * A clickable header followed by collapsible content. Expanded is hoisted, so onClick must
     * flip it for the caret and the content to change. The header and the content are emitted as
     * two siblings with no wrapping layout, so the caller's container decides how they are
     * arranged.
     */
    @Composable
    public fun ExpandableHeader(
        headlineText: String,
        expanded: Boolean,
        tag: String? = null,
        onClick: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        val testTag =
            if (tag.isNullOrBlank()) {
                headlineText
            } else {
                tag
            }
        // There is no modifier parameter: the tag and click handling are built here, and the whole
        // row is the click target.
        val modifier =
            Modifier
                .testTag(
                    "ExpandableHeader-$testTag",
                ).clickable(
                    onClick = onClick,
                )
        ListItem(
            modifier = modifier,
            headlineContent = {
                Text(
                    text = headlineText,
                    style = getFontStyle(type = FontType.HEADLINE, weight = FontWeight.MEDIUM),
                )
            },
            leadingContent = {
                val imageRes =
                    if (expanded) {
                        // Caret up while expanded and caret down while collapsed; the icon is
                        // decorative and has no description.
                        R.drawable.webex__caret_up
                    } else {
                        R.drawable.webex__caret_down
                    }

                Icon(painter = painterResource(imageRes), contentDescription = null)
            },
        )

        // Animates the content in when expanded turns true and out when it turns false, after
        // which the content leaves the composition.
        AnimatedVisibility(visible = expanded) {
            content()
        }
    }
}


/**
 * Wraps Content in WebexTeamsTheme so the rows read the theme's colors and styles.
 */
@Composable
fun WebexListItemPreview() {
  WebexTeamsTheme {
    Content()
  }
}

/**
 * The preview's list: one item of each plain variant.
 */
@Composable
private fun Content() {
  Column {
    WebexListItem.HeaderListItem(headlineText = "Header")
    WebexListItem.StandardListItem(headlineText = "Standard", supportingText = "Supporting text")
    // Checked is fixed at true and onCheckedChange is the default no-op, so taps leave the switch
    // on.
    WebexListItem.SwitchListItem(headlineText = "Switch", checked = true)
  }
}
