/*
 * Returns the fragment's host activity on each call; requireActivity throws IllegalStateException
 * when the fragment is detached.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProviderCopy(
        private val fragment: Fragment,
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
