/*
 * Draws the caller line shortcut bar for the call pages fragment from the caller ID shortcut view
 * model. A click on the bar navigates to the multi-line menu through the fragment's nav
 * controller.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController

import com.daltadex.teams.util.CallerIdShortcutHelper
import com.daltadex.teams.util.Origin

// Caller line shortcut bar; a click opens the multi-line menu.
internal class MultiLineMenuNavigationContent(private val outer: CallPagesFragment) {
        @Composable
        operator fun invoke() {
            val toolbarViewModel = outer.callerIdShortcutViewModel
            val callerLineInfoShortcutData = toolbarViewModel.callerLineInfoShortcutData.value
            // Without caller line data, the bar is left out entirely.
            if (callerLineInfoShortcutData != null) {
                val handleCallerLineInfoClick: () -> Unit = {
                    val directions = CallPagesFragmentDirections.actionMultiLineMenuFragment()
                    outer.findNavController().navigate(directions)
                }
                // Origin.CallPagesFragment identifies this fragment to the helper as where the bar
                // is shown.
                CallerIdShortcutHelper.CallerIdShortcutBarNew(callerLineInfoShortcutData, Origin.CallPagesFragment, handleCallerLineInfoClick)
            }
        }
    }
