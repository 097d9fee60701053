/*
 * Supplies the fragment's argument bundle on demand, throwing IllegalStateException when the
 * fragment has none.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke() = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
