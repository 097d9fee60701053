/*
 * A function object that returns the fragment it was built with on every call.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions

import androidx.fragment.app.Fragment

class `MeetingOptionsFragment$special$$inlined$viewModel$default$3`(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
