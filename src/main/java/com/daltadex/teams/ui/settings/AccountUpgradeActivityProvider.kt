/*
 * Supplies the fragment's host activity on demand, throwing if the fragment is not attached to
 * one.
 */
package com.daltadex.teams.ui.settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class AccountUpgradeActivityProvider(
    private val fragment: Fragment
) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
