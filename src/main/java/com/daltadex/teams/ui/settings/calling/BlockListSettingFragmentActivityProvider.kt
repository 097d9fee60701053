/*
 * Adapts a fragment into a function that yields its host activity, throwing if the fragment is
 * detached.
 */
package com.daltadex.teams.ui.settings.calling

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class BlockListSettingFragmentActivityProvider(private val activityViewModel: Fragment): Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return activityViewModel.requireActivity()
    }

}
