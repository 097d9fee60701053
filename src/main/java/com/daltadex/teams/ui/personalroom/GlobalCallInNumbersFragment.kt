/*
 * Shows a web page of call-in numbers in a WebView, using the URL from the navigation arguments,
 * inside a helper fragment with a tablet popup layout. A nested client catches tel links. It
 * builds a call intent when the CALL_PHONE permission is held and a dial intent otherwise, then
 * hands it to the activity. All other URLs load in the WebView.
 */
package com.daltadex.teams.ui.personalroom

import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.startActivitySafely

class GlobalCallInNumbersFragment : HelperFragmentWithTabletPopup() {

    private val args: GlobalCallInNumbersFragmentArgs by navArgs()
    override var tabletModifier: Modifier = Modifier
        .fillMaxHeight(0.9f)

    @Composable
    override fun Toolbar() {
        CloseableToolbar(
            title = stringResource(R.string.pmr_global_call_in_numbers_title),
            iconRes = R.drawable.ic_back_regular,
            onNavigate = { handleNavigateUp() }
        )
    }

    @Composable
    override fun MainContent() {
        val pmrNumbersUrl = args.pmrNumbersUrl
        CallInNumbersContent(pmrNumbersUrl)
    }

    @Composable
    fun CallInNumbersContent(url: String) {
        // The factory builds the WebView and loads the URL. The update block runs after the
        // factory and again on recomposition, so the same URL is loaded again each time it runs.
        AndroidView(factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                with(this.settings) {
                    javaScriptEnabled = true
                }
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                webViewClient = CallInNumbersWebViewClient()
                loadUrl(url)
            }
        }, update = {
            it.loadUrl(url)
        })
    }

    inner class CallInNumbersWebViewClient : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

        @Deprecated("shouldOverrideUrlLoading is deprecated")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // url is asserted non-null. Returning true stops the WebView from loading a tel link
            // itself; returning false lets it load any other URL.
            if (url!!.isExpectedDialOutAction()) {
                val intent = if (permissionsHelperV2.hasAllPermissions(
                        PermissionRequest.CALL_PHONE
                    )
                ) IntentUtils.getCallIntent(
                    url.getEncodedNumber()
                ) else {
                    IntentUtils.getDialIntent(url.getEncodedNumber())
                }
                activity?.startActivitySafely(intent, errorMsgRes = R.string.open_external_app_error)
                return true
            }
            return false
        }

        fun String.isExpectedDialOutAction(): Boolean {
            // Only URLs with the tel scheme match, not ones that merely contain "tel".
            return isNotEmpty() && startsWith("$ENCODED_PARAM:")
        }

        /**
         * This scheme name is used both to recognize tel links and to pick the comma-separated
         * segment that holds the number.
         */
        val ENCODED_PARAM = "tel"
        fun String.getEncodedNumber(): String {
            // For example, "tel:12345,x" splits on commas into "tel:12345" and "x". The first
            // segment containing "tel" is then split on colons, and its second piece, "12345", is
            // returned.
            return split(",").filter { it.contains(ENCODED_PARAM) }[0].split(":")[1]
        }
    }
}
