/*
 * Always returns the same fragment it was built with, on every call.
 */
package com.daltadex.teams.ui.inviteandmeet

import androidx.fragment.app.Fragment

internal class FragmentOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
    }
