package com.daltadex.teams.ui.calls.ainotes

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to an [Observer]; equality and hash code follow the wrapped function.
 */
internal class AINoteFragmentObserver(private val function: Function1<Any?, Unit>):
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters wrapping the same function are equal. LiveData can then remove a registered
     * observer through a fresh wrapper.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
