/*
 * Constraint lambda that anchors a composable's bottom either to the top of the terms element or
 * to a horizontal guideline, and centers it horizontally between the parent's edges.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class TermsBottomConstraint(
    private val guildLineFromBottom: Boolean,
    private val terms: ConstrainedLayoutReference,
    private val guideline: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // When guildLineFromBottom is true the guideline is ignored; otherwise the terms reference
        // goes unused.
        constrainAs.bottom.linkTo(
            if (guildLineFromBottom) terms.top else guideline
        )
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
