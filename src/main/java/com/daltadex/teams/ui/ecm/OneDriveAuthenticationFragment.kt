/*
 * Hosts a provider sign-in page in a WebView and turns its redirect into a connected account. The
 * fragment tags the account-login telemetry funnel with a provider, then composes a screen whose
 * WebView client watches page loads, errors and client-certificate requests. When a page starts
 * loading at the view model's client URL, the code query parameter is handed to the
 * activity-scoped view model, and navigation goes back to account management or on to the content
 * screen, depending on the arguments. On disposal, the last page-load state is reported, and the
 * funnel is closed as cancelled if no login event was recorded.
 */
package com.daltadex.teams.ui.ecm

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.security.KeyChain
import android.security.KeyChainException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMFunnelAction
import com.daltadex.scf.commonhead.models.ECMFunnelStep
import com.daltadex.scf.commonhead.models.ECMPageLoadStatus
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.ECMWebErrorType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.InCallActivity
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
 * Builds its whole UI as a ComposeView, with no layout file, and takes its behaviour from
 * navigation arguments and a shared view model.
 */
class OneDriveAuthenticationFragment : BaseFragment() {
    /**
     * Scoped to the activity, so the URLs, the login flag and telemetry state are shared with
     * other fragments in the same activity and outlive this fragment.
     */
    private val ecmOptionsViewModel by activityViewModel<ECMOptionsViewModel>()
    /**
     * These arguments pick the destination after a successful sign-in and are copied onto the
     * action to the content screen.
     */
    private val args: OneDriveAuthenticationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every onCreateView, before any composition, so the provider derived from the
        // content type is set before any page load or error telemetry is recorded.
        ecmOptionsViewModel.setECMProviderForFunnelTelemetry(
            ECMFunnel.AccountLogin,
            ECMTelemetryUtils.getEcmProvider(args.contentType)
        )
        return ComposeView(requireContext()).apply {
            setContent {
                // System back pops this fragment instead of stepping back through the WebView's
                // history, so one back press always leaves the sign-in page.
                BackHandler {
                    findNavController().popBackStack()
                }
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    // The navigation icon is hidden on medium or expanded devices; its action pops
                    // the back stack, as back does.
                    BaseSettingsScaffold(
                        title = stringResource(R.string.title_one_drive),
                        showNavigation = !OSUtils.isMediumOrExpandedDevice(requireActivity()),
                        fragment = this@OneDriveAuthenticationFragment.getScopeName().toString(),
                        navigationAction = {
                            findNavController().popBackStack()
                        }
                    ) { innerPadding ->
                        OneDriveAuthenticationScreen(
                            ecmOptionsViewModel = ecmOptionsViewModel,
                            modifier = Modifier.padding(innerPadding)
                        )
                    }
                }
            }
        }
    }

    /**
     * Creates the WebView once through AndroidView and keeps two pieces of remembered state that
     * the WebView client's callbacks update and the dispose handler reads.
     */
    @Composable
    fun OneDriveAuthenticationScreen(
        ecmOptionsViewModel: ECMOptionsViewModel,
        modifier: Modifier = Modifier,
    ) {
        // Starts as NotStarted, becomes NotLoaded at each onPageStarted and Loaded at each
        // onPageFinished; if the user leaves while a redirect is still loading, NotLoaded is what
        // gets reported.
        val pageLoad = remember { mutableStateOf(ECMPageLoadStatus.NotStarted) }
        // Guards the certificate picker so it is shown at most once while this state is
        // remembered; later requests go to the else branch.
        val isClientCertRequestCallbackTriggered = remember { mutableStateOf(false) }

        // The factory runs once when the view is created, so the client and the initial loadUrl
        // are set up once per composition of this screen.
        AndroidView(
            modifier = modifier.fillMaxSize(),
            factory = { context ->
                TeamsWebView(context).apply {
                    // Script and DOM storage are turned on for the sign-in page loaded below.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    webViewClient = object : WebViewClient() {
                        override fun onReceivedError(
                            view: WebView,
                            request: WebResourceRequest,
                            error: WebResourceError
                        ) {
                            // Each callback first checks that the fragment still has an activity
                            // and is added, because WebView callbacks can arrive after the
                            // fragment has been detached.
                            if (activity != null && isAdded) {
                                // Known error codes map to a readable description; unknown ones
                                // fall back to the error's toString, and the raw description is
                                // passed separately.
                                val errorDescription = LoginUtils.webResourceErrorMap.getOrDefault(
                                    error.errorCode,
                                    error.toString()
                                )
                                ecmOptionsViewModel.updateECMPageLoadError(
                                    ECMFunnel.AccountLogin, ECMWebErrorType.WEB_RESOURCE_ERROR,
                                    errorDescription,
                                    error.description.toString()
                                )
                                TeamsLogger.warn("ECM_AUTH_TAG", "Received Error Code: ${error.errorCode}")
                            }
                        }

                        override fun onReceivedSslError(
                            view: WebView?,
                            handler: SslErrorHandler?,
                            error: SslError?
                        ) {
                            // A null SslError gives a null key and the fallback string "null",
                            // because toString on a null Int? yields that text.
                            if (activity != null && isAdded) {
                                val errorDescription =
                                    ECMTelemetryUtils.sslErrorMap.getOrDefault(
                                        error?.primaryError,
                                        error?.primaryError.toString()
                                    )
                                ecmOptionsViewModel.updateECMPageLoadError(
                                    ECMFunnel.AccountLogin, ECMWebErrorType.SSL_ERROR,
                                    errorDescription, "NA"
                                )
                                // Cancelling the handler aborts the load instead of proceeding
                                // past the certificate error.
                                handler?.cancel()
                            }
                        }

                        override fun onReceivedClientCertRequest(
                            view: WebView?,
                            request: ClientCertRequest?
                        ) {
                            // The picker flow runs only for a non-null request while the one-shot
                            // flag is still false.
                            if (activity != null && isAdded &&
                                request != null && !isClientCertRequestCallbackTriggered.value
                            ) {
                                // The flag is set before the picker opens, so a second request
                                // that arrives while the picker is showing takes the else branch.
                                isClientCertRequestCallbackTriggered.value = true

                                // Only in the in-meeting 3D share flow is the in-call activity
                                // marked before the system picker takes over.
                                if (args.pickFileFromInMeeting3DShare) InCallActivity.markAsLeave(this@OneDriveAuthenticationFragment)
                                // Prompts the user to select a certificate from the system
                                KeyChain.choosePrivateKeyAlias(context as Activity, { alias ->
                                    if (alias == null) {
                                        // A null alias means no certificate was chosen; the
                                        // request is cancelled so the WebView does not wait on it.
                                        TeamsLogger.warn("ECM Browser", "KeyChain alias is null")
                                        ecmOptionsViewModel.clientCertRequestErrorTelemetry("KeyChain alias is null")
                                        request.cancel()
                                        return@choosePrivateKeyAlias
                                    }
                                    // The alias callback does not run on the main thread, which
                                    // the blocking KeyChain lookups below need.
                                    try {
                                        // Retrieves the certificate chain and private key and
                                        // provides them to the WebView to continue
                                        val privateKey = KeyChain
                                            .getPrivateKey(context, alias)
                                        // The private key and the chain come from the same alias,
                                        // so they match when passed to proceed.
                                        val chain = KeyChain.getCertificateChain(context, alias)
                                        // Proceeding lets the WebView finish the TLS client
                                        // authentication with the chosen certificate.
                                        request.proceed(privateKey, chain)
                                    } catch (e: KeyChainException) {
                                        // On either failure the error is logged, reported to
                                        // telemetry and the request cancelled, so the page does
                                        // not wait on a certificate that will never come.
                                        TeamsLogger.error(
                                            "ECM Browser",
                                            e,
                                            "KeyChainException"
                                        )
                                        ecmOptionsViewModel.clientCertRequestErrorTelemetry("KeyChainException")
                                        request.cancel()
                                    } catch (e: InterruptedException) {
                                        TeamsLogger.error(
                                            "ECM Browser",
                                            e,
                                            "InterruptedException"
                                        )
                                        ecmOptionsViewModel.clientCertRequestErrorTelemetry("InterruptedException")
                                        request.cancel()
                                    }
                                }, request.keyTypes, request.principals, request.host, request.port, null)
                            } else {
                                // Repeat or null requests are logged, reported to telemetry and
                                // ignored, so no choice is remembered for the host. The picker is
                                // not shown again.
                                val errMsg = if (request == null) {
                                    "ClientCertRequest is null"
                                } else {
                                    "onReceivedClientCertRequest triggered again with host ${request.host}"
                                }
                                TeamsLogger.warn("ECM Browser", errMsg)
                                ecmOptionsViewModel.clientCertRequestErrorTelemetry(errMsg)
                                request?.ignore()
                            }
                        }

                        // Returning true tells the system the loss was handled, so the app process
                        // is not ended; the destroyed WebView must not be used again.
                        override fun onRenderProcessGone(
                            view: WebView?,
                            detail: RenderProcessGoneDetail?
                        ): Boolean {
                            // The render process is gone, so the WebView is destroyed
                            if (activity != null && isAdded) {
                                view?.destroy()
                                TeamsLogger.warn(
                                    "ECM Browser",
                                    "WebView onRenderProcessGone didCrash? ${detail?.didCrash()}"
                                )
                            }
                            // True is returned even when the fragment is detached, in which case
                            // the view is not destroyed here.
                            return true
                        }

                        override fun onPageFinished(view: WebView, url: String) {
                            // The super call and the Loaded state are skipped entirely once the
                            // fragment is detached.
                            if (activity != null && isAdded) {
                                super.onPageFinished(view, url)
                                pageLoad.value = ECMPageLoadStatus.Loaded
                                // The URL is passed through extractSafeHumanReadableUrl before
                                // logging, rather than logged as given.
                                TeamsLogger.debug(
                                    "ECM Browser",
                                    "WebViewClient.onPageFinished(${
                                        BrowserUtils.extractSafeHumanReadableUrl(
                                            url
                                        )
                                    })"
                                )
                            }

                        }

                        override fun onPageStarted(
                            view: WebView,
                            url: String,
                            favicon: Bitmap?
                        ) {
                            if (activity != null && isAdded) {
                                super.onPageStarted(view, url, favicon)
                                TeamsLogger.debug(
                                    "ECM Browser",
                                    "WebViewClient.onPageStarted(${
                                        BrowserUtils.extractSafeHumanReadableUrl(
                                            url
                                        )
                                    })"
                                )
                                // Set on every page start, including the redirect, so a load that
                                // never finishes stays NotLoaded.
                                pageLoad.value = ECMPageLoadStatus.NotLoaded

                                if (url.startsWith(ecmOptionsViewModel.msClientUrl)) {
                                    val uri: Uri = Uri.parse(url)
                                    val code = uri.getQueryParameter("code")

                                    // If the redirect has no code parameter, the dialog is still
                                    // shown and the flow returns to account management.
                                    if (code != null) {
                                        // Set before navigating, so the dispose handler, which
                                        // runs when this screen leaves composition, does not
                                        // record the funnel as cancelled.
                                        ecmOptionsViewModel.ecmLoginEvent = true
                                        ecmOptionsViewModel.addMsAccount(
                                            ECMProvider.OneDriveForBusiness,
                                            code
                                        )
                                        ecmOptionsViewModel.showECMConnectionStatusDialog(
                                            false, url, ECMProvider.OneDriveForBusiness
                                        )
                                        // With no shared link, no sharing and no folder picking,
                                        // the flow returns to account management, keeping that
                                        // destination on the stack because inclusive is false;
                                        // otherwise it goes on to the content screen.
                                        if (args.sharedLink == null && !args.shouldShare && !args.folderPickerMode) {
                                            findNavController().popBackStack(
                                                R.id.accountManagementFragment, false
                                            )
                                        } else {
                                            // Each argument this fragment received is copied onto
                                            // the action, so the content screen resumes the same
                                            // sharing, preview or picking task.
                                            val action = OneDriveAuthenticationFragmentDirections.actionOneDriveAuthenticationFragmentToEcmContentFragment(
                                                args.ecmConnectionSource,
                                                args.contentType
                                            ).apply {
                                                setSharedLink(args.sharedLink)
                                                setPreviewFilename(args.previewFilename)
                                                setFilesTab(args.filesTab)
                                                setFolderPickermode(args.folderPickerMode)
                                                setConversationId(args.conversationId)
                                                setRackSpaceEnabled(args.rackSpaceEnabled)
                                                setMessageId(args.messageId)
                                                setPickFileFromMeeting(args.pickFileFromMeeting)
                                                setPickFileFromInMeeting3DShare(args.pickFileFromInMeeting3DShare)
                                            }
                                            // Uses navigateOrCatch instead of a plain navigate
                                            // call to the content screen.
                                            findNavController().navigateOrCatch(
                                                context, action
                                            )
                                        }
                                    } else {
                                        // The login flag is not set here, so unless it was already
                                        // true, disposal will close the funnel as cancelled.
                                        TeamsLogger.warn(
                                            "ECM_AUTH_TAG", "Code is null"
                                        )
                                        ecmOptionsViewModel.showECMConnectionStatusDialog(
                                            false, url, ECMProvider.OneDriveForBusiness
                                        )
                                        findNavController().popBackStack(
                                            R.id.accountManagementFragment, false
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // The first page is loaded only after the client is attached, so its start and
                    // finish events reach the callbacks above.
                    loadUrl(ecmOptionsViewModel.msAuthenticationUrl)
                }
            }
        )

        // Keyed on Unit, so the effect is set up once and its dispose block runs only when this
        // screen leaves composition.
        DisposableEffect(Unit) {
            onDispose {
                // The final page-load state is reported before the funnel may be closed below.
                ecmOptionsViewModel.updatePageLoadStatus(
                    ECMFunnel.AccountLogin,
                    pageLoad.value
                )
                // The funnel is closed as a cancel of the authentication window only when no
                // code-bearing redirect set the login flag.
                if (!ecmOptionsViewModel.ecmLoginEvent) {
                    ecmOptionsViewModel.completeTelemetryFunnel(
                        ECMFunnel.AccountLogin,
                        ECMFunnelStep.AuthenticationWindow,
                        ECMFunnelAction.Cancel
                    )
                }
            }
        }
    }

}
