/*
 * Lays out one existing-space row inside a ConstraintLayout. The avatar is pinned to the parent's
 * start and centred vertically, and the single-line title is placed against it by
 * ExistingSpaceAvatarConstraints with a 16dp start gap.
 */
package com.daltadex.teams.ui.teams

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.daltadex.scf.commonhead.models.TeamSpace
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * One existing space row of the team pager: the space avatar, then its title, bold while the
 * joined space has unread activity.
 */
@Composable
internal fun ConstraintLayoutScope.ExistingSpaceContent(space: TeamSpace, fragment: TeamPagerFragment) {
    val (avatar, title) = createRefs()
    fragment.CreateSpaceAvatar(
        modifier = Modifier.constrainAs(avatar) {
            start.linkTo(parent.start)
            centerVerticallyTo(parent)
        },
        space = space
    )
    // Bold needs both conditions, e.g. an unread space the user has not joined stays regular.
    WebexText.PrimaryText(
        text = space.title,
        modifier = Modifier
            .constrainAs(title, ExistingSpaceAvatarConstraints(avatar))
            .padding(start = 16.dp),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        isBold = !space.isRead && space.isJoined
    )
}
