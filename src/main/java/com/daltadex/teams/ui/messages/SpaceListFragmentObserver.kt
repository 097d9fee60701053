/*
 * Adapts a Kotlin lambda into a LiveData Observer, taking equality and hashCode from the wrapped
 * lambda, so two adapters built around the same lambda count as the same observer.
 */
package com.daltadex.teams.ui.messages

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SpaceListFragmentObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter is equal if its delegate equals this lambda.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
