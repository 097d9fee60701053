/*
 * Supplies the fragment's host activity on demand; requireActivity throws if the fragment is not
 * attached at the time of the call.
 */
package com.daltadex.teams.ui.localcalendars

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(
    private val fragment: Fragment
) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
