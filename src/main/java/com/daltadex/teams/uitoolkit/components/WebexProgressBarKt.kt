/*
 * Shows both circular progress indicators from WebexProgressBar, one above the other in a padded
 * column, rendered once in light and once in dark mode.
 */
@file:JvmName("WebexProgressBarKt")

package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@PreviewLightDark
@Composable
fun WebexCircularProgressBarPreview() {
    WebexTeamsTheme {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(12.dp)
        ) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar()
            // At 0.3f the determinate ring fills about 30 percent of its circle.
            WebexProgressBar.WebexDeterminateCircularProgressBar(progress = 0.3f)
        }
    }
}
