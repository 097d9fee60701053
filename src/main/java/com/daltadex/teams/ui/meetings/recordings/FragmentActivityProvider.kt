/*
 * Returns the fragment's host activity on demand; requireActivity throws if the fragment is not
 * attached.
 */
package com.daltadex.teams.ui.meetings.recordings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(
    private val fragment: Fragment
) : Function0<FragmentActivity> {
    override fun invoke():
        FragmentActivity {
        return fragment.requireActivity()
    }
}
