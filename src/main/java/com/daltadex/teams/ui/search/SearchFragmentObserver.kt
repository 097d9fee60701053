/*
 * Adapts a Kotlin function into a LiveData Observer. Equality and hash code depend only on the
 * wrapped function, so two adapters around the same function count as one observer, for example
 * when it is removed.
 */
package com.daltadex.teams.ui.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class SearchFragmentObserver(private val function: Function1<Any, Unit>) : Observer<Any>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any) {
        function.invoke(t)
    }

}
