/*
 * Wraps a fixed fragment as a producer that returns it on each call.
 */
package com.daltadex.teams.ui.ecm

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
