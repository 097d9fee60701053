package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
        private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

        override val functionDelegate: Function<*>
                get() = function

        /**
         * Equality and hash go through functionDelegate, so two adapters wrapping the same lambda
         * are equal and one can remove an observer registered through the other.
         */
        override fun equals(other: Any?): Boolean {
                return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        }

        override fun hashCode(): Int {
                return functionDelegate.hashCode()
        }

        override fun onChanged(value: Any?) {
                function(value)
        }
}
