/*
 * Wraps a lambda as a LiveData Observer and passes every onChanged value straight to it.
 */
package com.daltadex.teams.ui.teams

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {

    /**
     * Adapters count as equal when they wrap the same function object, so removing an observer
     * works through a different wrapper around the same lambda.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(t: Any?) {
        function(t)
    }
}
