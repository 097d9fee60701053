/*
 * Pins an element's bottom edge to the parent's bottom and leaves its other edges unconstrained.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Function1
import kotlin.Unit

private object BottomToParentConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) = with(constraints) {
        bottom.linkTo(parent.bottom)
    }
}
