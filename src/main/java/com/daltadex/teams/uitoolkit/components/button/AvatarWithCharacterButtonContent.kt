/*
 * Renders the inner content of an icon button, showing a lock icon sized from the button size when
 * locked and the plain text otherwise. Callers build it with its state, then call it like a
 * composable function during composition.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.daltadex.teams.uitoolkit.R

internal class AvatarWithCharacterButtonContent(
  private val isLocked: Boolean,
  private val contentDescription: String,
  private val buttonSize: WebexIconButtonSize,
  private val text: String,
) {

  @Composable
  operator fun invoke() {
    if (isLocked) {
      // The lock icon is sized with getMaterialIconSize(buttonSize), so it scales with the button.
      Icon(
        painter = painterResource(id = R.drawable.ic_private_regular),
        contentDescription = contentDescription,
        modifier = Modifier.size(getMaterialIconSize(buttonSize)),
      )
    } else {
      // The text gets the default style with no size-based styling.
      Text(
        text = text,
      )
    }
  }
}
