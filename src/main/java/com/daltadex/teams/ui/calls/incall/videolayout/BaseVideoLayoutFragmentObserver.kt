/*
 * Adapts a Kotlin function to a lifecycle Observer and makes two adapters equal when they wrap
 * equal functions, so removeObserver can match an observer built from the same lambda.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class BaseVideoLayoutFragmentObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override final fun equals(other: Any?): Boolean {
        if (other is Observer<*>) {
            if (other is FunctionAdapter) {
                // Equality and hashCode both use the wrapped function, keeping them consistent.
                return getFunctionDelegate() == other.getFunctionDelegate()
            } else {
                return false
            }
        } else {
            return false
        }
    }

    override final fun getFunctionDelegate(): Function<*> = function

    override final fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override final fun onChanged(t: T) {
        function.invoke(t)
    }
}
