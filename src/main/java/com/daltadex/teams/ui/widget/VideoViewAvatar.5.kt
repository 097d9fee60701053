package com.daltadex.teams.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R

// Draws the stepped-away placeholder: an icon, with an optional label below it.
@Composable
private fun SteppedAwayView(
    modifier: Modifier,
    size: Dp,
    showLabel: Boolean,
) {
    // The empty block removes all semantics of this subtree, so the icon's content description and
    // the label text are hidden from accessibility services.
    val stepAwayModifier =
        modifier.clearAndSetSemantics { }
    Column(
        modifier = stepAwayModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon alone always follows the caller's size.
        Icon(
            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_step_away_light),
            contentDescription = stringResource(R.string.LS_StepedAway),
            modifier = Modifier.size(size),
            tint = webexColors.themeTextColors.themeTextPrimaryNormal,
        )
        if (showLabel) {
            // The font size is given as 14dp converted through the current density, so the label
            // keeps the same physical size whatever font scale the user has set.
            Text(
                text = stringResource(R.string.LS_StepedAway),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 8.dp),
                color = WebexTeamsTheme.colors.labelColors.labelPrimaryText,
                fontSize = with(LocalDensity.current) { 14.dp.toSp() },
            )
        }
    }
}
