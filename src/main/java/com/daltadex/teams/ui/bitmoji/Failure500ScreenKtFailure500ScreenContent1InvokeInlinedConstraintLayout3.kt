/*
 * Callback that asks for a remeasure by flipping the state the measure policy reads and by marking
 * the constraint set dirty.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class Failure500ScreenKtFailure500ScreenContent1InvokeInlinedConstraintLayout3(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {

    override fun invoke() {
        val state = remeasureRequesterState
        // Flipping instead of setting true makes every call a real change: false becomes true and
        // true becomes false.
        state.value = !state.value
        constraintSet.knownDirty = true
    }
}
