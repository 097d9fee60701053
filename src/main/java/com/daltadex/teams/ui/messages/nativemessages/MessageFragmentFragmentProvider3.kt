package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model store owner
class MessageFragmentFragmentProvider3(private val fragment: Fragment): () -> Fragment {

    /**
     * Uses the fragment itself, so no parent store is shared.
     */
    override fun invoke(): Fragment {
        return fragment
    }

}
