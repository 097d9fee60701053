/*
 * Key function that returns null for any item it receives.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

private object NullKeyLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
