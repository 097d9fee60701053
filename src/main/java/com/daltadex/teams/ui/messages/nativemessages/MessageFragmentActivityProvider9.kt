/*
 * Supplies the wrapped fragment's activity on each invocation; `requireActivity` throws
 * IllegalStateException if no activity is attached yet.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class MessageFragmentActivityProvider9(
    private val fragment: Fragment
) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
