package com.daltadex.teams.ui.device

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function.
internal class DeviceConnectedImprovedFragmentSamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean
    {
        // Adapters wrapping the same function compare equal, with hashCode to match, so an
        // observer can be matched by its function.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int { return functionDelegate.hashCode() }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
