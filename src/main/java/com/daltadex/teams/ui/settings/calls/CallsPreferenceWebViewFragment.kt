/*
 * Shows one of three call-settings pages (call queues, user portal, self-care) in a WebView,
 * chosen by the navigation argument `type`. On most paths the fragment asks the activity-scoped
 * view model for the page HTML and loads it against `targetUrl` when `webViewHtmlLiveEvent` fires.
 * The user-portal path can instead POST that HTML, and the non-internal branches simply call
 * `loadUrl`. The fetch helpers set `isWaitingForSource` and show the spinner, and
 * `loadWebViewHTML` clears the flag, so `onPageFinished` hides the spinner only once fetched
 * source is loading. The WebViewClient tracks the main page URL; on 401/403 for it, the page is
 * refetched while `authRetryCount` lasts, then replaced by error HTML, and 404/5xx show an
 * unreachable page.
 */
package com.daltadex.teams.ui.settings.calls

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.color.MaterialColors
import com.daltadex.scf.commonhead.models.CSWBrandingInfo
import com.daltadex.scf.commonhead.models.CallSettingsWebViewError
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.getOsLanguage
import com.daltadex.teams.databinding.FragmentCallPreferenceWebViewBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.util.getMobileSettingsViewModel
import java.net.HttpURLConnection
import java.net.URLEncoder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CallsPreferenceWebViewFragment : BaseSettingsFragment() {
    private lateinit var binding: FragmentCallPreferenceWebViewBinding
    /**
     * Scoped to the hosting activity rather than this fragment; its `webViewHtmlLiveEvent`
     * delivers the fetched HTML that this fragment loads.
     */
    private val callPreferencesViewModel: CallPreferencesViewModel by activityViewModel()
    /**
     * Resolved through Koin injection, not a ViewModel provider; supplies the cobranding colors
     * used by getCSWBrandingInfo.
     */
    private val cobrandingViewModel: CobrandingViewModel by inject()

    /**
     * Kept as SELF_CARE when the fragment has no arguments bundle.
     */
    private var type: CallSettingsWebviewType = CallSettingsWebviewType.SELF_CARE

    /**
     * Base URL for loadDataWithBaseURL and the POST target; only assigned on the source-fetching
     * branches of onViewCreated.
     */
    private var targetUrl: String = ""
    /**
     * Refetches still allowed after a 401/403 on the main page, each one decrementing it. With a
     * start value of 2: first error refetches (1 left), second refetches (0 left), third shows the
     * authentication error page. On the direct loadUrl branches it stays 0, so the first auth
     * error shows the error page.
     */
    private var authRetryCount = 0
    /**
     * Last URL reported by onPageStarted, used so HTTP errors of sub-resources are not treated as
     * page failures.
     */
    private var pageUrl: String? = null
    /**
     * True between a source request and the HTML arriving; keeps onPageFinished from hiding the
     * spinner too early.
     */
    private var isWaitingForSource = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCallPreferenceWebViewBinding.inflate(inflater, container, false)
        // Without arguments the default type is kept.
        arguments?.let {
            type = CallsPreferenceWebViewFragmentArgs.fromBundle(it).callSettingsWebviewType
        }
        // The base class wraps the inflated layout with its toolbar, so the returned view is not
        // binding.root itself.
        return injectToolbar(inflater, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TeamsLogger.debug("ECM Browser", "onViewCreated")
        toolbarBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.run {
            callPreferenceWebView.apply {
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                settings.allowFileAccess = false
                settings.allowContentAccess = false
                settings.javaScriptEnabled = true
                settings.loadsImagesAutomatically = true
                settings.setSupportMultipleWindows(true)
                settings.domStorageEnabled = true
                // Hidden until the first onPageFinished, so nothing is shown before a page has
                // loaded.
                visibility = View.INVISIBLE
                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        TeamsLogger.debug("ECM Browser", "WebViewClient.onPageStarted")
                        pageUrl = url
                        super.onPageStarted(view, url, favicon)
                    }

                    override fun onPageFinished(view: WebView, url: String) {
                        TeamsLogger.debug("ECM Browser", "WebViewClient.onPageFinished")
                        // Becomes visible after any finished load, including the error HTML pages.
                        binding.callPreferenceWebView.visibility = View.VISIBLE
                        // An earlier page, such as the one that produced an auth error, can finish
                        // while a refetch is pending; the spinner stays until loadWebViewHTML
                        // clears the flag.
                        if (!isWaitingForSource) {
                            progressBar.visibility = View.GONE
                        }
                    }

                    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                        TeamsLogger.debug("ECM Browser", "onReceivedHttpError Error Code: ${errorResponse?.statusCode}")
                        // Falls back to the WebView's current URL when the request or its URL is
                        // null.
                        val requestUrl = request?.url?.toString() ?: view?.url
                        // Only errors on the page being loaded are handled, compared
                        // case-insensitively; everything else goes to the default handler.
                        if (pageUrl != null && pageUrl.equals(requestUrl, true)) {
                            val statusCode = errorResponse?.statusCode
                            when (statusCode) {
                                HttpURLConnection.HTTP_UNAUTHORIZED,
                                HttpURLConnection.HTTP_FORBIDDEN -> {
                                    // Refetch the page source while retries remain, then show the auth error page
                                    if (authRetryCount > 0) {
                                        authRetryCount--
                                        getWebViewSource()
                                    } else {
                                        // The error HTML is loaded with targetUrl as its base, so
                                        // it appears under the same URL as the settings page.
                                        binding.callPreferenceWebView.loadDataWithBaseURL(
                                            targetUrl,
                                            callPreferencesViewModel.getCallSettingWebViewErrorHtml(CallSettingsWebViewError.Authentication, this@CallsPreferenceWebViewFragment.getTitle()),
                                            null,
                                            "utf-8",
                                            null
                                        )
                                    }
                                }
                                // HTTP_INTERNAL_ERROR is 500, so this branch covers 404 and every
                                // 5xx status.
                                HttpURLConnection.HTTP_NOT_FOUND,
                                in (HttpURLConnection.HTTP_INTERNAL_ERROR..599) -> {
                                    // Only the user portal reports the server as unreachable; the
                                    // other two types report call settings as unreachable.
                                    val webViewError = if (type == CallSettingsWebviewType.USER_PORTAL) {
                                        CallSettingsWebViewError.ServerUnreachable
                                    } else {
                                        CallSettingsWebViewError.CallSettingsUnreachable
                                    }
                                    binding.callPreferenceWebView.loadDataWithBaseURL(
                                        targetUrl,
                                        callPreferencesViewModel.getCallSettingWebViewErrorHtml(webViewError, this@CallsPreferenceWebViewFragment.getTitle()),
                                        null,
                                        "utf-8",
                                        null
                                    )
                                }
                                else -> super.onReceivedHttpError(view, request, errorResponse)
                            }
                        } else {
                            super.onReceivedHttpError(view, request, errorResponse)
                        }
                    }
                }
            }
        }
        // Passes the view model the same title string that the error HTML pages receive.
        callPreferencesViewModel.setWebViewTitle(getTitle())

        when (type) {
            CallSettingsWebviewType.CALL_QUEUES -> {
                targetUrl = callPreferencesViewModel.getCallCenterQueueUrl()
                // Read before the first fetch, so the retry budget is in place before any HTTP
                // error can arrive.
                authRetryCount = callPreferencesViewModel.getAuthRetryCountForCallSettingsWebview()
                // Bound to viewLifecycleOwner, so the observer is removed with the view and is not
                // registered twice when the view is recreated.
                callPreferencesViewModel.webViewHtmlLiveEvent.observe(this.viewLifecycleOwner) {
                    loadWebViewHTML(it)
                }
                setToolbarTitle(R.string.call_settings_call_queues_title)
                getCallQueuesWebViewSource()
            }
            CallSettingsWebviewType.USER_PORTAL -> {
                setToolbarTitle(R.string.call_settings_cup_settings_title)
                // When this is false, the portal URL is loaded directly: no source fetch, no
                // retries, and isWaitingForSource stays false.
                if (callPreferencesViewModel.isCupInternalWithOtherParams()) {
                    targetUrl = callPreferencesViewModel.getCupSettingsUrl()
                    authRetryCount = callPreferencesViewModel.getAuthRetryCountForCallSettingsWebview()
                    callPreferencesViewModel.webViewHtmlLiveEvent.observe(this.viewLifecycleOwner) {
                        // The POST path never calls loadWebViewHTML, so isWaitingForSource stays
                        // true and onPageFinished would never hide the spinner; it is hidden here
                        // instead.
                        if (callPreferencesViewModel.isCUPPostDataEnabled()) {
                            binding.progressBar.visibility = View.GONE
                            // The body is form-encoded as a single `data` field holding the
                            // URL-encoded HTML, sent as UTF-8 bytes.
                            binding.callPreferenceWebView.postUrl(targetUrl, "data=${URLEncoder.encode(it, "utf-8")}".toByteArray())
                        } else {
                            loadWebViewHTML(it)
                        }
                    }
                    getCupSettingsWebViewSource()
                } else {
                    binding.callPreferenceWebView.loadUrl(callPreferencesViewModel.getCupSettingsUrl())
                }
            }
            CallSettingsWebviewType.SELF_CARE -> {
                setToolbarTitle(R.string.call_settings_advanced_call_settings)
                if (callPreferencesViewModel.isSelfCareCSW()) {
                    authRetryCount = callPreferencesViewModel.getAuthRetryCountForCallSettingsWebview()
                    targetUrl = callPreferencesViewModel.getSelfCareUrl()
                    callPreferencesViewModel.webViewHtmlLiveEvent.observe(this.viewLifecycleOwner) {
                        loadWebViewHTML(it)
                    }
                    getCallSettingsWebViewSource()
                } else {
                    binding.callPreferenceWebView.loadUrl(callPreferencesViewModel.getSelfCareUrl())
                }
            }
        }
    }

    /**
     * The WebView is detached from its parent before destroy(); the isInitialized check covers the
     * case where onCreateView never assigned binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            binding.constraintLayout.removeView(binding.callPreferenceWebView)
            binding.callPreferenceWebView.destroy()
        }
    }

    /**
     * Used for auth retries; SELF_CARE falls through to the else branch.
     */
    private fun getWebViewSource() {
        when (type) {
            CallSettingsWebviewType.CALL_QUEUES -> getCallQueuesWebViewSource()
            CallSettingsWebviewType.USER_PORTAL -> getCupSettingsWebViewSource()
            else -> getCallSettingsWebViewSource()
        }
    }

    /**
     * The spinner and flag are set before the request, so they are already in place when the HTML
     * event arrives.
     */
    private fun getCallQueuesWebViewSource() {
        binding.progressBar.visibility = View.VISIBLE
        isWaitingForSource = true
        callPreferencesViewModel.getCallQueuesWebViewSource(getOsLanguage(), getCSWBrandingInfo())
    }

    private fun getCallSettingsWebViewSource() {
        binding.progressBar.visibility = View.VISIBLE
        isWaitingForSource = true
        callPreferencesViewModel.getCallSettingsWebViewSource(getOsLanguage(), getCSWBrandingInfo())
    }

    /**
     * Unlike the other two fetches, the portal request carries only the OS language and no
     * branding list.
     */
    private fun getCupSettingsWebViewSource() {
        binding.progressBar.visibility = View.VISIBLE
        isWaitingForSource = true
        callPreferencesViewModel.getCupSettingsWebViewSource(getOsLanguage())
    }

    /**
     * The flag is cleared before loading, so the onPageFinished of this load hides the spinner.
     */
    private fun loadWebViewHTML(html: String) {
        TeamsLogger.debug("ECM Browser", "loadWebViewContent")
        isWaitingForSource = false
        binding.callPreferenceWebView.loadDataWithBaseURL(targetUrl, html, null, "utf-8", null)
    }

    /**
     * Builds the color and font list sent with the call-queue and self-care fetches. When
     * cobranding applies, the four Primary entries come from the cobranding mobile colors; if
     * cobrandingInfo is null they are left out. Otherwise they come from theme attributes. Nine
     * common entries follow, giving 13 items in the theme case and 9 when cobranding info is
     * missing. requireView means it can only run while the view exists.
     */
    private fun getCSWBrandingInfo(): List<CSWBrandingInfo> {
        val brandingInfo = mutableListOf<CSWBrandingInfo>()
        if (CobrandingColorsHelper.shouldUpdateColors(cobrandingViewModel, getMobileSettingsViewModel())) {
            cobrandingViewModel.cobrandingInfo?.let {
                brandingInfo.add(getCSWBrandingInfoObject("PrimaryBackground", it.mobileColors.appNav))
                brandingInfo.add(getCSWBrandingInfoObject("PrimaryButton", it.mobileColors.buttonPrimary))
                brandingInfo.add(getCSWBrandingInfoObject("PrimaryText", it.mobileColors.appNavText))
                brandingInfo.add(getCSWBrandingInfoObject("PrimaryButtonText", it.mobileColors.buttonPrimaryText))
            }
        } else {
            brandingInfo.add(getCSWBrandingInfoObject("PrimaryBackground", MaterialColors.getColor(requireView(), R.attr.app_nav).toRgbString()))
            brandingInfo.add(getCSWBrandingInfoObject("PrimaryButton", MaterialColors.getColor(requireView(), R.attr.csw_button_primary).toRgbString()))
            // PrimaryText and PrimaryButtonText both read the palette module's
            // button_secondary_text attribute.
            brandingInfo.add(getCSWBrandingInfoObject("PrimaryText", MaterialColors.getColor(requireView(), com.daltadex.teams.palette.R.attr.button_secondary_text).toRgbString()))
            brandingInfo.add(getCSWBrandingInfoObject("PrimaryButtonText", MaterialColors.getColor(requireView(), com.daltadex.teams.palette.R.attr.button_secondary_text).toRgbString()))
        }
        brandingInfo.add(getCSWBrandingInfoObject("ContentBackground", ContextCompat.getColor(requireContext(), R.color.csw_content_background).toRgbString()))
        brandingInfo.add(getCSWBrandingInfoObject("PrimaryContentText", MaterialColors.getColor(requireView(), R.attr.text_primary).toRgbString()))
        brandingInfo.add(getCSWBrandingInfoObject("ControlBackground", MaterialColors.getColor(requireView(), R.attr.background_tertiary).toRgbString()))
        brandingInfo.add(getCSWBrandingInfoObject("SecondaryContentText", MaterialColors.getColor(requireView(), R.attr.text_secondary).toRgbString()))
        brandingInfo.add(getCSWBrandingInfoObject("TertiaryContentText", MaterialColors.getColor(requireView(), R.attr.text_secondary).toRgbString()))
        brandingInfo.add(getCSWBrandingInfoObject("Separators", MaterialColors.getColor(requireView(), R.attr.separator_primary).toRgbString()))
        brandingInfo.add(getCSWBrandingInfoObject("SymbolicGreen", MaterialColors.getColor(requireView(), R.attr.alert_text_success).toRgbString()))
        brandingInfo.add(getCSWBrandingInfoObject("SymbolicRed", MaterialColors.getColor(requireView(), R.attr.alert_text_error).toRgbString()))
        brandingInfo.add(getCSWBrandingInfoObject("fontstyle", "Roboto"))
        return brandingInfo
    }

    private fun getCSWBrandingInfoObject(name: String, value: String): CSWBrandingInfo {
        val brandingInfo = CSWBrandingInfo()
        brandingInfo.name = name
        brandingInfo.value = value
        return brandingInfo
    }

    /**
     * Masking with 0xFFFFFF drops the alpha byte before formatting as six uppercase hex digits,
     * e.g. 0xFF1A2B3C gives "#1A2B3C" and a fully transparent black gives "#000000".
     */
    private fun Int.toRgbString() = "#%06X".format(this.and(0xFFFFFF))

    /**
     * Delegates to the base class's updateTitle.
     */
    private fun setToolbarTitle(titleResId: Int) {
        super.updateTitle(titleResId)
    }

    /**
     * Exhaustive over the three types; supplies the title given to the error HTML and to the view
     * model.
     */
    private fun getTitle(): String =
        when (type) {
            CallSettingsWebviewType.CALL_QUEUES -> getString(R.string.call_settings_call_queues_title)
            CallSettingsWebviewType.USER_PORTAL -> getString(R.string.call_settings_cup_settings_title)
            CallSettingsWebviewType.SELF_CARE -> getString(R.string.call_settings_advanced_call_settings)
        }

    /**
     * Tells the base settings fragment to show up-navigation on its toolbar.
     */
    override fun toolbarHasNavUpFromBaseSettingFragment() = true
}
