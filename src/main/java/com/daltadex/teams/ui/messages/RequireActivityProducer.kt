package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Extract the activity owning the fragment when the [RequireActivityProducer] is used as a lambda.
 */
class RequireActivityProducer(private val fragment: Fragment) : () -> FragmentActivity {

    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
