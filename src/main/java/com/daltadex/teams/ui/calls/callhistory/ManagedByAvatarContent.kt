/*
 * Draws an avatar image from a LiveData of Avatar: it goes to AvatarImage, sized by the
 * call-history managed-by dimension resource, with cover decoration turned off.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage

internal class ManagedByAvatarContent(
    private val liveAvatar: LiveData<Avatar>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AvatarImage(
            avatar = liveAvatar,
            modifier =
                Modifier.size(
                    dimensionResource(R.dimen.call_history_detail_managed_by_avatar_size),
                ),
            coverDecorationEnabled = false,
        )
    }
}
