/*
 * Wraps a plain function as a lifecycle Observer whose equals and hashCode follow the wrapped
 * function. Two wrappers around the same function therefore count as the same observer, which
 * matters when removing it.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ScreenShareOptionFragmentObserver(
    private val function: Function1<Any, Unit>
) : Observer<Any>, FunctionAdapter {

    override fun onChanged(value: Any) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
