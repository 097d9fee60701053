/*
 * Supplies the fragment's host activity on demand; requireActivity throws if the fragment is
 * unattached.
 */
package com.daltadex.teams.ui.calls

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class InMeetingFilesFragmentActivityProducer(val fragment: Fragment) :
    () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
