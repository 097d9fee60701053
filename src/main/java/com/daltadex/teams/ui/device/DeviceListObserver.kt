/*
 * Adapts a function to a LiveData Observer and forwards each value to it. Equality and hash both
 * use the wrapped function, so two wrappers around the same function match, for example when
 * removing an observer.
 */
package com.daltadex.teams.ui.device

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DeviceListObserver (private val function : (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
                function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Kept in step with equals, so equal wrappers hash alike.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
