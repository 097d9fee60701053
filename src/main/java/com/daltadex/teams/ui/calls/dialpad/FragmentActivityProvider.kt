/*
 * Yields the fragment's host activity on each call; requireActivity throws if the fragment is
 * detached.
 */
package com.daltadex.teams.ui.calls.dialpad

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
