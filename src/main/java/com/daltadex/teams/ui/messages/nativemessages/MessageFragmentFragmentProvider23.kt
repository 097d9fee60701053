package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model store owner
class MessageFragmentFragmentProvider23(private val fragment: Fragment): () -> Fragment {

    /**
     * Owner and scope source are the same fragment here.
     */
    override fun invoke(): Fragment {
        return fragment
    }

}
