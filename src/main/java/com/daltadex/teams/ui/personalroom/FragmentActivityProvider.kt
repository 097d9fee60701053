/*
 * Returns the fragment's host activity when invoked; requireActivity throws IllegalStateException
 * if the fragment is not attached at that moment.
 */
package com.daltadex.teams.ui.personalroom

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
    public override operator fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
