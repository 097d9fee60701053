/*
 * Displays the page at the navigation argument's url inside a WebView with JavaScript and DOM
 * storage enabled. The WebView's back/forward history is written into the fragment's saved-state
 * bundle and read back when the fragment is recreated; in that case the url is not loaded again. A
 * progress bar is shown once the client is set up, and the client hides it when a page finishes.
 * Load errors are only logged with their code.
 */
package com.daltadex.teams.ui.ecm

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.navigation.fragment.navArgs

import com.daltadex.teams.databinding.FragmentBoxWebviewBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment

class BoxWebViewFragment : BaseFragment() {

    private lateinit var binding: FragmentBoxWebviewBinding
    /**
     * Generated navigation arguments; url is read only when no saved WebView state was restored.
     */
    private val args: BoxWebViewFragmentArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBoxWebviewBinding.inflate(inflater, container, false)
        return injectToolbar(inflater, binding.root)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the WebView back/forward list so onViewCreated can restore it after the fragment
        // is recreated.
        binding.boxWebview.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restoration happens before the settings are applied, and loadUrl below only runs when
        // nothing was restored.
        var restored = false
        if (savedInstanceState != null) {
            // restoreState returns null when the bundle holds no usable WebView state, so restored
            // stays false and the url is loaded fresh.
            restored = binding.boxWebview.restoreState(savedInstanceState) != null
        }

        // Enable JavaScript by adding the following
        binding.boxWebview.settings.javaScriptEnabled = true
        binding.boxWebview.settings.domStorageEnabled = true
        // Replaces the default user agent with a fixed string for every request this WebView
        // makes.
        binding.boxWebview.settings.userAgentString = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"

        binding.boxWebview.webViewClient = object : WebViewClient() {
            // Older error callback that the platform deprecated in favour of the request-based
            // overload below; both overloads go through handleErrors, so errors are logged on any
            // platform version.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                handleErrors(errorCode)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                handleErrors(error.errorCode)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                TeamsLogger.debug("ECM Box Browser", "WebViewClient.onPageFinished(${view.url})")

                // Need to wait for the webpage to finish loading before dismissing the ProgressBar
                binding.progressBar.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                TeamsLogger.debug("ECM Box Browser", "WebViewClient.onPageStarted(${view.url})")
            }

            private fun handleErrors(errorCode: Int) {
                TeamsLogger.warn("Received Error Code: " + errorCode)
            }
        }

        binding.progressBar.visibility = View.VISIBLE

        if (!restored) {
            binding.boxWebview.loadUrl(args.url)
        }
    }
}
