/*
 * Places an element between the graphics element above and the message element below, centred
 * horizontally in the parent.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Function1
import kotlin.Unit

private class GraphicsMessageConstraints(
    private val graphics: ConstrainedLayoutReference,
    private val message: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) = with(constraints) {
        top.linkTo(graphics.bottom)
        bottom.linkTo(message.top)
        // With start and end both tied to the parent, the element stays within the parent's side
        // edges.
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
