/*
 * Adapts a Kotlin function into a LiveData Observer, passing each changed value straight to that
 * function.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ServiceParticipantsInfoFragmentSamObserver(private val function: (Any?) -> Unit) :
  Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): kotlin.Function<*> = function

  override fun onChanged(value: Any?) = function.invoke(value)

  /**
   * Equality and hashCode both follow the wrapped function, so they stay consistent for
   * equality-based or hashed observer lookups.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) {
      functionDelegate == other.functionDelegate
    } else {
      false
    }
  }

  override fun hashCode(): Int = functionDelegate.hashCode()
}
