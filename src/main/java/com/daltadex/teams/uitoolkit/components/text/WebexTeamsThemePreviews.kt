package com.daltadex.teams.uitoolkit.components.text

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Shows an annotated composable twice in the preview pane: in light and in dark mode.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class WebexTeamsThemePreviews
