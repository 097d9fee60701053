/*
 * Adapts a plain one-argument function into a LiveData Observer that forwards each emitted value
 * to it. Through FunctionAdapter it exposes that function, so equality and hashing follow the
 * wrapped function, letting a second wrapper around the same function match an earlier one, for
 * example when removing an observer.
 */
package com.daltadex.teams.ui.voicemails

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class NewVoicemailDetailFragmentObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
