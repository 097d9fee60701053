package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val thisViewModel: Fragment
) : () -> Fragment {

    /**
     * Returns the same fragment on every call, so it can act as ownerProducer.
     */
    override operator fun invoke(): Fragment {
        return thisViewModel
    }
}
