/*
 * Supplies the fragment's activity on demand; requireActivity throws IllegalStateException when
 * the fragment is not attached.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProvider(private val fragment: Fragment):
    Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
