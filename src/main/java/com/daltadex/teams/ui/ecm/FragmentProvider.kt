/*
 * Supplies the same fragment it was built with on every call.
 */
package com.daltadex.teams.ui.ecm

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = this@FragmentProvider.fragment
}
