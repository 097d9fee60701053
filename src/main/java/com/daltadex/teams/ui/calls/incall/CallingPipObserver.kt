/*
 * Adapts a lambda to a LiveData Observer; wrappers of the same lambda are equal, so either one can
 * remove the other.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.Observer

internal class CallingPipObserver<T>(private val function: (T) -> Unit) : Observer<T> {
  override fun onChanged(value: T) {
    function(value)
  }

  override fun equals(other: Any?): Boolean {
    return other is CallingPipObserver<*> && function == other.function
  }

  override fun hashCode(): Int {
    return function.hashCode()
  }
}
