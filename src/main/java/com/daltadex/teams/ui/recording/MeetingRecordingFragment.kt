/*
 * Shows a meeting recording page in a WebView, with a loading overlay on top. On view creation it
 * passes the recording and container ids to the view model and registers itself as the callback.
 * The page HTML then arrives through onWebUrlHTMLReceived, is stored in the fragment arguments and
 * is loaded into the WebView. When the view is recreated, the stored HTML is loaded directly
 * instead of being fetched again. Once a page finishes loading, the overlay is hidden after a
 * delay. On detach, the pending hide and the callback registration are dropped.
 */
package com.daltadex.teams.ui.recording

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.MeetingRecordingFetchDataError
import com.daltadex.scf.commonhead.viewmodels.IMeetingRecordingViewModelCallback
import com.daltadex.teams.databinding.FragmentMeetingRecordingBinding
import com.daltadex.teams.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Argument key under which the fetched HTML is kept between view recreations.
 */
private const val KEY_CACHED_HTML_STRING = "KEY_CACHED_HTML_STRING"

class MeetingRecordingFragment : BaseFragment(),
    IMeetingRecordingViewModelCallback {

    private lateinit var binding: FragmentMeetingRecordingBinding

    private val meetingRecordingViewModel: MeetingRecordingViewModel by viewModel()
    private val args: MeetingRecordingFragmentArgs by navArgs()

    /**
     * Hides the loading overlay 2s after the page has finished loading.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept lazy so the Runnable exists only after a page has finished loading; onDetach checks the
     * delegate so it does not create the Runnable just to remove it.
     */
    private val hideLoadingRunnableDelegate = lazy {
        Runnable {
            binding.loadingOverlay.visibility = View.GONE
        }
    }
    private val hideLoadingRunnable by hideLoadingRunnableDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMeetingRecordingBinding.inflate(inflater, container, false)

        binding.viewModel = meetingRecordingViewModel

        val webView = binding.meetingRecordingWebView

        // JavaScript is enabled for the page. Wide viewport with overview mode fits the page to
        // the screen width, and pinch zoom works without on-screen zoom buttons.
        webView.webViewClient = LoadingWebView()
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        meetingRecordingViewModel.getCloseFragmentEvent().observe(viewLifecycleOwner) {
            callActivityOnBackPressed()
        }

        val meetingRecordingId = args.recordingId

        // Without a recording id, nothing is initialised, registered or loaded.
        if (meetingRecordingId != null) {
            val containerId = args.containerId.toString()
            meetingRecordingViewModel.initialise(meetingRecordingId, containerId)
            meetingRecordingViewModel.register(this)

            val cachedHTML = requireArguments().getString(KEY_CACHED_HTML_STRING)
            if (cachedHTML != null) {
                // Display the page from the cached HTML String
                binding.meetingRecordingWebView.loadDataWithBaseURL(null, cachedHTML, "text/html", "UTF-8", null)
            } else {
                // Fetch the browser page
                meetingRecordingViewModel.fetchBrowserPage()
            }
        }
    }

    override fun onWebPlayerDataFetchFailed(errorCode: MeetingRecordingFetchDataError, errorText: String, errorTitle: String) {
        Toast.makeText(requireContext(), errorText, Toast.LENGTH_LONG).show()
    }

    override fun onWebPlayerHTMLParamsReceived(token: String, requestUrl: String, accessPwd: String) {
        // Nothing to do here
    }

    override fun onWebUrlHTMLReceived(htmlString: String, meetingContainerId: String) {
        // runOnUiThread runs the block at once when already on the main thread and otherwise posts
        // it there, since WebView calls must happen on the main thread.
        requireActivity().runOnUiThread {
            // Cache HTML String in the fragment arguments so a recreated view can load it again
            requireArguments().putString(KEY_CACHED_HTML_STRING, htmlString)

            binding.meetingRecordingWebView.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            // The WebView is removed from its parent before destroy(), because a WebView should be
            // detached from the view hierarchy before it is destroyed.
            binding.meetingRecordingContainer.removeView(binding.meetingRecordingWebView)
            binding.meetingRecordingWebView.destroy()
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (hideLoadingRunnableDelegate.isInitialized()) {
            handler.removeCallbacks(hideLoadingRunnable)
        }
        // Pairs with register in onViewCreated; until this call the shared view model still holds
        // this fragment as its callback.
        meetingRecordingViewModel.unregister()
    }

    inner class LoadingWebView : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String) {
            super.onPageFinished(view, url)
            // Each page finish posts another delayed hide; any hide still pending is removed in
            // onDetach.
            handler.postDelayed(hideLoadingRunnable, 2000)
        }
    }
}
