/*
 * Draws the help screen in one of two shells, chosen by whether the fragment is showing as a
 * dialog; each shell shows the help string as its title and wraps a content composable made for
 * that mode.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.navigation.findNavController

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.util.OSUtils

import org.koin.core.component.getScopeName

@Composable
internal fun HelpFragmentContent(fragment: HelpFragment, view: ComposeView) {
    if (fragment.showsDialog) {
        val fragmentTitle = stringResource(id = R.string.help)
        val onBackClick = { fragment.dismiss() }
        // In dialog mode the back arrow and the done button both call dismiss, so either one
        // closes the dialog.
        WebexAlertDialog.ToolbarDialog(
                title = fragmentTitle,
                navigationAction = onBackClick,
                onDoneButtonClicked = { fragment.dismiss() },
                navigationActionAccessibilityText = stringResource(id = R.string.back_button_accessibility),
                content = {
                    HelpFragmentDialogContent(fragment)
                }
        )
    } else {
        // In screen mode, back pops the back stack of the passed view's nav controller, the arrow
        // is hidden when OSUtils reports a medium or expanded device, and the fragment's Koin
        // scope name goes in as a string.
        BaseSettingsScaffold(
                modifier = Modifier,
                title = stringResource(id = R.string.help),
                fragment = fragment.getScopeName().toString(),
                showNavigation = !(OSUtils.isMediumOrExpandedDevice(fragment.requireActivity())),
                navigationAction = {
                    view.findNavController().popBackStack()
                },
                content = {
                    HelpFragmentScaffoldContent(fragment)
                }
        )
    }
}
