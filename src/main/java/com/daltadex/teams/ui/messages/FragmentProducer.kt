package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment

/**
 * Extract the given fragment when [FragmentProducer] is used as a lambda.
 */
class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the constructor's fragment on every call, without checking attachment.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
