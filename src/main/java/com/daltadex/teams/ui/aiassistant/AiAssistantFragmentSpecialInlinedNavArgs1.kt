/*
 * Returns the fragment's argument bundle and fails fast with IllegalStateException, naming the
 * fragment, when no arguments were set.
 */
package com.daltadex.teams.ui.aiassistant

import android.os.Bundle

import androidx.fragment.app.Fragment

class AiAssistantFragmentSpecialInlinedNavArgs1(
    private val fragment: Fragment
) {
    operator fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
