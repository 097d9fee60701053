package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * This padding is shared by the scheduling rows so they all have the same spacing.
 */
private val clickableAreaPadding = 15.dp
@Composable
fun Invitees(
  modifier: Modifier = Modifier,
  meetingInvitees: List<MeetingInvitee>,
  limit: Int = Int.MAX_VALUE,
  lines: Int = 2,
  onClick: () -> Unit = {},
  onMore: () -> Unit = {}
) {
  // The caller's modifier goes to InviteesContent, not to this box. The box always keeps its own
  // 12dp start and end padding.
  BoxWithConstraints(
    modifier = Modifier.padding(start = 12.dp, end = 12.dp)
  ) {
    InviteesContent(
      lines = lines,
      modifier = modifier,
      onClick = onClick,
      list = meetingInvitees,
      limit = limit,
      onMore = onMore,
    )
  }
}

@Composable
fun ItemDivider(verticalPadding: Dp = 1.dp) {
  WebexDivider.PrimaryDivider(
    modifier = Modifier.padding(vertical = verticalPadding),
  )
}

@Composable
fun HorizontalSpacer(width: Dp) {
  // padding(width) applies to all four sides, so with no content the spacer is 2 × width tall. For
  // example, 8.dp gives a 16dp gap.
  Spacer(modifier = Modifier.padding(width).fillMaxWidth())
}

@Composable
fun ScheduleButton(
  buttonText: String,
  enabled: Boolean,
  onClick: () -> Unit = {}
) {
  WebexButton.PrimaryButton(
    onClick = onClick,
    modifier = Modifier.padding(end = 16.dp),
    text = buttonText,
    enabled = enabled
  )
}

@Composable
fun SchedulingItemWithLeadingIcon(
  modifier: Modifier = Modifier,
  icon: Int = 0,
  titleText: String,
  enabled: Boolean = true,
  selected: Boolean = false,
  onClick: () -> Unit = {}
) {
  WebexText.PrimaryTitleWithLeadingIcon(
    modifier = modifier.padding(clickableAreaPadding),
    leadingIcon = icon,
    iconSize = 24,
    title = titleText,
    textAlign = TextAlign.Start,
    selected = selected,
    onClick = onClick,
    enabled = enabled
  )
}

@Composable
fun SchedulingItemSubTextWithLeadingIcon(
  modifier: Modifier = Modifier,
  icon: Int,
  titleText: String,
  subtitleText: String,
  enabled: Boolean,
  clickable: Boolean = false,
  onClick: () -> Unit = {}
) {
  // The selected state follows clickable, so only clickable rows show as selected.
  WebexText.PrimaryTitleWithSubTitleAndLeadingIcon(
    modifier = if (clickable) {
      // Clickable comes before padding, so the 15dp padding is part of the touch area and the
      // whole full-width row responds to taps.
      modifier.clickable { onClick() }.fillMaxWidth().padding(clickableAreaPadding)
    } else {

      modifier.fillMaxWidth().padding(clickableAreaPadding)

    },
    horizontalArrangement = Arrangement.Start,
    leadingIcon = icon,
    iconSize = 24,
    title = titleText,
    subTitle = subtitleText,
    textAlign = TextAlign.Start,
    selected = clickable,
    onClick = onClick,
    enabled = enabled
  )
}
