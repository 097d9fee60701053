/*
 * Exposes a fragment's arguments Bundle as a zero-argument function value.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle {
        // Read on every call, so arguments set after construction are seen.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
