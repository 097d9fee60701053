package com.daltadex.teams.ui.calls.incall.embeddedapp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Supplies the activity of the given fragment.
 */
class FragmentActivityProvider(private val fragment: Fragment) :
    () -> FragmentActivity {
    /**
     * requireActivity throws if the fragment isn't attached, so call this only while attached.
     */
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
