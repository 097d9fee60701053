/*
 * Returns the same fragment it was built with, as a producer.
 */
package com.daltadex.teams.ui.calls

import androidx.fragment.app.Fragment

class InMeetingFilesFragmentFragmentProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
