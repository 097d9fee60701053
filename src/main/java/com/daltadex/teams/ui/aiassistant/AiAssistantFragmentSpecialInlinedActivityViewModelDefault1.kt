/*
 * Supplies the fragment's host activity on demand; requireActivity throws IllegalStateException if
 * the fragment is not attached to one.
 */
package com.daltadex.teams.ui.aiassistant

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class AiAssistantFragmentSpecialInlinedActivityViewModelDefault1(
    private val fragment: Fragment
) {
    operator fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
