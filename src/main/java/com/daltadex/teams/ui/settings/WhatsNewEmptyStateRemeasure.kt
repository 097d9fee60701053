/*
 * Forces a new measure: negating the flag always stores a value different from the last one, so
 * readers of the boolean see a change, and the constraint set is marked dirty.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class WhatsNewEmptyStateRemeasure(
    val remeasureRequesterState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
