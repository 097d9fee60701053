/*
 * Supplies the fragment's host activity on each call, and requireActivity throws while the
 * fragment is not attached.
 */
package com.daltadex.teams.ui.sharing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider2(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke() = fragment.requireActivity()
}
