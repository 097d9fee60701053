/*
 * Hosts a web feedback page in a WebView and returns to the previous navigation destination when
 * the user goes back, or when the load times out outside instrumentation tests. onViewCreated sets
 * up the WebView, registers the back handler and calls loadUrl, which arms a main-thread timeout.
 * FeedbackWebClient marks the page finished so the timeout does nothing, or reports load errors
 * through FeedbackHelper dialogs and telemetry. File uploads go from onShowFileChooser to a system
 * picker to onActivityResult, which completes the stored WebView callback. Fields and WebView
 * state are written to the saved-instance Bundle and read back in onCreate and onViewCreated.
 */
package com.daltadex.teams.ui.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentFeedbackBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.FileUtils
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.util.startActivityForResultSafely
import java.io.File
import java.util.concurrent.TimeUnit

class FeedbackWebViewFragment : BaseFragment() {

    private lateinit var binding: FragmentFeedbackBinding

    /**
     * Set by FeedbackWebClient when a page finishes and cleared when one starts; onDeskTimeout
     * returns early while it is true.
     */
    private var loadWebFinished = false
    private var loadUrlCanceled = false

    private lateinit var feedbackUrl: String
    private var feedbackId: String? = null
    private var reportProblemUrl: String? = null
    /**
     * Absolute paths of files picked for upload, created on the first pick and kept across
     * recreation under FEEDBACK_FILE_CACHE.
     */
    private var uploadFileCache: ArrayList<String>? = null

    /**
     * Load timeout in milliseconds; the 25000 default is replaced by the loadUrlTimeout navigation
     * argument in onCreateView.
     */
    private var WEBVIEW_LOAD_DURATION: Long = 25000
    /**
     * Bundle keys for the saved-instance state.
     */
    private val FEEDBACK_URL = "feedback.url"
    private val FEEDBACK_ID = "feedback.id"
    private val FEEDBACK_FILE_CACHE = "feedback.fileCache"
    /**
     * Request code that onActivityResult matches to recognise the file picker's result.
     */
    private val WEBVIEW_CHOOSE_FILE: Int = 1
    private val REPORT_PROBLEM_URL = "report.url"

    /**
     * Enabled from creation, so each back press while the view exists pops the navigation back
     * stack instead of running the default back behaviour.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                TeamsLogger.debug("Feedback", "intecept backpress")
                handleBackpress()
            }
        }

    private fun initializeWebView() {
        binding.feedbackWebView.apply {
            // The client drives loadWebFinished, the swap from progress bar to WebView, and error
            // reporting.
            webViewClient = FeedbackWebClient(this@FeedbackWebViewFragment)
            val settings = binding.feedbackWebView.settings
            settings.setSupportZoom(true)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = object : WebChromeClient() {

                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // Returning true takes ownership of the callback; it is held until
                    // onActivityResult completes it, so the page's file input waits until then.
                    webViewFileCallbackNewApi = filePathCallback
                    startFileChooser()
                    return true
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // Progress runs from 0 to 100 and fills the bar until onPageFinished hides it.
                    binding.feedbackProgress.progress = newProgress
                    super.onProgressChanged(view, newProgress)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Present only after recreation; these are the values onSaveInstanceState wrote.
        if (savedInstanceState != null) {
            feedbackUrl = savedInstanceState.getString(FEEDBACK_URL).toString()
            feedbackId = savedInstanceState.getString(FEEDBACK_ID)
            reportProblemUrl = savedInstanceState.getString(REPORT_PROBLEM_URL)
            uploadFileCache = savedInstanceState.getStringArrayList(FEEDBACK_FILE_CACHE)
        }

        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentFeedbackBinding.inflate(layoutInflater, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The navigation arguments are read on each view creation and replace the url, timeout and
        // id restored in onCreate.
        feedbackUrl = FeedbackWebViewFragmentArgs.fromBundle(requireArguments()).url
        WEBVIEW_LOAD_DURATION = FeedbackWebViewFragmentArgs.fromBundle(requireArguments()).loadUrlTimeout
        feedbackId = FeedbackWebViewFragmentArgs.fromBundle(requireArguments()).feedbackId
        return injectToolbar(inflater, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the history and page state that saveState wrote in onSaveInstanceState, before
        // the clients are attached.
        if (savedInstanceState != null) {
            binding.feedbackWebView.restoreState(savedInstanceState)
        }

        initializeWebView()

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // is not registered twice across view recreation.
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Each view creation starts a load and a new timeout.
        loadUrl(feedbackUrl)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(FEEDBACK_URL, feedbackUrl)
        feedbackUrl = Unit.toString()
        feedbackId?.let {
            outState.putString(FEEDBACK_ID, it)
        }
        reportProblemUrl?.let {
            outState.putString(REPORT_PROBLEM_URL, it)
        }
        outState.putStringArrayList(FEEDBACK_FILE_CACHE, uploadFileCache)
        // WebView history goes into the same Bundle that onViewCreated later passes to
        // restoreState.
        binding.feedbackWebView.saveState(outState)
    }

    private fun loadUrl(url : String) {
        // Posted to the UI thread, where the WebView must be used; it does nothing when the
        // fragment has no activity.
        activity?.runOnUiThread {
            loadUrlCanceled = false
            // Removing the pending timeout first keeps at most one armed, so a second load
            // restarts the countdown instead of keeping an earlier deadline.
            handler.removeCallbacks(onDeskTimeout)
            handler.postDelayed(onDeskTimeout, WEBVIEW_LOAD_DURATION)
            binding.feedbackWebView.loadUrl(url)
        }
    }

    private fun startFileChooser() {
        val fileChooser = Intent(Intent.ACTION_GET_CONTENT)
        fileChooser.addCategory(Intent.CATEGORY_OPENABLE)
        // Any MIME type is allowed, limited to openable content.
        fileChooser.type = "*/*"
        startActivityForResultSafely(Intent.createChooser(fileChooser, "File Chooser"), WEBVIEW_CHOOSE_FILE)
    }

    private var webViewFileCallbackNewApi: ValueCallback<Array<Uri>>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == WEBVIEW_CHOOSE_FILE) {
            // Without a pending WebView callback there is nothing to deliver, so the result is
            // dropped.
            if (webViewFileCallbackNewApi == null) return
            var uris: Uri? = null
            if (data != null && resultCode == Activity.RESULT_OK) {
                val uri: Uri? = data.data
                if (uri != null) {
                    // The content Uri is resolved to a local File; a null result leaves uris null,
                    // so the page receives null.
                    val file: File? =
                        FileUtils.getDocumentPath(requireActivity().applicationContext, uri)
                    if (file != null) {
                        if (uploadFileCache == null) uploadFileCache = ArrayList()
                        // The path is remembered in uploadFileCache so it survives recreation.
                        uploadFileCache?.add(file.absolutePath)
                        // The WebView receives a file Uri for that File rather than the picker's
                        // own Uri.
                        uris = Uri.fromFile(file)
                    }
                }
            }
            // The callback is always completed and cleared. On cancel or an unresolvable Uri it
            // receives null.
            webViewFileCallbackNewApi?.onReceiveValue(if (uris != null) arrayOf(uris) else null)
            webViewFileCallbackNewApi = null
        }
    }

    override fun buildToolbar(): TeamsToolbar = getToolbarBuilder(true).build()

    override fun handleNavigateUp() {
        handleBackpress()
    }

    /**
     * Shared by back press and the toolbar's up action; both just pop the navigation back stack.
     */
    private fun handleBackpress() {
        findNavController().popBackStack()
    }

    /**
     * Runs WEBVIEW_LOAD_DURATION after loadUrl and does nothing if onPageFinished has set
     * loadWebFinished or the fragment is no longer added.
     */
    private var onDeskTimeout = object : Runnable {

        override fun run() {
            if (loadWebFinished || !isAdded) return
            binding.feedbackWebView.stopLoading()
            // Seconds are truncated: the 25000 ms default gives "25 second period", and 25900 ms
            // would give 25 as well.
            val errorMsg = "Feedback URL did not load within ${TimeUnit.MILLISECONDS.toSeconds(WEBVIEW_LOAD_DURATION)} second period."
            FeedbackHelper.sendTelemetryReport(reportKey = "mobile_android_feedback_diag",
                actor = "user",
                action = "attempt_send",
                destination = "feedback_url",
                result = "failed",
                feedbackId = feedbackId,
                info = errorMsg)
            TeamsLogger.debug("Feedback", errorMsg)
            // Under instrumentation the fragment stays on the back stack; the dialog is shown
            // either way.
            if (!TestUtils.isInstrumentation()) {
                findNavController().popBackStack()
            }
            FeedbackHelper.showWebLoadFailedAlertDialog(context, R.string.send_feedback_load_url_failed_dialog_message, this@FeedbackWebViewFragment)
        }
    }

    /**
     * Built on the main looper, so onDeskTimeout runs on the UI thread along with the WebView
     * callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * fragment is only passed on to the error dialog; all other state is read from the outer
     * fragment.
     */
    private inner class FeedbackWebClient(var fragment: Fragment) : WebViewClient() {
        private var startTime: Long = 0

        override fun onPageFinished(view: WebView, url: String) {
            TeamsLogger.debug("Feedback", "onPageFinished")
            super.onPageFinished(view, url)
            loadWebFinished = true
            binding.feedbackProgress.visibility = View.GONE
            binding.feedbackWebView.visibility = View.VISIBLE
            // startTime stays 0 until onPageStarted runs, so a finish with no recorded start sends
            // no timing; a start at 1000 and a finish at 3500 reports "2500".
            if (startTime > 0) {
                FeedbackHelper.sendTelemetryReport(reportKey = "mobile_android_feedback_diag",
                    actor = "client",
                    action = "render_feedback_URL",
                    type = "performance",
                    result = "${System.currentTimeMillis() - startTime}",
                    feedbackId = feedbackId)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            TeamsLogger.debug("Feedback", "onPageStarted")
            // Each page start resets the clock and clears loadWebFinished, so onDeskTimeout treats
            // the page as unfinished again.
            startTime = System.currentTimeMillis()
            loadWebFinished = false
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Failures of subresources such as images or scripts are ignored; only a failure of
            // the main document is reported.
            if (!request.isForMainFrame) return
            handleError(error.errorCode, error.description.toString())
        }

        // Older overload with no WebResourceRequest, so it has no main-frame filter and reports
        // every error it gets.
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            handleError(errorCode, description)
        }

        // Shows the failure dialog and sends failure telemetry; unlike onDeskTimeout it does not
        // pop the back stack itself.
        private fun handleError(errorCode:Int, description:String) {
            val errorMessage = "errorCode: $errorCode, description = $description"
            TeamsLogger.warn("Feedback", errorMessage)
            FeedbackHelper.showWebLoadFailedAlertDialog(context, R.string.send_feedback_load_url_failed_dialog_message, fragment)
            FeedbackHelper.sendTelemetryReport(reportKey = "mobile_android_feedback_diag",
                                                            actor = "user",
                                                            action = "attempt_send",
                                                            destination = "feedback_url",
                                                            result = "failed",
                                                            info = errorMessage)
        }
    }
}
