/*
 * Adapts a Kotlin function into a LiveData Observer, passing each changed value straight to that
 * function.
 */
package com.daltadex.teams.onboarding

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Adapters wrapping the same function are treated as the same observer
    override fun equals(other: Any?): Boolean {
        // Any object that is not also a FunctionAdapter never matches.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * The hash follows the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
