/*
 * Renders a tappable clear-style icon that plays the toolkit click sound and then calls the
 * caller's handler. The button keeps its default size and carries only a test tag, while the icon
 * itself is fixed at 20dp.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
internal fun AnimatedVisibilityScope.TrailingIconButton(
    context: Context,
    onTrailingIconClicked: () -> Unit,
    cancelIconContentDescription: String?,
) {
    // The lambda is keyed on context and the callback, so a new click handler is built only when
    // one of them changes.
    IconButton(
        onClick = remember(context, onTrailingIconClicked) {
            {
                // The shared click sound plays first, and then control passes to the caller.
                WebexToolkitUtils.addAudioOnClick(context)
                onTrailingIconClicked()
            }
        },
        modifier = Modifier
            .testTag("webex_input_text_clear_icon"),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.clear_filled),
            contentDescription = cancelIconContentDescription,
            modifier = Modifier.size(20.dp),
            tint = WebexTeamsTheme.colors.searchColors.searchTextActive,
        )
    }
}
