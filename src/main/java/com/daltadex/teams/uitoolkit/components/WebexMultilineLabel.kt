/*
 * Shows a short centered label for a line number and colors it by that line. The text comes from
 * lineId alone. The color comes from multilineTeamColorForLine: its team color is mapped to the
 * matching team text color of the current theme, with the secondary text color when no team color
 * applies. The preview draws one label on an inputs background.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getDefaultTextStyle
import com.daltadex.teams.uitoolkit.theme.getLineHeight

object WebexMultilineLabel {

  /**
   * lineId 7 gives the text "L7"; a negative id gives "--" and 0 gives an empty label, yet the
   * color lookup still runs for them.
   */
  @Composable
  fun MultilineLabel(
    lineId: Int,
    modifier: Modifier = Modifier,
    size: FontSize = FontSize.MEDIUM,
    lineHeight: TextUnit = getLineHeight(LineHeight.MEDIUM),
    overflow: TextOverflow = TextOverflow.Clip,
  ) {
    val textColor = getMultilineLabelColor(lineId)
    val labelText =
      when {
        // Negative ids are checked first, so every id below zero shows the same placeholder.
        lineId < 0 -> "--"
        lineId == 0 -> ""
        else -> "L${lineId}"
      }
    // Size comes from the size argument; weight is always medium.
    val textStyle = getDefaultTextStyle(WebexTeamsTheme.colors, fontSize = size, fontWeight = FontWeight.Medium)
    Text(
      text = labelText,
      modifier = modifier,
      color = textColor,
      textAlign = TextAlign.Center,
      lineHeight = lineHeight,
      overflow = overflow,
      style = textStyle,
    )
  }

  @Composable
  fun getMultilineLabelColor(line: Int): Color {
    // The when covers every enum entry plus null with no else branch, so adding an entry to
    // MultilineTeamColor fails compilation here until it is mapped.
    return when (multilineTeamColorForLine(line)) {
      MultilineTeamColor.MINT -> WebexTeamsTheme.colors.themeTextColors.themeTextTeamMintNormal
      MultilineTeamColor.ORANGE -> WebexTeamsTheme.colors.themeTextColors.themeTextTeamOrangeNormal
      MultilineTeamColor.COBALT -> WebexTeamsTheme.colors.themeTextColors.themeTextTeamCobaltNormal
      MultilineTeamColor.PINK -> WebexTeamsTheme.colors.themeTextColors.themeTextTeamPinkNormal
      MultilineTeamColor.LIME -> WebexTeamsTheme.colors.themeTextColors.themeTextTeamLimeNormal
      MultilineTeamColor.PURPLE -> WebexTeamsTheme.colors.themeTextColors.themeTextTeamPurpleNormal
      MultilineTeamColor.SLATE -> WebexTeamsTheme.colors.themeTextColors.themeTextTeamSlateNormal
      MultilineTeamColor.GOLD -> WebexTeamsTheme.colors.themeTextColors.themeTextTeamGoldNormal
      MultilineTeamColor.VIOLET -> WebexTeamsTheme.colors.themeTextColors.themeTextTeamVioletNormal
      MultilineTeamColor.CYAN -> WebexTeamsTheme.colors.themeTextColors.themeTextTeamCyanNormal
      // When the line has no team color, this falls back to the secondary text color.
      null -> WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
    }
  }
}


@PreviewLightDark
@Composable
fun WebexMultilineLabelPreview() {
    // Forces the DARK theme type and draws lineId 7, so the label reads "L7".
    WebexTeamsTheme(ThemeType.DARK) {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(12.dp)
                .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundInputsRest)
        ) {
            // Shown on an inputs background so contrast can be checked.
            WebexMultilineLabel.MultilineLabel(lineId = 7)
        }
    }
}
