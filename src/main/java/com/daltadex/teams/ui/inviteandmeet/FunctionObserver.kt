package com.daltadex.teams.ui.inviteandmeet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Lets a plain function act as a LiveData observer.
 */
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function are equal, so they can be removed by a new wrapper.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the wrapped function so hashing agrees with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }
