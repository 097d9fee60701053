/*
 * Wraps a one-argument function as a LiveData Observer.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) :
  Observer<Any?>, FunctionAdapter {

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Adapters count as equal when they wrap the same function delegate, and hashCode agrees with
   * this. Two adapters built around one function therefore match as observers.
   */
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return functionDelegate == other.functionDelegate
    }
    return false
  }

  override fun hashCode(): Int = functionDelegate.hashCode()
  override fun onChanged(value: Any?) {
    function(value)
  }
}
