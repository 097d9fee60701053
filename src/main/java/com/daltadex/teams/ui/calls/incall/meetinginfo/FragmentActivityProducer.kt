package com.daltadex.teams.ui.calls.incall.meetinginfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProducer(private val thisActivityViewModel: Fragment) :
    () -> FragmentActivity {

    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): FragmentActivity {
        return thisActivityViewModel.requireActivity()
    }
}
