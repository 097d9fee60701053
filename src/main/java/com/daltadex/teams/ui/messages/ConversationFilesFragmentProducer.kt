/*
 * Supplies one fixed fragment instance whenever it is invoked.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment

class ConversationFilesFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke() = fragment
}
