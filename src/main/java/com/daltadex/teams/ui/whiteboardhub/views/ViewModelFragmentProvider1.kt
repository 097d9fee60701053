/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import androidx.fragment.app.Fragment

public class ViewModelFragmentProvider1(private val fragment: Fragment) :
    Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
