/*
 * Supplies the fragment's host activity on demand, as a lambda.
 */
package com.daltadex.teams.ui.settings.device

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProducer(private val fragment: Fragment) :
    () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        // This throws IllegalStateException when the fragment is not attached to an activity.
        return fragment.requireActivity()
    }
}
