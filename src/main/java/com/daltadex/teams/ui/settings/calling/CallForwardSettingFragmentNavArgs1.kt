/*
 * Returns the fragment's arguments bundle. It throws IllegalStateException naming the fragment
 * when no arguments were set.
 */
package com.daltadex.teams.ui.settings.calling

import android.os.Bundle
import androidx.fragment.app.Fragment

class CallForwardSettingFragmentNavArgs1(
    private val fragment: Fragment,
) : Function0<Bundle> {
    override operator fun invoke(): Bundle {
        val bundle = fragment.arguments
        checkNotNull(bundle) { "Fragment $fragment has null arguments" }
        return bundle
    }
}
