/*
 * Supplies the fragment's host activity on demand; requireActivity throws IllegalStateException
 * when the fragment is detached.
 */
package com.daltadex.teams.ui.settings.calling

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

public class RequireActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    public operator override fun invoke(): FragmentActivity {
      return fragment.requireActivity()
    }
}
