/*
 * Returns the fragment's host activity on each call, which throws if the fragment is not attached.
 */
package com.daltadex.teams.ui.roster

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProducer(
    private val fragment: Fragment
) : () -> FragmentActivity {
    override fun invoke() = fragment.requireActivity()
}
