/*
 * Same behaviour as RequireActivityProducer: it returns the host activity and throws
 * IllegalStateException if the fragment is not attached.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProducer2(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
