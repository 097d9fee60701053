/*
 * Provides Compose popup pieces: a themed dropdown menu, a one-action copy popup, and a position
 * provider that places a popup under its anchor. PrimaryPopupMenu hands its arguments to the
 * Material3 DropdownMenu, adding a theme background and a test tag. The caller controls visibility
 * through expanded and onDismissRequest, and adds rows in the ColumnScope content. CopyPopup takes
 * any PopupPositionProvider, for example one from makePopupPosition, and runs onCopyAction when
 * its row is clicked. Colors come from WebexTeamsTheme, which the preview wraps around its menu.
 */
package com.daltadex.teams.uitoolkit.components.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object WebexPopupMenu {
    @Composable
    fun PrimaryPopupMenu(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        offset: DpOffset = DpOffset(0.dp, 0.dp),
        properties: PopupProperties = PopupProperties(focusable = true),
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // Expanded and dismissal state belong to the caller; this wrapper only styles the menu.
        // The test tag gives UI tests a fixed name to find the menu by.
        DropdownMenu(
            expanded,
            onDismissRequest,
            modifier = modifier
                .background(
                    if (WebexTeamsTheme.materialColor) {
                        // When the theme's materialColor flag is set, the menu uses the stock
                        // Material container color instead of the theme's secondary background.
                        MenuDefaults.containerColor
                    } else {
                        WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal
                    },
                )
                .testTag("webex_popup_menu"),
            offset = offset,
            properties = properties,
            content = content,
        )
    }

    @Composable
    fun CopyPopup(
        popupPositionProvider: PopupPositionProvider,
        onDismissRequest: () -> Unit,
        properties: PopupProperties = PopupProperties(
            focusable = true,
            dismissOnBackPress = true,
        ),
        @DrawableRes copyIcon: Int,
        @StringRes copyLabel: Int,
        onCopyAction: () -> Unit,
    ) {
        // Where the popup appears depends only on popupPositionProvider. Back press dismisses it
        // by default through dismissOnBackPress.
        Popup(
            popupPositionProvider = popupPositionProvider,
            onDismissRequest = onDismissRequest,
            properties = properties,
        ) {
            // One resolved string serves as both the icon's contentDescription and the visible
            // label, so screen readers read the same text that is shown.
            val text = stringResource(id = copyLabel)
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
                tonalElevation = 6.dp,
            ) {
                // Keying remember on onCopyAction keeps the same click lambda across
                // recompositions and builds a new one only when the callback changes.
                val copyAction = remember(onCopyAction) { { onCopyAction.invoke() } }
                // Padding comes before clickable, so the 16/12 dp margin sits outside the click
                // target. Only the icon-and-text area reacts to taps.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .clickable(onClick = copyAction),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = copyIcon),
                        contentDescription = text,
                        modifier = Modifier.size(24.dp),
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                    )
                    // This 8 dp gap separates the 24 dp icon from the label.
                    Spacer(modifier = Modifier.width(8.dp))
                    WebexText.PrimaryText(
                        text = text,
                        fontSize = FontSize.MEDIUM,
                        color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                    )
                }
            }
        }
    }

    // Centers the popup horizontally below the anchor and keeps it inside the window.
    fun makePopupPosition(
        yOffsetPx: Int = 0,
    ) = object : PopupPositionProvider {
        // The result ignores layoutDirection, so right-to-left layouts get the same placement. It
        // also needs the popup to fit in the window: coerceIn throws when the upper bound falls
        // below zero.
        override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize,
        ): IntOffset {
            // For example, an anchor with left 100 and width 200 and a popup of width 80 gives x =
            // 100 + 120/2 = 160. Integer division drops the odd half pixel.
            val x = anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2
            // The popup's top edge sits at the anchor's bottom edge, shifted by yOffsetPx. A
            // negative value moves it up over the anchor.
            val y = anchorBounds.bottom + yOffsetPx
            // Clamping keeps the popup inside the window. In a 400 px wide window, a 300 px wide
            // popup is limited to x between 0 and 100, so a computed x of 150 becomes 100.
            return IntOffset(
                x.coerceIn(0, windowSize.width - popupContentSize.width),
                y.coerceIn(0, windowSize.height - popupContentSize.height),
            )
        }
    }
}


// Sample items for the popup menu
private val popupMenuItems: @Composable ColumnScope.() -> Unit = {
    WebexPopupMenuItem.PrimaryPopupMenuItem(onClick = {}) {
        WebexText.PrimaryTitleWithTrailingIcon(
            trailingIcon = R.drawable.clear_filled,
            text = "Sample Menu Item 1"
        )
    }
    WebexPopupMenuItem.PrimaryPopupMenuItem(onClick = {}) {
        WebexText.PrimaryTitleWithTrailingIcon(
            trailingIcon = R.drawable.clear_filled,
            text = "Sample Menu Item 2"
        )
    }
}


@Composable
fun WebexPopupMenuPreview() {
    // The state is read but never written, so the preview menu stays open, and its empty
    // onDismissRequest cannot close it.
    val expanded by remember { mutableStateOf(true) }

    // The theme wrapper supplies the WebexTeamsTheme colors that PrimaryPopupMenu reads.
    WebexTeamsTheme {
        // fillMaxSize followed by wrapContentSize(TopStart) pins the menu's anchor to the top-left
        // corner of the preview.
        Box(modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.TopStart)) {
            WebexPopupMenu.PrimaryPopupMenu(
                expanded = expanded,
                onDismissRequest = { })
            {
                // Each item's onClick does nothing, so tapping an option changes nothing in the
                // preview.
                WebexPopupMenuItem.PrimaryPopupMenuItem(
                    onClick = { }
                ) {
                    Text("Option 1")
                }
                WebexPopupMenuItem.PrimaryPopupMenuItem(
                    onClick = { }
                ) {
                    Text("Option 2")
                }
                WebexPopupMenuItem.PrimaryPopupMenuItem(
                    onClick = { }
                ) {
                    Text("Option 3")
                }
            }
        }
    }
}
