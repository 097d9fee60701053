/*
 * Supplies the fragment's host activity on each call, throwing if the fragment is not attached at
 * that moment.
 */
package com.daltadex.teams.ui.settings.meeting

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
 override fun invoke(): FragmentActivity = fragment.requireActivity()
}
