/*
 * Composable that looks up the localized sign-in-or-sign-up title and OK label through the given
 * context, then shows an OK-only info alert whose message is the supplied browser names text.
 */
package com.daltadex.teams.onboarding.screens

import android.content.Context
import androidx.compose.runtime.Composable
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog

@Composable
fun CCTSupportedBrowserNotFoundScreen(
    supportedBrowserAppNames: String = "",
    context: Context,
    onOkButtonClick: () -> Unit,
) {
    val signInOrSignUpText = context.resources.getString(R.string.onboarding_sign_in_or_sign_up)
    val okText = context.resources.getString(R.string.ok)
    // The alert's single OK button runs onOkButtonClick; with the default empty
    // supportedBrowserAppNames the message is an empty string.
    WebexAlertDialog.showOkOnlyInfoAlert(
        onOkButtonClick = onOkButtonClick,
        title = signInOrSignUpText,
        message = supportedBrowserAppNames,
        okButtonLabel = okText
    )
}
