/*
 * Wraps a plain function as a LiveData Observer and hands each changed value straight to it.
 */
package com.daltadex.teams.ui.filters

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// synthetic SAM adapter wrapping a function as a lifecycle Observer
internal class RemindersListObserver(val function : Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers are equal when they wrap equal functions, and hashCode uses the same delegate
     * so it stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?): Unit {
       function.invoke(value)
    }
}
