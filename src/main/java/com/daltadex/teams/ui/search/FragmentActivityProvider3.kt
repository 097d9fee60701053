/*
 * A function object that looks up the fragment's activity when it is called rather than when it is
 * built.
 */
package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider3(
    private val fragment: Fragment
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
