/*
 * Returns the fragment's argument Bundle on each call. It throws IllegalStateException when no
 * arguments were set.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
  private val fragment: Fragment,
) : () -> Bundle {

  override fun invoke(): Bundle =
    fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
