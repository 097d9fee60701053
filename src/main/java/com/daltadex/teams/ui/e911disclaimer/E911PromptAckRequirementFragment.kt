/*
 * Shows a web page that the user must acknowledge, inside either a full-screen dialog or a
 * navigation destination. The page description arrives as a Parcelable in the arguments and is
 * read in onCreate. A fragment result or a reload call can replace it, and either one starts a
 * fresh load. The WebViewClient callbacks share the loadSuccess flag: onPageStarted sets it,
 * main-frame errors clear it, and onPageFinished reads it to show either the page with an OK
 * button or a retry panel with a Cancel button. OK records the acknowledgement through the view
 * model, asks for fine location if it is missing, and closes the screen.
 */
package com.daltadex.teams.ui.e911disclaimer

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionRequest.ACCESS_FINE_LOCATION
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentE911PromptAckRequirementBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.base.showWebViewProxyRequiredDialog
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.views.ClientCertificateRequest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.HttpURLConnection
import java.util.Locale

class E911PromptAckRequirementFragment() : FullScreenDialogFragment() {

    companion object {
        const val TAG = "E911PromptAckRequirementFragment"
        /**
         * Request key used both to register the result listener and to match the key inside it.
         */
        const val FRAGMENT_REQUEST = "e911_fragment_request"
        /**
         * Key for the info Parcelable in both the arguments bundle and fragment result bundles.
         */
        const val E911_PROMPT_ACK_REQUIREMENT = "e911PromptAckRequirementInfo"
        const val DIALOG_TAG = "e911_prompt_ack_requirement_fragment"

        @JvmStatic
        fun newInstance(e911PromptAckRequirementInfo: E911PromptAckRequirementInfo): E911PromptAckRequirementFragment {
            // Storing the info in the arguments rather than a field lets it survive recreation,
            // because onCreate reads it back from there.
            val fragment = E911PromptAckRequirementFragment()
            val args = Bundle()
            args.putParcelable(E911_PROMPT_ACK_REQUIREMENT, e911PromptAckRequirementInfo)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set only while the host activity implements ActivityPermissionHandler. While it is null,
     * checkLocationPermission requests nothing.
     */
    private var permissionHandler: ActivityPermissionHandler? = null
    /**
     * Load result for the current main-frame page. Example: onPageStarted sets true, a main-frame
     * HTTP 404 sets false, and onPageFinished then calls loadFailed. A 401 leaves it true, so the
     * page is shown.
     */
    private var loadSuccess: Boolean = false
    /**
     * Stays null if the arguments carry no valid info, and loadE911PromptAckRequirement then loads
     * nothing.
     */
    private var e911PromptAckRequirementInfo: E911PromptAckRequirementInfo? = null
    /**
     * Assigned in onCreateView. The WebView callbacks read it, so they must only run after the
     * view exists.
     */
    private lateinit var binding: FragmentE911PromptAckRequirementBinding

    private val e911DisclaimerViewModel: E911DisclaimerViewModel by viewModel()
    private val settings: Settings by inject()
    private val permissionsHelperV2: PermissionsHelperV2 by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ActivityPermissionHandler) {
            permissionHandler = context as ActivityPermissionHandler?
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the fragment stops referring to the activity it no longer belongs
        // to.
        permissionHandler = null
    }

    /**
     * Enabled from the start, but it is only registered in onViewCreated against the view
     * lifecycle, so it is removed when the view is destroyed.
     */
    private val callback = object : OnBackPressedCallback(true /* enabled by default */) {
        override fun handleOnBackPressed() {
            // Press backpress key to dismiss the main UI.
            TeamsLogger.debug(TAG, "onBackPressedDispatcher")
            dismissUI()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From Android 13 the typed getParcelable is used. Older versions use the untyped getter
        // plus a safe cast, so a wrong type yields null instead of throwing.
        arguments?.also { bundle ->
            val info = if (hasAndroid13()) bundle.getParcelable(
                E911_PROMPT_ACK_REQUIREMENT,
                E911PromptAckRequirementInfo::class.java
            ) else bundle.getParcelable<Parcelable>(E911_PROMPT_ACK_REQUIREMENT) as? E911PromptAckRequirementInfo
            e911PromptAckRequirementInfo = info
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        binding = FragmentE911PromptAckRequirementBinding.inflate(inflater, container, false)
        // Makes data-binding observers in the layout follow the view lifecycle rather than the
        // fragment lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This callback will only be called when this fragment's view is at least Started.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        // Register the fragment result listener
        activity?.supportFragmentManager?.apply {
            // Registered on the activity's fragment manager with this fragment as the lifecycle
            // owner, so results sent under FRAGMENT_REQUEST reach it until it is destroyed.
            // Registering again for the same key replaces the previous listener.
            setFragmentResultListener(
                FRAGMENT_REQUEST,
                this@E911PromptAckRequirementFragment
            ) { requestKey, bundle ->
                when (requestKey) {
                    FRAGMENT_REQUEST -> {
                        e911PromptAckRequirementInfo =
                            (if (hasAndroid13()) bundle.getParcelable(
                                E911_PROMPT_ACK_REQUIREMENT,
                                E911PromptAckRequirementInfo::class.java
                            ) else bundle.getParcelable<Parcelable>(E911_PROMPT_ACK_REQUIREMENT) as? E911PromptAckRequirementInfo)
                        // If the result bundle has no valid info, the field becomes null and
                        // nothing reloads. A later retry then loads nothing.
                        e911PromptAckRequirementInfo?.apply { reload(this) }
                    }
                }

            }
        }
        binding.toolbar.title = getString(R.string.e911_webview_title)

        // Starts with a Cancel button so the user can leave before the page finishes loading.
        setupClickButton()
        // set web settings
        val webSettings: WebSettings = binding.webview.getSettings()
        // Scripts and DOM storage are enabled so that script-driven pages can run in the WebView.
        webSettings.javaScriptEnabled = true
        // Support zoom
        webSettings.builtInZoomControls = true
        // disabe display zoom controls, which is dispalyed above webview
        // when builtInZoomControls is enabled.
        webSettings.displayZoomControls = false
        webSettings.useWideViewPort = true

        webSettings.domStorageEnabled = true
        // Renders the WebView with a software layer instead of a hardware one.
        binding.webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(
                view: WebView, request: WebResourceRequest
            ): WebResourceResponse? {
                // Answer favicon requests of sub-resources with an empty response.
                if (!request.isForMainFrame) {
                    // Lowercased so the match ignores case. For example, ".../FAVICON.ICO" is also
                    // answered locally.
                    val url = request.url.toString().lowercase(Locale.getDefault())
                    if (url.contains("/favicon.ico")) {
                        try {
                            // A response with null encoding and a null data stream gives an empty
                            // body, so the icon is not fetched. Returning null below lets the
                            // WebView load all other requests normally.
                            val webResourceResponse = WebResourceResponse(
                                "image/png",
                                null, null
                            )
                            return webResourceResponse
                        } catch (e: Exception) {
                            TeamsLogger.debug(TAG, "shouldInterceptRequest, exception = ${e.message}")
                        }
                    }
                }
                return null
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                TeamsLogger.debug(
                    TAG,
                    "onReceivedSslError, url = ${error.url}, error = ${error.primaryError}"
                )
                // Any SSL error aborts the request rather than proceeding with the connection.
                handler.cancel()
            }

            override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
            ) {
                TeamsLogger.info(TAG, "$handler/$host/$realm")
                // requireContext would throw once the fragment is detached, so the prompt is
                // skipped in that case.
                if (!this@E911PromptAckRequirementFragment.isAdded) {
                    TeamsLogger.debug(TAG, "fragment is not attached.")
                    return
                }
                // Shows a credentials dialog for the proxy host. The first lambda answers the
                // handler with the entered username and password.
                requireContext().showWebViewProxyRequiredDialog(layoutInflater.inflate(R.layout.dialog_signin, null),
                    host,
                    { username, password ->
                        TeamsLogger.debug(TAG, "login with proxy authentication")
                        handler?.proceed(username, password)
                    }, {
                        // On cancel, the host's back handling runs if the activity implements
                        // ActivityKeyEventHandler. Otherwise nothing happens.
                        val handleBackKeyEventListener = activity as? ActivityKeyEventHandler
                        handleBackKeyEventListener?.handleBackKeyEvent()
                    })
            }

            override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest) {
                //handle cert auth request locally
                val hostName = request.host
                // TextUtils.isEmpty treats a null host as empty, so both null and "" cancel the
                // request.
                if (!TextUtils.isEmpty(hostName)) {
                    TeamsLogger.debug(TAG, "execute client certificate for HTTP request")
                    // A non-empty host hands the request and settings to ClientCertificateRequest,
                    // which answers it.
                    ClientCertificateRequest((request), settings).handleClientCertRequest()
                } else {
                    request.cancel()
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only main-frame failures count. A broken image or script does not switch the
                // screen to the retry panel.
                if (request?.isForMainFrame == true) {
                    loadSuccess = false
                }
                val errorCode = error?.errorCode
                val errorMsg = error?.description
                val failUrl = request?.url

                TeamsLogger.debug(
                    TAG,
                    "onReceivedError, load fail, error code = $errorCode," +
                            " error description = $errorMsg, failurl = $failUrl, request = ${request?.isForMainFrame}"
                )
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                val statusCode = errorResponse.statusCode
                TeamsLogger.debug(
                    TAG,
                    "onReceivedHttpError, load fail = $statusCode, failurl = ${request.url}"
                )
                if (request.isForMainFrame) {
                    // A 401 on the main frame is not treated as a load failure.
                    if (statusCode != HttpURLConnection.HTTP_UNAUTHORIZED) {
                        loadSuccess = false
                    }
                }
            }

            /**
             * Returning false lets the WebView handle the navigation itself.
             */
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Reset at every page start, so a retry after a failure can succeed.
                loadSuccess = true
                TeamsLogger.debug(TAG, "onPageStarted")
                // A small initial value keeps the bar visible until the first onProgressChanged
                // arrives.
                binding.progressbar.progress = 2
                binding.progressbar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                TeamsLogger.debug(TAG, "onPageFinished")

                // Page callbacks can arrive after the fragment is detached. In that case no views
                // are touched.
                if (!isAdded) return
                val progressBar: ProgressBar =
                    binding.progressbar
                progressBar.visibility = View.GONE

                if (loadSuccess) {
                    loadSuccess()
                } else {
                    loadFailed()
                }
            }

        }

        binding.webview.webChromeClient = mWebChromeClient

        // Show E911 Prompt Ack Requirement WebPage.
        loadE911PromptAckRequirement()
    }

    /**
     * Shared by both the success path and the load path: it shows the WebView and hides the retry
     * panel.
     */
    private fun setupUI() {
        binding.webview.visibility = View.VISIBLE
        binding.retryContainer.visibility = View.GONE
    }

    /**
     * The button becomes OK only after a successful load. The acknowledgement is recorded before
     * closing, and the permission request runs while permissionHandler is still set.
     */
    private fun loadSuccess() {
        setupUI()
        binding.clickAction.visibility = View.VISIBLE
        binding.clickAction.text = getString(R.string.ok)
        binding.clickAction.setOnClickListener {
            e911DisclaimerViewModel.acknowledgeE911Prompt(true)
            checkLocationPermission()
            dismissUI()
        }
    }

    /**
     * Dismisses the dialog when shown as one; otherwise pops the navigation back stack.
     */
    private fun dismissUI() {
        if (showsDialog) dismiss()
        else findNavController().popBackStack()
    }

    /**
     * The Cancel action closes the screen the same way dismissUI does, without recording an
     * acknowledgement.
     */
    private fun setupClickButton() {
        binding.clickAction.visibility = View.VISIBLE
        binding.clickAction.text = getString(R.string.cancel)
        binding.clickAction.setOnClickListener {
            if (showsDialog) dismiss()
            else findNavController().popBackStack()
        }
    }

    private fun loadFailed() {
        binding.webview.visibility = View.GONE
        binding.retryContainer.visibility = View.VISIBLE
        // retry is a nullable binding, so when the layout has no such view no retry listener is
        // set.
        binding.retry?.setOnClickListener { loadE911PromptAckRequirement() }
        setupClickButton()
    }

    private fun loadE911PromptAckRequirement() {
        // Shows the WebView before loading, so a retry hides the retry panel again.
        setupUI()
        e911PromptAckRequirementInfo?.apply {
            // In the isMRA case, only the first entry of expCookies is sent as the Cookie header;
            // for example ["a=1","b=2"] sends "a=1". isSSOMode adds a Bearer Authorization header
            // built from expAccessToken. The cache is cleared first, and the header map is passed
            // only when it is non-empty.
            if (isMRA) {
                TeamsLogger.debug(TAG, "loadViaEdge, url = ${URL}")
                val map: MutableMap<String, String> = HashMap()
                if (expCookies.size > 0) {
                    map["Cookie"] = expCookies[0]
                }

                if (isSSOMode) {
                    map["Authorization"] = "Bearer " + expAccessToken
                }
                binding.webview.clearCache(true)
                if (map.isNotEmpty()) {
                    binding.webview.loadUrl(URL, map)
                } else {
                    binding.webview.loadUrl(URL)
                }
            } else {
                // Outside the isMRA case, the URL loads with no extra headers and no cache
                // clearing.
                binding.webview.loadUrl(URL)
            }
        }
    }

    /**
     * Also writes the info back into the arguments so that recreation keeps the new page. If
     * arguments is null, nothing is stored there.
     */
    fun reload(info: E911PromptAckRequirementInfo) {
        e911PromptAckRequirementInfo = info
        arguments?.putParcelable(E911_PROMPT_ACK_REQUIREMENT, info)
        loadE911PromptAckRequirement()
    }

    /**
     * Created with the fragment but only used after onViewCreated assigns it, so its binding
     * access happens once the view exists.
     */
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            binding.progressbar.visibility =
                if (newProgress == 100) View.GONE else View.VISIBLE
            binding.progressbar.progress = newProgress
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * Location permission alert popup
     */
    private fun checkLocationPermission() {

        // A request is made only when fine location is missing. The result callback receives the
        // requested permission type.
        if (!permissionsHelperV2.hasAllPermissions(ACCESS_FINE_LOCATION)) {
            // Permission not granted.
            TeamsLogger.debug(TAG, "no location permission, so request permission")
            permissionHandler?.requestUserPermissions(ACCESS_FINE_LOCATION) { permissionTypeResult, _ ->
                handlePermissionResult(permissionTypeResult)
            }
        }
    }

    private fun handlePermissionResult(requestedPermissionTypeResult: PermissionRequest) {
        // Re-checks the grant through the helper instead of relying on the callback's second
        // argument.
        val isGranted = permissionsHelperV2.hasAllPermissions(requestedPermissionTypeResult)

        // Only logs the outcome for fine location; other permission types are ignored.
        when (requestedPermissionTypeResult) {
            ACCESS_FINE_LOCATION -> {
                if (!isGranted) {
                    TeamsLogger.info("PermissionsTAG", "location permission is denied")
                } else {
                    // With fine location granted, whether background location is also granted
                    // separates "all the time" from "only while in use".
                    if (permissionsHelperV2.hasAllPermissions(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))) {
                        TeamsLogger.info("PermissionsTAG", "location permission allow all time")
                    } else {
                        TeamsLogger.info("PermissionsTAG", "location permission allow only when in use")
                    }
                }
            }
            else -> {

            }
        }
    }
}
