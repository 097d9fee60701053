/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, forwarding each changed value to
 * that function.
 */
package com.daltadex.teams.ui.messages

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter constructor(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(any: Any?) {
        function.invoke(any)
    }

    /**
     * Exposes the wrapped function so equality can compare delegates across different adapter
     * instances.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: kotlin.Any?): Boolean {
        // Any Observer that is also a FunctionAdapter qualifies, not only instances of this class.
        if(other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            return false
        }
    }

    /**
     * Hashing the delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
