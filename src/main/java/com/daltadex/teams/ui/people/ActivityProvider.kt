/*
 * Supplies the fragment's host activity on demand; requireActivity throws IllegalStateException
 * when the fragment is detached.
 */
package com.daltadex.teams.ui.people

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
