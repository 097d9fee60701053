/*
 * Wraps a one-argument function as a lifecycle Observer, so that a lambda can be registered and
 * later matched again. Equality and hashing both come from the wrapped function.
 */
package com.daltadex.teams.ui.search

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class SearchViewModelObserverAdapter(
    private val function: Function1<*, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as the same
     * observer, which keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    /**
     * Each value is forwarded unchanged after an unchecked cast of the wrapped function.
     */
    override fun onChanged(value: Any?) {
        (function as Function1<Any?, Unit>).invoke(value)
    }
}
