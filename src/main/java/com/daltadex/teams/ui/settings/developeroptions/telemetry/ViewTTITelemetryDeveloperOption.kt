/*
 * Shows a developer-options list row labelled for TTI telemetry with an empty supporting line,
 * calling onClick on tap; being internal, it is visible only within its module.
 */
package com.daltadex.teams.ui.settings.developeroptions.telemetry

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
internal fun ViewTTITelemetryDeveloperOption(onClick: () -> Unit) {
    WebexListItem.StandardListItem(
        modifier = Modifier.clickable { onClick() },
        headlineText = stringResource(R.string.view_tti_telemetry_dev_option),
        supportingText = ""
    )
}
