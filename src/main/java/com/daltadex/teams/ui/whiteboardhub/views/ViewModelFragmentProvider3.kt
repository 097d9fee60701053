package com.daltadex.teams.ui.whiteboardhub.views

import androidx.fragment.app.Fragment

/**
 * Always hands back the single fragment given to its constructor.
 */
public class ViewModelFragmentProvider3(private val fragment: Fragment) :
    Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
