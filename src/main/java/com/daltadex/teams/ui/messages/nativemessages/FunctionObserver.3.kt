package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver (private val function: (t: Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Equality and hash follow the wrapped function, so a new wrapper around the same function
     * matches an observer already registered with it.
     */
    override fun equals(other: Any?): Boolean {
        if (!(other is Observer<*> && other is FunctionAdapter)) {
            return false
        }
        if (functionDelegate != other.functionDelegate) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
