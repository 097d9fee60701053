/*
 * Renders one bottom navigation tab as a themed wrapper around Material's BottomNavigationItem.
 * The public composable supplies the click handler, the single-line label and the label colors,
 * and hands the icon slot to the private NavigationIcon. NavigationIcon stacks the tab icon and an
 * optional badge in a 32dp box, drawing either a drawable badge or a text badge, never both. Both
 * functions log the colors they use under a shared tag, and NavigationIcon logs an error when the
 * selected text color equals the background color. One BottomNavigationColors value passes from
 * the caller down to the icon and the badge.
 */
package com.daltadex.teams.uitoolkit.components.navigation

import android.util.Log
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors

/**
 * Log tag shared by both composables for their color debug lines.
 */
const val PER_USER_SETTINGS_TAG = "PerUserSettings"
/**
 * Wraps the Material BottomNavigationItem.
 *
 * This 'WebexBottomNavigationItem' supports
 * * title as String,
 * * customized badge text style,
 */
@Composable
internal fun RowScope.WebexBottomNavigationItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    @DrawableRes iconId: Int,
    label: String,
    enabled: Boolean = true,
    // Show the label by default, also when the item is not selected
    alwaysShowLabel: Boolean = true,
    // Badge Icon
    badgeText: String? = null,
    showBadgeIcon: Boolean = false,
    @DrawableRes badgeIconId: Int = -1,
    bottomNavigationColors: BottomNavigationColors = NavigationUtils.getDefaultNavigationColors(WebexTeamsTheme.colors),
    // Accessibility
    iconAccessibilityText: String? = null,
    badgeAccessibilityText: String? = null
) {
    // Runs on every recomposition and prints the ARGB int in hex, so opaque white prints
    // #0xffffffff; toHexString drops leading zeros, so transparent black prints #0x0.
    Log.d(PER_USER_SETTINGS_TAG,"WebexBottomNavigationItem - bottomNavigationSelectedText-#0x${Integer.toHexString(bottomNavigationColors.bottomNavigationSelectedText.toArgb())}")

    // The context is read here, in composable scope, because the onClick lambda below runs outside
    // composition, where LocalContext.current cannot be read.
    val context = LocalContext.current

    // The wrapped click first plays the toolkit click sound and then calls the caller's handler.
    // The label keeps to one line with no wrapping and visible overflow, so a long label draws
    // past its slot instead of being cut or ellipsized. The content colors set here are meant for
    // the label, since the icon gets an explicit tint in NavigationIcon that takes precedence.
    this.BottomNavigationItem(
        selected = selected,
        onClick = {
          WebexToolkitUtils.addAudioOnClick(context)
          onClick()
        },
        icon = {
            NavigationIcon(
                badgeText = badgeText,
                iconId = iconId,
                iconAccessibilityText = iconAccessibilityText,
                badgeAccessibilityText = badgeAccessibilityText,
                showBadgeIcon = showBadgeIcon,
                badgeIconId = badgeIconId,
                selected = selected,
                bottomNavigationColors = bottomNavigationColors
            )
        },
        modifier = modifier,
        enabled = enabled,
        label = {
            Text(
                text = label,
                overflow = TextOverflow.Visible,
                softWrap = false,
                maxLines = 1,
                style = NavigationUtils.webexNavigationLabelTextStyle
            )
        },
        alwaysShowLabel = alwaysShowLabel,
        // Text colors; icon colors are set in NavigationIcon.
        selectedContentColor = bottomNavigationColors.bottomNavigationSelectedText, // For text
        unselectedContentColor = bottomNavigationColors.bottomNavigationUnselectedText // For text
    )
}

/**
 * A helper method for BottomNavigationItem icon and badge.
 *
 * @param badgeText shows text on the badge. Note, only shown when
 * it and badgeAccessibilityText are not empty.
 */
@Composable
private fun NavigationIcon(
    modifier: Modifier = Modifier,
    badgeText: String? = null,
    @DrawableRes iconId: Int,
    // Badge Icon
    showBadgeIcon: Boolean = false,
    @DrawableRes badgeIconId: Int,
    selected: Boolean = false,
    bottomNavigationColors: BottomNavigationColors,
    // Accessibility
    iconAccessibilityText: String? = null,
    badgeAccessibilityText: String? = null
) {
    // Logs the tint the icon will get for the current selected state, in the same hex form as
    // above.
    Log.d(PER_USER_SETTINGS_TAG,"NavigationIcon - bottomNavigationSelectedIcon -#0x${ if (selected) { Integer.toHexString(bottomNavigationColors.bottomNavigationSelectedIcon.toArgb()) } else {Integer.toHexString(bottomNavigationColors.bottomNavigationUnselectedIcon.toArgb())}}")
    // Logging red flag if bottomNavigationSelectedText and bottomNavigationBackground are same
    Log.d("Bottom Navigation", "bottomNavigationSelectedText #0x${Integer.toHexString(bottomNavigationColors.bottomNavigationSelectedText.toArgb())}.")
    Log.d("Bottom Navigation", "bottomNavigationBackground #0x${Integer.toHexString(bottomNavigationColors.bottomNavigationBackground.toArgb())}.")
    // check if the user has same color for text and background. As a result the text will not be visible
    if(bottomNavigationColors.bottomNavigationSelectedText == bottomNavigationColors.bottomNavigationBackground){
        // Color equality matches only identical values, so two nearly equal colors with poor
        // contrast raise no error; either way the item still renders.
        Log.e("Bottom Navigation", "bottomNavigationSelectedText and bottomNavigationBackground are the same - #0x${Integer.toHexString(bottomNavigationColors.bottomNavigationSelectedText.toArgb())}. Text will not be visible")
    }
    // Icon at the bottom, badge at the top end.
    Box(
        modifier = Modifier
            .size(32.dp) // space for both icon and badge
    ) {
        // The caller's modifier applies only to this main icon, not to the Box or the badge. At
        // 24dp and bottom-centered, it leaves 8dp at the top of the 32dp box for the badge.
        Icon(
            painter = painterResource(iconId),
            contentDescription = iconAccessibilityText,
            modifier = modifier
                .align(Alignment.BottomCenter)
                .size(24.dp),
            // Icon Color
            tint = if (selected) {
                // Selected icon tint is taken from the passed colors, not from the label's content
                // color.
                bottomNavigationColors.bottomNavigationSelectedIcon
            } else {
                bottomNavigationColors.bottomNavigationUnselectedIcon
            }
        )

        // Shared badge base: 4dp top padding, then a circle clip, aligned to the top end. Because
        // the text badge adds its background after the clip, the fill is clipped too; CircleShape
        // rounds by half the shorter side, so a badge wider than 16dp, such as "99+", becomes a
        // pill.
        val badgeModifier = Modifier
            .padding(top = 4.dp)
            .clip(CircleShape)
            .align(Alignment.TopEnd)
        // Badge Icon
        if (showBadgeIcon && badgeIconId != -1) {
            // The drawable badge takes precedence over the text badge and needs both the flag and
            // an id other than the -1 default. It is decorative, with no content description, and
            // its tint comes from the theme warning text color, not from bottomNavigationColors.
            Icon(
                painter = painterResource(badgeIconId),
                contentDescription = null,
                modifier = badgeModifier
                    .size(16.dp),
                // Badge icon color
                tint = WebexTeamsTheme.colors.themeTextColors.themeTextWarningNormal
            )
        } else {
            // A text badge is drawn only when both the text and its accessibility text are
            // non-empty; a count without a description is not shown.
            if (!badgeText.isNullOrEmpty() && !badgeAccessibilityText.isNullOrEmpty()) {
                // Remembered with the description as key, so the semantics lambda keeps the same
                // instance across recompositions until that text changes.
                val badgeDescription: SemanticsPropertyReceiver.() -> Unit = remember(badgeAccessibilityText) {
                    { contentDescription = badgeAccessibilityText }
                }
                // Badge Text
                Text(
                    text = badgeText,
                    modifier = badgeModifier
                        .background(
                            bottomNavigationColors.bottomNavigationBadgeBackground
                        )
                        .defaultMinSize(16.dp, 16.dp) // minimum size instead of a fixed size
                        .padding(start = 4.dp, end = 4.dp)
                        // Accessibility.
                        .semantics(properties = badgeDescription),
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    maxLines = 1,
                    // Badge Text Color
                    style = NavigationUtils.getWebexNavigationBadgeTextStyle(selected, bottomNavigationColors)
                )
            }
        }
    }
}
