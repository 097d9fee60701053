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
import androidx.compose.material3.Scaffold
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
import androidx.navigation.navArgs
import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMPageLoadStatus
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.views.LoadingDialog
import com.daltadex.teams.ui.views.TeamsWebView
import com.daltadex.teams.uitoolkit.components.TopAppBar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Fragment to display the Authentication for Google Drive.
 */
class GoogleDriveAuthenticationFragment : BaseFragment() {
    private val ecmOptionsViewModel: ECMOptionsViewModel by activityViewModel()
    private val args: GoogleDriveAuthenticationFragmentArgs by navArgs()
    private val deviceInfoManager: DeviceInfoManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition and its remembered state are discarded when the fragment's view is
            // destroyed, and they start fresh when the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // System back leaves this screen. It does not step back through the WebView's
                // history.
                BackHandler() {
                    findNavController().popBackStack()
                }
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    Scaffold(
                        topBar = {
                            TopAppBar(
                                text = "",
                                navigationButtonIconId = R.drawable.ic_arrow_previous,
                                navigationButtonContentDescription = stringResource(id = R.string.back),
                                onNavigationButtonClicked = { findNavController().popBackStack() }
                            )
                        },
                        content = { innerPadding ->
                            GoogleDriveAuthenticationScreen(innerPadding)
                        }
                    )
                }
            }
        }
    }

    @Composable
    private fun GoogleDriveAuthenticationScreen(values: PaddingValues) {
        // These states are captured by the WebViewClient callbacks below, which read and write
        // them across page loads.
        var pageLoadStatus by remember { mutableStateOf(ECMPageLoadStatus.NotStarted) }
        var backHandlerEnabled by remember { mutableStateOf(false) }
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the lifecycle owner, the telemetry provider is set once per owner. onDispose is
        // empty because there is nothing to undo.
        DisposableEffect(lifecycleOwner) {
            ecmOptionsViewModel.setECMProviderForFunnelTelemetry(
                ECMFunnel.AccountLogin,
                ECMProvider.GoogleDrive
            )
            onDispose {}
        }

        // The factory runs once when the view is created, so the URL loads once. There is no
        // update block, so later state changes never reload it.
        AndroidView(factory = { context ->
            TeamsWebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // This fixed string replaces the default WebView user agent for every request from
                // this view.
                settings.userAgentString =
                    "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String?) {
                        Logger.d(TAG, "onPageFinished: ")
                        // The dialog is dismissed on every page finish, pairing with the show in
                        // onPageStarted.
                        LoadingDialog.dismiss()
                    }

                    override fun onPageStarted(view: WebView, url: String?, icon: Bitmap?) {
                        LoadingDialog.show(childFragmentManager)
                        Logger.d(TAG, "onPageStarted: $url")
                        Logger.d(
                            TAG,
                            "current page load Status: ${pageLoadStatus},backHandler: $backHandlerEnabled,webview back able:${this@apply.canGoBack()} "
                        )
                        // Blocked, unavailable and unknown statuses are terminal: the early return
                        // skips the blocked-URL check and the reset to NotStarted, so once one of
                        // them is set it stays set for this composition.
                        when (pageLoadStatus) {
                            ECMPageLoadStatus.ProviderUnavailable, ECMPageLoadStatus.ECMBlocked, ECMPageLoadStatus.Unknown -> return
                            // The back handler flag follows the status left by the previous page,
                            // because it is read before this page resets the status.
                            ECMPageLoadStatus.PageLoadError, ECMPageLoadStatus.SharePointDriveAccessPending, ECMPageLoadStatus.Success ->
                                //set backHandler to allow clear cookies and back
                                backHandlerEnabled = true
                            else -> backHandlerEnabled = false
                        }
                        // This is a prefix match, so any URL under the blocked address counts. The
                        // status is set after navigating so that later page starts in this WebView
                        // return early.
                        if (url?.startsWith(ecmBlockedUrl) == true) {
                            Logger.d(
                                TAG,
                                "redirect to ecm blocked page : $url"
                            )
                            findNavController().navigate(
                                GoogleDriveAuthenticationFragmentDirections.actionGoogleDriveAuthenticationFragmentToCustomerNotSubscribedFragment(
                                    ECMProvider.GoogleDrive
                                )
                            )
                            pageLoadStatus = ECMPageLoadStatus.ProviderUnavailable
                            return
                        }
                        // Every other page start clears the status, so it describes only the page
                        // now loading.
                        pageLoadStatus = ECMPageLoadStatus.NotStarted
                        super.onPageStarted(view, url, icon)
                    }

                    override fun onReceivedError(
                        view: WebView,
                        request: WebResourceRequest,
                        error: WebResourceError
                    ) {
                        Logger.d(
                            TAG,
                            "onReceivedError: error code:${error.errorCode} ,description:${error.description},request method:${request.method},request url:${request.url.toString()}"
                        )
                        super.onReceivedError(view, request, error)
                    }

                    override fun onLoadResource(view: WebView?, url: String?) {
                        super.onLoadResource(view, url)
                        Logger.d(TAG, "google drive authentication onLoadResource url:$url")
                    }

                    override fun onReceivedHttpError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        errorResponse: WebResourceResponse?
                    ) {
                        Logger.d(
                            TAG,
                            "google drive authentication onReceivedHttpError: ${request?.url.toString()} error code:${errorResponse?.statusCode}"
                        )
                        // Only a main-frame response with status 400 or above marks the provider
                        // unavailable. For example, a 404 for the page itself sets
                        // ProviderUnavailable, but a 404 for an image on that page changes
                        // nothing.
                        if (request?.isForMainFrame == true && errorResponse?.statusCode != null && errorResponse.statusCode >= 400) {
                            pageLoadStatus = ECMPageLoadStatus.ProviderUnavailable
                        }
                        super.onReceivedHttpError(view, request, errorResponse)
                    }

                    override fun onReceivedSslError(
                        view: WebView,
                        handler: SslErrorHandler?,
                        error: SslError?
                    ) {
                        handler?.apply {
                            if (deviceInfoManager.isInternalVersion()) {
                                proceed()
                            } else {
                                cancel()
                            }
                        }
                        Logger.d(
                            TAG,
                            "google drive authentication error:$error"
                        )
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String?
                    ): Boolean {
                        Logger.d(
                            TAG,
                            "google drive authentication shouldOverrideUrlLoading url:$url"
                        )
                        // Returning the default result lets the WebView load every URL itself;
                        // this override only logs.
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                }
                loadUrl(ecmOptionsViewModel.googleAuthenticationUrl)
            }
        }, modifier = Modifier.padding(values))
    }


    companion object {
        const val TAG = "GoogleDriveAuthenticationFragment"

        /**
         * The prefix compared against each page URL in onPageStarted.
         */
        private val ecmBlockedUrl = ECMContract.ECM_BLOCKED_URL
    }
}
