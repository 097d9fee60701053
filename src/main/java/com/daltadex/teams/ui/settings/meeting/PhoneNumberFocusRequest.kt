package com.daltadex.teams.ui.settings.meeting

import androidx.compose.ui.focus.FocusRequester
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend lambda class responsible for conditionally requesting focus for a phone number input field
 * within a Compose UI.
 *
 * Specifically, it focuses the input field when it is empty,
 * but only if accessibility services are not currently enabled.
 *
 * @param phoneNumber The current phone number string to check for emptiness.
 * @param fragment The host [CallMeSettingsFragment] to access the context for accessibility checks.
 * @param focusRequester The [FocusRequester] used to programmatically request focus on the input field.
 */
internal class PhoneNumberFocusRequest(private val phoneNumber: String, private val fragment: CallMeSettingsFragment,
                              private val focusRequester: FocusRequester) {

    /**
     * Executes the main logic of the request. This is a suspend lambda, meaning it's run within a
     * coroutine. It checks the current state and requests focus if all necessary conditions are met.
     *
     * @param scope The [CoroutineScope] the request runs in; it is not used here.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only request focus if the input field is empty AND accessibility is off.
        if (phoneNumber.isEmpty() && !AccessibilityUtil.isAccessibilityEnabled(fragment.context)) {
            // If conditions are met, programmatically request focus for the text field.
            focusRequester.requestFocus()
        }
    }
}
