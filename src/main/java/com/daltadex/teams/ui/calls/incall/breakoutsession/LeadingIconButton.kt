/*
 * Renders an icon button that plays the toolkit's click sound and then runs the caller's handler.
 * The icon uses the clear drawable, tinted with the theme's active search text color, and a test
 * tag lets UI tests find it.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
internal fun AnimatedVisibilityScope.LeadingIconButton(
    context: Context,
    onLeadingIconClicked: () -> Unit,
    searchIconContentDescription: String?,
) {
    // The click lambda is remembered with context and the callback as keys, so recompositions
    // reuse one instance until either changes. In the modifier, padding comes before size, so the
    // 6dp end gap sits outside the 18dp button.
    IconButton(
        onClick = remember(context, onLeadingIconClicked) {
            {
                // The sound is played before the handler runs, so it still plays even if the
                // handler throws.
                WebexToolkitUtils.addAudioOnClick(context)
                onLeadingIconClicked()
            }
        },
        modifier = Modifier
            .testTag("webex_input_text_back_icon")
            .padding(end = 6.dp).size(18.dp),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.clear_filled),
            contentDescription = searchIconContentDescription,
            modifier = Modifier.size(20.dp),
            tint = WebexTeamsTheme.colors.searchColors.searchTextActive,
        )
    }
}
