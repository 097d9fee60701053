/*
 * Draws the leading avatar for one Bricklet row in Compose, sized by the avatar_size_54 dimension.
 * Webinar records get a fixed circular badge with a webinar icon and no click action. Every other
 * record gets an AvatarImage driven by the LiveData avatar, and tapping it asks the fragment to
 * open a contact card.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.avatarColors
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.isValidUuid

/**
 * Every field is a val, so showing a different row needs a new instance, because Content reads
 * these values on each composition.
 */
internal class BrickletItemViewContent(
    private val record: Bricklet,
    private val liveAvatar: LiveData<Avatar>,
    private val fragment: BrickletBaseFragment,
) {
    @Composable
    fun Content() {
        // The webinar branch never reads liveAvatar, so an avatar emitted for a webinar record is
        // not shown.
        if (record.isWebinar)
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.avatar_size_54))
                    .background(
                        avatarColors.avatarColorAvatarBackgroundDefault,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The icon takes half the circle in each direction and its own align centres it,
                // overriding the box's TopStart; a null contentDescription marks it as decorative
                // for accessibility.
                Icon(
                    painter = painterResource(com.daltadex.teams.palette.R.drawable.ic_webinar_bold),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(0.5F)
                        .align(Alignment.Center),
                    tint = avatarColors.avatarColorAvatarText
                )
            }
        else {
            // Keying remember on record and fragment reuses the same lambda across recompositions
            // and rebuilds it only when either value changes.
            val onAvatarClickHandler = remember(record, fragment) {
                {
                    // A tap does nothing unless participantId passes isValidUuid, so no contact
                    // card is requested with a malformed id.
                    if (record.participantId.isValidUuid()) {
                        fragment.openContactCard(record.participantId.toString())
                    }
                }
            }
            AvatarImage(
                avatar = liveAvatar,
                modifier = Modifier.size(dimensionResource(R.dimen.avatar_size_54)),
                onAvatarClick = onAvatarClickHandler,
            )
        }
    }
}
