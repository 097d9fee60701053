/*
 * Adapts a plain function to an androidx.lifecycle Observer, passing each changed value straight
 * to that function.
 */
package com.daltadex.teams.ui.aiassistant

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class AiAssistantFragmentSamAndroidxLifecycleObserver0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two adapters are equal when both are Observer and FunctionAdapter instances with the same
     * function delegate, so separate wrappers around one function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the delegate alone, matching equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
