/*
 * Shows the OTP entry screen as a full-screen Compose dialog hosted in a DialogFragment. The
 * caller puts an OAuthHelperOTPModel into the fragment arguments under OAUTHHELPEROTPMODEL_KEY.
 * onCreate reads it once, and onCreateView passes it to OAuthHelperOTPScreen. User actions go to
 * the injected view model: verify calls validateOTP, while cancel and dismiss requests call
 * closeOTPScreen.
 */
package com.daltadex.teams.ui.oauthhelperotp

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.DialogFragment
import com.daltadex.scf.commonhead.models.OAuthHelperOTPModel
import com.daltadex.scf.commonhead.viewmodels.IOAuthHelperOTPViewModel
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.inject

internal class OAuthHelperOTPFragmentDialog: DialogFragment() {

    /**
     * Stays null when arguments are missing or hold no model under the key; the themed content
     * then shows no dialog.
     */
    private var oAuthHelperModel: OAuthHelperOTPModel? = null
    /**
     * Koin's inject is lazy, so the view model is only resolved when a callback first uses it.
     */
    internal val scfOAuthHelperOTPViewModel: IOAuthHelperOTPViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // On Android 13 (TIRAMISU) and later, the class-checked getParcelable overload is used;
        // older versions fall back to the untyped one.
        oAuthHelperModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                OAuthHelperOTPFragmentDialog.OAUTHHELPEROTPMODEL_KEY,
                OAuthHelperOTPModel::class.java
            )
        } else {
            arguments?.getParcelable(
                OAuthHelperOTPFragmentDialog.OAUTHHELPEROTPMODEL_KEY
            )
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Disposes the composition when the view tree's lifecycle owner is destroyed,
                // which here is the fragment's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

                WebexTeamsTheme(themeType = toolkitThemeType) {
                    // A back press or outside tap triggers onDismissRequest, which notifies the
                    // view model and then dismisses this fragment. onCancel only notifies the view
                    // model and leaves the fragment open.
                    oAuthHelperModel?.let { modelData ->
                        Dialog(
                            onDismissRequest = {
                                TeamsLogger.debug("OAuthHelper", "onDismissRequest()")
                                scfOAuthHelperOTPViewModel.closeOTPScreen()

                                dismiss()
                            },
                            properties = DialogProperties(usePlatformDefaultWidth = false)
                        ) {
                            // The auth code sent with each OTP is always empty here.
                            OAuthHelperOTPScreen(
                                oauthHelperOTPModel = modelData,
                                onVerify = { otp ->
                                    scfOAuthHelperOTPViewModel.validateOTP(otp, "")
                                }, onCancel = {
                                    scfOAuthHelperOTPViewModel.closeOTPScreen()
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This sizes the platform dialog window. usePlatformDefaultWidth = false on the inner
        // Compose Dialog also lifts that dialog's width limit.
        val dialog = super.onCreateDialog(savedInstanceState)
        // Make the dialog window fill the screen
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return dialog
    }

    companion object {
        const val OAUTHHELPEROTP_FRAGMENTDIALOG_TAG = "OAuthHelperOTPFragmentDialog"
        /**
         * onCreate reads the model argument from under this key.
         */
        const val OAUTHHELPEROTPMODEL_KEY = "oauthhelperotpmodel"
    }
}
