/*
 * Returns the captured fragment on each call, for places needing a fragment-producing lambda.
 */
package com.daltadex.teams.ui.settings.calling

import androidx.fragment.app.Fragment

public class ViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    public operator override fun invoke(): Fragment {
      return fragment
    }
}
