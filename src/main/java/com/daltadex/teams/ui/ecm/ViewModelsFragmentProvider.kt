/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.daltadex.teams.ui.ecm

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
