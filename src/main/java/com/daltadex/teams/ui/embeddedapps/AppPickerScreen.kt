/*
 * Shows the app picker as a Compose scaffold whose top bar and body are both drawn by the wrapped
 * BaseAppPicker, on the theme's grouped background and with a test tag. A system back press is
 * caught: it pops the picker's back stack and then flags dismissal on the picker's router view
 * model.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class AppPickerScreen(private val picker: BaseAppPicker) {
  @Composable
  operator fun invoke() {
    // While this screen is composed, this handler takes the back press in place of the default
    // back handling.
    BackHandler {
      picker.popBackStack()
      appPickerDismissed()
    }
    Scaffold(
      topBar = { AppPickerTopBar(picker) },
      content = { AppPickerBody(picker, it) },
      containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
      modifier = Modifier.testTag(EAFUtils.TEST_TAG_APP_PICKER),
    )
  }

  private fun appPickerDismissed() {
    picker.appPickerRouterVM.appPickerDismissed.value = true
  }
}

/** The picker's top bar, as the picker draws it. */
@Composable
private fun AppPickerTopBar(picker: BaseAppPicker) {
  picker.getHeader()
}

/** The picker's body, inside the space the scaffold leaves for it. */
@Composable
private fun AppPickerBody(picker: BaseAppPicker, padding: PaddingValues) {
  // Applying the scaffold's inner padding keeps the body clear of the top bar.
  Box(modifier = Modifier.padding(padding)) {
    picker.getContentBody()
  }
}
