/*
 * Pins an element to the parent's top, start and end edges and leaves its bottom edge
 * unconstrained.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Function1
import kotlin.Unit

private object ParentEdgesConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) = with(constraints) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
