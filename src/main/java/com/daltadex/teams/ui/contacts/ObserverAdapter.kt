/*
 * Adapts a one-argument function to Observer so it can be registered with LiveData, forwarding
 * every value unchanged.
 */
package com.daltadex.teams.ui.contacts

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a plain function as a LiveData observer; equality follows the wrapped function.
internal class ObserverAdapter(
    private val function: (value: Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any observer exposing the same delegate counts as equal, letting a new wrapper around
        // the same function match one already registered.
        if (!(other is Observer<*> && other is FunctionAdapter)) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

}
