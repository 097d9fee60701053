/*
 * Renders the create-password step of onboarding inside BaseOnboardingScreen, showing either a
 * loading animation or a password field, error text, a create button and a rules panel. Each edit
 * stores the encoded text back into onboardingModel.userData.password and revalidates through
 * scfOnboardingViewModel. The validation result drives the button's enabled state, the rules panel
 * and two accessibility strings. A debounced effect announces unmet rules once typing pauses,
 * while the field's content description lists every rule. Enter, the IME Done action and the
 * button all go through handleNextAction, which submits only a valid password while no spinner is
 * shown.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingCreatePassword
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingPasswordValidationResult
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.onboarding.customviews.OnboardingButtonWithProgress
import com.daltadex.teams.onboarding.customviews.OnboardingEditText
import com.daltadex.teams.onboarding.customviews.OnboardingErrorView
import com.daltadex.teams.onboarding.customviews.OnboardingLoadingView
import com.daltadex.teams.onboarding.customviews.OnboardingPasswordValidationResultsView
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.delay

@Composable
fun CreatePasswordNewScreen(
    modifier: Modifier = OnboardingUtils.modifier,
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    activity: Activity?
) {
    // Get the decoded password
    val decodedPassword = scfOnboardingViewModel.getDecodedText(onboardingModel.userData.password)
    // The field starts from the decoded password already held in the model, so a stored password
    // reappears in the field; remember keeps later recompositions from resetting the text to the
    // model's value.
    val password = remember { mutableStateOf(TextFieldValue(decodedPassword)) }
    // Cached validity of the current text. It gates both the create button and handleNextAction,
    // so it must be updated together with passwordValidationResult.
    var passwordIsValid = remember { mutableStateOf(false) }
    var passwordValidationResult = remember { mutableStateOf(OnboardingPasswordValidationResult()) }

    // Mask the password by default
    var passwordMasked = remember { mutableStateOf(true) }

    // Runs once when the screen enters composition. It validates the starting text only while the
    // held result has no rules in either list, so a pre-filled password gets its rules and button
    // state without waiting for an edit.
    LaunchedEffect(Unit) {
        // Validate with an empty user name
        if (passwordValidationResult.value.mustContainRules.isEmpty() && passwordValidationResult.value.mustNotContainRules.isEmpty()) {
            passwordValidationResult.value = scfOnboardingViewModel.validatePassword(password.value.text,"")
            passwordIsValid.value = passwordValidationResult.value.isValid
        }
    }

    // rememberUpdatedState lets the text-keyed effect below read the latest View without
    // restarting when only the View changes.
    val currentView = rememberUpdatedState(LocalView.current)
    
    // Accessibility format strings
    val mustContainFailedFormat = stringResource(R.string.accessibility_password_validation_must_contain_failed)
    val mustNotContainFailedFormat = stringResource(R.string.accessibility_password_validation_must_not_contain_failed)
    val mustContainMetFormat = stringResource(R.string.accessibility_password_validation_must_contain_met)
    val mustNotContainMetFormat = stringResource(R.string.accessibility_password_validation_must_not_contain_met)
    val mustContainRequirementFormat = stringResource(R.string.accessibility_password_validation_must_contain_requirement)
    val mustNotContainRequirementFormat = stringResource(R.string.accessibility_password_validation_must_not_contain_requirement)
    val requiredName = stringResource(R.string.accessibility_onboarding_required_text)
    
    // Build full accessibility string showing all password requirements
    val fullAccessibilityString = remember(passwordValidationResult.value) {
        val mustContainRules = passwordValidationResult.value.mustContainRules
        val mustNotContainRules = passwordValidationResult.value.mustNotContainRules
        
        // Helper function to format a single requirement line
        fun formatLine(rule: String, isValid: Boolean, reqFormat: String, passFormat: String, failFormat: String): String {
            return when {
                password.value.text.isEmpty() -> String.format(reqFormat, rule)
                isValid -> String.format(passFormat, rule)
                else -> String.format(failFormat, rule)
            }
        }
        
        // Must-contain lines come first, then must-not-contain lines, with lines and groups joined
        // by single spaces. An empty group still adds an empty segment, so the result can start or
        // end with a space.
        listOf(
            // Must Contain rules
            mustContainRules.joinToString(" ") { rule ->
                formatLine(rule.rule, rule.isValid, mustContainRequirementFormat, mustContainMetFormat, mustContainFailedFormat)
            },
            // Must Not Contain rules
            mustNotContainRules.joinToString(" ") { rule ->
                formatLine(rule.rule, rule.isValid, mustNotContainRequirementFormat, mustNotContainMetFormat, mustNotContainFailedFormat)
            }
        ).joinToString(" ")
    }
    
    // Use the formatted string as the contentDescription
    val passwordEditTextAccessibilityString = fullAccessibilityString
   
    
    // Keyed on the text, so each edit cancels the pending coroutine and starts a new one. The 300
    // ms delay therefore debounces announcements: typing "a" then "b" within 300 ms announces only
    // once, for "ab".
    LaunchedEffect(password.value.text) {
        delay(300)
        // Build accessibility string showing password validation rules
        val accessibilityString = buildString {
            val mustContainRules = passwordValidationResult.value.mustContainRules
            val mustNotContainRules = passwordValidationResult.value.mustNotContainRules
            
            // A valid password announces only requiredName. An invalid non-empty password
            // announces just its failed rules. For example, one failed must-contain rule and one
            // failed must-not-contain rule give two formatted strings joined by a space.
            if (passwordValidationResult.value.isValid) {
                // Announce the hint requirement when password is valid
                append(requiredName)
            } else {
                // Show only unmet requirements: Must Contain failed/incomplete/missing + Must Not Contain failed/incomplete
                // (Do NOT include met requirements)
                if (password.value.text.isNotEmpty()) {
                    // Met rules are never added, so the spoken text stays limited to what still
                    // needs fixing.
                    val failedRequirements = mutableListOf<String>()
                    
                    // Must Contain failed/incomplete/missing - use "failed" format
                    mustContainRules.filter { !it.isValid }.forEach { rule ->
                        failedRequirements.add(String.format(mustContainFailedFormat, rule.rule))
                    }
                    
                    // Must Not Contain failed/incomplete - use "failed" format
                    mustNotContainRules.filter { !it.isValid }.forEach { rule ->
                        failedRequirements.add(String.format(mustNotContainFailedFormat, rule.rule))
                    }
                    
                    if (failedRequirements.isNotEmpty()) {
                        append(failedRequirements.joinToString(" "))
                    }
                }
                // If password is empty, don't announce anything
            }
        }
        // Announce in a single call
        if (accessibilityString.isNotEmpty()) {
            AccessibilityUtil.announceForAccessibilityCompat(currentView.value, accessibilityString)
        }
    }

    // The header title is shown only when its visibility is Show_Enabled; any other visibility
    // passes an empty title.
    val title =  if (onboardingModel.createPassword.header.itemVisibility == OnboardingItemVisibility.Show_Enabled) {
        onboardingModel.createPassword.header.title
    } else ""

    BaseOnboardingScreen(
        modifier = modifier,
        activity = activity,
        onboardingModel = onboardingModel,
        title = title,
        scfOnboardingViewModel = scfOnboardingViewModel
    )
    {
        // While the loading message is enabled it replaces the whole input area, so the field,
        // error, button and rules panel are not composed at all.
        if (onboardingModel.createPassword.loadingMessage.itemVisibility == OnboardingItemVisibility.Show_Enabled) {
            OnboardingLoadingView(
                modifier = Modifier
                    .testTag("Loading")
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = onboardingModel.createPassword.loadingMessage.text,
                animationRes = R.raw.webex_logo_loop
            )
        } else {
            val focusManager = LocalFocusManager.current

            // Create FocusRequester instance
            val mFocusRequester = remember { FocusRequester() }

            OnboardingEditText(
                modifier = Modifier
                    .fillMaxWidth()
                    .onKeyEvent { keyEvent ->
                        // The Enter key submits like the Done action
                        if (keyEvent.key == Key.Enter) {
                            handleNextAction(focusManager, passwordIsValid, onboardingModel, scfOnboardingViewModel, password)
                            // Returning true marks the Enter event as handled. Every other key
                            // returns false and reaches the field normally.
                            true
                        } else {
                            false
                        }
                    },
                visibility = onboardingModel.createPassword.password.itemVisibility,
                enable = !onboardingModel.showPopup,
                focusRequester = mFocusRequester,
                value = password.value,
                hintText = onboardingModel.createPassword.password.hintText,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { handleNextAction(focusManager, passwordIsValid, onboardingModel, scfOnboardingViewModel, password) }
                ),
                onValueChange = { updatedValue ->
                    if (updatedValue.text != "\n" && updatedValue.text != " ")
                    {
                        // Only a whole value of exactly one newline or exactly one space is
                        // rejected; any other text, including text that contains those characters,
                        // is accepted. The visible text, the encoded copy in the model, the
                        // validation result and the cached validity are all updated in this one
                        // callback, so the button and rules panel see a consistent state on the
                        // next recomposition.
                        password.value = updatedValue
                        onboardingModel.userData.password =
                            scfOnboardingViewModel.getEncodedText(updatedValue.text)
                        passwordValidationResult.value =
                            scfOnboardingViewModel.validatePassword(updatedValue.text,"")
                        passwordIsValid.value = passwordValidationResult.value.isValid
                    }
                },
                onClickMaskUnmask = {
                    passwordMasked.value = !passwordMasked.value
                },
                maskUnmaskImage = if (passwordMasked.value) R.drawable.ic_password_mask else R.drawable.ic_password_unmask,
                showError = onboardingModel.showErrorText,
                isMask = true,
                maxLines = 1,
                imageContentDescription = stringResource(if (passwordMasked.value) R.string.accessibility_onboarding_show_password else R.string.accessibility_onboarding_hide_password),
                visualTransformation = if (passwordMasked.value)  PasswordVisualTransformation() else VisualTransformation.None,
                accessibilityContentDescription = passwordEditTextAccessibilityString
            )

            // Visibility and message both come from the model, so the error stays shown until the
            // view model clears showErrorText.
            OnboardingErrorView(visible = onboardingModel.showErrorText, errorText = onboardingModel.errorInfo.userErrorMessage,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 4.dp))

            OnboardingButtonWithProgress(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                enabled =  passwordIsValid.value && onboardingModel.createPassword.create.itemVisibility == OnboardingItemVisibility.Show_Enabled,
                text = onboardingModel.createPassword.create.text,
                loading = onboardingModel.showSpinner,
                onClick = {
                    handleNextAction(focusManager, passwordIsValid, onboardingModel, scfOnboardingViewModel, password)
                }
            )

            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
            // isEmpty lets the view show the rules as plain requirements before anything
            // is typed.
            OnboardingPasswordValidationResultsView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 18.dp),
                isEmpty = password.value.text.isEmpty(),
                isEnabled = !onboardingModel.showSpinner,
                result = passwordValidationResult.value,
                passwordContainAtLeastTitle = onboardingModel.createPassword.passwordContainAtleastTitle.text,
                passwordMustNotContainTitle = onboardingModel.createPassword.passwordMustNotContainTitle.text,
                fullContentDescription = fullAccessibilityString
            )
            }
        }
    }
}

// Helper function for handling next action
private fun handleNextAction(
    focusManager: FocusManager,
    passwordIsValid: MutableState<Boolean>,
    onboardingModel: OnboardingModel,
    scfOnboardingViewModel: IOnboardingViewModel,
    password: MutableState<TextFieldValue>
) {
    // Focus is cleared on every attempt, even when nothing is submitted. The spinner check stops a
    // second submission while one is already shown as in progress.
    focusManager.clearFocus()
    if(passwordIsValid.value && !onboardingModel.showSpinner) {
        // The password is submitted exactly as typed and validated, and the second argument is
        // passed as an empty string.
        scfOnboardingViewModel.onCreatePasswordScreenCreateClicked(password.value.text, "")
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewCreatePasswordNewScreen() {
    // Fake view model for the preview. The empty decoded text starts the field blank, and
    // validatePassword always reports valid with no rules, so the button is enabled and the rules
    // panel has nothing to list.
    class OnboardingViewModel : IOnboardingViewModel() {
        override fun getDecodedText(text: String): String {
            return ""
        }

        override fun validatePassword(password: String, displayName: String): OnboardingPasswordValidationResult {
            val result = OnboardingPasswordValidationResult()
            result.isValid = true
            return result
        }
    }

    // Builds a model for the password branch: loading hidden, create enabled, and error text shown
    // so the error view appears in the preview.
    var onboardingModel = OnboardingModel(true)
    val createpassword = OnboardingCreatePassword(true).apply {
        header.title = "Create a password"
        password.hintText= "Password"
        create.text = "Create"
        loadingMessage.itemVisibility = OnboardingItemVisibility.Hide
        create.itemVisibility = OnboardingItemVisibility.Show_Enabled
        passwordRequirementsTitle.text = "Password requirements"
        passwordContainAtleastTitle.text = "Must contain at least"
        passwordMustNotContainTitle.text = "Must not contain"
    }
    onboardingModel.createPassword = createpassword
    onboardingModel.showSpinner = false
    onboardingModel.showErrorText = true
    onboardingModel.errorInfo.userErrorMessage = "Password is incorrect"
    // Adds an info banner to the preview model.
    OnboardingUtils.createTestBannerModel(onboardingModel,  true, OnboardingBannerDisplayType.Info)

    WebexTeamsTheme {
        CreatePasswordNewScreen(modifier = Modifier
            .fillMaxWidth(), onboardingModel = onboardingModel, scfOnboardingViewModel =   OnboardingViewModel(), activity = null)
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewFullLoadingScreen() {
    // Same fake as the first preview. Here it only matters for the header and the initial effect,
    // because the loading branch hides the field.
    class OnboardingViewModel : IOnboardingViewModel() {
        override fun getDecodedText(text: String): String {
            return ""
        }

        override fun validatePassword(password: String, displayName: String): OnboardingPasswordValidationResult {
            val result = OnboardingPasswordValidationResult()
            result.isValid = true
            return result
        }
    }

    var onboardingModel = OnboardingModel(true)
    val createpassword = OnboardingCreatePassword(true).apply {
        // The hidden header gives an empty title, and the enabled loading message makes the screen
        // show only OnboardingLoadingView with this text.
        header.itemVisibility = OnboardingItemVisibility.Hide
        header.title = "Create a password"
        password.hintText= "Password"
        create.text = "Create"
        loadingMessage.itemVisibility = OnboardingItemVisibility.Show_Enabled
        loadingMessage.text = "Just a moment, we'll set everything up"
        create.itemVisibility = OnboardingItemVisibility.Show_Enabled
        passwordRequirementsTitle.text = "Password requirements"
        passwordContainAtleastTitle.text = "Must contain at least"
        passwordMustNotContainTitle.text = "Must not contain"
    }
    onboardingModel.createPassword = createpassword
    onboardingModel.showSpinner = true
    onboardingModel.showErrorText = true
    onboardingModel.errorInfo.userErrorMessage = "Password is incorrect"

    WebexTeamsTheme {
        CreatePasswordNewScreen(modifier = Modifier
            .fillMaxWidth(), onboardingModel = onboardingModel, scfOnboardingViewModel =   OnboardingViewModel(), activity = null)
    }
}
