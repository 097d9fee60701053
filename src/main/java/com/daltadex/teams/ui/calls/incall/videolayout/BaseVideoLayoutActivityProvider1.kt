/*
 * Returns the fragment's host activity on each call, throwing IllegalStateException while the
 * fragment is detached.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class BaseVideoLayoutActivityProvider1(private val fragment: Fragment) : Function0<FragmentActivity> {

    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
