/*
 * Returns the same fragment it was built with, as a producer function.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.fragment.app.Fragment

internal class SelfFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
