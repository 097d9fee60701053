/*
 * Returns the fragment's host activity on each call; requireActivity throws if the fragment is
 * currently detached.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ScreenShareOptionFragmentActivityOwner3(
    private val fragment: Fragment
) : Function0<FragmentActivity> {
    override operator fun invoke(): FragmentActivity = fragment.requireActivity()
}
