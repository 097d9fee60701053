/*
 * Shows the global call-in numbers page from the navigation argument, either by handing the URL to
 * the activity's custom tabs launcher or by loading it in an in-app WebView under an injected
 * toolbar. onCreateView builds the browser config first, because every later callback picks its
 * path through shouldUseCustomTabs. On the custom tabs path an idle flag drives a small handshake:
 * onViewCreated launches the tab and sets the flag idle, the first onResume clears it, and a later
 * onResume, after the user returns from the tab, finds it cleared and pops this fragment. On the
 * WebView path the client hides the progress bar once a page finishes loading.
 */
package com.daltadex.teams.ui.meetingcontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.databinding.FragmentMeetingContainerGlobalCallInNumbersBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.SimpleIdlingResource

class MeetingContainerGlobalCallInNumbersFragment : BaseFragment() {

    private lateinit var binding: FragmentMeetingContainerGlobalCallInNumbersBinding
    private lateinit var browserConfig: BrowserConfig
    /**
     * Starts not idle and is set idle only right after the custom tab launch, so a resume that
     * finds it not idle means the tab was already shown and left.
     */
    private var customTabsIdlingResource = SimpleIdlingResource().apply { setIdleState(false) }

    private val args: MeetingContainerGlobalCallInNumbersFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMeetingContainerGlobalCallInNumbersBinding.inflate(inflater, container, false)

        // Build browser config so we know on onResume if we need to leave this fragment
        browserConfig = BrowserUtils.buildBrowserConfig(args.globalCallInNumbersURL)
        // Custom tabs need no toolbar or WebView setup, so the bare root is returned; the toolbar
        // binding is touched later only on the WebView path.
        if (shouldUseCustomTabs()) return binding.root

        injectToolbar(inflater, binding.root)
        setupWebView()
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (shouldUseCustomTabs()) {
            (activity as TeamsActivity).performLaunchUrlRequestViaCustomTabs(args.globalCallInNumbersURL, browserConfig)
            customTabsIdlingResource.setIdleState(true)
        } else {
            binding.callInNumbersPage.loadUrl(args.globalCallInNumbersURL)
            toolbarBinding.toolbar.title = getString(R.string.pmr_global_call_in_numbers)
        }
    }

    override fun onResume() {
        super.onResume()

        if (shouldUseCustomTabs()) {
            // The first resume after launch finds the flag idle and skips this; returning from the
            // tab resumes again with the flag cleared and pops here.
            if (shouldPopBack()) {
                findNavController().popBackStack()
                return
            }

            // The goal is remain in this fragment when custom tabs is opened and in back stack.
            // However the detection of fragment recreation relies on the life cycle onResume().
            // We need to set this flag we correctly pop back this fragment.
            customTabsIdlingResource.setIdleState(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // binding is lateinit and stays unset if onCreateView never ran; the WebView is detached
        // from its parent before destroy, on either path.
        if (::binding.isInitialized) {
            binding.constraintLayout.removeView(binding.callInNumbersPage)
            binding.callInNumbersPage.destroy()
        }
    }

    private fun shouldUseCustomTabs() = browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS

    private fun shouldPopBack(): Boolean = shouldUseCustomTabs() && !customTabsIdlingResource.isIdleNow

    private fun setupWebView() {
        val webView = binding.callInNumbersPage
        webView.webViewClient = GlobalCallInNumbersWebView()
        webView.settings.javaScriptEnabled = true
    }

    inner class GlobalCallInNumbersWebView : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
        }
    }
}
