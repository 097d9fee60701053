/*
 * Produces the fragment's host activity on demand; requireActivity throws IllegalStateException if
 * the fragment is not attached when this runs.
 */
package com.daltadex.teams.ui.voicemails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProducer(private val fragment: Fragment) : (() -> FragmentActivity) {
    override operator fun invoke(): FragmentActivity = fragment.requireActivity()
}
