/*
 * Supplies the fragment's host activity on each call; requireActivity throws if the fragment is
 * not attached.
 */
package com.daltadex.teams.ui.calls

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class CallPagesFragmentActivityProvider1(
    private val fragment: Fragment
) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
