/*
 * Yields the fragment's host activity on demand; calling it before the fragment is attached
 * throws.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProducer(private val fragment: Fragment) :
    () -> FragmentActivity {

    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
