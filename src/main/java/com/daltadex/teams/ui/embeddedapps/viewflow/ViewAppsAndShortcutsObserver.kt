/*
 * Adapts a plain (T) -> Unit lambda to the lifecycle Observer interface.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Invokes the lambda on each [onChanged] call.
 */
internal class ViewAppsAndShortcutsObserver<T> (private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) = function(t)

    /**
     * Separate wrappers around one lambda compare equal; anything that is not both an Observer and
     * a FunctionAdapter is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * Hashes the delegate, matching equals.
     */
    override fun hashCode() = this.functionDelegate.hashCode()
}
