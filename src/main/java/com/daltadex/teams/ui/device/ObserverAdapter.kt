/*
 * Wraps a one-argument lambda as an androidx.lifecycle Observer, passing each changed value
 * straight to the lambda unchanged.
 */
package com.daltadex.teams.ui.device

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to Observer; equality and hash follow the wrapped function.
internal class ObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            // A new adapter around the same function instance therefore equals an existing one in
            // any collection that compares with equals.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashing the same delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
