package com.daltadex.teams.ui.messages.messagehighlights

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

// Full-size overlay that fades in when visible and consumes clicks only while shown.
@Composable
private fun Scrim(
  color: Color = WebexTeamsTheme.colors.themeOverlayColors.themeOverlayPrimary.copy(alpha = 0.5f),
  onClick: () -> Unit,
  visible: Boolean
) {
  // Alpha runs from 0 to 1 on a default tween, and drawRect multiplies it with the colour's own
  // alpha, so the default overlay peaks at 0.5 opacity.
  val alpha by animateFloatAsState(
    targetValue = if (visible) 1f else 0f,
    animationSpec = TweenSpec()
  )
  // Clicks attach only while visible, so once hidden the full-size canvas lets taps reach the
  // content beneath, even while it is still fading out.
  val dismissModifier = if (visible) {
    Modifier.clickable(onClick = { onClick() })
  } else {
    Modifier
  }
  Canvas(
    Modifier
      .fillMaxSize()
      .then(dismissModifier)
  ) {
    drawRect(
      color = color,
      alpha = alpha
    )
  }
}

/**
 * Full-width row with a 24dp icon and text, where the whole row is the tap target.
 */
@Composable
fun BottomSheetListItem(
  text: String,
  @DrawableRes icon: Int,
  onClick: () -> Unit
) {
  // Remembered so one source feeds both clickable and the pressed-state collector across
  // recompositions.
  val interactionSource = remember { MutableInteractionSource() }
  val pressedState by interactionSource.collectIsPressedAsState()
  // The pressed background stands in for the ripple, since indication is null on clickable.
  Row(
    modifier = Modifier
      .then(
        if (pressedState) Modifier.background(
          color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundPrimaryActive
        )
        else Modifier
      )
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = { onClick() }
      )
      .fillMaxWidth()
      .padding(
        all = dimensionResource(R.dimen.message_highlights_context_menu_item_padding)
      ),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    Icon(
      painter = painterResource(icon),
      contentDescription = "",
      modifier = Modifier
        .padding(end = 16.dp)
        .size(24.dp),
      tint = WebexTeamsTheme.colors.listItemColors.listItemIcon
    )
    WebexText.PrimaryText(text = text)
  }
}

@Preview
@Composable
fun BottomSheetListItemPreview() {
  WebexTeamsTheme {
  }
}
