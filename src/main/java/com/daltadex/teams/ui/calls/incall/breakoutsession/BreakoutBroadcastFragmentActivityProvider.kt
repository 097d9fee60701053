/*
 * Supplies the fragment's host activity on demand; requireActivity throws if the fragment is not
 * attached when this is invoked.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

public class BreakoutBroadcastFragmentActivityProvider(
    private val
    fragment: Fragment
) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity {
        return fragment.requireActivity() }
}
