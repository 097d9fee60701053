/*
 * Shows an onboarding popup as an alert dialog built from an OnboardingPopup's title, description
 * and button texts. The dialog keeps its own visibility state and hides itself when any button is
 * pressed or it is dismissed.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.OnboardingPopup
import com.daltadex.scf.commonhead.models.OnboardingPopupType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun OnboardingCommonDialog(
    show: Boolean,
    popup: OnboardingPopup,
    onPositiveClick: () -> Unit = {},
    onNegativeClick: () -> Unit = {},
    onQuitClick: () -> Unit = {}
) {
    // Seeded from show only on the first composition, so later changes to show are ignored. Once
    // set false, the dialog stays hidden while this composable remains in the composition.
    var state by remember { mutableStateOf(show) }
    if (state) {
        val description = popup.popUpDescription
        val title = popup.title
        val positiveText = popup.positiveBtnText
        val negativeText = popup.negativeBtnText
        // Dismissing the dialog behaves like the negative button: it hides the dialog and then
        // calls onNegativeClick.
        val dismiss: () -> Unit = remember(onNegativeClick) {
            {
                // dismiss dialog
                state = false
                onNegativeClick()
            }
        }
        // Keyed on popup as well as the callbacks because the lambda reads popUpType, so a new
        // popup rebuilds it and the quit check uses the current type.
        val positive: () -> Unit = remember(popup, onPositiveClick, onQuitClick) {
            {
                // dismiss dialog
                state = false
                onPositiveClick()
                TeamsLogger.debug("mUseLegacyLogin", "mUseLegacyLogin onPositiveButtonClick ${popup.popUpType}")

                // Switching the app config also quits
                if (popup.popUpType == OnboardingPopupType.SwitchAppConfig) {
                    TeamsLogger.debug("mUseLegacyLogin", "mUseLegacyLogin onPopupQuitButtonClick ${popup.popUpType}")
                    // For a SwitchAppConfig popup both callbacks run, onPositiveClick first and
                    // onQuitClick second.
                    onQuitClick()
                }
            }
        }
        val negative: () -> Unit = remember(onNegativeClick) {
            {
                // dismiss dialog
                state = false
                onNegativeClick()
            }
        }
        // Each of the dismiss, positive and negative lambdas sets state to false, so the next
        // recomposition drops this call.
        WebexAlertDialog.showWebexAlertDialog(
            false,
            title,
            description,
            null,
            positiveText,
            negativeText,
            dismiss,
            positive,
            negative
        )
    }
}

@Preview
@Composable
fun PreviewOnboardingCommonDialog() {
    val uiModel = OnboardingPopup(true)
    uiModel.title = "Title"
    uiModel.popUpDescription = "Just a test"
    uiModel.positiveBtnText = "Ok"
    uiModel.negativeBtnText = "Cancel"
    WebexTeamsTheme {
        // The callbacks are empty, so pressing a button in the preview only hides the dialog.
        OnboardingCommonDialog(true, uiModel, {}, {}, {})
    }
}
