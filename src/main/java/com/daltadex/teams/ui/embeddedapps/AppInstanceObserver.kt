/*
 * Adapts a plain lambda to a LiveData Observer, forwarding each value unchanged.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.lifecycle.Observer

inline class AppInstanceObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
