/*
 * Wraps a Kotlin lambda as a LiveData Observer and forwards each changed value to it. Equality and
 * hash code are based on the wrapped function, so two wrappers of the same lambda compare equal.
 */
package com.daltadex.teams

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T>, kotlin.jvm.internal.FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: T) {
        return function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) {
            return false
        }
        if (other !is kotlin.jvm.internal.FunctionAdapter) {
            return false
        }
        return this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
