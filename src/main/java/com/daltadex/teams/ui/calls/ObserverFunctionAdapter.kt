/*
 * Wraps a one-argument function as a lifecycle Observer that passes each changed value straight to
 * it.
 */
package com.daltadex.teams.ui.calls

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {
	override fun equals(other: Any?): Boolean {
		 // Equal only to another Observer adapter whose wrapped function is equal, which keeps it
		 // consistent with hashCode below.
		 return if (other is Observer<*> && other is FunctionAdapter) this.getFunctionDelegate() == other.getFunctionDelegate() else false
	}
	
	override fun getFunctionDelegate(): Function<*> {
		return function
	}
	
	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}
	
	override fun onChanged(value: Any?) {
		function.invoke(value)
	}
}
