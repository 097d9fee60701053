/*
 * Constraint lambda pinning a composable's bottom edge to the parent's bottom edge.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomToParentBottom : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = constrainAs.bottom.linkTo(constrainAs.parent.bottom)
}
