/*
 * Shows the availability settings screen for a fragment, wrapping the same ProfileUI body in a
 * toolbar dialog or a settings scaffold depending on whether the fragment currently shows as a
 * dialog. Back and dismiss actions close the fragment in the dialog case; in the scaffold they
 * depend on isShowAsDialog.
 */
package com.daltadex.teams.ui.presence

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.util.OSUtils
import org.koin.core.component.getScopeName

internal class CustomAvailabilityContent(val fragment: CustomAvailabilityFragment) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (fragment.showsDialog) {
            // Callbacks are remembered keyed on the fragment, so the lambdas keep their identity
            // across recompositions until the fragment instance changes.
            WebexAlertDialog.ToolbarDialog(
                title = stringResource(id = R.string.navigation_view_availability_settings),
                onDismissRequest = remember(fragment) {
                    {
                        fragment.dismiss()
                    }
                },
                navigationAction = remember(fragment) {
                    {
                        fragment.dismiss()
                    }
                },
                navigationActionAccessibilityText = stringResource(id = R.string.back_button_accessibility)
            ) {
                fragment.ProfileUI()
            }
        } else {
            // The navigation icon is shown only when OSUtils reports the activity is not a medium
            // or expanded device.
            BaseSettingsScaffold(
                modifier = Modifier.testTag("toolbar_title"),
                title = stringResource(id = R.string.navigation_view_availability_settings),
                fragment = fragment.getScopeName().toString(),
                showNavigation = !OSUtils.isMediumOrExpandedDevice(fragment.requireActivity()),
                navigationAction = remember(fragment) {
                    {
                        // isShowAsDialog is read separately from showsDialog; only false takes the
                        // pane-closing path, and any other value dismisses.
                        when (fragment.isShowAsDialog) {
                            false -> {
                                (fragment.activity as? TeamsActivity)?.closePane()
                                // The pane closes only when the host activity is a TeamsActivity,
                                // but back navigation is handled either way.
                                fragment.handleBackNavigation()
                            }
                            else -> fragment.dismiss()
                        }
                    }
                },

                ) {
                fragment.ProfileUI()
            }
        }
    }
}
