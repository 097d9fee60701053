/*
 * Provides two composable lambdas that each build a fresh model, fill it with apply, and hand it
 * to its login view with a callback that does nothing. The first sets up a service-discovery model
 * with server, domain and backup addresses, read-only fields, the backup row shown and a
 * connecting state. The second sets up a credential model that already holds an error message. No
 * state is kept between runs.
 */
package com.daltadex.teams.ui.settings.ucpreferences

import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.UCAccountLoginModel
import com.daltadex.scf.commonhead.models.UCAccountServiceDiscoveryModel

// Composable content with sample data for the UC account login views.
object `ComposableSingletons$UCAccountLoginScreenKt` {
    internal val `lambda$1801791465`: @Composable () -> Unit = {
        UCAccountServiceDiscoveryModel()
            .apply {
                subtitle = "Connect to your service"
                udsServerAddressInputBoxLabel =
                    "Server Address"
                ucDomainInputBoxLabel = "UC Domain"
                udsBackupServerAddressInputBoxLabel =
                    "Backup UC Domain"
                uDSServerAddress = "https://example.com"
                ucDomain = "uc.example.com"
                uDSBackupServerAddress =
                    "backup.uc.example.com"
                // With isEditable false and isConnecting true set together, the view is given a
                // read-only, in-progress form to draw.
                isEditable = false
                // The button text is set on an object the model already holds, with no null check,
                // so the model must create applyButton itself.
                applyButton.text = "Connect"
                showBackupAddress = true
                isConnecting = true
            }
            .UCServiceDiscoveryLoginView(onCurrentUcLoginReadyToLogin = { _, _ -> })
    }

    /**
     * Both callback arguments are ignored, so a login attempt from this content has no effect.
     */
    internal val `lambda$-1558129538`: @Composable () -> Unit = {
        UCAccountLoginModel()
            .apply {
                username = "test account"
                usernameLabel = "Username"
                password = "test password"
                passwordLabel = "Password"
                error = "Login failed. Please try again."
                subtitle = "Log in to your account"
                applyButton.text = "Log In"
            }
            .UCAccountLoginView(onCurrentUcLoginReadyToLogin = { _, _ -> })
    }
}
