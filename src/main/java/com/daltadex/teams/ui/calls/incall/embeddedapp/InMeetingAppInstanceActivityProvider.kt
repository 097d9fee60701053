package com.daltadex.teams.ui.calls.incall.embeddedapp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A provider which returns the requireActivity of the fragment it is attached to.
 */
class InMeetingAppInstanceActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
