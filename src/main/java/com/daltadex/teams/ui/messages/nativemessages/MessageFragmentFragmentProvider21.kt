package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model store owner
class MessageFragmentFragmentProvider21(private val fragment: Fragment): () -> Fragment {

    /**
     * The view model store is this fragment's, so view models share its lifetime.
     */
    override fun invoke(): Fragment {
        return fragment
    }

}
