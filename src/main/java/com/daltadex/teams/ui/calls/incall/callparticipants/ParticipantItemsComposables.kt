/*
 * Renders the rows of an in-call participant list in Jetpack Compose from lists of
 * ParticipantListItemElement and ParticipantListItemControl supplied by a caller.
 * MainElementsContent draws the name line, SubElementContent draws the line of status, domain,
 * certificate and email details beneath it, and ControlsContents draws the trailing action
 * buttons. Each public composable walks its list in order and picks a visual by element or control
 * type; private helpers map types to icons and colors and draw text. Searching shows up as bold
 * text: the same highlight string passed to the name and email bolds the first case-insensitive
 * match in each. Button clicks are passed back as the contact id plus the control type, so the
 * caller decides what each action does.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.ParticipantListItemControl
import com.daltadex.scf.commonhead.models.ParticipantListItemControlType
import com.daltadex.scf.commonhead.models.ParticipantListItemElement
import com.daltadex.scf.commonhead.models.ParticipantListItemElementDisplayType
import com.daltadex.scf.commonhead.models.ParticipantListItemElementType
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.widget.labelColors
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.button.buttonBorderStrokeWidth
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getDefaultTextStyle
import com.daltadex.teams.uitoolkit.theme.getSecondaryTextStyle
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape

/**
 * Builds one line from three lookups in the element list. The name is the first DisplayName
 * element of any kind, while pronouns and guest specifier count only if they are Control instances
 * that are not hidden. A missing element becomes an empty string.
 */
@Composable
fun MainElementsContent(
    modifier: Modifier = Modifier,
    mainDisplayElements: List<ParticipantListItemElement>,
    highlight: String = "",
) {
    val displayNameItemElement = mainDisplayElements.firstOrNull {
        it.elementType == ParticipantListItemElementType.DisplayName
    }
    val displayName = displayNameItemElement?.text ?: ""

    val pronounItemElement = mainDisplayElements.firstOrNull {
        it is Control && !it.isHidden && it.elementType == ParticipantListItemElementType.Pronouns
    }
    val pronouns = pronounItemElement?.text ?: ""

    val guestSpecifierDisplayElement = mainDisplayElements.firstOrNull {
        it is Control && !it.isHidden && it.elementType == ParticipantListItemElementType.GuestSpecifier
    }
    val guestSpecifier = guestSpecifierDisplayElement?.text ?: ""

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Pronouns follow the name after one space, and trimEnd drops that space when pronouns are
        // empty, so "Ana" plus "" gives "Ana". The weight is not filled, so a long name can shrink
        // to leave room for the guest specifier without stretching when short.
        PrimaryHighlightText(text = "$displayName $pronouns".trimEnd(), highlight = highlight, modifier = Modifier.weight(1F, false))
        // Display Guest Specifier as SecondaryText Only if present.
        if (guestSpecifier.isNotEmpty()) {
            WebexText.SecondaryText(guestSpecifier, modifier = Modifier.padding(start = 8.dp))
        }
    }
}

/**
 * Lays out the detail line left to right: an optional in-progress control first, then one visual
 * per visible Control element in list order. Elements that are not Control instances, or are
 * hidden, are skipped. Types not listed in the when draw nothing.
 */
@Composable
fun SubElementContent(
    modifier: Modifier = Modifier,
    subDisplayElements: List<ParticipantListItemElement>,
    highlight: String = "",
    control: ParticipantListItemControl? = null,
) {
    Row(modifier = modifier.wrapContentSize(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // When a control is given, show a progress indicator followed by the control's text.
        control?.run {
            // A small 14dp indeterminate spinner with a 1dp stroke shows that the control's action
            // is still running. Its text follows on the same line.
            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                modifier = Modifier.size(14.dp),
                color = webexColors.themeTextColors.themeTextSecondaryNormal,
                strokeWidth = 1.dp,
            )
            SubElementText(
                text = this.text,
                modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                maxLines = 1,
            )
        }
        subDisplayElements.forEach { element ->
            if (element is Control && !element.isHidden) {
                // The Separator display type is checked separately from the element type, so a
                // separator element still gets its type-specific content after the dot.
                if (element.displayType == ParticipantListItemElementDisplayType.Separator) {
                    val circleColor = webexColors.labelColors.labelSecondaryTextDisabled
                    // The Canvas has no explicit size, so the dot sits inside the 2dp and 6dp
                    // padding gap and is centered vertically in the row.
                    Canvas(modifier = Modifier
                        .padding(start = 2.dp, end = 6.dp)
                        .align(Alignment.CenterVertically)) {
                        drawCircle(
                            color = circleColor,
                            radius = 2.dp.toPx(),
                        )
                    }
                }
                when (element.elementType) {
                    // Plain one-line texts with no ellipsis, so a long value is clipped at the
                    // edge rather than ending in an ellipsis.
                    ParticipantListItemElementType.RoleDescription,
                    ParticipantListItemElementType.Presence,
                    ParticipantListItemElementType.InternalDomain, -> {
                        if (element.text.isNotEmptyOrBlank()) {
                            SubElementText(
                                text = element.text,
                                modifier = Modifier.padding(end = 4.dp),
                                maxLines = 1,
                            )
                        }
                    }
                    // Same as the plain texts above, except that overflow ends in an ellipsis
                    // instead of being clipped.
                    ParticipantListItemElementType.StepAwayStatus -> {
                        if (element.text.isNotEmptyOrBlank()) {
                            SubElementText(
                                text = element.text,
                                modifier = Modifier.padding(end = 4.dp),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                    ParticipantListItemElementType.CertificateInvalidIcon,
                    ParticipantListItemElementType.Unverified,
                    ParticipantListItemElementType.CertificateUnverifiedIcon,
                    ParticipantListItemElementType.CertificateVerifiedByWebexIcon,
                    ParticipantListItemElementType.CertificateVerifiedByPartnerIcon, -> {
                        // All five types in this branch have a mapping in
                        // getCertificateIconAndColor, so the -1 check matters only for a type the
                        // helper does not map. The element text also serves as the icon's
                        // accessibility description.
                        val (icon, iconColor) = getCertificateIconAndColor(element)
                        if (icon != -1) {
                            Icon(
                                painter = painterResource(icon),
                                contentDescription = element.text,
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(end = 4.dp),
                                tint = iconColor,
                            )
                        }
                        // Only the Unverified type adds a warning-colored label after its icon.
                        // The four certificate icon types show the icon alone.
                        if (element.elementType == ParticipantListItemElementType.Unverified) {
                            if (element.text.isNotEmptyOrBlank()) {
                                SubElementText(
                                    text = element.text,
                                    modifier = Modifier.padding(end = 4.dp),
                                    color = labelColors.labelWarningText,
                                    maxLines = 1,
                                )
                            }
                        }
                    }
                    ParticipantListItemElementType.ExternalDomain,
                    ParticipantListItemElementType.CertificateUnverifiedStatus,
                    ParticipantListItemElementType.CertificateInvalidStatus,
                    ParticipantListItemElementType.CertificatePartnerDomain,
                    ParticipantListItemElementType.CertificateWebexDomain, -> {
                        // Each type here maps to a color in getCertificateDomainColor. The
                        // Unspecified check drops any type the helper does not map, instead of
                        // drawing it in the default color.
                        val color = getCertificateDomainColor(element)
                        if (element.text.isNotEmptyOrBlank() && color != Color.Unspecified) {
                            // The unfilled weight lets a long domain shrink and end in an
                            // ellipsis, so later elements in the row still get space.
                            SubElementText(
                                text = element.text,
                                modifier = Modifier
                                    .weight(1F, false)
                                    .padding(end = 4.dp),
                                color = color,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                    ParticipantListItemElementType.MoreCertificates -> {
                        if (element.text.isNotEmptyOrBlank()) {
                            // Draws the text as a small rounded pill, with 8dp corners and a
                            // disabled-button background, instead of as plain secondary text.
                            Surface(
                                modifier = Modifier.padding(top = 2.dp, end = 4.dp, bottom = 2.dp),
                                shape = RoundedCornerShape(8.dp),
                                color = webexColors.buttonPrimaryColors.buttonPrimaryBackgroundDisabled,
                            ) {
                                WebexText.PrimaryText(
                                    modifier = Modifier.padding(start = 6.dp, end = 6.dp),
                                    text = element.text,
                                    fontSize = FontSize.SMALL,
                                    maxLines = 1,
                                )
                            }
                        }
                    }
                    ParticipantListItemElementType.Email -> {
                        if (element.text.isNotEmptyOrBlank()) {
                            // The only detail element that takes the search highlight, so a match
                            // in an email address is bolded the same way as in the name.
                            SecondaryHighlightText(
                                text = element.text,
                                highlight = highlight,
                                modifier = Modifier.padding(end = 4.dp),
                                maxLines = 1,
                            )
                        }
                    }
                    ParticipantListItemElementType.DeclinedConsentStatus -> {
                        val leadingIcon = com.daltadex.teams.palette.R.drawable.ic_blocked_bold
                        val color = webexColors.themeTextColors.themeTextSecondaryNormal
                        // The blocked icon is drawn even when the text is blank. The optional
                        // label that follows uses the same secondary color.
                        Icon(
                            painter = painterResource(leadingIcon),
                            contentDescription = element.text,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .size(16.dp)
                                .padding(end = 4.dp),
                            tint = color,
                        )
                        if (element.text.isNotEmptyOrBlank()) {
                            SubElementText(
                                text = element.text,
                                modifier = Modifier.padding(end = 4.dp),
                                color = color,
                                maxLines = 1,
                            )
                        }
                    }
                    else -> {
                        // no-op
                    }
                }
            }
        }
    }
}

/**
 * Draws one visual per control, in list order, for a single participant. Clickable controls call
 * onControlButtonClick with contactId and their own type, and displayName is used only to build
 * the mute button's spoken label. Control types not listed draw nothing.
 */
@Composable
fun ControlsContents(
    contactId: String,
    displayName: String,
    controls: List<ParticipantListItemControl>,
    onControlButtonClick: (contactId: String, actionType: ParticipantListItemControlType) -> Unit,
) {
    controls.forEach { control ->
        when (control.itemType) {
            ParticipantListItemControlType.RaisedHand -> {
                // Indicator only: the raised hand icon is not clickable and its semantics are
                // cleared, so screen readers skip it.
                Icon(
                    painter = painterResource(com.daltadex.teams.palette.R.drawable.ic_raise_hand_bold),
                    contentDescription = "",
                    modifier =
                        Modifier
                            .clearAndSetSemantics { }
                            .padding(10.dp)
                            .width(20.dp),
                    tint = webexColors.themeTextColors.themeTextPrimaryNormal,
                )
            }
            ParticipantListItemControlType.NoAudio -> {
                // don't have action button and icon view should be clear semantics
                ParticipantControlActionButton(
                    modifier = Modifier.clearAndSetSemantics { },
                    values = PaddingValues(12.dp),
                    iconId = com.daltadex.teams.R.drawable.ic_call_participant_no_audio,
                    iconTint = webexColors.themeTextColors.themeTextPrimaryNormal,
                    iconSize = 16.dp,
                    enabled = false,
                )
            }
            ParticipantListItemControlType.AdmitFromLobby -> {
                // The merged semantics mark the whole button as one Role.Button node. Clicks
                // report AdmitFromLobby, and enabled follows isEnabled, so a disabled admit button
                // looks and acts inert.
                ParticipantControlActionButton(
                    modifier = Modifier.semantics(mergeDescendants = true) {
                        this.role = Role.Button
                    },
                    values = PaddingValues(11.dp),
                    onClick = {
                        onControlButtonClick(contactId, control.itemType)
                    },
                    iconId = com.daltadex.teams.R.drawable.ic_call_participant_enter_room,
                    iconTint = webexColors.themeTextColors.themeTextPrimaryNormal,
                    iconSize = 18.dp,
                    enabled = control.isEnabled,
                    contentDescription = control.tooltip,
                )
            }

            ParticipantListItemControlType.HardMuted,
            ParticipantListItemControlType.Unmuted,
            ParticipantListItemControlType.Muted,
            -> {
                // Unmuted gets a green microphone-on icon. Muted and HardMuted both get the red
                // muted icon.
                val (actionIcon, tintColor) = getParticipantButtonActionIcon(control)
                // The Box lets the HardMuted lock badge sit on top of the button at its end edge.
                Box {
                    // Whether the button can be clicked decides both its semantics and its enabled
                    // state. A non-clickable button is hidden from accessibility and drawn without
                    // background or border.
                    val iconViewModifier = if (!control.isClickable) {
                        Modifier.clearAndSetSemantics { }
                    } else {
                        Modifier.semantics(mergeDescendants = true) {
                            this.role = Role.Button
                        }
                    }
                    ParticipantControlActionButton(
                        modifier = iconViewModifier,
                        values = PaddingValues(10.dp),
                        onClick = {
                            onControlButtonClick(contactId, control.itemType)
                        },
                        iconId = actionIcon,
                        iconTint = tintColor,
                        iconSize = 20.dp,
                        enabled = control.isClickable,
                        contentDescription = if (control.isClickable) {
                            // The clickable label is a formatted string built from the tooltip and
                            // the participant's display name, so the spoken action names who it
                            // applies to.
                            stringResource(
                                id = com.daltadex.teams.R.string.call_participant_mute_button_acc,
                                control.tooltip,
                                displayName,
                            )
                        } else {
                            control.tooltip!!
                        },
                    )
                    // An 8dp lock badge is added only for HardMuted, which is the one visible
                    // difference from Muted, since both share the muted icon and color.
                    if (control.itemType == ParticipantListItemControlType.HardMuted) {
                        Icon(
                            painter = painterResource(com.daltadex.teams.palette.R.drawable.ic_lock_bold),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 12.dp, bottom = 2.dp)
                                .size(8.dp),
                            tint = webexColors.themeTextColors.themeTextSecondaryNormal,
                        )
                    }
                }
            }
            else -> {}
        }
    }
}

/**
 * Round action button for participant list items with custom content padding, a border
 * while enabled, and a content description for accessibility.
 */
@SuppressLint("SemanticsPropertyReceiver")
@Composable
private fun ParticipantControlActionButton(
    modifier: Modifier = Modifier,
    values: PaddingValues,
    @DrawableRes iconId: Int,
    iconTint: Color = LocalContentColor.current,
    iconSize: Dp,
    enabled: Boolean = true,
    contentDescription: String = "",
    onClick: (() -> Unit)? = null,
) {
    // A single interaction source is shared by the Surface and the inner Row, so one press both
    // changes the background color and triggers the ripple indication.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // When enabled, the background switches between the pressed and normal secondary button colors
    // while a press lasts. When disabled, it is transparent.
    val pressColor = if (enabled) {
        if (isPressed) {
            webexColors.buttonSecondaryColors.buttonSecondaryBackgroundPressed
        } else {
            webexColors.buttonSecondaryColors.buttonSecondaryBackground
        }
    } else {
        Color.Transparent
    }
    // When disabled, the border is transparent, which together with the transparent background
    // leaves only the icon visible.
    val borderColor = if (enabled) {
        webexColors.buttonSecondaryColors.buttonSecondaryBorder
    } else {
        Color.Transparent
    }
    val shape = roundedCornerFiftyPercentShape

    // The Surface's own color is transparent so that the clipped background in the modifier,
    // clipped before it is drawn so it follows the round shape, is what shows. A null onClick
    // makes a tap do nothing.
    Surface(
        onClick = {
            onClick?.invoke()
        },
        modifier = modifier
            .clip(shape)
            .background(pressColor),
        enabled = enabled,
        shape = shape,
        color = Color.Transparent,
        border = BorderStroke(buttonBorderStrokeWidth, borderColor),
        interactionSource = interactionSource,
    ) {
        // The content description is set on the Row, and the Icon below passes null, so the label
        // is announced once and not twice.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .indication(interactionSource, ripple())
                .padding(values)
                .semantics {
                    this.contentDescription = contentDescription
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = iconTint,
            )
        }
    }
}

/**
 * Maps each certificate icon type to a drawable and tint. Unverified and CertificateUnverifiedIcon
 * share the warning help icon. Any other type returns -1 with Color.Unspecified, which callers
 * treat as "draw no icon".
 */
@Composable
private fun getCertificateIconAndColor(element: ParticipantListItemElement): Pair<Int, Color> {
    return when (element.elementType) {
        ParticipantListItemElementType.CertificateInvalidIcon -> {
            Pair(com.daltadex.teams.R.drawable.ic_error_12_r1, labelColors.labelErrorText)
        }

        ParticipantListItemElementType.Unverified,
        ParticipantListItemElementType.CertificateUnverifiedIcon,
        -> {
            Pair(com.daltadex.teams.R.drawable.ic_help_12, labelColors.labelWarningText)
        }

        ParticipantListItemElementType.CertificateVerifiedByWebexIcon -> {
            Pair(com.daltadex.teams.R.drawable.ic_info_12, webexColors.themePresenceColors.themePresenceAway)
        }

        ParticipantListItemElementType.CertificateVerifiedByPartnerIcon -> {
            Pair(com.daltadex.teams.R.drawable.ic_check_circle_12, webexColors.bannerColors.bannerAnnouncementText)
        }

        else -> Pair(-1, Color.Unspecified)
    }
}

/**
 * Gives the text color for each domain and certificate status type. ExternalDomain and
 * CertificateUnverifiedStatus share the warning color. Any other type returns Color.Unspecified,
 * which SubElementContent uses to skip the text.
 */
@Composable
private fun getCertificateDomainColor(element: ParticipantListItemElement): Color {
    return when (element.elementType) {
        ParticipantListItemElementType.ExternalDomain,
        ParticipantListItemElementType.CertificateUnverifiedStatus,
        -> {
            labelColors.labelWarningText
        }

        ParticipantListItemElementType.CertificateInvalidStatus -> {
            labelColors.labelErrorText
        }

        ParticipantListItemElementType.CertificatePartnerDomain -> {
            webexColors.bannerColors.bannerAnnouncementText
        }

        ParticipantListItemElementType.CertificateWebexDomain -> {
            webexColors.themePresenceColors.themePresenceAway
        }

        else -> Color.Unspecified
    }
}

/**
 * Only Unmuted is checked. Every other control type falls into the muted branch, which is why both
 * HardMuted and Muted get the muted icon with the error color.
 */
@Composable
private fun getParticipantButtonActionIcon(control: ParticipantListItemControl): Pair<Int, Color> {
    val tintColor: Color
    val actionIcon: Int
    if (control.itemType == ParticipantListItemControlType.Unmuted) {
        actionIcon = com.daltadex.teams.palette.R.drawable.ic_microphone_on_bold
        tintColor = webexColors.labelColors.labelSuccessText
    } else {
        actionIcon = com.daltadex.teams.R.drawable.ic_microphone_muted_bold
        tintColor = webexColors.labelColors.labelErrorText
    }
    return Pair(actionIcon, tintColor)
}

/**
 * Draws the name line in the default text style at the given size, LARGE unless set, with the
 * first case-insensitive match of highlight in bold.
 */
@Composable
private fun PrimaryHighlightText(
    text: String,
    highlight: String,
    modifier: Modifier = Modifier,
    size: FontSize = FontSize.LARGE,
    decoration: TextDecoration? = null,
    align: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Integer.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Bold the first case-insensitive match of the highlight
    val highlightedText = buildAnnotatedString {
        // Example: the text "Room Ten" with highlight "te" gives startIndex 5 and endIndex 7, so
        // "Room " is plain, "Te" is bold and "n" is plain. With an empty highlight, indexOf
        // returns 0 and the bold span is empty, so the whole text stays plain.
        val startIndex = text.indexOf(highlight, startIndex = 0, ignoreCase = true)
        if (startIndex != -1) {
            append(text, 0, startIndex)
            val endIndex = highlight.length + startIndex
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(text, startIndex, endIndex)
            }
            append(text, endIndex, text.length)
        } else {
            append(text)
        }
    }

    Text(
        text = highlightedText,
        modifier = modifier,
        color = Color.Unspecified,
        fontStyle = null,
        textDecoration = decoration,
        textAlign = align,
        lineHeight = TextUnit.Unspecified,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = getDefaultTextStyle(WebexTeamsTheme.colors, size),
    )
}

/**
 * Shared detail text: the secondary style with its size fixed at 13sp. The caller sets the color,
 * the maximum line count and the overflow behavior.
 */
@Composable
private fun SubElementText(
    modifier: Modifier,
    text: String,
    color: Color = Color.Unspecified,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        lineHeight = TextUnit.Unspecified,
        softWrap = singleLine,
        maxLines = maxLines,
        overflow = overflow,
        style = getSecondaryTextStyle(webexColors, FontSize.MEDIUM).copy(fontSize = 13.sp),
    )
}

/**
 * Uses the same bold-first-match logic as PrimaryHighlightText, but in the 13sp secondary style
 * used by SubElementText, and takes an explicit color, so highlighted details match the other
 * detail texts.
 */
@Composable
private fun SecondaryHighlightText(
    modifier: Modifier,
    text: String,
    highlight: String,
    color: Color = Color.Unspecified,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Bold the first case-insensitive match of the highlight
    val highlightedText = buildAnnotatedString {
        // With no match, indexOf returns -1 and the text is appended unchanged. With an empty
        // highlight, the match is at 0 and has zero length, so nothing is bolded.
        val startIndex = text.indexOf(highlight, startIndex = 0, ignoreCase = true)
        if (startIndex != -1) {
            append(text, 0, startIndex)
            val endIndex = highlight.length + startIndex
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(text, startIndex, endIndex)
            }
            append(text, endIndex, text.length)
        } else {
            append(text)
        }
    }
    Text(
        text = highlightedText,
        modifier = modifier,
        color = color,
        lineHeight = TextUnit.Unspecified,
        softWrap = singleLine,
        maxLines = maxLines,
        overflow = overflow,
        style = getSecondaryTextStyle(webexColors, FontSize.MEDIUM).copy(fontSize = 13.sp),
    )
}

@Preview(showBackground = true)
@Composable
fun ParticipantItemsPreview() {
    WebexTeamsTheme {
    }
}
