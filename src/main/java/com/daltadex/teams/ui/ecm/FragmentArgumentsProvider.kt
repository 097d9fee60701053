/*
 * Returns the fragment's argument bundle, throwing IllegalStateException that names the fragment
 * when none were set, so callers never handle null.
 */
package com.daltadex.teams.ui.ecm

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
