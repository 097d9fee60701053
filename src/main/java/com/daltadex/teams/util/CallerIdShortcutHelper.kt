/*
 * Composable shortcut bars that show a caller line as a tappable accent button, optionally framed
 * by dividers. CallerIdShortcutBar draws text read straight from CallerIdData on each composition.
 * DualPersonaShortcutBar keeps its label in remembered state, which it rereads from the view model
 * only after each click. CallerIdShortcutBarNew picks padding and dividers from an Origin and
 * hands drawing to the private CallerIdShortcutButton. Every bar passes taps through to the
 * caller's onTextClick.
 */
package com.daltadex.teams.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.CallerIdData
import com.daltadex.scf.commonhead.models.CallerLineInfoShortcutData
import com.daltadex.teams.R
import com.daltadex.teams.ui.settings.calls.DualPersonaViewModel
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize

object CallerIdShortcutHelper {

    @Composable
    fun CallerIdShortcutBar(
        callerIdData: CallerIdData,
        showTopDivider: Boolean = false,
        showBottomDivider: Boolean = false,
        onTextClick: () -> Unit
    ) {
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title and subtitle are read from the current callerIdData on every composition, so
            // another caller ID shows as soon as the bar is given it.
            val title = callerIdData.callerIdShortcutTitle
            val subtitle = callerIdData.callerIdShortcutSubtitle
            if (showTopDivider) {
                WebexDivider.SecondaryDivider()
            }
            // The content description joins the shortcut's accessibility string and the
            // change-caller-id label with ". ", so a screen reader announces "A. B" instead of the
            // visible title and subtitle.
            WebexButton.GhostTextOverflowAccentButton(
                title = title,
                subtitle = subtitle,
                contentDescription = "${callerIdData.callerIdShortcutAccessibilityString}. ${callerIdData.a11yLabelChangeCallerId}",
                size = WebexButtonSize.MEDIUM,
                modifier = Modifier.padding(horizontal = 34.dp, vertical = 8.dp),
                onClick = onTextClick
            )
            if (showBottomDivider) {
                WebexDivider.SecondaryDivider()
            }
        }
    }

    @Composable
    fun DualPersonaShortcutBar(
        dualPersonaViewModel: DualPersonaViewModel,
        showTopDivider: Boolean = false,
        showBottomDivider: Boolean = false,
        onTextClick: () -> Unit
    ) {
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The view model's label is read only on first composition. After that, title changes
            // only inside the click handler below, and each write triggers recomposition.
            var title by remember { mutableStateOf(dualPersonaViewModel.outgoingCallerModeLabel) }
            if (showTopDivider) {
                WebexDivider.SecondaryDivider()
            }
            // The handler is remembered with onTextClick and the view model as keys, so a new
            // lambda is built only when either of them changes. It keeps writing to the same title
            // state.
            WebexButton.GhostTextOverflowAccentButton(
                title = title,
                size = WebexButtonSize.MEDIUM,
                modifier = Modifier
                    .padding(horizontal = 34.dp, vertical = 8.dp)
                    .testTag("dual_persona_shortcut_bar_button"),
                onClick = remember(onTextClick, dualPersonaViewModel) {
                    {
                        // onTextClick runs before the label is read, so any mode change it makes
                        // synchronously shows up in the new title.
                        onTextClick()
                        // Refresh the label in case outgoingCallerMode changed after the click
                        title = dualPersonaViewModel.outgoingCallerModeLabel
                    }
                }
            )
            if (showBottomDivider) {
                WebexDivider.SecondaryDivider()
            }
        }
    }

    @Composable
    fun CallerIdShortcutBarNew(
        callerLineInfoShortcutData: CallerLineInfoShortcutData,
        origin: Origin,
        onTextClick: () -> Unit
    ) {

        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The when gives each Origin a top-to-bottom padding pair. For example, SearchFragment
            // yields 0.dp top and 10.dp bottom, and DialOutFullScreenFragment yields no vertical
            // padding.
            val (verticalPaddingTop, verticalPaddingBottom) = when (origin) {
                Origin.SearchFragment -> 0.dp to 10.dp
                Origin.CallPagesFragment -> 4.dp to 4.dp
                Origin.DialOutFullScreenFragment -> 0.dp to 0.dp
            }
            // Only CallPagesFragment gets a top divider. Together with its bottom divider and 4.dp
            // padding, this frames the button on both sides.
            if (origin == Origin.CallPagesFragment) {
                WebexDivider.SecondaryDivider(modifier = Modifier.testTag("caller_line_info_shortcut_top_secondary_divider"))
            }
            // The badge color and the text both come from the same shortcut data object.
            CallerIdShortcutButton(
                badgeColor = callerLineInfoShortcutData.badgeColor,
                data = callerLineInfoShortcutData,
                onClick = onTextClick,
                modifier = Modifier.padding(
                    top = verticalPaddingTop,
                    bottom = verticalPaddingBottom
                )
            )

            // Each origin gets its own bottom edge: a primary divider for search, a secondary
            // divider for call pages, and nothing for the full-screen dial-out screen.
            when (origin) {
                Origin.SearchFragment -> WebexDivider.PrimaryDivider(modifier = Modifier.testTag("caller_line_info_shortcut_bottom_primary_divider"))
                Origin.CallPagesFragment -> WebexDivider.SecondaryDivider(modifier = Modifier.testTag("caller_line_info_shortcut_bottom_secondary_divider"))
                Origin.DialOutFullScreenFragment -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * badgeColor defaults to 0, which is also the value passed as badge when showBadge is false.
     */
    @Composable
    private fun CallerIdShortcutButton(
        badgeColor: Int = 0,
        data: CallerLineInfoShortcutData,
        onClick: () -> Unit,
        modifier: Modifier
    ) {
        // The 34.dp horizontal padding is applied after the caller's modifier, which already
        // carries the vertical padding.
        WebexButton.GhostMultilineAccentButton(
            title = data.title,
            subtitle = data.subtitle,
            contentDescription = data.accessibleName,
            modifier = modifier
                .padding(horizontal = 34.dp)
                .testTag("caller_line_info_shortcut_button")
                .semantics(mergeDescendants = true) {
                    // The action is null, so this only sets the spoken label of the merged click
                    // action. The tap itself is still handled by the button's onClick argument.
                    onClick(label = ResUtils.resToString(R.string.select_line), action = null)
                },
            onClick = onClick,
            badge = if (data.showBadge) badgeColor else 0,
        )
    }
}
