/*
 * Returns the fragment it was built with each time, acting as a Function0 supplier.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import androidx.fragment.app.Fragment

class ViewAppsAndShortcutsViewModelOwner(private val viewModelFragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = viewModelFragment
}
