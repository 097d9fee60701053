/*
 * Returns the fragment it wraps, the same one on every invoke.
 */
package com.daltadex.teams.ui.meetings

import androidx.fragment.app.Fragment

class `MeetingsFragment$special$$inlined$viewModel$default$3`(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
