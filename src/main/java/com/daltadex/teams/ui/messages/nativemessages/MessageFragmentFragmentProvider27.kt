package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model store owner
class MessageFragmentFragmentProvider27(private val fragment: Fragment): () -> Fragment {

    /**
     * View models resolved with this owner are cleared with this fragment.
     */
    override fun invoke(): Fragment {
        return fragment
    }

}
