/*
 * Returns the same fragment it was built with on every call.
 */
package com.daltadex.teams.ui.roster

import androidx.fragment.app.Fragment

class RosterFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
