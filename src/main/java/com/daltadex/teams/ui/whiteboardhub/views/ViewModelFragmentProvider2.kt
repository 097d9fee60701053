package com.daltadex.teams.ui.whiteboardhub.views

import androidx.fragment.app.Fragment

/**
 * Each invocation yields the exact fragment captured at construction.
 */
public class ViewModelFragmentProvider2(private val fragment: Fragment) :
    Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
