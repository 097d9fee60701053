/*
 * Returns the fragment it was built with on every call.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment

internal class ShareContentFragmentProducer(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
