/*
 * Supplies the fragment's activity lazily; requireActivity throws if the fragment is detached.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke() = fragment.requireActivity()
}
