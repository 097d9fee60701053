/*
 * Compose building blocks for a personal meeting room info screen. They cover a toolbar that
 * switches between dialog and standard layouts, title/value rows, and a meeting link row whose
 * copy icon turns into a check once copied. There is also a start-meeting row, a clickable call-in
 * row and a generic tappable list item. The info rows take a visible flag and emit nothing when it
 * is false, so callers can hide a row without branching themselves. Accessibility works by merging
 * or replacing child semantics, so a screen reader speaks one description per row. Previews render
 * the pieces under light and dark themes.
 */
package com.daltadex.teams.ui.personalroom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.DialogToolbar
import com.daltadex.teams.ui.widget.StandardToolbar
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.R as UiToolkitR
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.uitoolkit.theme.getLineHeight

@Composable
fun PmrInfoToolbar(
    isDialog: Boolean,
    navigationClick: () -> Unit,
    actionClick: () -> Unit,
) {
    // Read during composition so the LaunchedEffect below has a View to send the announcement
    // through.
    val localView = LocalView.current
    // Resolved once and used both as the toolbar title and as the spoken announcement.
    val myPmrString = stringResource(R.string.pmr_my_pmr)
    // Only the standard toolbar carries the share button, so actionClick is never invoked when
    // isDialog is true.
    if (isDialog) {
        DialogToolbar(
            title = myPmrString,
            onNavigate = navigationClick,
        )
    } else {
        StandardToolbar(
            title = myPmrString,
            onNavigate = navigationClick,
            content = {
                AppBarButton(
                    iconId = PaletteR.drawable.ic_share_c_native_adr_bold,
                    contentDescription = stringResource(R.string.share),
                    modifier =
                        Modifier
                            .padding(horizontal = 14.dp, vertical = 0.dp)
                            .testTag("pmr_info_share_button")
                            .width(20.dp),
                    onClick = actionClick,
                )
            },
        )
    }
    // Keyed on Unit, so the title is announced once when the toolbar enters composition;
    // recompositions, including a change of isDialog, do not repeat it.
    LaunchedEffect(Unit) {
        AccessibilityUtil.announceForAccessibilityCompat(localView, myPmrString)
    }
}

@Composable
fun PmrInfoItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    visible: Boolean = true,
) {
    // With visible false nothing is laid out, so the row takes no space; the caller's modifier is
    // applied before fillMaxWidth and the start padding.
    if (visible) {
        Column(
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Title sits above the value, with distinct theme colours for each.
            BodyDefaultRegular(text = title, color = webexColors.themeTextColors.themeTextPrimaryNormal)
            BodySecondaryRegular(text = value, color = webexColors.themeTextColors.themeTextTeamDefaultNormal)
        }
    }
}

@Composable
fun PmrInfoStartMeetingRow(
    title: String,
    visible: Boolean = true,
    buttonText: String?,
    onClick: () -> Unit,
) {
    // SpaceBetween pins the title to the start and the optional button to the end of the row.
    if (visible) {
        Row(
            modifier =
                Modifier
                    .padding(start = 24.dp, end = 8.dp)
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BodyDefaultRegular(text = title, color = webexColors.themeTextColors.themeTextPrimaryNormal)
            // A null buttonText leaves only the title, and onClick is then never reachable.
            buttonText?.let { StartMeetingButton(text = buttonText, onClick = onClick) }
        }
    }
}

@Composable
fun PmrInfoItemMeetingLink(
    title: String,
    value: String,
    visible: Boolean = true,
    copied: Boolean = false,
    onCopyClick: () -> Unit,
) {
    if (visible) {
        Row(
            modifier =
                Modifier
                    .padding(start = 24.dp, end = 8.dp)
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all width left after the copy button, so a long
            // link wraps instead of pushing the button off the row.
            Column(
                modifier =
                    Modifier
                        .weight(1f),
            ) {
                BodyDefaultRegular(
                    text = title,
                    color = webexColors.themeTextColors.themeTextPrimaryNormal,
                    modifier = Modifier.testTag("pmr_info_meeting_link_title"),
                )
                BodySecondaryRegular(
                    text = value,
                    color = webexColors.themeTextColors.themeTextTeamDefaultNormal,
                    modifier = Modifier.testTag("pmr_info_meeting_link_value"),
                )
            }
            // The same copied flag picks both the icon and its content description, so what is
            // shown and what is spoken stay in step.
            val iconRes =
                if (copied) {
                    PaletteR.drawable.ic_check_bold
                } else {
                    PaletteR.drawable.ic_copy_bold
                }
            WebexButton.GhostIconButton(
                onClick = onCopyClick,
                testTag = "pmr_info_copy_meeting_link_button",
                contentDescription = stringResource(id = if (copied) R.string.copied else R.string.copy),
                size = WebexIconButtonSize.MEDIUM,
                icon = iconRes,
            )
        }
    }
}

@Composable
fun StartMeetingButton(
    text: String,
    onClick: () -> Unit,
) {
    // mergeDescendants makes the button and its inner text a single accessibility node.
    WebexButton.JoinButton(
        onClick = onClick,
        text = text,
        size = WebexButtonSize.X_SMALL,
        modifier =
            Modifier
                .testTag("pmr_info_start_meeting_button")
                .semantics(mergeDescendants = true) {},
    )
}

@Composable
fun PmrInfoItemCall(
    modifier: Modifier = Modifier,
    value: String,
    phoneValue: String,
    visible: Boolean = true,
    onClick: () -> Unit,
) {
    // Formatted with value first and phoneValue second, e.g. "1 (310) 555-5462" and "US, San Jose"
    // from the preview, into the one sentence a screen reader hears for this row.
    val accessibilityText =
        stringResource(
            id = R.string.accessibility_pmr_call_in_toll_number,
            value,
            phoneValue,
        )

    // The whole column is the click target with a Button role; clearAndSetSemantics drops the two
    // child texts so only accessibilityText is announced.
    if (visible) {
        Column(
            modifier =
                modifier
                    .fillMaxWidth()
                    .clickable(role = Role.Button, onClick = onClick)
                    .clearAndSetSemantics {
                        contentDescription = accessibilityText
                    },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // value is shown as plain primary text and phoneValue as the underlined link beneath
            // it.
            BodyDefaultRegular(text = value, color = webexColors.themeTextColors.themeTextPrimaryNormal)
            Hyperlink(text = phoneValue)
        }
    }
}

@Composable
fun ListMenuItemWithAction(
    primary: String,
    description: String? = null,
    onClick: () -> Unit,
) {
    // An explicit description wins; otherwise primary is followed by a comma and the link role
    // string, e.g. primary "Help" becomes "Help, " plus that string.
    val semanticsDescription = description ?: "$primary, ${stringResource(R.string.accessibility_role_link)}"

    // clearAndSetSemantics removes the text and arrow nodes, so semanticsDescription is the only
    // thing read; unlike PmrInfoItemCall no Role is set here.
    Row(
        modifier =
            Modifier
                .clickable(onClick = onClick)
                .clearAndSetSemantics {
                    contentDescription = semanticsDescription
                },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) lets the label fill the row and pushes the arrow to the end edge.
        BodyDefaultRegular(
            modifier = Modifier.weight(1f),
            text = primary,
        )
        // Decorative arrow with no description; the cleared row semantics would hide it anyway.
        Icon(
            painter = painterResource(PaletteR.drawable.ic_arrow_right_regular),
            contentDescription = null,
            tint = webexColors.themeTextColors.themeTextSecondaryNormal,
            modifier =
                Modifier
                    .padding(start = 8.dp, end = 8.dp, top = 0.dp, bottom = 0.dp)
                    .size(24.dp),
        )
    }
}

/**
 * Underlined text styled as a link; it handles no clicks itself, so callers wrap it in a clickable
 * parent as PmrInfoItemCall does.
 */
@Composable
fun Hyperlink(
    text: String,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    color: Color = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal,
    direction: TextDirection? = null,
) {
    // color and lineHeight passed directly to Text take precedence over the TextStyle values, so
    // the line height comes from LineHeight.MEDIUM regardless of the style.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = align,
        lineHeight = getLineHeight(lineHeight = LineHeight.MEDIUM),
        style =
            TextStyle(
                color = color,
                fontSize = getFontSize(FontSize.MEDIUM),
                fontWeight = FontWeight.Normal,
                fontFamily =
                    FontFamily(
                        Font(resId = UiToolkitR.font.roboto_regular, weight = FontWeight.Normal),
                    ),
                textDecoration = TextDecoration.Underline,
                textDirection = direction ?: TextDirection.Unspecified,
            ),
    )
}

/**
 * Sample data with empty click lambdas, so the layout can be inspected without any callbacks doing
 * work.
 */
@Preview(showBackground = true)
@Composable
private fun ElementsLight() =
    WebexTeamsTheme(
        themeType = ThemeType.LIGHT,
    ) {
        Column {
            PmrInfoItem(title = "Display Name", value = "User Name")
            PmrInfoStartMeetingRow(title = "Start your Meeting", buttonText = "Start") {}
            PmrInfoItemMeetingLink(title = "Meeting Link", value = "https://meet.example/meet/27375") {}
            PmrInfoItem(
                title = "Meeting Number",
                value = "27375634",
            )

            PmrInfoItemCall(
                value = "1 (310) 555-5462",
                phoneValue = "US, San Jose",
            ) {}
            PmrInfoItemCall(
                value = "Global call-in numbers",
                phoneValue = "https://callin.example/?e=5555555555&siteurl=sample-site",
            ) {}
        }
    }

/**
 * Light and dark previews check the default accent colour of Hyperlink under each theme.
 */
@Preview(showBackground = true)
@Composable
private fun HyperlinkLight() =
    WebexTeamsTheme(
        themeType = ThemeType.LIGHT,
    ) {
        Hyperlink(text = "Underlined Hyperlink")
    }

@Preview(showBackground = true)
@Composable
private fun HyperlinkDark() =
    WebexTeamsTheme(
        themeType = ThemeType.DARK,
    ) {
        Hyperlink(text = "Underlined Hyperlink")
    }
