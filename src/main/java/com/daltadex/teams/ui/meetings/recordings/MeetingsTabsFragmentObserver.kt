/*
 * Adapts a Kotlin function into a lifecycle Observer that passes each value to it.
 */
package com.daltadex.teams.ui.meetings.recordings

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MeetingsTabsFragmentObserver(
  private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Equality and hash follow the wrapped function, so a new adapter around the same lambda matches
   * one already registered.
   */
  public override operator fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return functionDelegate == other.functionDelegate
    }
    return false
  }

  public override fun hashCode(): Int = functionDelegate.hashCode()

  public override fun onChanged(value: Any?): Unit = function.invoke(value)
}
