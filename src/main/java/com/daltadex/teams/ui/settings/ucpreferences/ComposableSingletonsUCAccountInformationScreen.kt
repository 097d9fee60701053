/*
 * Provides two parameterless composable lambdas that render fixed content. One draws a single
 * status row, and the other configures an account info object and renders it through its view
 * extension.
 */
package com.daltadex.teams.ui.settings.ucpreferences

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

import com.daltadex.scf.commonhead.models.UCAccountInfo
import com.daltadex.scf.commonhead.models.UCAccountLoginHealthState

// Composable content with sample data for the UC account information views.
object `ComposableSingletons$UCAccountInformationScreenKt` {
    /**
     * Renders one labelled status row. The AnnotatedString is built from plain text with no spans,
     * so the description carries no styling.
     */
    internal val `lambda$-1199605459`: @Composable () -> Unit = {
        UCServiceStatusView(
            labelText = "Phone Service",
            status = UCServiceConnectionStatus.Connected,
            statusDescription = AnnotatedString(
                "Cannot connect to phone services server. Check your network" +
                    " settings. Reconnect",
            ),
        )
    }

    /**
     * apply returns the same configured instance, so every field is set before UCAccountInfoView
     * reads it.
     */
    internal val `lambda$1241925985`: @Composable () -> Unit = {
        UCAccountInfo()
            .apply {
                showUsername = true
                username = "test user"
                serverAddress =
                    "phone.example.phone.example.phone." +
                        "example"
                state = UCAccountLoginHealthState.NotConfigured
                statusLabel =
                    "You\u2019re signed in to Cisco " +
                        "Unified Communications" +
                        " Manager."
            }
            .UCAccountInfoView()
    }
}
