/*
 * Draws a contact avatar that is observed from LiveData, at the fixed presence-block size taken
 * from dimension resources.
 */
package com.daltadex.teams.ui.settings.presence

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.Strings

@Composable
internal fun PresenceBlockAvatar(avatar: LiveData<Avatar>) {
    // The modifier chain sizes the image and adds the test tag "avatarImage" that UI tests can
    // find it by. It also sets the content description from Strings.empty().
    AvatarImage(
        avatar,
        Modifier
            .size(dimensionResource(id = R.dimen.presence_block_avatar_size))
            .testTag("avatarImage")
            .semantics { contentDescription = Strings.empty() },
    )
}
