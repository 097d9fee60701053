/*
 * A producer function that always returns the fragment it was constructed with.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
