/*
 * Wraps a fragment as a function yielding its activity, which throws when the fragment is
 * unattached.
 */
package com.daltadex.teams.ui.calls

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
