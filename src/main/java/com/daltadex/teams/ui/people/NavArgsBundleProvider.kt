/*
 * Hands out the fragment's argument bundle, and throws IllegalStateException naming the fragment
 * when no arguments were set.
 */
package com.daltadex.teams.ui.people

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
