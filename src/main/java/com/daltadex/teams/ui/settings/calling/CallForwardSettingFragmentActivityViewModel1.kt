/*
 * Returns the activity hosting the given fragment each time it is invoked, and throws if the
 * fragment is not currently attached to one.
 */
package com.daltadex.teams.ui.settings.calling

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class CallForwardSettingFragmentActivityViewModel1(
    private val fragment: Fragment,
) : Function0<FragmentActivity> {
    override operator fun invoke(): FragmentActivity = fragment.requireActivity()
}
