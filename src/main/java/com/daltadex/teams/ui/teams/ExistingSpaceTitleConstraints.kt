/*
 * Pins a composable to the parent's end and centers it vertically on the given reference rather
 * than on the parent, so the two line up.
 */
package com.daltadex.teams.ui.teams

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ExistingSpaceTitleConstraints(private val titlePosition: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            end.linkTo(parent.end)
            centerVerticallyTo(titlePosition)
        }
    }
}
