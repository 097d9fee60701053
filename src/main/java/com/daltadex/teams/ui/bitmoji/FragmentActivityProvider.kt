/*
 * Supplies the fragment's host activity on demand and throws if the fragment is not attached at
 * the time it is invoked.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class FragmentActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override operator fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
