/*
 * Holds three composable lambdas: a medium secondary outlined Save button for a Row slot, a
 * primary text label for the PSTN region, and a 24dp settings icon. Each one resolves its strings,
 * drawables and colors from resources at composition time, so it follows the current locale and
 * theme.
 */
package com.daltadex.teams.ui.settings.meeting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * ComposableSingletons
 *
 * CallMeSettingsFragmentKt
 */
object `ComposableSingletons$CallMeSettingsFragmentKt` {
  /**
   * Typed as a RowScope extension, so it can only be passed where a Row-scoped content slot is
   * expected.
   */
  internal val `lambda$1074720952`: @Composable RowScope.() -> Unit = {
    WebexButton.SecondaryOutlinedButton(
        onClick = {
        },
        text = stringResource(com.daltadex.teams.R.string.save),
        size = WebexButtonSize.MEDIUM
    )
  }

  internal val `lambda$1086922425`: @Composable () -> Unit = {
    WebexText.PrimaryText(
        stringResource(com.daltadex.teams.R.string.pstn_region)
    )
  }

  /**
   * The null content description marks the icon as decorative for accessibility services. Its tint
   * comes from a color resource rather than the theme.
   */
  internal val `lambda$301628094`: @Composable () -> Unit = {
    Icon(
        painterResource(com.daltadex.teams.palette.R.drawable.ic_settings_regular),
        null,
        Modifier.size(24.dp),
        colorResource(com.daltadex.teams.R.color.navigation_view_item_icon_tint)
    )
  }
}
