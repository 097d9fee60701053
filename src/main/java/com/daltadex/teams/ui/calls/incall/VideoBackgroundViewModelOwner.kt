/*
 * Returns the fragment's host activity as ViewModelStoreOwner, so the video background view model
 * is scoped to the activity.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class VideoBackgroundViewModelOwner(val fragment: Fragment) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // A detached fragment has a null activity, which makes this cast throw.
        return fragment.activity as ViewModelStoreOwner
    }
}
