/*
 * Shows a staged ECM file in a WebView during a call so it can be shared. onCreate reads the
 * StagedFile from the arguments, onViewCreated chooses the URL and then configures and loads the
 * WebView, and the inner WebViewClient acts once the page has loaded. For Box files the client URL
 * is loaded first, and the preview is then started by injecting script that carries the access
 * token and file id. Taps on the WebView or its container toggle the parent's call control bar,
 * and onDestroyView detaches and destroys the WebView.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.content.Context
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.Guideline
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentInCallEcmShareBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.ecm.ECMFileShareViewModel
import com.daltadex.teams.ui.ecm.ECMTelemetryUtils
import com.daltadex.teams.util.LoginUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/*
 * Fragment containing ecm share content
 */
class ShareEcmFragment : BaseShareWithAnnotationFragment() {

  /**
   * Get Parent call back
   */
  private lateinit var parentFragmentCallback: ParentFragmentCallback

  private lateinit var binding: FragmentInCallEcmShareBinding
  /**
   * Set in onCreate and read in onViewCreated and in the WebViewClient callbacks, so those must
   * run after onCreate.
   */
  private lateinit var ecmData: StagedFile
  private val ecmFileShareViewModel: ECMFileShareViewModel by viewModel()

  /**
   * Lazy, so requireContext is only called on the first touch, after attach. Only confirmed single
   * taps toggle the bar; a tap that turns into a double tap does not.
   */
  private val gestureDetector: GestureDetector by lazy {
    GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
      override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        return true
      }
    }, Handler(Looper.getMainLooper()))
  }

  /**
   * Reading this before onCreateView has set binding throws, because binding is lateinit.
   */
  override val captureView: View get() = binding.ecmWebview

  override val foldableVerticalBaseline: Guideline? get() = null

  override val foldableHorizontalBaseline: Guideline? get() = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Fails at attach if the parent fragment is missing or does not implement
    // ParentFragmentCallback, rather than later at the first tap.
    parentFragmentCallback = parentFragment as ParentFragmentCallback
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // On Android 13 and later the typed getParcelable is used; older versions use the untyped call
    // with a safe cast. A missing key and a value of the wrong type both end in the
    // IllegalArgumentException.
    ecmData = requireArguments().run {
      if (hasAndroid13())
        getParcelable("share_ecm_file", StagedFile::class.java)
      else
        getParcelable<Parcelable>("share_ecm_file") as? StagedFile
    } ?: throw IllegalArgumentException("Required value was null.")
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentInCallEcmShareBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Clicking on Ecm should toggle visibility of the call control in the CallFragment
    binding.ecmContentFragment.setOnClickListener {
      parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
    }

    // Touches on the WebView go to the gesture detector through the tag-based listener list from
    // addOnTouchListener.
    binding.ecmWebview.addOnTouchListener {
      gestureDetector.onTouchEvent(it)
    }

    // Fetch URL for the ECM and load it in the WebView
    val ecmURL = if (ecmData.dataType == StagedFileDataType.ECM_Box) {
      ecmFileShareViewModel.getClientUrl(ECMProvider.Box)
    } else {
      ecmData.fileFullPath!!
    }

    TeamsLogger.debug("ECMWebView", "Loading ECM WebView with URL: $ecmURL")

    val ecmWebView = binding.ecmWebview
    with(binding.ecmWebview) {
      setLayerType(WebView.LAYER_TYPE_SOFTWARE, null)
      with(settings) {
        javaScriptEnabled = true
        domStorageEnabled = true
        allowFileAccess = true
        setSupportZoom(true)
        userAgentString = WebSettings.getDefaultUserAgent(ecmWebView.context)
        javaScriptCanOpenWindowsAutomatically = true
        loadsImagesAutomatically = true
        setSupportMultipleWindows(true)
      }
      // The client is set before loadUrl so that onPageFinished for this first load reaches
      // ECMWebViewClient.
      webViewClient = ECMWebViewClient()
      loadUrl(ecmURL)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The guard covers the case where onCreateView never ran. The WebView is removed from its
    // parent before destroy is called.
    if (this::binding.isInitialized) {
      binding.ecmContentFragment.removeView(binding.ecmWebview)
      binding.ecmWebview.destroy()
    }
  }

  /**
   * Injects the Box preview launcher script and calls it with the access token and file id
   */
  private fun loadBoxPreviewLink(webView: WebView) {
    // The preview is defined and started in two steps: the first script assigns
    // window.launchBoxPreview, and the second calls it. Both are queued on the same WebView in
    // that order, and their result callbacks are ignored. The page must already provide
    // Box.Preview.
    val accessTokenBox: String = ecmFileShareViewModel.getAccessKeys(ECMProvider.Box).accessToken
    val fileID: String = ecmData.ecmFileId
    TeamsLogger.debug("ECMWebView", "Box preview with fileId: $fileID")
    // For token abc and file id 42 this builds launchBoxPreview("abc", "42"); with both values
    // passed as JavaScript strings.
    val callShowPreviewCode = "launchBoxPreview(\"$accessTokenBox\", \"$fileID\");"

    // Javascript code to make a Box preview appear at #box-preview-container
    webView.evaluateJavascript("window.launchBoxPreview = function (accessToken, fileId) {\n" +
      "    // Create Box.Preview instance\n" +
      "    var preview = new Box.Preview();\n" +
      "    // Monitoring preview loading finished\n" +
      "    preview.addListener('load', function (data) {\n" +
      "        if (typeof boxFilePreviewSuccess === 'function') {\n" +
      "            boxFilePreviewSuccess(data);\n" +
      "        }\n" +
      "    });\n" +
      "    // observe preview error\n" +
      "    preview.addListener('error', function (data) {\n" +
      "        if (typeof boxFilePreviewError === 'function') {\n" +
      "            boxFilePreviewError(data);\n" +
      "        }\n" +
      "    });\n" +
      "    // Create container for preview, if there is no related container\n" +
      "    var containerId = 'box-preview-container';\n" +
      "    var container = document.getElementById(containerId);\n" +
      "    if (!container) {\n" +
      "        container = document.createElement('div');\n" +
      "        container.id = containerId;\n" +
      "        container.style.width = '100%';\n" +
      "        container.style.height = '100%';\n" +
      "        document.body.appendChild(container);\n" +
      "    }\n" +
      "    // Show preview\n" +
      "    preview.show(fileId, accessToken, {\n" +
      "        container: '#' + containerId,\n" +
      "        showDownload: false,\n" +
      "        showAnnotations: false,\n" +
      "        hasHeader: false\n" +
      "    });\n" +
      "}") { // no-op
    }

    // Runs after the definition script, so launchBoxPreview already exists on window.
    webView.evaluateJavascript(callShowPreviewCode) { // no-op
    }
  }

  private inner class ECMWebViewClient : WebViewClient() {

    /**
     * The Box preview is launched on every page-finished callback. The container div is reused if
     * it already exists. The preparing overlay is hidden after any load, whatever the file type.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)

      // Launch the Box preview once the page is loaded
      if (ecmData.dataType == StagedFileDataType.ECM_Box) {
        loadBoxPreviewLink(binding.ecmWebview)
      }

      binding.prepareSharing.visibility = View.GONE
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
      // primaryError is mapped to readable text, with NA used when the code is null or unmapped.
      // Cancelling stops the load instead of proceeding.
      val errInfo = ECMTelemetryUtils.sslErrorMap.getOrDefault(error?.primaryError, "NA")
      TeamsLogger.error("ECMWebView", message = errInfo)
      handler?.cancel()
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(
      view: WebView,
      errorCode: Int,
      description: String,
      failingUrl: String
    ) {
      // This older callback only logs the error code.
      handleErrors(errorCode)
    }

    override fun onReceivedError(
      view: WebView,
      request: WebResourceRequest,
      error: WebResourceError
    ) {
      handleErrors(error.errorCode)
      // Error codes missing from the map fall back to error.toString().
      val errInfo = LoginUtils.webResourceErrorMap
        .getOrDefault(error.errorCode, error.toString())
      TeamsLogger.error("ECMWebView", message = errInfo)
    }

    private fun handleErrors(errorCode: Int) {
      // Writes only a debug log; it does not change the UI or retry.
      TeamsLogger.debug("ECMWebView", "WebViewClient.onError($errorCode)")
    }
  }
}
