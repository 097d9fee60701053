/*
 * Returns the fragment it was constructed with, unchanged, for callers expecting a fragment
 * producer.
 */
package com.daltadex.teams.ui.voicemails

import androidx.fragment.app.Fragment

class NewVoicemailDetailFragmentViewModelProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
