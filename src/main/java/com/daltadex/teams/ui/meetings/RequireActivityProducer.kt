/*
 * Supplies the fragment's host activity each time it is invoked. requireActivity throws
 * IllegalStateException while the fragment is not attached.
 */
package com.daltadex.teams.ui.meetings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProducer(
    private val fragment: Fragment
) : Function0<FragmentActivity> {
    override operator fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
