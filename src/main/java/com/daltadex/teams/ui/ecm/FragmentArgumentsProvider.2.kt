package com.daltadex.teams.ui.ecm

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
  /**
   * Fails fast with IllegalStateException naming the fragment when no arguments were set.
   */
  override fun invoke(): Bundle =
      this@FragmentArgumentsProvider.fragment.arguments
          ?: error(
              "Fragment ".plus(this@FragmentArgumentsProvider.fragment).plus(" has null arguments"))
}
