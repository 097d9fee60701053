/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the wrapped function, so
 * two wrappers around the same function count as one observer, for example when removing it.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

//Adapts a function to a LiveData Observer
internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any object that is both an Observer and a FunctionAdapter is compared by its delegate;
        // anything else is unequal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
