/*
 * Supplies the fragment's host activity lazily; invoke throws IllegalStateException if the
 * fragment is not attached at that moment.
 */
package com.daltadex.teams.ui.voicemails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class NewVoicemailDetailFragmentActivityProducer(
    private val fragment: Fragment
) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
