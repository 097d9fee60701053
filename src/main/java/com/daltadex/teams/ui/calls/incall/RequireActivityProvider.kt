/*
 * Supplies the fragment's activity on demand; requireActivity throws IllegalStateException if it
 * is unattached.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class RequireActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke() = fragment.requireActivity()
}
