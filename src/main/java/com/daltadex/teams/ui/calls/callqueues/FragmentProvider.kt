/*
 * Wraps a fixed fragment as a no-argument function that always returns it.
 */
package com.daltadex.teams.ui.calls.callqueues

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
