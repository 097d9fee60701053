package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model store owner
class MessageFragmentFragmentProvider5(private val fragment: Fragment): () -> Fragment {

    /**
     * The same fragment serves as both owner and scope source.
     */
    override fun invoke(): Fragment {
        return fragment
    }

}
