package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model store owner
class MessageFragmentFragmentProvider25(private val fragment: Fragment): () -> Fragment {

    /**
     * The fragment's own store holds the view model, not a parent's.
     */
    override fun invoke(): Fragment {
        return fragment
    }

}
