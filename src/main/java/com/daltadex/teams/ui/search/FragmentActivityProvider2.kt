/*
 * Returns the host activity each time it is invoked, and throws while the fragment is detached.
 */
package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider2(
    private val fragment: Fragment
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
