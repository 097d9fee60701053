/*
 * Shows an authorization page for the Box provider in a web view inside a Compose screen, and
 * turns the redirect it produces into a connected account. onCreateView tags the AccountLogin
 * funnel with the provider, then composes a themed scaffold whose content is
 * BoxAuthenticationScreen. That composable builds the web view and loads the view model's
 * authentication URL. Its client callbacks write load errors and load status into the
 * activity-scoped ECMOptionsViewModel. When a page starts at the view model's client URL, the code
 * query parameter goes to the view model and navigation moves on. When the composable is disposed,
 * it reports the last load status and, unless a login happened, closes the funnel as cancelled.
 */
package com.daltadex.teams.ui.ecm

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMFunnelAction
import com.daltadex.scf.commonhead.models.ECMFunnelStep
import com.daltadex.scf.commonhead.models.ECMPageLoadStatus
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.ECMWebErrorType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.ui.views.TeamsWebView
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.getScopeName

/**
 * The fragment's view is only a ComposeView, and its shared state lives in the activity-scoped
 * view model rather than in fragment fields.
 */
class BoxAuthenticationFragment : BaseFragment() {
    /**
     * Resolved from the activity's scope, so every fragment in the same activity that asks for it
     * gets this instance, including the ecmLoginEvent flag set below.
     */
    private val ecmOptionsViewModel: ECMOptionsViewModel by activityViewModel()
    /**
     * sharedLink and shouldShare pick where a successful login goes; the other arguments are only
     * copied into the onward navigation action.
     */
    private val args: BoxAuthenticationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs before the web view exists, so the provider is already set when any callback below
        // reports into the AccountLogin funnel.
        ecmOptionsViewModel.setECMProviderForFunnelTelemetry(ECMFunnel.AccountLogin, ECMProvider.Box)

        return ComposeView(requireContext()).apply {
            // Tying disposal to the view lifecycle means destroying the fragment's view also runs
            // the DisposableEffect in BoxAuthenticationScreen.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // System back pops this fragment; it does not step back through the web view's own
                // page history.
                BackHandler {
                    findNavController().popBackStack()
                }

                WebexTeamsTheme(toolkitThemeType) {
                    // The scaffold shows its navigation icon only when OSUtils does not count the
                    // device as medium or expanded, and that icon pops the fragment like back
                    // does.
                    BaseSettingsScaffold(
                        Modifier,
                        title = stringResource(R.string.title_box),
                        showNavigation = !OSUtils.isMediumOrExpandedDevice(
                            LocalContext.current
                        ),
                        fragment = this@BoxAuthenticationFragment.getScopeName().toString(),
                        navigationAction = { findNavController().popBackStack() }
                    ) { contentPadding ->
                        BoxAuthenticationScreen(
                            ecmOptionsViewModel,
                            args,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(contentPadding)
                        )
                    }
                }
            }
        }
    }

    /**
     * Creates the web view once, in the AndroidView factory. pageLoadState is remembered, so the
     * client callbacks and the dispose handler read and write one shared value.
     */
    @Composable
    fun BoxAuthenticationScreen(
        ecmOptionsViewModel: ECMOptionsViewModel,
        args: BoxAuthenticationFragmentArgs,
        modifier: Modifier
    ) {
        // Starts as NotStarted and changes only in onPageStarted (NotLoaded) and onPageFinished
        // (Loaded); whatever it holds last is what onDispose reports.
        var pageLoadState by remember { mutableStateOf(ECMPageLoadStatus.NotStarted) }

        AndroidView(
            modifier = modifier,
            factory = {
                TeamsWebView(it).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // Fixed mobile browser user agent for the authorization page
                    settings.userAgentString = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"

                    // Every callback except the client-cert one does all its work behind activity
                    // != null && isAdded, so events after the fragment is detached change no state
                    // and log nothing.
                    webViewClient = object : WebViewClient() {
                        override fun onReceivedError(
                            view: WebView,
                            request: WebResourceRequest,
                            error: WebResourceError
                        ) {
                            //Post funnel telemetry
                            if (activity != null && isAdded) {
                                // A mapped error code yields its name from
                                // LoginUtils.webResourceErrorMap; an unmapped code falls back to
                                // error.toString(), so a message is produced either way.
                                val errorMsg = LoginUtils.webResourceErrorMap.getOrDefault(
                                    error.errorCode,
                                    error.toString()
                                )
                                ecmOptionsViewModel.updateECMPageLoadError(
                                    ECMFunnel.AccountLogin,
                                    ECMWebErrorType.WEB_RESOURCE_ERROR,
                                    errorMsg,
                                    error.description.toString()
                                )
                                TeamsLogger.warn("ECMAuth", "Received Error Code: ${error.errorCode}")
                            }
                        }

                        override fun onReceivedSslError(
                            view: WebView?,
                            handler: SslErrorHandler?,
                            error: SslError?
                        ) {
                            //Post funnel telemetry
                            if (activity != null && isAdded) {
                                // The lookup is keyed on primaryError. With a null error, both the
                                // key and the fallback come from null, so the message is the
                                // string "null" unless the map has a null key.
                                val errorMsg = ECMTelemetryUtils.sslErrorMap
                                    .getOrDefault(error?.primaryError, error?.primaryError.toString())
                                ecmOptionsViewModel.updateECMPageLoadError(
                                    ECMFunnel.AccountLogin,
                                    ECMWebErrorType.SSL_ERROR,
                                    errorMsg,
                                    "NA"
                                )
                                //Cancel webview request on ssl error
                                handler?.cancel()
                            }
                        }

                        override fun onReceivedClientCertRequest(
                            view: WebView?,
                            request: ClientCertRequest?
                        ) {
                            //Post funnel telemetry
                            if (activity != null && isAdded) {
                                // This callback records telemetry under a fixed code, then the
                                // request is cancelled.
                                ecmOptionsViewModel.updateECMPageLoadError(
                                    ECMFunnel.AccountLogin,
                                    ECMWebErrorType.CLIENT_CERT_ERROR,
                                    "ERROR_CLIENT_CERTIFICATE",
                                    "NA"
                                )
                            }
                            // This call sits outside the guard, so the certificate request is
                            // cancelled even when the fragment is no longer added.
                            request?.cancel()
                        }

                        override fun onPageFinished(view: WebView, url: String) {
                            if (activity != null && isAdded) {
                                // Only written here and in onPageStarted, and read back when the
                                // composable is disposed.
                                pageLoadState = ECMPageLoadStatus.Loaded
                                TeamsLogger.debug("ECMAuth", "WebViewClient.onPageFinished(${BrowserUtils.extractSafeHumanReadableUrl(url)})")
                            }
                        }

                        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                            if (activity != null && isAdded) {
                                // Every new page, including the redirect, resets the status until
                                // that page finishes, so leaving mid-load reports NotLoaded.
                                pageLoadState = ECMPageLoadStatus.NotLoaded
                                TeamsLogger.debug("ECMAuth", "WebViewClient.onPageStarted(${BrowserUtils.extractSafeHumanReadableUrl(url)})")
                                // A plain prefix test against boxClientUrl. Pages that don't match
                                // only update the status and log.
                                if (url.startsWith(ecmOptionsViewModel.boxClientUrl)) {
                                    // For a URL equal to boxClientUrl followed by the query
                                    // code=abc, this returns abc. Without a code parameter it
                                    // returns null and the else branch runs.
                                    val code = Uri.parse(url).getQueryParameter("code")
                                    if (code != null) {
                                        ecmOptionsViewModel.addBoxAccount(code)
                                        // Set before any navigation away, so the onDispose check
                                        // sees a login and skips closing the funnel as Cancel.
                                        ecmOptionsViewModel.ecmLoginEvent = true
                                        ecmOptionsViewModel.showECMConnectionStatusDialog(
                                            false,
                                            url,
                                            ECMProvider.Box
                                        )
                                        // One of three exits: a shared link opens the content
                                        // screen with the full preview context, a share request
                                        // opens it with only the picking context, and otherwise
                                        // the stack pops back to accountManagementFragment.
                                        if (args.sharedLink != null) {
                                            val action =
                                                BoxAuthenticationFragmentDirections
                                                    .actionBoxAuthenticationFragmentToEcmContentFragment(
                                                        args.ecmConnectionSource,
                                                        ContentType.ECMBox
                                                    )
                                                    .apply {
                                                        sharedLink = args.sharedLink
                                                        previewFilename = args.previewFilename
                                                        filesTab = args.filesTab
                                                        conversationId = args.conversationId
                                                        messageId = args.messageId
                                                        pickFileFromMeeting = args.pickFileFromMeeting
                                                        pickFileFromInMeeting3DShare = args.pickFileFromInMeeting3DShare
                                                    }
                                            findNavController().navigateOrCatch(
                                                requireContext(),
                                                action
                                            )
                                        } else if (args.shouldShare) {
                                            // This action copies fewer arguments than the
                                            // shared-link one: no sharedLink, previewFilename or
                                            // messageId are passed.
                                            val action =
                                                BoxAuthenticationFragmentDirections
                                                    .actionBoxAuthenticationFragmentToEcmContentFragment(
                                                        args.ecmConnectionSource,
                                                        ContentType.ECMBox
                                                    )
                                                    .apply {
                                                        filesTab = args.filesTab
                                                        conversationId = args.conversationId
                                                        pickFileFromMeeting = args.pickFileFromMeeting
                                                        pickFileFromInMeeting3DShare = args.pickFileFromInMeeting3DShare
                                                    }
                                            findNavController().navigateOrCatch(
                                                requireContext(),
                                                action
                                            )
                                        } else {
                                            // inclusive = false keeps accountManagementFragment
                                            // and removes every destination above it, this
                                            // fragment included.
                                            findNavController().popBackStack(
                                                R.id.accountManagementFragment,
                                                false
                                            )
                                        }
                                    } else {
                                        // The redirect reached the client URL without a code. The
                                        // status dialog is still shown, ecmLoginEvent stays unset,
                                        // and only this fragment is popped, so disposal records a
                                        // Cancel.
                                        TeamsLogger.warn("ECMAuth", "Code is null")
                                        //show connection error dialog
                                        ecmOptionsViewModel.showECMConnectionStatusDialog(
                                            false,
                                            url,
                                            ECMProvider.Box
                                        )
                                        findNavController().popBackStack()
                                    }
                                }
                            }
                        }
                    }
                    // Called inside the factory, which runs once when the AndroidView is first
                    // created, so recomposition does not reload the page.
                    loadUrl(ecmOptionsViewModel.boxAuthenticationUrl)
                }
            }
        )

        // Keyed on Unit, so it is set up once and onDispose runs only when this composable leaves
        // the composition.
        DisposableEffect(Unit) {
            onDispose {
                TeamsLogger.debug("ECMAuth", "BoxAuthenticationScreen: Disposing WebView")
                // Reports the status last written by the callbacks: for example, Loaded if the
                // page finished before the user left, or NotStarted if no page ever started.
                ecmOptionsViewModel.updatePageLoadStatus(ECMFunnel.AccountLogin, pageLoadState)
                // Without a captured code, the funnel is closed at the AuthenticationWindow step
                // with Cancel; a successful code capture skips this.
                if (!ecmOptionsViewModel.ecmLoginEvent){
                    ecmOptionsViewModel.completeTelemetryFunnel(ECMFunnel.AccountLogin, ECMFunnelStep.AuthenticationWindow, ECMFunnelAction.Cancel)
                }
            }
        }
    }
}
