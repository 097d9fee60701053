/*
 * Function that ignores its argument and always returns null.
 */
package com.daltadex.teams.ui.filters

object RemindersListNullKey : Function1<Any?, Nothing?> {
    override operator fun invoke(it : Any?) = null
}
