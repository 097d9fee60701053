/*
 * Returns the fragment's argument Bundle at call time and throws IllegalStateException when no
 * arguments were set.
 */
package com.daltadex.teams.ui.calls.interstitial

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
