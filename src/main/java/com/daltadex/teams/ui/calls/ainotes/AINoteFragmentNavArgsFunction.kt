/*
 * Supplies the fragment's argument bundle when invoked, throwing IllegalStateException naming the
 * fragment if arguments are still null.
 */
package com.daltadex.teams.ui.calls.ainotes

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class AINoteFragmentNavArgsFunction(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )
}
