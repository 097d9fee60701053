/*
 * Click handler that navigates from the help fragment to the health checker screen through a
 * global navigation action.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.util.navigateOrCatch

internal class OpenHealthCheckerAction(
  private val fragment: HelpFragment,
  private val localContext: Context,
) : () -> Unit {
  override fun invoke() {
    // The nav controller is looked up on each click, not when the action is built.
    fragment.findNavController().navigateOrCatch(localContext,
      MainNavDirections.actionGlobalHealthCheckerFragment()
    )
  }
}
