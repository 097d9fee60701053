/*
 * Supplies the fragment's host activity on each call; requireActivity throws when the fragment is
 * not attached.
 */
package com.daltadex.teams.ui.messages.giphy

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class GiphyActivityProvider(
    private val fragment: Fragment,
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
