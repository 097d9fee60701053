/*
 * Returns the fragment's current host activity on every call and throws IllegalStateException
 * while the fragment is detached.
 */
package com.daltadex.teams.ui.contacts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider2(
    private val fragment: Fragment,
) : () -> FragmentActivity {
    override fun invoke() = fragment.requireActivity()
}
