/*
 * Shows the given avatar LiveData as a full-size image inside the app theme. Its semantics are
 * cleared, so screen readers skip the image.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun AvatarThemedContent(avatar: LiveData<Avatar>) {
    // Unlike the other wrappers in this package, the theme is called here with no themeType
    // argument.
    WebexTeamsTheme {
        AvatarImage(
            avatar = avatar,
            modifier = Modifier
                .fillMaxSize()
                .clearAndSetSemantics {
                    // Hides the avatar from accessibility services
                }
        )
    }
}
