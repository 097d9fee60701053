package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model store owner
class MessageFragmentFragmentProvider19(private val fragment: Fragment): () -> Fragment {

    /**
     * This ties resolved view models to this fragment's own store and lifetime.
     */
    override fun invoke(): Fragment {
        return fragment
    }

}
