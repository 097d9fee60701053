/*
 * Shows a developer-options list row labelled for Spark asserts that calls onClick when tapped.
 */
package com.daltadex.teams.ui.settings.developeroptions.sparkasserts

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun ViewSparkAssertsDeveloperOption(onClick: () -> Unit) {
    // The whole row is the click target, and its supporting line is empty.
    WebexListItem.StandardListItem(
        modifier = Modifier.clickable { onClick() },
        headlineText = stringResource(R.string.view_spark_asserts_dev_option),
        supportingText = ""
    )
}
