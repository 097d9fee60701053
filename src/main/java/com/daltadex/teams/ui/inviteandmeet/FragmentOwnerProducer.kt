/*
 * Hands back the one fragment it captured, unchanged, each time it is called.
 */
package com.daltadex.teams.ui.inviteandmeet

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
    }
