package com.daltadex.teams.ui.messages

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Observes a LiveData and applies [function] when the LiveData value changes.
 * Two observers are equal when they wrap the same function.
 */
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality compares only the wrapped functions, so another function adapter around the same
     * function counts as this observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * Hashes the function so that equal observers share a hash.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
