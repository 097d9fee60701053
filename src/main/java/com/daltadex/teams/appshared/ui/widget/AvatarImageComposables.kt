package com.daltadex.teams.appshared.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.appshared.R
import com.daltadex.teams.appshared.ui.avatarColors
import com.daltadex.teams.palette.R as PaletteR

/**
 * This object contains [Composable] content used for certain types of avatars.
 *
 * The icon content is drawn in a [BoxWithConstraintsScope] and is `align`ed to the center of
 * the box.
 */
internal object AvatarImageComposables {
    /** Meetings icon filling a third of the box, centered. */
    internal val meetingsIconContent: @Composable BoxWithConstraintsScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_meetings_18),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(0.33333334f)
                .align(Alignment.Center),
            tint = avatarColors.avatarColorAvatarText
        )
    }

    /**
     * Unknown participant icon filling two thirds of the box, centered. The bold variant is used
     * when the box is no wider than a list avatar.
     */
    internal val unknownParticipantIconContent: @Composable BoxWithConstraintsScope.() -> Unit = {
        Icon(
            painter = painterResource(
                if (maxWidth <= dimensionResource(id = R.dimen.list_avatar_size)) {
                    // The comparison is inclusive, so a box exactly the list avatar size still
                    // gets the bold icon. maxWidth is the incoming constraint, not the icon's
                    // width, which is two thirds of it.
                    PaletteR.drawable.ic_participant_unknown_bold
                } else {
                    // An unbounded width constraint reports an infinite maxWidth, so an
                    // unconstrained box always takes this regular variant.
                    PaletteR.drawable.ic_participant_unknown_regular
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(0.6666667f)
                .align(Alignment.Center),
            tint = avatarColors.avatarColorAvatarText
        )
    }

    /** Device icon filling 62% of the box, centered. */
    internal val deviceIconContent: @Composable BoxWithConstraintsScope.() -> Unit = {
        Icon(
            painter = painterResource(PaletteR.drawable.ic_avatar_device_main),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(0.62f)
                .align(Alignment.Center),
            tint = avatarColors.avatarColorAvatarText
        )
    }

    /** Generic avatar image filling the box, clipped to a circle. */
    internal val genericAvatarContent: @Composable BoxWithConstraintsScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_chip_generic_avatar),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
        )
    }

    /**
     * A grid with 4 columns showing a generic avatar for every [PresenceState] value.
     */
    internal val presenceGridContent: @Composable () -> Unit = {
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier.size(dimensionResource(R.dimen.contactcard_avatar_size) * 4)
        ) {
            // Entries appear in enum declaration order and fill rows of four. The grid is four
            // avatar sizes square, so a fifth row and later rows scroll inside it.
            val items = PresenceState.values()
            // Each cell is one avatar size wide, a quarter of the grid's width, so the avatar
            // fills its column with no gap.
            items(items) { item: PresenceState ->
                PresenceState(
                    true,
                    item,
                    Modifier.size(dimensionResource(R.dimen.contactcard_avatar_size)),
                    genericAvatarContent
                )
            }
        }
    }
}
