/*
 * Places an element vertically between the error element's bottom and the button's top, and
 * stretches it across the parent horizontally.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Function1
import kotlin.Unit

private class ErrorButtonConstraints(
    private val error: ConstrainedLayoutReference,
    private val button: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constraints: ConstrainScope) = with(constraints) {
        top.linkTo(error.bottom)
        bottom.linkTo(button.top)
        // Linking both start and end to the parent centres the element horizontally.
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
