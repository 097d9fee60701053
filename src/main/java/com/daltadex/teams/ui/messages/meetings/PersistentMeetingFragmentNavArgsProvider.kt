/*
 * Exposes a Fragment's arguments Bundle as a function, reading it again on each call.
 */
package com.daltadex.teams.ui.messages.meetings

import android.os.Bundle
import androidx.fragment.app.Fragment

class PersistentMeetingFragmentNavArgsProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle {
        // Missing arguments throw IllegalStateException instead of returning null.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
