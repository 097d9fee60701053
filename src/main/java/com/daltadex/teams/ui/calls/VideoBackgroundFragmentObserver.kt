/*
 * Wraps a lambda as a lifecycle Observer that equals any Observer wrapping the same function.
 */
package com.daltadex.teams.ui.calls

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class VideoBackgroundFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value);
    }

    /**
     * Only equal to Observers that also expose a function delegate, and then only when the two
     * delegates match.
     */
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) {
        functionDelegate == other.functionDelegate
    } else {
        false
    }

    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = functionDelegate.hashCode()
}
