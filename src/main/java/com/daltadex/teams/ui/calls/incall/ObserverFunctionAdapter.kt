/*
 * Wraps a function as a LiveData Observer whose equality and hash follow the wrapped function. Two
 * adapters around the same function therefore count as one observer when LiveData adds or removes
 * them.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

 class ObserverFunctionAdapter(private val function:(Any?)-> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean {
            if (other is androidx.lifecycle.Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }

            return false
        }

        override fun hashCode(): Int = getFunctionDelegate().hashCode()

        override fun onChanged(t: Any?) {
            function.invoke(t)
        }
}
