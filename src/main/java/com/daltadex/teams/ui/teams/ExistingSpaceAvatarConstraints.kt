/*
 * Constrains a composable so its start sits at the end of the given reference, its width stretches
 * to fill its constraints, and it is centered vertically in the parent.
 */
package com.daltadex.teams.ui.teams

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ExistingSpaceAvatarConstraints(private val avatarPosition: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(avatarPosition.end)
            width = Dimension.fillToConstraints
            centerVerticallyTo(parent)
        }
    }
}
