/*
 * Wraps an existing Fragment as a function that always returns it.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
