/*
 * Supplies a fixed fragment: every call returns the one given at construction.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.fragment.app.Fragment

class FragmentOwnerLookup(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
