/*
 * Adapts a one-argument function into a LiveData Observer and forwards each changed value to that
 * function. Equality and hash code are both taken from the wrapped function.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Class implement InMeetingAppInstanceFragment observer methods
 */
class InMeetingAppInstanceObserver(function: Function1<*, *>) : Observer<Any>, FunctionAdapter {
    private val function = function as Function1<Any, Unit?>
    override fun equals(other: Any?): Boolean {
        // Only an object that is both an Observer and a FunctionAdapter can match; any other
        // object is unequal even if it wraps the same function.
        if (other !is Observer<*> || other !is FunctionAdapter) return false else return functionDelegate
                .equals(
                    (other
                            as FunctionAdapter).functionDelegate)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any) {
        function.invoke(t)
    }
}
