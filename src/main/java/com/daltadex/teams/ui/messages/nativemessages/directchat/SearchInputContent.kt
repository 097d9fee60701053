/*
 * Draws the participant search field's hint as medium-size secondary text. It uses the theme's
 * normal secondary text color when isEnabled is true and the disabled secondary color otherwise.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

import kotlin.jvm.functions.Function2

internal class SearchInputContent(
  private val isEnabled: Boolean
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    // Both branches read the same theme color set and differ only in the field they pick, so
    // isEnabled affects nothing here but this color.
    val color = when {
      isEnabled -> WebexTeamsTheme.getColors(composer, WebexTeamsTheme.`$stable`).themeTextColors.themeTextSecondaryNormal
      else -> WebexTeamsTheme.getColors(composer, WebexTeamsTheme.`$stable`).themeTextColors.themeTextSecondaryDisabled
    }
    
    // Single-line hint, ellipsized when too long
    WebexText.SecondaryText(
      stringResource(R.string.imc_direct_chat_search_participants_hint, composer, 0),
      null,
      FontSize.MEDIUM,
      null,
      null,
      null,
      TextOverflow.Ellipsis,
      false,
      1,
      null,
      false,
      false,
      color,
      null,
      null,
      null,
      null,
      composer,
      114819456,
      WebexText.`$stable` shl 21,
      126522
    )
  }
}
