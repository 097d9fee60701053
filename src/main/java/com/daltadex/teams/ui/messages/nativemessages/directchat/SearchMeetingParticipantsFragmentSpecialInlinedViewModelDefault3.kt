package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class SearchMeetingParticipantsFragmentSpecialInlinedViewModelDefault3(
    private val fragment: Fragment
) : Function0<Fragment> {
    public override operator fun invoke(): Fragment {
        // Using the fragment as owner ties the view model's lifetime to this fragment.
        return fragment
    }
}
