/*
 * Renders the onboarding step where the user types a display name, inside the shared onboarding
 * screen scaffold. The typed text is held in local Compose state and copied into the model's user
 * data on each accepted edit, while a validity flag from the view model enables the Next button. A
 * hardware Enter key, the keyboard's Done action and the button all go through one local submit
 * function, which forwards the name only when it is valid. A preview builds a sample model with
 * text and an info banner.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingEnterName
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.onboarding.customviews.OnboardingButtonWithProgress
import com.daltadex.teams.onboarding.customviews.OnboardingEditText
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun EnterNameNewScreen(
    modifier: Modifier = OnboardingUtils.modifier,
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?
) {
    // The field and button below are the scaffold's content, so the remembered state lives in that
    // content's composition.
    BaseOnboardingScreen(
        modifier, activity, onboardingModel, onboardingModel.enterName.header.title,
        scfOnboardingViewModel, true
    ) {

        // remember reads userName only on first composition, so later changes to the model do not
        // reset the field.
        var nameState by remember { mutableStateOf(TextFieldValue(onboardingModel.userData.userName)) }
        var validState by remember { mutableStateOf(false) }

        val focusManager = LocalFocusManager.current
        // Focus is cleared even when the name is invalid, so the keyboard closes on every submit
        // attempt, but the view model is called only for a valid name.
        fun nextAction() {
            focusManager.clearFocus()
            if (validState) {
                scfOnboardingViewModel.onEnterNameEnterClicked(nameState.text)
            }
        }
        // A prefilled valid name enables the button right away
        if (nameState.text.isNotEmpty() && (scfOnboardingViewModel.isValidUserName(nameState.text))) {
            // Only ever set to true here, so a name becomes invalid again only through
            // onValueChange or onClearText.
            validState = true
        }
        val focusRequester = remember { FocusRequester() }

        val name = onboardingModel.enterName.name
        OnboardingEditText(
            modifier = modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .onKeyEvent { keyEvent ->
                    if (keyEvent.type == KeyEventType.KeyUp && keyEvent.key == Key.Enter) {
                        nextAction()
                        // Returning true consumes the Enter key, so it does not go on to the text
                        // field as input.
                        true
                    } else {
                        false
                    }
                },
            itemVisibility = name.itemVisibility,
            imeActionDone = !onboardingModel.showPopup,
            focusRequester = focusRequester,
            nameState = nameState,
            onValueChange = {
                if (it.text != "\n") { // handle Enter pressed
                    // An edit whose whole text is a single newline is dropped, leaving the name,
                    // the model and validity as they were.
                    nameState = it
                    onboardingModel.userData.userName = it.text
                    // Validity is recomputed from the new text on each accepted edit, e.g.
                    // clearing the last character re-runs the check on "".
                    validState = scfOnboardingViewModel.isValidUserName(nameState.text)
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                nextAction()
            }),
            onClearText = {
                nameState = TextFieldValue("")
                onboardingModel.userData.userName = ""
                validState = false
            },
            singleLine = true,
            maxLines = 1,
            hint = name.hintText
        )

        val enter = onboardingModel.enterName.enter
        // The button's enabled state and the check inside nextAction read the same flag, so they
        // always agree.
        OnboardingButtonWithProgress(
            text = enter.text,
            modifier = modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            enabled = validState,
            onClick = {
                nextAction()
            })
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewEnterNameNewScreen() {
    val onboardingModel = OnboardingModel(true)
    val enterName = OnboardingEnterName(true)
    enterName.header.title = "Enter your name"
    enterName.title.text = "Enter the name you want to display on Webex"
    enterName.name.hintText = "Enter name"
    enterName.enter.text = "Next"
    onboardingModel.enterName = enterName

    // Attaches a test banner of Info type to the model so the preview shows it.
    OnboardingUtils.createTestBannerModel(onboardingModel, true, OnboardingBannerDisplayType.Info)
    WebexTeamsTheme {
        // A null activity is passed since the preview has none.
        EnterNameNewScreen(Modifier.fillMaxWidth(), onboardingModel, IOnboardingViewModel(), null)
    }
}
