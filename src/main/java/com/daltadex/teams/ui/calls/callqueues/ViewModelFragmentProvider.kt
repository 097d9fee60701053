/*
 * Returns the fragment it was built with as a producer function.
 */
package com.daltadex.teams.ui.calls.callqueues

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
