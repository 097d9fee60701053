/*
 * Adapts a Kotlin function to a LiveData Observer, passing each value to it, with equality and
 * hash code taken from the wrapped function.
 */
package com.daltadex.teams.ui.people

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    /**
     * Separate wrappers around the same function compare equal, so a lookup by equals finds them;
     * a plain Observer without a delegate never matches.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
