package com.daltadex.teams.ui.embeddedapps

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.scf.commonhead.models.AppPickerInfo
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Preview only: shows a two-entry picker list in the rose theme with an empty callback.
 */
@Preview(showBackground = true)
@Composable
fun AppPickerPreview() {
  val list = mutableListOf<AppPickerInfo>().apply {
    val appPickerInfo1 = AppPickerInfo()
    appPickerInfo1.name = "Miro"
    add(appPickerInfo1)
    val appPickerInfo2 = AppPickerInfo()
    appPickerInfo2.name = "Mural"
    add(appPickerInfo2)
  }
  WebexTeamsTheme(themeType = ThemeType.ROSE) {
    AppPickerElements.AppPickerList(appPickerList = list, {

    })
  }
}
