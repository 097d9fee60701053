package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
        private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Equality and hash go through getFunctionDelegate(), so two adapters wrapping the same lambda
         * are equal and one can remove an observer registered through the other.
         */
        override fun equals(other: Any?): Boolean {
                return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
                return getFunctionDelegate().hashCode()
        }

        override fun onChanged(value: Any?) {
                function(value)
        }
}
