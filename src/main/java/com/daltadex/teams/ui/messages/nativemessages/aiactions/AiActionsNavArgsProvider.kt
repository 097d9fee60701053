/*
 * Returns the fragment's argument bundle on each call and throws IllegalStateException when the
 * fragment has no arguments set.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import android.os.Bundle
import androidx.fragment.app.Fragment

class AiActionsNavArgsProvider(private val fragment: Fragment) {
    operator fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
