/*
 * Gives back the fragment's host activity at call time; requireActivity throws
 * IllegalStateException if no activity is attached.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class BaseVideoLayoutActivityProvider3(private val fragment: Fragment) : Function0<FragmentActivity> {

    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
