/*
 * Shows a Google Drive sign-in page in a WebView hosted by Compose inside a fragment, and turns
 * the provider's redirect into an added account. onCreateView builds a ComposeView with back
 * handling and a themed scaffold around the screen composable, which loads the view model's
 * authentication URL. The WebViewClient watches each page start, and when a started URL begins
 * with the view model's client URL, onAuthorizationRedirect takes the code, asks the
 * activity-scoped view model to add the account and show the status dialog, then navigates on or
 * pops back. Remembered Compose state written from the client callbacks drives the progress
 * indicator.
 */
package com.daltadex.teams.ui.ecm

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import com.daltadex.scf.commonhead.models.ContentType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMPageLoadStatus
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.views.TeamsWebView
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.util.navigateOrCatch
import org.koin.core.component.getScopeName
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Fragment to display the Authentication for Google Drive.
 */
class GoogleDriveAuthenticationFragment : BaseFragment() {
    /**
     * Scoped to the activity, so the account added here and ecmLoginEvent stay on a view model
     * that outlives this fragment after it is popped.
     */
    private val ecmOptionsViewModel: ECMOptionsViewModel by activityViewModel()
    /**
     * These arguments decide where onAuthorizationRedirect goes and which fields are copied into
     * the content-screen action.
     */
    private val args: GoogleDriveAuthenticationFragmentArgs by navArgs()
    private val deviceInfoManager: DeviceInfoManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition, and the WebView inside it, is disposed with the fragment's view
            // rather than with the fragment, so a view recreated from the back stack gets a fresh
            // composition and a fresh page load.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // System back pops this fragment directly; it does not step back through the
                // WebView's own history.
                BackHandler() {
                    findNavController().popBackStack()
                }
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    // The toolbar's navigation action uses the same pop as system back, so both
                    // leave the screen the same way.
                    BaseSettingsScaffold(
                        Modifier,
                        title = "",
                        fragment = this@GoogleDriveAuthenticationFragment.getScopeName().toString(),
                        navigationAction = { findNavController().popBackStack() }
                    ) { innerPadding ->
                        GoogleDriveAuthenticationScreen(innerPadding)
                    }
                }
            }
        }
    }

    @Composable
    private fun GoogleDriveAuthenticationScreen(values: PaddingValues) {
        // Starts NotStarted, becomes NotLoaded on each page start that is not the redirect, and
        // Loaded on each finish; in this code only the debug log reads it.
        var pageLoadStatus by remember { mutableStateOf(ECMPageLoadStatus.NotStarted) }
        // Set when the provider's page answers with an HTTP error; later page starts then stop.
        var providerUnavailable by remember { mutableStateOf(false) }
        // A loading indicator covers the page from each page start to its finish.
        var isLoading by remember { mutableStateOf(false) }
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the lifecycle owner, the telemetry provider is set when the screen enters
        // composition and again only if the owner changes; the dispose block does nothing.
        DisposableEffect(lifecycleOwner) {
            ecmOptionsViewModel.setECMProviderForFunnelTelemetry(
                ECMFunnel.AccountLogin,
                ECMProvider.GoogleDrive
            )
            onDispose {}
        }

        // The factory runs once per AndroidView instance, so the client setup and the first
        // loadUrl are not repeated on recomposition, while writes from the callbacks to the
        // remembered state still trigger recomposition.
        AndroidView(factory = { context ->
            TeamsWebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // A fixed user agent string replaces the WebView default for every request made by
                // this view.
                settings.userAgentString =
                    "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String?) {
                        TeamsLogger.debug(TAG, "onPageFinished: ")
                        // The indicator is hidden on every page finish, pairing with the show in
                        // onPageStarted.
                        isLoading = false
                        pageLoadStatus = ECMPageLoadStatus.Loaded
                    }

                    override fun onPageStarted(view: WebView, url: String?, icon: Bitmap?) {
                        // isLoading is set before the early returns below, so even a skipped or
                        // redirect page start shows the indicator until a page finish clears it.
                        isLoading = true
                        TeamsLogger.debug(TAG, "onPageStarted: $url")
                        TeamsLogger.debug(
                            TAG,
                            "current page load Status: ${pageLoadStatus},provider unavailable: $providerUnavailable,webview back able:${this@apply.canGoBack()} "
                        )
                        // An unavailable provider is terminal: later page starts in this
                        // WebView return early.
                        if (providerUnavailable) return
                        // The redirect to the Google Drive client URL carries the authorization
                        // code: the account is added and the screen is left.
                        if (url?.startsWith(ecmOptionsViewModel.googleClientUrl) == true) {
                            // For example, if the client URL is C, a page start at C followed by
                            // "?code=abc" passes the prefix test, and the status and super call
                            // below are skipped.
                            onAuthorizationRedirect(url)
                            return
                        }
                        // Any other page start marks the status NotLoaded until its onPageFinished
                        // sets Loaded.
                        pageLoadStatus = ECMPageLoadStatus.NotLoaded
                        super.onPageStarted(view, url, icon)
                    }

                    override fun onReceivedError(
                        view: WebView,
                        request: WebResourceRequest,
                        error: WebResourceError
                    ) {
                        TeamsLogger.debug(
                            TAG,
                            "onReceivedError: error code:${error.errorCode} ,description:${error.description},request method:${request.method},request url:${request.url.toString()}"
                        )
                        // Network errors are only logged here; they do not set
                        // providerUnavailable, so later page starts still run the redirect check.
                        super.onReceivedError(view, request, error)
                    }

                    override fun onLoadResource(view: WebView?, url: String?) {
                        super.onLoadResource(view, url)
                        TeamsLogger.debug(TAG, "google drive authentication onLoadResource url:$url")
                    }

                    override fun onReceivedHttpError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        errorResponse: WebResourceResponse?
                    ) {
                        TeamsLogger.debug(
                            TAG,
                            "google drive authentication onReceivedHttpError: ${request?.url.toString()} error code:${errorResponse?.statusCode}"
                        )
                        // Only main-frame responses with status 400 or above mark the provider
                        // unavailable: a 500 on the page itself sets it, while a 404 on an image
                        // or script does not.
                        if (request?.isForMainFrame == true && errorResponse?.statusCode != null && errorResponse.statusCode >= 400) {
                            providerUnavailable = true
                        }
                        super.onReceivedHttpError(view, request, errorResponse)
                    }

                    override fun onReceivedSslError(
                        view: WebView,
                        handler: SslErrorHandler?,
                        error: SslError?
                    ) {
                        // The load is aborted rather than continued past the certificate error.
                        handler?.cancel()
                        TeamsLogger.debug(
                            TAG,
                            "google drive authentication error:$error"
                        )
                    }

                    // The default result is returned, so links keep loading inside this WebView,
                    // where onPageStarted then sees each one.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String?
                    ): Boolean {
                        TeamsLogger.debug(
                            TAG,
                            "google drive authentication shouldOverrideUrlLoading url:$url"
                        )
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                }
                // The first load uses the view model's authentication URL; the pages that follow
                // are expected to end at the client URL checked above.
                loadUrl(ecmOptionsViewModel.googleAuthenticationUrl)
            }
        }, modifier = Modifier.padding(values))
        // Shown while isLoading is true, that is between a page start and the next page finish.
        if (isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }

    /**
     * Adds the Google Drive account from the redirect's "code" parameter and leaves the screen: to
     * the content screen when a shared link or a share asked for it, else back to the account list.
     * Without a code no account is added; the status dialog shows the failure.
     */
    private fun onAuthorizationRedirect(url: String) {
        // getQueryParameter returns the decoded value, or null when the URL has no "code"
        // parameter; "C?code=a%2Fb" gives "a/b".
        val code = Uri.parse(url).getQueryParameter("code")
        // On this path no account is added and ecmLoginEvent is left unchanged; only this fragment
        // is popped.
        if (code == null) {
            TeamsLogger.warn(TAG, "Code is null")
            ecmOptionsViewModel.showECMConnectionStatusDialog(false, url, ECMProvider.GoogleDrive)
            findNavController().popBackStack()
            return
        }
        // The account is added, the login event set and the status dialog requested before any
        // navigation, so they happen whichever way the screen is left.
        ecmOptionsViewModel.addGoogleAccount(code)
        ecmOptionsViewModel.ecmLoginEvent = true
        ecmOptionsViewModel.showECMConnectionStatusDialog(false, url, ECMProvider.GoogleDrive)
        // For example, with sharedLink null and shouldShare false the else branch runs and the
        // stack returns to account management.
        if (args.sharedLink != null || args.shouldShare) {
            val action = GoogleDriveAuthenticationFragmentDirections
                .actionGoogleDriveAuthenticationFragmentToEcmContentFragment(
                    args.ecmConnectionSource,
                    ContentType.ECMGoogleDrive
                ).apply {
                    // The preview fields are copied only when a shared link exists; the tab,
                    // conversation and meeting flags below are copied in both share cases.
                    if (args.sharedLink != null) {
                        sharedLink = args.sharedLink
                        previewFilename = args.previewFilename
                        messageId = args.messageId
                    }
                    filesTab = args.filesTab
                    conversationId = args.conversationId
                    pickFileFromMeeting = args.pickFileFromMeeting
                    pickFileFromInMeeting3DShare = args.pickFileFromInMeeting3DShare
                }
            // Navigation goes through navigateOrCatch with the fragment's context rather than
            // calling navigate directly.
            findNavController().navigateOrCatch(requireContext(), action)
        } else {
            // With inclusive false, every destination above account management is popped and that
            // screen itself stays as the top.
            findNavController().popBackStack(R.id.accountManagementFragment, false)
        }
    }


    companion object {
        /**
         * A single log tag is used for every debug and warning message in this fragment.
         */
        const val TAG = "GoogleDriveAuthenticationFragment"
    }
}
