/*
 * Shows an end-user licence dialog whose body is a web view loading a bundled HTML asset. The
 * dialog is composed only while both the view model's flag and a local remembered flag are true.
 * The button handlers clear those flags, set the caller's acceptance state, or close the host
 * activity, and each flag change removes the dialog on recomposition.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.DialogProperties
import com.daltadex.teams.R
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.views.TeamsWebView
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.util.ViewUtils

@Composable
fun EulaDialog(settingsViewModel: SettingsViewModel, showDialog: Boolean, acceptedEula: MutableState<Boolean>){
    val activityContext = LocalContext.current
    val resources = LocalContext.current.resources
    // Remembered local flag, so clearing it hides the dialog on the next recomposition without
    // waiting for the view model.
    val showEulaDialog = remember { mutableStateOf(true) }

    // Both flags must be true, so clearing either one is enough to stop composing the dialog.
    if(settingsViewModel.showEulaDialog && showEulaDialog.value) {
        WebexAlertDialog.showCustomWebexAlertDialog(
            isVisible = showDialog,
            title = null,
            positiveButtonLabel = resources.getString(R.string.eula_ok),
            negativeButtonLabel = resources.getString(R.string.eula_cancel),
            neutralButtonLabel = null,
            onDismissRequest = {},
            onPositiveButtonClick = {},
            onNegativeButtonClick = remember(acceptedEula, settingsViewModel) {
                {
                    // Clears both flags so the dialog does not come back on later recompositions.
                    settingsViewModel.showEulaDialog = false
                    showEulaDialog.value = false
                    acceptedEula.value = true
                }
            },
            onNeutralButtonClick = remember(activityContext) {
                {
                    showEulaDialog.value = false
                    // Resolves the activity from the composition's context and finishes it, which
                    // closes the screen hosting the dialog.
                    ViewUtils.requireActivity(activityContext).finish()
                }

            },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            ),
            content = { WebView() }
        )
    }
}
                        
@Composable
fun WebView() {
    val webUrl = "file:///android_asset/android_license.html"
    // The factory runs once, when the view is created, so the page is loaded only once and is not
    // reloaded on recomposition.
    AndroidView(
            factory = remember {
                { context ->
                    TeamsWebView(context).apply {
                        this.settings.setAllowFileAccess(true)
                        this.settings.setAllowContentAccess(true)
                        loadUrl(webUrl)
                    }
                }
            },
            modifier =
                    Modifier.fillMaxSize()
                            .padding(
                                    bottom = 5.dp
                            )
    )
}
