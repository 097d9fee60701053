package com.daltadex.teams.ui.groups

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Returns [Fragment.getArguments], throwing an [IllegalStateException] if they are null
 */
internal class FragmentArgumentsProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    /**
     * Fails fast on missing arguments so callers never handle a null Bundle.
     */
    override fun invoke() = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
