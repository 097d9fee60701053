/*
 * Builds the first onboarding step: it reads the bundled license HTML, holds the rest of the step
 * behind EULA acceptance, then shows the start screen with an optional server-environment chooser.
 * Acceptance is a MutableState kept in a shared holder, so the EULA dialog and this method read
 * and write one value, and the start content appears in whichever composition first sees it true.
 * The chooser's open flag is a remembered state handed to the start screen, the tablet dialog and
 * the phone bottom sheet, so any of them can change it, and the chooser only shows while more than
 * one enabled configuration exists.
 */
package com.daltadex.teams.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.EulaDialog
import com.daltadex.teams.onboarding.screens.StartNewScreen
import com.daltadex.teams.onboarding.screens.StartScreen
import com.daltadex.teams.uitoolkit.components.dialog.WebexBottomSheetDialog
import com.daltadex.teams.uitoolkit.components.dialog.WebexDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ViewUtils
import kotlin.jvm.internal.Ref

class OnboardingLicenseDestination(
    private val activity: OnboardingActivity,
    private val acceptedEula: Ref.ObjectRef<MutableState<Boolean>>,
    private val onboardingModel: Ref.ObjectRef<OnboardingModel>,
    private val enableGuestLogin: Boolean
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val context = activity.applicationContext
        // The asset is opened and read on every composition of this step; use closes the reader,
        // which also closes the underlying asset stream, and a missing asset makes open throw
        // before anything is drawn.
        val stream = context.assets.open("android_license.html")
        val eulaHtmlContent = stream.bufferedReader().use { it.readText() }
        // The EULA is only offered when the bundled license text is present
        val showEula = eulaHtmlContent.isNotEmpty()
        WebexTeamsTheme {
            // The dialog needs both non-empty license text and the settings flag; it gets the
            // acceptance state itself, so the start content below appears once that state turns
            // true.
            if (showEula && activity.settings.showEulaDialog) {
                EulaDialog(
                    settingsViewModel = activity.settingsViewModel,
                    showDialog = showEula,
                    acceptedEula = acceptedEula.element
                )
            } else {
                // With no dialog to accept, acceptance is recorded as given, so the check just
                // below passes in this same pass.
                acceptedEula.element.value = true
            }
            if (acceptedEula.element.value) {
                // Only configurations marked Show_Enabled count; for example, three items with one
                // hidden leave two, which is enough for the chooser to open.
                val appConfigurationList =
                    onboardingModel.element.start.appConfigChooser.appConfigurationItems.filter { item ->
                        item.itemVisibility == OnboardingItemVisibility.Show_Enabled
                    }
                // Remembered inside the acceptance branch, the flag starts false, survives
                // recompositions and is discarded if that branch leaves composition.
                val showEnvironmentsDialog = remember { mutableStateOf(false) }

                // With a single visible configuration the chooser never shows, even if a start
                // screen sets the flag.
                if (appConfigurationList.size > 1 && showEnvironmentsDialog.value) {
                    // Tablets get a centered dialog with 16dp rounded corners and other devices a
                    // bottom sheet; both clear the flag on dismiss, which removes them on the next
                    // composition.
                    if (OSUtils.isTabletDevice()) {
                        WebexDialog.showCustomWebexDialog(
                            modifier = Modifier.clip(RoundedCornerShape(16.dp)),
                            content = {
                                AppServerEnvSelectorContent(
                                    onboardingModel = onboardingModel,
                                    activity = activity,
                                    showAppServerEnvConfigDialog = showEnvironmentsDialog
                                )()
                            }, onDismiss = {
                                showEnvironmentsDialog.value = false
                            }
                        )
                    } else {
                        val bottomSheetState =
                            rememberModalBottomSheetState(skipPartiallyExpanded = true)
                        WebexBottomSheetDialog.StandardModalBottomSheet(
                            sheetState = bottomSheetState,
                            onDismissRequest = { showEnvironmentsDialog.value = false },
                            content = {
                                with(AppServerEnvBottomSheetContent(
                                    onboardingModel = onboardingModel,
                                    activity = activity,
                                    showAppServerEnvConfigDialog = showEnvironmentsDialog
                                )) { invoke() }
                            }
                        )
                    }
                }
                // The same view model check picks the screen; enableGuestLogin goes to the new
                // screen under its own name and to the older one as showJoinAMeetingButton.
                if (activity.scfOnboardingViewModel.isNewStyleLoginEnabled()) {
                    StartNewScreen(
                        onboardingModel = onboardingModel.element,
                        scfOnboardingViewModel = activity.scfOnboardingViewModel,
                        activity = ViewUtils.requireActivity(activity),
                        enableGuestLogin = enableGuestLogin,
                        showAppServerEnvConfigDialog = showEnvironmentsDialog
                    )
                } else {
                    StartScreen(
                        onboardingModel = onboardingModel.element,
                        scfOnboardingViewModel = activity.scfOnboardingViewModel,
                        activity = ViewUtils.requireActivity(activity),
                        showJoinAMeetingButton = enableGuestLogin,
                        showAppServerEnvConfigDialog = showEnvironmentsDialog
                    )
                }
            }
        }
    }
}
