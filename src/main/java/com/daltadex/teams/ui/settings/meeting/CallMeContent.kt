package com.daltadex.teams.ui.settings.meeting

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController

/**
 * A lambda class that defines the main screen content for the Call Me feature.
 * It handles the device-level back press, and displays
 * the main [ContentView] which contains all the UI elements.
 *
 * @param useInternalPhoneNumberVisible Whether the "Use your internal phone number" switch is visible.
 * @param isUseInternalPhoneNumberON The current state of the "Use internal phone number" switch.
 * @param fragment A reference to the host [CallMeSettingsFragment].
 */
internal class CallMeContent (
        private val fragment: CallMeSettingsFragment,
        private val useInternalPhoneNumberVisible: Boolean,
        private val isUseInternalPhoneNumberON: Boolean
) {
    @Composable
    operator fun invoke() {
        // Handle the device back button press.
        BackHandler {
            // Dialog presentation closes through dismiss; otherwise the fragment sits on the
            // navigation back stack and is popped.
            if (fragment.isShowAsDialog) {
                fragment.dismiss()
            } else {
                // The popBackStack result is ignored, so the back press is consumed here even when
                // nothing is popped.
                fragment.findNavController().popBackStack()
            }
        }

        // Display main view content
        fragment.ContentView(useInternalPhoneNumberVisible, isUseInternalPhoneNumberON, fragment.origin)
    }
}
