/*
 * Adapts a Kotlin function to a lifecycle Observer and forwards each value to it. Equality and the
 * hash code follow the wrapped function, so two adapters around the same function count as one
 * observer.
 */
package com.daltadex.teams.ui.calls

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CallPagesFragmentObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
