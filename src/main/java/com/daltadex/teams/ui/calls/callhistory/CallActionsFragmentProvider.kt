/*
 * Holds one fragment from the constructor and returns that same instance on every invoke.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment

class CallActionsFragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
