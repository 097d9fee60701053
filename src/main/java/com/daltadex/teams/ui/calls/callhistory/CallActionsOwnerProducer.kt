/*
 * Wraps one fragment as a no-argument function that hands back that same fragment on every call.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment

internal class CallActionsOwnerProducer(
    private val fragment : Fragment
): ()-> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
