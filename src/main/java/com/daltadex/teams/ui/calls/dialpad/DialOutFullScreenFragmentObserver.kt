/*
 * Adapts a plain Kotlin function to a LiveData Observer, forwarding each changed value to that
 * function.
 */
package com.daltadex.teams.ui.calls.dialpad

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DialOutFullScreenFragmentObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        // Equality and hash both rest on the wrapped function, so two wrappers of the same
        // function count as one observer in any equals-based lookup.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
