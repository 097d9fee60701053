/*
 * Paints the background behind a swipe-to-dismiss row. During an end-to-start swipe it shows the
 * error-colored fill and a white delete icon, and for any other state it draws nothing.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun RowScope.DismissBackground(dismissState: DismissState) {
    // dismissDirection is null before any drag, so this is false and the row behind stays blank
    // until the user swipes toward the start.
    if (dismissState.dismissDirection == DismissDirection.EndToStart) {
        // The background modifier comes before fillMaxSize and wrapContentSize, so the error color
        // covers the whole row while the icon sits at the center-end, 24dp in from the edge.
        Icon(
            painter = painterResource(id = R.drawable.ic_delete_24),
            contentDescription = stringResource(id = R.string.delete),
            modifier = Modifier
                .background(webexColors.themeTextColors.themeTextErrorNormal)
                .fillMaxSize()
                .wrapContentSize(Alignment.CenterEnd)
                .padding(end = 24.dp),
            tint = Color.White,
        )
    }
}
