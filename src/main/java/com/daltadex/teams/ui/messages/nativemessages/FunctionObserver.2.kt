package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer wrapper that bridges Kotlin lambda functions to Android LiveData Observer interface.
 */
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hashCode follow the wrapped lambda, so a new wrapper around the same lambda
     * equals an observer added earlier.
     */
    override fun equals(other: Any?): Boolean =
        other is androidx.lifecycle.Observer<*> &&
                other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override val functionDelegate: kotlin.Function<*>
        get() {
            return function
        }
}
