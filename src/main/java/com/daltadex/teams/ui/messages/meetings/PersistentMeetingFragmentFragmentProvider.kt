/*
 * Wraps one Fragment as a function that returns that same instance on every call.
 */
package com.daltadex.teams.ui.messages.meetings

import androidx.fragment.app.Fragment

class PersistentMeetingFragmentFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
