/*
 * Supplies the fragment's host activity on demand, and fails if the fragment is not attached.
 */
package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(
    private val fragment: Fragment
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
