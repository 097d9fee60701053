/*
 * Supplies the fragment's host activity lazily; requireActivity throws IllegalStateException while
 * the fragment is detached.
 */
package com.daltadex.teams.ui.teams

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider2(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
