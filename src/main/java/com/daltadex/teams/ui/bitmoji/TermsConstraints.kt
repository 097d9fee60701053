/*
 * Places an element below the message element, centred horizontally in the parent. Its bottom ends
 * at either the terms element or a horizontal guideline.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import kotlin.Function1
import kotlin.Unit

private class TermsConstraints(
    private val message: ConstrainedLayoutReference,
    private val guildLineFromBottom: Boolean,
    private val terms: ConstrainedLayoutReference,
    private val guideline: ConstraintLayoutBaseScope.HorizontalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) = with(constraints) {
        top.linkTo(message.bottom)
        // When guildLineFromBottom is true the bottom follows terms.top and the guideline is
        // ignored; when it is false the bottom follows the guideline and terms is ignored.
        bottom.linkTo(if (guildLineFromBottom) terms.top else guideline)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
