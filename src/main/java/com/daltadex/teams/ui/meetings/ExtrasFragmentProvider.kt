/*
 * Each time it is invoked, it returns the fragment it was built with, unchanged.
 */
package com.daltadex.teams.ui.meetings

import androidx.fragment.app.Fragment

class `MeetingsFragment$special$$inlined$viewModel$default$5`(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
