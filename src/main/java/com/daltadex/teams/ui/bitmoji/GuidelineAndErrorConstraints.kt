/*
 * Places an element from a horizontal guideline down to the error element, centred horizontally in
 * the parent, with a bottom margin chosen by the flag.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import kotlin.Function1
import kotlin.Unit

private class GuidelineAndErrorConstraints(
    private val topGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val error: ConstrainedLayoutReference,
    private val guildLineFromBottom: Boolean
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) = with(constraints) {
        top.linkTo(topGuideline)
        // For example, false leaves a 24 dp gap above the error element, and true puts the element
        // directly against it.
        bottom.linkTo(error.top, if (guildLineFromBottom) 0.dp else 24.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
