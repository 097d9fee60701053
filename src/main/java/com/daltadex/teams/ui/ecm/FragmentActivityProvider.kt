/*
 * Returns the host activity on each call; requireActivity throws IllegalStateException when the
 * fragment is not attached.
 */
package com.daltadex.teams.ui.ecm

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(
    private val fragment: Fragment
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
