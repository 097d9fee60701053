/*
 * Shows a padded floating add button. Its click writes an empty string into the caller-owned
 * featureToggleName state, so any code that observes that state sees the change.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.fab.WebexFloatingActionButton

@Composable
fun FeatureToggleAddButton(
    featureToggleName: MutableState<String?>
) {
    // An empty string is not null, so the click still changes the state when the value was null.
    WebexFloatingActionButton.PrimaryButton(
        onClick = { featureToggleName.value = "" },
        modifier = Modifier.padding(bottom = 20.dp, end = 18.dp),
        iconId = com.daltadex.teams.palette.R.drawable.ic_plus_light,
        contentDescription = stringResource(R.string.add_new_feature_toggle)
    )
}
