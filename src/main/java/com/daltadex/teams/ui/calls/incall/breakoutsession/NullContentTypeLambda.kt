/*
 * Content-type function that returns null for every item it receives.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

private object NullContentTypeLambda : (Any?) -> Nothing? {
  override fun invoke(item: Any?): Nothing? = null
}
