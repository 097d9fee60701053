/*
 * Hands back the same fragment it received, on every invoke, with no lookup.
 */
package com.daltadex.teams.ui.meetings

import androidx.fragment.app.Fragment

class `MeetingsFragment$special$$inlined$viewModel$default$1`(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
