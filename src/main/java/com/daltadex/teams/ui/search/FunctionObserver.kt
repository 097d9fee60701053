/*
 * Adapts a Kotlin lambda to a LiveData Observer and bases equality on the wrapped lambda.
 */
package com.daltadex.teams.ui.search

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * An observer that forwards all calls to a lambda.
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Matches any Observer that also implements FunctionAdapter with an equal function, so a
     * different wrapper around the same lambda counts as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
