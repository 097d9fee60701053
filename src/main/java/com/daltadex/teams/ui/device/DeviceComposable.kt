/*
 * Draws a rounded announcement banner: an info icon, then a text run, then a clear icon that calls
 * the caller's dismiss callback. The text run is built as one annotated string. It holds the label
 * and an optional clickable action link, and always ends with a period. The preview renders a
 * sample banner in the dark theme.
 */
package com.daltadex.teams.ui.device

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.banner.BannerUtils
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.uitoolkit.theme.getHyperLinkTextStyle
import com.daltadex.teams.uitoolkit.theme.webexBannerTextStyle

/**
 * The label always shows. The action link is added only when actionText passes isNotEmptyOrBlank.
 * Tapping the link passes actionText itself back to onTextClicked. The default empty actionText
 * and no-op callbacks let callers show a plain, non-interactive notice.
 */
@Composable
fun DeviceSettingWarning(modifier: Modifier = Modifier, label: String, actionText: String = "", onTextClicked: (String) -> Unit = {}, onClearIconClicked: () -> Unit = {}) {
  val background = WebexTeamsTheme.colors.bannerColors.bannerAnnouncementBackground
  val contentColor = WebexTeamsTheme.colors.bannerColors.bannerAnnouncementText
  Surface(
    modifier = modifier,
    tonalElevation = 0.dp,
    shadowElevation = 0.dp,
    shape = RoundedCornerShape(8.dp),
    color = background,
    contentColor = contentColor, border = null
  ) {
    Row(
      modifier = Modifier
        .padding(
          start = 12.dp,
          end = 12.dp,
          top = 6.dp,
          bottom = 6.dp
        ),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Column {
        Icon(
          painter = painterResource(id = R.drawable.info_circle_filled),
          contentDescription = null,
          modifier = Modifier.size(BannerUtils.ICON_SIZE),
          tint = WebexTeamsTheme.colors.bannerColors.bannerAnnouncementText
        )
        AnimatedVisibility(visible = true) {
        }
      }
      val color = WebexTeamsTheme.colors
      // The label and the trailing period share this style, which is converted to a SpanStyle so
      // it can be applied inside the annotated string.
      val infoTextColor = getHyperLinkTextStyle(color, FontSize.MEDIUM).toSpanStyle()
      val actionTextStyle = TextLinkStyles(
        style = SpanStyle(
          color = color.buttonHyperlinkColors.buttonHyperlinkText,
          fontSize = getFontSize(FontSize.MEDIUM),
          textDecoration = TextDecoration.Underline
        )
      )
      // The listener is keyed on both the callback and the text. If either changes, a new listener
      // is built, so a click never runs an old lambda or sends stale text.
      val actionTextInteraction = remember(onTextClicked, actionText) { LinkInteractionListener { onTextClicked(actionText) } }
      // The pieces are joined with no separators. With the preview's values the result reads
      // "There is an issue with your device.Try again.", so any spacing must come from the label
      // or actionText.
      val text = buildAnnotatedString {
        withStyle(infoTextColor) {
          append(label)
        }
        if (actionText.isNotEmptyOrBlank()) {
          // The "actionText" tag only labels this annotation. The click is handled by the
          // listener, not by looking up the tag.
          withLink(LinkAnnotation.Clickable("actionText", actionTextStyle, actionTextInteraction)) {
            append(actionText)
          }
        }
        withStyle(infoTextColor) {
          append(".")
        }
      }
      // The text is the only weighted child, so it gets all width left after the two icon columns.
      // With fill = false it can be narrower than that, which keeps the clear icon next to short
      // text. Long text wraps and is cut with an ellipsis only when it runs out of room.
      androidx.compose.material.Text(
        text = text,
        modifier = Modifier
          .padding(start = BannerUtils.ICON_PADDING)
          .weight(0.5f, fill = false),
        style = webexBannerTextStyle,
        softWrap = true,
        overflow = TextOverflow.Ellipsis
      )
      // The whole padded icon is the click target for onClearIconClicked.
      Column {
        Icon(
          painter = painterResource(id = R.drawable.clear_filled),
          contentDescription = "",
          modifier = Modifier
            .padding(start = BannerUtils.ICON_PADDING)
            .size(BannerUtils.ICON_SIZE)
            .clickable(onClick = onClearIconClicked),
          tint = WebexTeamsTheme.colors.bannerColors.bannerAnnouncementText
        )
      }
    }
  }
}

/**
 * Shows the banner at full width with an action link and no-op callbacks, so the link styling can
 * be checked in the dark theme.
 */
@Preview
@Composable
fun DeviceSettingWarningPreview() {
  WebexTheme(themeType = ThemeType.DARK) {
    DeviceSettingWarning(
      modifier = Modifier.fillMaxWidth(),
      label = "There is an issue with your device.",
      actionText = "Try again",
      onClearIconClicked = {},
      onTextClicked = {}
    )
  }
}
