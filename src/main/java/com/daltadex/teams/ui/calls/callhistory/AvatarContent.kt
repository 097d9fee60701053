/*
 * Draws an avatar held in LiveData with AvatarImage, exposed as a composable lambda that can be
 * passed wherever content is expected.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.appshared.ui.widget.AvatarImage

private class AvatarContent(
    private val avatar: LiveData<Avatar>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The image fills its container, and its semantics are cleared so accessibility services
        // skip it.
        AvatarImage(
            avatar,
            Modifier
                .fillMaxSize()
                .clearAndSetSemantics {}
        )
    }
}
