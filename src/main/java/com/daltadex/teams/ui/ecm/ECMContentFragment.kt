/*
 * Hosts a WebView that shows a cloud storage provider's page, injects a picker script when a page
 * finishes loading, and turns what the page reports back into staged files, a linked-folder
 * confirmation or a file download. In onViewCreated the WebView is configured and
 * ecmOptionsViewModel is asked for a URL. The ecmClientUrl observer loads that URL,
 * ECMWebViewClient.onPageFinished runs the picker JavaScript, and the page calls back into
 * ECMJavaScriptExtensions. From there, ecmShare stores the picked JSON in
 * dialogViewModel.jsonBlob. It then shows an alert, posts existing links, or asks
 * ecmFileShareViewModel for share options, which come back through the observers in subscribeUi
 * and end in stagedFilesSharedViewModel and popBackStack. The telemetry fields (pageLoaded, the
 * start and end times, isFileOrFolderPicked) are written by the web client callbacks and read in
 * onDestroy, which reports load status, load time and a cancel step.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.animation.AnimatedVisibility
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.security.KeyChain
import android.security.KeyChainException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ECMAccessKeys
import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMFunnelAction
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.ECMFunnelStep
import com.daltadex.scf.commonhead.models.ECMPageLoadStatus
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.ECMWebErrorType
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.registerReceiverFlag
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentEcmContentBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.startshare.FileTypeEnum
import com.daltadex.teams.ui.calls.incall.startshare.fileType
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ActivityForResultRequest
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.ConcurrencyUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

/**
 * The navigation arguments in args pick the mode. A non-null sharedLink means a preview.
 * folderPickermode links a folder. pickFileFromMeeting and pickFileFromInMeeting3DShare pick a
 * single file for a meeting. With none of these set, files are picked for sharing into a
 * conversation.
 */
class ECMContentFragment : BaseFragment() {

  internal val mobileSettingsViewModel: MobileSettingsViewModel by inject()

  internal val dialogViewModel: PermissionDialogViewModel by viewModels()

  /**
   * Scoped to the activity, so the flags it holds (isAuthUrl, msClientUrl, isMsV8PickerEnabled)
   * are shared with other fragments of the same activity rather than reset with this fragment.
   */
  internal val ecmOptionsViewModel: ECMOptionsViewModel by activityViewModel()

  internal val ecmFileShareViewModel: ECMFileShareViewModel by viewModel()

  internal val conversationFilesViewModel: ConversationFilesViewModel by viewModel()

  internal val args: ECMContentFragmentArgs by navArgs()

  /**
   * Holds the id returned by DownloadManager.enqueue. The completion receiver compares each
   * broadcast's EXTRA_DOWNLOAD_ID against it, so only this fragment's own download opens a viewer.
   */
  internal var downloadUrlId: Long = 0

  /**
   * Set in shouldOverrideUrlLoading before checkPermissionsAndDownload. It is read by
   * downloadEcmFileFromUrl, which may run later, after the storage permission is granted.
   */
  private var downladUrl: Uri = Uri.EMPTY
  /**
   * lateinit: downloadEcmFileFromUrl must only run after shouldOverrideUrlLoading has assigned
   * this from args.previewFilename, or the access throws.
   */
  private lateinit var downloadUriFilename: String
  /**
   * The start time is set in initECMTelemetry and the end time in onPageStarted or onPageFinished.
   * handlePageLoadStatus reports end minus start in milliseconds, and reports nothing if either is
   * null.
   */
  private var initTimeForTelemetry: Date? = null
  private var endTimeForTelemetry: Date? = null
  /**
   * Stays NotStarted until the first onPageStarted. After that it moves between NotLoaded (page
   * started, or resetFlags) and Loaded (onPageFinished).
   */
  private var pageLoaded: ECMPageLoadStatus = ECMPageLoadStatus.NotStarted
  /**
   * Set by ecmShare. When true, submitTelemetry skips the cancel event, because the user did pick
   * something.
   */
  private var isFileOrFolderPicked: Boolean = false
  /**
   * lateinit: assigned in onViewCreated before loadWebViewUrl reads it, so loadWebViewUrl cannot
   * be called any earlier.
   */
  private lateinit var provider: ECMProvider
  /**
   * One-shot guard for onReceivedClientCertRequest; nothing in this class sets it back to false.
   */
  private var isClientCertRequestCallbackTriggered: Boolean = false

  /**
   * onDestroyView checks isInitialized on this before touching the WebView, so it does not throw
   * if the view was never inflated.
   */
  lateinit var binding: FragmentEcmContentBinding

  internal val viewModel: ECMContentFragmentViewModel by viewModels()
  /**
   * Returns whatever injectToolbar builds around the binding root, not the root itself.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) : View {
    binding = FragmentEcmContentBinding.inflate(inflater, container, false)
    val view = binding.root
    return injectToolbar(inflater, view)
  }

  /**
   * Order matters here. provider and ecmConnectionSource are assigned before loadWebViewUrl reads
   * them, and subscribeUi registers the ecmClientUrl observer before prepareUrlToLoad can publish
   * a URL.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    dialogViewModel.setFeatureToggle(
      mobileSettingsViewModel.isEcmChFileSharingOptionEnabled()
    )

    // Copied onto the activity-scoped view model so that onPageFinished and popBackStack read the
    // same setting.
    ecmOptionsViewModel.isMsV8PickerEnabled =
      mobileSettingsViewModel.isMicrosoftV8FilePickerEnabled

    // With no conversationId, neither share view model is initialized. The folder-picker branch in
    // ecmShare also requires a conversationId.
    args.conversationId?.let {
      ecmFileShareViewModel.initialize(it.toUuid())
      conversationFilesViewModel.initialize(it.toUuid())
    }

    // Must be assigned before loadWebViewUrl and before onPageStarted reads it, since it is
    // lateinit.
    ecmConnectionSource = args.ecmConnectionSource
    // Runs before the first page load, so the recorded start time covers URL preparation as well
    // as loading.
    initECMTelemetry()
    subscribeUi()
    TeamsLogger.debug("ECM", "$ecmConnectionSource")
    with(binding.ecmWebview) {
      settings.javaScriptEnabled = true
      settings.domStorageEnabled = true
      settings.allowFileAccess = true
      // to fit the UI according to various screen width our web view to consider the below line.
      provider = ECMTelemetryUtils.getEcmProvider(args.contentType)
      when (provider) {
        ECMProvider.OneDrivePersonal -> {
          settings.loadWithOverviewMode = true
          settings.useWideViewPort = true
        }
        ECMProvider.OneDriveForBusiness -> {
          settings.loadWithOverviewMode = true
          settings.useWideViewPort = true
        }
        ECMProvider.SharePoint -> {
          settings.loadWithOverviewMode = true
          settings.useWideViewPort = true
        }

        else -> {
        }
      }
      // Together with multiple-window support, this lets pages open popups, which reach
      // ECMChromeClient.onCreateWindow instead of replacing the current page.
      settings.javaScriptCanOpenWindowsAutomatically = true
      settings.setSupportMultipleWindows(true)
      webViewClient = ECMWebViewClient()
      webChromeClient = ECMChromeClient(this@ECMContentFragment.context)

      // Pages reach these methods through the global name ECMExtensions. The WebView calls them
      // off the UI thread, which is why the methods switch to the main thread before touching
      // views or navigation.
      addJavascriptInterface(ECMJavaScriptExtensions(), "ECMExtensions")
    }

    loadWebViewUrl()

    // Disposes the composition with the view lifecycle, so the compose content does not outlive
    // the destroyed WebView.
    binding.buttons.apply {
      setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
      )
      setContent {
        WebexTeamsTheme(themeType = getToolkitThemeType()) {
          ResyncPermissionVisibility(this@ECMContentFragment, this@apply)()
        }
      }
    }

    binding.composeView.apply {
      setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
      )
      setContent {
        // observeAsState starts at false, so both dialogs stay hidden until their LiveData emits
        // true.
        val showDialog by dialogViewModel.showDialog.observeAsState(false)
        val showErrorDialog by ecmOptionsViewModel.showErrorDialog.observeAsState(false)
        WebexTeamsTheme(themeType = getToolkitThemeType()) {
          AnimatedVisibility(visible = showDialog, content = { PermissionDialogContent(this@ECMContentFragment)(this) })
          AnimatedVisibility(visible = showErrorDialog, content = { ECMAuthDialogContent(this@ECMContentFragment)(this) })
        }
      }
    }
  }

  /**
   * Returns nothing. The prepared URL arrives asynchronously through the ecmClientUrl observer set
   * up in subscribeUi.
   */
  fun loadWebViewUrl() {
    ecmOptionsViewModel.prepareUrlToLoad(
      ecmConnectionSource,
      args.contentType,
      provider,
      args.sharedLink
    )
  }

  /**
   * Returns true only when messageId is present and empty. A null messageId gives false, and "abc"
   * gives false.
   */
  fun isEcmLinkedFolderFile(): Boolean {
    return args.messageId?.isEmpty() ?: false
  }

  private lateinit var ecmConnectionSource: EcmConnectionSource

  /**
   * At most one receiver is registered at a time. downloadEcmFileFromUrl unregisters the old one
   * before creating a new one.
   */
  private var downloadCompleteReceiver: BroadcastReceiver? = null

  /**
   * parseResult turns the chooser's result code and data into the Uri array the page expects, or
   * null when the user cancelled. The callback is then cleared so the next onShowFileChooser call
   * stores a fresh one. The WebView waits for this answer before it will open another chooser.
   */
  private fun handleActivityResult(requestCode: ActivityForResultRequest, activityResult: ActivityResult) {
    when (requestCode) {
      ActivityForResultRequest.SELECT_FILE -> {
        uploadCallback!!.onReceiveValue(
          WebChromeClient.FileChooserParams.parseResult(
            activityResult.resultCode,
            activityResult.data
          )
        )
        uploadCallback = null
      }
      else -> {}
    }
  }

  private var uploadCallback: ValueCallback<Array<Uri>>? = null

  /**
   * Every observer is bound to viewLifecycleOwner, so each one stops when the view is destroyed,
   * while the view models keep their values.
   */
  private fun subscribeUi() {
    ecmFileShareViewModel.getFileShareOptions().observe(viewLifecycleOwner) {
      dialogViewModel.setDialogModel(it)
      dialogViewModel.conversationId = args.conversationId.toUuid()
      // Meeting modes skip the permission dialog. Editing is switched off and links are created
      // straight away with the default share scope. The resulting getFileSharedLinks emission then
      // stages the file and leaves the screen.
      if (args.pickFileFromMeeting || args.pickFileFromInMeeting3DShare) {
        // predefined default share options and allowEditing option for pickFileFromMeeting
        dialogViewModel.setAllowEditingCheckedValue(false)
        ecmFileShareViewModel.createSharedLinks(
          dialogViewModel.jsonBlob,
          dialogViewModel.defaultShareOption.shareScope,
          permission = getECMFileSharePermission(false)
        )
        return@observe
      }
      dialogViewModel.setShowPermissionDialogValue(true)
    }

    // Receives links created either from the meeting shortcut above or from the permission dialog.
    // The policy is built from the dialog's current selections, so those must still hold what was
    // chosen when the links were requested.
    ecmFileShareViewModel.getFileSharedLinks().observe(viewLifecycleOwner) {
      val ecmSharePolicy = ECMSharePolicy(
        conversationId = args.conversationId,
        ecmPayload = dialogViewModel.jsonBlob,
        isEditingAllowed = dialogViewModel.getAllowEditingCheckedValue(),
        isExternalShareAllowed = dialogViewModel.fileShareModel.canShareExternal,
        shareScope = dialogViewModel.getSelectedFileShareOptionValue().shareScope
      )
      val stagedFiles = getStagedFilesFromSharedLinks(ecmSharePolicy, it)

      stagedFilesSharedViewModel.liveDataStagedFiles.postValue(stagedFiles)
      popBackStack()
    }

    // Only a completion for this exact conversation and message marks the resync as done. Pairs
    // for other files are ignored.
    conversationFilesViewModel.getResyncPermissionCompleted().observe(viewLifecycleOwner) { pair ->
      if (pair.first == args.conversationId.toUuid() && pair.second == args.messageId.toUuid()) {
        viewModel.setResyncPermissionProgress(
          ECMContentFragmentViewModel.ResyncPermissionProgressStatus.COMPLETED
        )
      }
    }

    with(toolbarBinding.toolbar) {
      title = when (args.contentType) {
        ContentType.ECMOneDriveForBusiness, ContentType.ECMOneDrivePersonal -> {
          getString(R.string.title_one_drive)
        }

        ContentType.ECMSharepoint -> getString(R.string.content_type_sharepoint)

        ContentType.ECMGoogleDrive -> getString(R.string.title_google_drive)

        ContentType.ECMBox -> getString(R.string.title_box)

        else -> ""
      }
      // The toolbar's back arrow pops a single entry directly. It does not use the fragment's
      // popBackStack, which has mode-specific targets.
      setNavigationOnClickListener {
        findNavController().popBackStack()
      }
    }

    ecmOptionsViewModel.ecmClientUrl.observe(viewLifecycleOwner) { data ->
      val provider = data.first ?: return@observe
      val ecmClientUrl = data.second
      if (ecmClientUrl.isNullOrEmpty()) {
        // Inside this observer the local provider shadows the field, so the log names the
        // fragment's provider field explicitly.
        TeamsLogger.debug("ECM", "Client URL for provider ${this@ECMContentFragment.provider} is null")
      } else {
        if (provider == ECMProvider.Box) {
          // the Box URL is loaded after a one second delay
          Handler(Looper.getMainLooper()).postDelayed(
            {
              binding.ecmWebview.loadUrl(ecmClientUrl)
            },
            1000
          )
        } else {
          binding.ecmWebview.loadUrl(ecmClientUrl)
        }
      }

      // Runs for every pair that has a provider, whether or not a URL was loaded.
      ecmOptionsViewModel.resetClientLiveData()
    }

    ecmOptionsViewModel.showLoader.observe(viewLifecycleOwner) {
      // The loader and the WebView are never visible at the same time.
      binding.loadingUrl.isVisible = it
      binding.ecmWebview.isVisible = !it
    }
  }

  /**
   * Differs from the policy built in the getFileSharedLinks observer only in taking shareExternal
   * from the caller instead of the dialog's canShareExternal.
   */
  private fun getStagedFilesFromExistingLinks(shareExternal: Boolean): ArrayList<StagedFile> {
    return getStagedFilesFromExistingLinks(
      ECMSharePolicy(
        conversationId = args.conversationId,
        ecmPayload = dialogViewModel.jsonBlob,
        isEditingAllowed = dialogViewModel.getAllowEditingCheckedValue(),
        isExternalShareAllowed = shareExternal,
        shareScope = dialogViewModel.getSelectedFileShareOptionValue().shareScope
      )
    )
  }

  /**
   * Called from ecmShare off the UI thread, so the dialog is built on the UI thread. OK forces a
   * page reload, and the reload's onPageFinished injects the picker script again so the user can
   * pick another file.
   */
  private fun showFileTypeNotSupportedAlertDialog() {
    requireActivity().runOnUiThread {
      WebexAlertDialog.Builder(requireContext())
        .setTitle(R.string.cannot_share_content)
        .setMessage(R.string.cannot_share_content_for_not_support_type)
        .setNegativeButton(R.string.ok) { _, _ ->
          binding.ecmWebview.loadUrl("javascript:window.location.reload( true )")
        }
        .show()
    }
  }

  /**
   * Same reload-on-OK behavior as the alert above, used when the picked file's type is not allowed
   * for 3D sharing.
   */
  private fun showFileTypeNotSupportedInShare3DAlertDialog() {
    requireActivity().runOnUiThread {
      WebexAlertDialog.Builder(requireContext())
        .setTitle(R.string.share_3d_object_unsupported_file_title)
        .setMessage(R.string.share_3d_object_unsupported_file_message)
        .setNegativeButton(R.string.ok) { _, _ ->
          binding.ecmWebview.loadUrl("javascript:window.location.reload( true )")
        }
        .show()
    }
  }

  /**
   * Same pattern again, for a 3D-share file that fails the size check.
   */
  private fun showFileSizeNotSupportedInShare3DAlertDialog() {
    requireActivity().runOnUiThread {
      WebexAlertDialog.Builder(requireContext())
        .setTitle(R.string.share_3d_object_unsupported_file_title)
        .setMessage(R.string.share_3d_object_unsupported_file_size_message)
        .setNegativeButton(R.string.ok) { _, _ ->
          binding.ecmWebview.loadUrl("javascript:window.location.reload( true )")
        }
        .show()
    }
  }

  /**
   * Returns true unless exactly one file is staged and its type is neither OTHER nor UNKNOW. Zero
   * files or two files therefore count as not supported.
   */
  private fun isFileTypeNotSupportPreview(): Boolean {
    val stagedFiles = getStagedFilesFromExistingLinks(false)
    if (stagedFiles.size == 1) {
      val stagedFile = stagedFiles.first()
      if (stagedFile.fileType != FileTypeEnum.OTHER && stagedFile.fileType != FileTypeEnum.UNKNOW) {
        return false
      }
    }
    return true
  }

  /**
   * Only a single staged ZIP or GLB file passes. For example, one GLB gives false and one PDF
   * gives true.
   */
  private fun isFileTypeNotSupport3DShare(): Boolean {
    val stagedFiles = getStagedFilesFromExistingLinks(false)
    if (stagedFiles.size == 1) {
      val stagedFile = stagedFiles.first()
      if (stagedFile.fileType == FileTypeEnum.ZIP || stagedFile.fileType == FileTypeEnum.GLB) {
        return false
      }
    }
    return true
  }

  /**
   * The limit is 100 * 1024 * 1024 = 104,857,600 bytes. A file of exactly that size passes, one
   * byte more fails, and zero or several staged files also fail.
   */
  private fun isFileSizeNotSupport3DShare(): Boolean {
    val stagedFiles = getStagedFilesFromExistingLinks(false)
    if (stagedFiles.size == 1) {
      val stagedFile = stagedFiles.first()
      val fileSize = stagedFile.fileSize
      return fileSize > 100 * 1024 * 1024
    }
    return true
  }

  /**
   * Looks only at the first staged file. It returns true when that file already has a non-blank
   * fileFullPath, meaning a link exists and no new one is needed.
   */
  private fun hasShareLink(): Boolean {
    val stagedFiles = getStagedFilesFromExistingLinks(false)
    if (stagedFiles.isNotEmpty()) {
      if (stagedFiles.first().fileFullPath.isNotEmptyOrBlank()) {
        return true
      }
    }
    return false
  }

  /**
   * Ends the pick without creating new links. It stages the files, records the share-option
   * telemetry, hides the permission dialog and leaves the screen, in that order.
   */
  fun postExistingAccessLinksToStaging(shareExternal: Boolean) {
    val stagedFiles = getStagedFilesFromExistingLinks(shareExternal)
    stagedFilesSharedViewModel.liveDataStagedFiles.postValue(stagedFiles)
    ecmFileShareViewModel.submitTelemetryForFileShareOptions()

    dialogViewModel.setShowPermissionDialogValue(false)
    popBackStack()
  }

  /**
   * Posted to the UI thread because callers include JavaScript interface methods and LiveData
   * observers.
   */
  fun popBackStack() {
    requireActivity().runOnUiThread {
      if (args.pickFileFromMeeting) {
        // Returns to shareOptionFragment and keeps it on the stack.
        findNavController().popBackStack(R.id.shareOptionFragment, false)
      } else if (ecmOptionsViewModel.shouldOverridePopStackForMs(args.contentType)
      ) {
        // Tries to pop through ecmAddAccountFragment, including that destination. If it is not on
        // the back stack, this returns false and a single pop is done instead.
        if (findNavController().popBackStack(
            R.id.ecmAddAccountFragment,
            true
          )
        ) {
          // popped up to and including ecmAddAccountFragment
        } else {
          findNavController().popBackStack()
        }
      } else {
        findNavController().popBackStack()
      }
    }
  }

  /**
   * Only GoogleDrive and Box get stored keys. Every other content type gets a default-constructed
   * ECMAccessKeys.
   */
  private fun getAccessKeys(): ECMAccessKeys {
    when (args.contentType) {
      ContentType.ECMGoogleDrive -> {
        return ecmFileShareViewModel.getAccessKeys(ECMProvider.GoogleDrive)
      }
      ContentType.ECMBox -> {
        return ecmFileShareViewModel.getAccessKeys(ECMProvider.Box)
      }
      else -> {}
    }
    return ECMAccessKeys()
  }

  /**
   * Builds a single JavaScript call with the values inlined inside double quotes; for Box the
   * result reads launchBoxPicker("<accessToken>");. Content types not listed give an empty script.
   */
  private fun getDefaultJs(): String {
    return when (args.contentType) {
      ContentType.ECMOneDriveForBusiness, ContentType.ECMOneDrivePersonal, ContentType.ECMSharepoint -> {
        "launchOneDrivePicker(\"${ecmFileShareViewModel.getMsClientId()}\");"
      }
      ContentType.ECMGoogleDrive -> {
        val accessKeys = getAccessKeys()
        "launchGoogleDrivePicker(\"${accessKeys.developerKey}\",\"${accessKeys.accessToken}\");"
      }
      ContentType.ECMBox -> {
        val accessKeys = getAccessKeys()
        "launchBoxPicker(\"${accessKeys.accessToken}\");"
      }
      else -> ""
    }
  }

  private fun initECMTelemetry() {
    initTimeForTelemetry = Date()
    // getECMFunnel is evaluated at this moment, so the funnel depends on isAuthUrl as it stands
    // when the view is created.
    ecmFileShareViewModel.initiateTelemetryECMFunnel(getECMFunnel(), getECMFunnelSource())
    ecmFileShareViewModel.updateECMProviderType(
      funnel = getECMFunnel(),
      provider = ECMTelemetryUtils.getEcmProvider(args.contentType)
    )
  }

  /**
   * LinkFolderAction and LinkFolderError are mapped only to complete the when. getECMFunnel never
   * returns them.
   */
  private fun getECMFunnelSource(): ECMFunnelSource {
    return when (getECMFunnel()) {
      ECMFunnel.AccountLogin -> ECMFunnelSource.PaperClip
      ECMFunnel.FileShare -> ECMFunnelSource.PaperClip
      ECMFunnel.LinkFolder -> ECMFunnelSource.LinkFolder
      ECMFunnel.LinkFolderAction -> ECMFunnelSource.PaperClip
      ECMFunnel.LinkFolderError -> ECMFunnelSource.PaperClip
      ECMFunnel.FilePreview -> {
        when (args.filesTab) {
          ConversationFilesTab.SharedTab -> ECMFunnelSource.SharedTab
          ConversationFilesTab.LinkedTab -> ECMFunnelSource.LinkedTab
          else -> ECMFunnelSource.SharedFile
        }
      }
    }
  }

  /**
   * Recomputed on every call rather than stored, so a change to isAuthUrl moves later calls to a
   * different funnel. AccountLogin wins only with the new Microsoft picker on an auth URL.
   * Otherwise a null or empty sharedLink gives LinkFolder in folder mode and FileShare outside it,
   * and any other sharedLink gives FilePreview.
   */
  private fun getECMFunnel(): ECMFunnel {
    return when {
      (
        ecmOptionsViewModel.isNewMsFilePicker(args.contentType) &&
          ecmOptionsViewModel.isAuthUrl
        ) -> ECMFunnel.AccountLogin
      else ->
        when {
          args.sharedLink.isNullOrEmpty() -> {
            when {
              args.folderPickermode -> {
                ECMFunnel.LinkFolder
              }
              else -> {
                ECMFunnel.FileShare
              }
            }
          }
          else -> {
            ECMFunnel.FilePreview
          }
        }
    }
  }

  /**
   * Called from onDestroy. For example, a start time of 1,000 ms and an end time of 3,500 ms
   * report 2,500 ms. Previews report a view load time, and every other funnel reports a picker
   * load time.
   */
  private fun handlePageLoadStatus() {
    ecmFileShareViewModel.updatePageLoadStatus(
      getECMFunnel(),
      pageLoaded
    )
    val timeToLoadPage = initTimeForTelemetry?.time?.let { startTime ->
      endTimeForTelemetry?.time?.minus(startTime)
    }
    // updating time to load page
    timeToLoadPage?.let {
      when (getECMFunnel()) {
        ECMFunnel.FilePreview -> {
          ecmFileShareViewModel.updateFileViewPageLoadTime(
            ECMFunnel.FilePreview,
            it.toInt()
          )
        }
        else -> {
          ecmFileShareViewModel.updateFilePickerPageLoadTime(
            getECMFunnel(),
            it.toInt()
          )
        }
      }
    }
  }

  /**
   * Clears pick state and both times. Note that pageLoaded goes to NotLoaded, not back to
   * NotStarted.
   */
  fun resetFlags() {
    pageLoaded = ECMPageLoadStatus.NotLoaded
    isFileOrFolderPicked = false
    initTimeForTelemetry = null
    endTimeForTelemetry = null
  }

  private inner class ECMJavaScriptExtensions() {

    /**
     * Set once a folder has been picked, so a later ecmError in folder mode no longer pops the
     * screen.
     */
    var ecmShareFlag: Boolean = false

    @JavascriptInterface
    fun ecmCancel() {
      // popBackStack posts to the UI thread again on its own, so this outer hop only adds
      // ordering.
      requireActivity().runOnUiThread {
        popBackStack()
      }
    }

    @JavascriptInterface
    fun onEventReceived(message: String) {
      // The page sends the string in its JSON-encoded form, quotes included. Any other message is
      // only logged.
      if ("\"page-loaded\"" == message) {
        ecmOptionsViewModel.updatePageLoadStatus(getECMFunnel(), ECMPageLoadStatus.Loaded)
      }
      TeamsLogger.debug("ECMWebView", "ECMJavaScriptExtensions.onEventReceived($message)")
    }

    @JavascriptInterface
    fun ecmShare(json: String) {
      TeamsLogger.debug("ECMWebView", "ECMJavaScriptExtensions.ecmShare($json)")
      // Set before branching, so even a pick that ends in an unsupported-file alert suppresses the
      // cancel telemetry.
      isFileOrFolderPicked = true
      when {

        // Folder linking goes straight to the confirmation screen with the first selected folder
        // from the JSON. No share links are created.
        args.folderPickermode && args.conversationId != null -> {
          ecmShareFlag = true
          ecmOptionsViewModel.updatePageLoadStatus(
            getECMFunnel(),
            pageLoaded
          )
          ConcurrencyUtils.runOnMain {
            findNavController().navigateOrCatch(
              context,
              ECMContentFragmentDirections.actionEcmContentFragmentToLinkedFolderConfirmation(
                args.conversationId!!,
                ECMUtils.getFirstSelectedFolder(json),
                args.rackSpaceEnabled
              )
            )
          }
        }
        else -> {
          // Stored first because the checks below, and the later share-link observers, read the
          // picked files from jsonBlob. The checks run in order: meeting preview type, 3D type, 3D
          // size, existing link, and finally a request for share options.
          dialogViewModel.jsonBlob = json
          if (args.pickFileFromMeeting && isFileTypeNotSupportPreview()) {
            showFileTypeNotSupportedAlertDialog()
          } else if (args.pickFileFromInMeeting3DShare && isFileTypeNotSupport3DShare()) {
            showFileTypeNotSupportedInShare3DAlertDialog()
          } else if (args.pickFileFromInMeeting3DShare && isFileSizeNotSupport3DShare()) {
            showFileSizeNotSupportedInShare3DAlertDialog()
          } else if ((args.pickFileFromMeeting || args.pickFileFromInMeeting3DShare) && hasShareLink()) {
            postExistingAccessLinksToStaging(false)
          } else {
            ecmFileShareViewModel.getFileShareModel(json)
          }
        }
      }
    }

    @JavascriptInterface
    fun ecmError(json: String) {
      TeamsLogger.debug("ECMWebView", "ECMJavaScriptExtensions.ecmError($json)")
      // Only folder mode reacts, and only before a folder was picked. It returns to
      // conversationFilesFragment and keeps it on the stack. Errors in other modes are just
      // logged.
      if (args.folderPickermode && !ecmShareFlag) {
        ConcurrencyUtils.runOnMain {
          findNavController().popBackStack(R.id.conversationFilesFragment, false)
        }
      }
    }

    @JavascriptInterface
    fun ecmToken() {
      TeamsLogger.debug("ECMWebView", "ECMJavaScriptExtensions.ecmToken")

      // evaluateJavascript must run on the UI thread, and this method is called from the WebView's
      // background thread.
      ConcurrencyUtils.runOnMain {
        binding.ecmWebview.evaluateJavascript(
          ecmFileShareViewModel.getPutAccessTokenJs(
            ECMTelemetryUtils.getEcmProvider(args.contentType)
          )
        ) {
        }
      }
    }
  }

  /**
   * ecmContext is nullable, so onCreateWindow can end up handing the WebView a null window.
   */
  private inner class ECMChromeClient(val ecmContext: Context?) : WebChromeClient() {
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
      TeamsLogger.debug("ECMWebView", "WebViewClient.onCreateWindow()")
      // The popup copies the parent's settings and clients, so its pages go through the same
      // error, certificate and link handling. The ECMExtensions interface is not added to it.
      val newView: WebView? = ecmContext?.let { WebView(it) }
      newView?.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
      newView?.settings?.javaScriptEnabled = true
      newView?.settings?.domStorageEnabled = true
      newView?.settings?.allowFileAccess = true
      newView?.settings?.javaScriptCanOpenWindowsAutomatically = true
      newView?.settings?.setSupportMultipleWindows(true)
      newView?.webViewClient = ECMWebViewClient()
      newView?.webChromeClient = ECMChromeClient(ecmContext)
      // windows opened from Google Drive pages are not added to the view
      if (Uri.parse(view.originalUrl).authority != "drive.google.com") {
        view.addView(newView)
      }
      // Returning true means the window is being created, so the new WebView must be placed in the
      // transport and the message sent back to the WebView.
      val transport = resultMsg.obj as WebView.WebViewTransport
      transport.webView = newView
      resultMsg.sendToTarget()
      return true
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
      TeamsLogger.debug("ECMWebView", "WebViewClient.onConsoleMessage(${consoleMessage.message()})")
      // Returning true marks the console message as handled after logging it here.
      return true
    }

    override fun onShowFileChooser(
      webView: WebView,
      filePathCallback: ValueCallback<Array<Uri>>,
      fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
      // Returning true below obliges the app to answer this callback. handleActivityResult does so
      // when the chooser activity returns.
      uploadCallback = filePathCallback
      val intent = fileChooserParams.createIntent()
      activityForResultHandler?.requestActivityForResult(
        ActivityForResultRequest.SELECT_FILE,
        intent
      ) { requestCode, activityResult ->
        handleActivityResult(requestCode, activityResult)
      }
      return true
    }
  }

  private inner class ECMWebViewClient : WebViewClient() {

    /**
     * The older callback, reported only for the main frame. Custom-error telemetry is skipped
     * during account login, while the error is still logged.
     */
    @Deprecated("onReceivedError is deprecated")
    override fun onReceivedError(
      view: WebView,
      errorCode: Int,
      description: String,
      failingUrl: String
    ) {
      if (getECMFunnel() != ECMFunnel.AccountLogin) {
        ecmOptionsViewModel.updateEcmCustomError(getECMFunnel(), failingUrl, errorCode)
      }
      handleErrors(errorCode)
    }

    /**
     * On newer platforms this fires for subresources as well as the main frame. The error code is
     * mapped to a name, falling back to the error's own text.
     */
    override fun onReceivedError(
      view: WebView,
      request: WebResourceRequest,
      error: WebResourceError
    ) {
      handleErrors(errorCode = error.errorCode)
      ecmFileShareViewModel.updateECMPageLoadError(
        getECMFunnel(),
        ECMWebErrorType.WEB_RESOURCE_ERROR,
        LoginUtils.webResourceErrorMap.getOrDefault(error.errorCode, error.toString()),
        error.description.toString()
      )
    }

    /**
     * The error is reported, and then the load is cancelled rather than continued. An unmapped
     * primary error is reported as "NA".
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
      if (activity == null || !isAdded) return
      ecmFileShareViewModel.updateECMPageLoadError(
        getECMFunnel(),
        ECMWebErrorType.SSL_ERROR,
        ECMTelemetryUtils.sslErrorMap[error?.primaryError] ?: "NA",
        "NA"
      )
      handler?.cancel()
    }

    override fun onReceivedClientCertRequest(
      view: WebView?,
      request: ClientCertRequest?
    ) {
      // Only the first client certificate request is handled; isClientCertRequestCallbackTriggered
      // is not reset by this class. Other requests, and those that arrive while the fragment is
      // detached, are ignored so the load does not wait for an answer.
      if (activity == null || !isAdded || request == null || isClientCertRequestCallbackTriggered) {
        TeamsLogger.warn(
          "ECMWebView",
          when {
            request == null -> "ClientCertRequest is null"
            activity == null || !isAdded -> "Fragment not attached to activity"
            else -> "onReceivedClientCertRequest triggered again with host ${request.host}"
          }
        )
        request?.ignore()
        return
      }

      isClientCertRequestCallbackTriggered = true
      // The user chooses a key alias. getPrivateKey and getCertificateChain then block, so they
      // run in the callback and not on the caller's thread. Every failure path cancels the
      // request, so the page never waits forever. The trailing null means no alias is preselected.
      KeyChain.choosePrivateKeyAlias(
        requireActivity(),
        { alias ->
          if (alias == null) {
            TeamsLogger.warn("ECMWebView", "KeyChain alias is null")
            request.cancel()
          } else {
            try {
              request.proceed(
                KeyChain.getPrivateKey(requireContext(), alias),
                KeyChain.getCertificateChain(requireContext(), alias)
              )
            } catch (e: KeyChainException) {
              TeamsLogger.error("ECMWebView", e, "KeyChainException")
              request.cancel()
            } catch (e: InterruptedException) {
              TeamsLogger.error("ECMWebView", e, "InterruptedException")
              request.cancel()
            }
          }
        },
        request.keyTypes,
        request.principals,
        request.host,
        request.port,
        null
      )
    }

    /**
     * Returning true keeps the system from ending the app's process for a renderer that is gone;
     * the WebView must then not be used again.
     */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
      // destroys the WebView whose render process is gone and reports the event as handled
      if (activity == null || !isAdded) return true
      view?.destroy()
      TeamsLogger.warn("ECMWebView", "WebView onRenderProcessGone didCrash? ${detail?.didCrash()}")
      return true
    }

    override fun onPageStarted(
      view: WebView,
      url: String?,
      favicon: Bitmap?
    ) {
      if (activity == null || !isAdded) return
      super.onPageStarted(view, url, favicon)
      // A new page resets the status, so a previously finished page no longer counts as loaded.
      pageLoaded = ECMPageLoadStatus.NotLoaded
      // Handles the OAuth redirect. When an auth URL is active and the new URL starts with
      // msClientUrl and carries a code query parameter, that code is passed to authenticatePicker.
      // For example, msClientUrl followed by ?code=abc passes "abc". A null connection source
      // skips this.
      if (ecmOptionsViewModel.isAuthUrl) {
        val code = Uri.parse(url).getQueryParameter("code")
        code?.let {
          url?.let { url_ ->
            if (url_.startsWith(ecmOptionsViewModel.msClientUrl)) {
              ECMUtils.getEcmConnectionSource(ecmConnectionSource)?.let {
                ecmOptionsViewModel.authenticatePicker(
                  ecmOptionsViewModel.oAuthProvider,
                  it,
                  code
                )
              }
            }
          }
        }
      }

      // For previews, only the first page start sets the end time, so redirects after it do not
      // stretch the measured time.
      if (getECMFunnel() == ECMFunnel.FilePreview && endTimeForTelemetry == null) {
        endTimeForTelemetry = Date()
      }
    }

    override fun onPageFinished(view: WebView, url: String) {

      TeamsLogger.debug(
        "ECMWebView",
        "WebViewClient1.onPageFinished(${BrowserUtils.extractSafeHumanReadableUrl(url)})"
      )
      TeamsLogger.debug(
        "ECMWebView",
        "isFolderPickerMode : (${args.folderPickermode}"
      )

      pageLoaded = ECMPageLoadStatus.Loaded
      // For the picker funnels every finished page overwrites the end time, so the last finish
      // before onDestroy counts.
      if (getECMFunnel() == ECMFunnel.FileShare || getECMFunnel() == ECMFunnel.LinkFolder) {
        endTimeForTelemetry = Date()
      }

      // Account-login status is reported only when the page reports full progress, since
      // onPageFinished can fire before that.
      if ((getECMFunnel() == ECMFunnel.AccountLogin) && (view.progress == 100)) {
        ecmOptionsViewModel.updatePageLoadStatus(getECMFunnel(), pageLoaded)
      }

      // With the V8 Microsoft picker, the injected script comes from the view model and is skipped
      // on auth pages. No other branch runs.
      if (ecmOptionsViewModel.isMsV8PickerEnabled && ecmOptionsViewModel.isMicrosoftProvider(
          args.contentType
        )
      ) {
        if (!ecmOptionsViewModel.isAuthUrl) {
          binding.ecmWebview.evaluateJavascript(ecmOptionsViewModel.v8pickerJsScript) {
          }
        }
        return
      } else if (args.sharedLink == null) {
        if (!args.pickFileFromMeeting && !args.pickFileFromInMeeting3DShare) {
          val pickerJs = if (args.folderPickermode) {
            ecmFileShareViewModel.getPickerJs(
              ECMTelemetryUtils.getEcmProvider(args.contentType),
              true
            )
          } else {
            getDefaultJs()
          }

          binding.ecmWebview.evaluateJavascript(pickerJs) {
            // the script result is not used
          }
        } else {
          // Meeting modes use the single-file picker with the stored keys instead of the scripts
          // above.
          launchSinglePicker(
            webView = binding.ecmWebview,
            type = args.contentType,
            ecmAccessKey = getAccessKeys(),
            clientId = ecmFileShareViewModel.getMsClientId()
          )
        }
      }
    }

    override fun shouldOverrideUrlLoading(
      view: WebView,
      request: WebResourceRequest?
    ): Boolean {
      request?.url?.toString()?.let {
        // The login callback URL is swallowed, so the WebView never tries to load it.
        if (it.startsWith("webex://ecm-login?")) {
          return true
        }
      }
      // Download links are handled here only when downloads are enabled. Returning true stops the
      // WebView from loading the link itself.
      if (mobileSettingsViewModel.isMobileECMFileDownloadEnabled &&
        ECMUtils.isECMDownloadLink(request)
      ) {
        downladUrl = request!!.url
        downloadUriFilename = args.previewFilename!!
        checkPermissionsAndDownload()
        return true
      }
      return handleMsOfficeLinksToNativeApp(request)
    }

    private fun handleErrors(errorCode: Int) {
      TeamsLogger.debug("ECMWebView", "WebViewClient.onError($errorCode)")
    }

    /**
     * http and https stay in the WebView. Any other scheme is first offered to an app, then for
     * intent: links to the intent built from the URI fragment, then to its fallback URL. The
     * method returns true for every non-web link, and for a null request, even when nothing could
     * open it.
     */
    private fun handleMsOfficeLinksToNativeApp(request: WebResourceRequest?): Boolean {
      request?.let {
        val uri = it.url
        if ((uri.scheme == "http" || uri.scheme == "https")) {
          // Returning false to delegate url loading to the web view
          return false
        }
        val intent = IntentUtils.browserIntent(uri)
        if (resolveIntent(intent)) {
          return true
        }

        val isIntentScheme = uri.scheme == "intent"
        if (isIntentScheme) {
          val secondIntent = IntentUtils.browserIntent(
            ECMUtils.createIntentDataFromUriFragment(uri),
          )
          if (!resolveIntent(secondIntent)) {
            val fallbackUrl: String? = ECMUtils.parseUrlFragment(uri.toString())["S.browser_fallback_url"]
            fallbackUrl?.let { url ->
              resolveIntent(IntentUtils.browserIntent(url))
            }
          }
        }
      }
      return true
    }

    /**
     * Returns true only when there is an activity, an app resolves the intent and a start was
     * attempted. Without an activity it returns false.
     */
    private fun resolveIntent(intent: Intent): Boolean {
      return activity?.packageManager
        ?.takeIf {
          intent.resolveActivity(it) != null
        }
        ?.run {
          startActivitySafely(intent)
          true
        } ?: false
    }
  }

  /**
   * Downloads at once when storage permission is already held. Otherwise the download is deferred
   * to the permission callback.
   */
  private fun checkPermissionsAndDownload() {
    if (permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
      downloadEcmFileFromUrl()
    } else {
      permissionHandler?.requestUserPermissions(
        requestCode = PermissionRequest.STORAGE
      ) { requestCode, _ ->
        handlePermissionResult(requestCode)
      }
    }
  }

  private fun handlePermissionResult(requestCode: PermissionRequest) {
    // If permission is denied, nothing happens and the link stays unhandled.
    if (permissionsHelperV2.hasAllPermissions(requestCode)) {
      when (requestCode) {
        PermissionRequest.STORAGE -> {
          downloadEcmFileFromUrl()
        }
        else -> {}
      }
    }
  }

  private fun submitTelemetry() {
    // A pick has already closed the funnel, so only a user who left without picking is reported as
    // cancelling.
    if (isFileOrFolderPicked) return
    when (getECMFunnel()) {
      ECMFunnel.FilePreview -> {
        ecmFileShareViewModel.completeTelemetryECMFunnel(
          ECMFunnel.FilePreview,
          ECMFunnelStep.PreviewWindow,
          ECMFunnelAction.Cancel
        )
      }
      ECMFunnel.FileShare -> {
        ecmFileShareViewModel.completeTelemetryECMFunnel(
          ECMFunnel.FileShare,
          ECMFunnelStep.FilePicker,
          ECMFunnelAction.Cancel
        )
      }
      ECMFunnel.LinkFolder -> {
        ecmFileShareViewModel.completeTelemetryECMFunnel(
          ECMFunnel.LinkFolder,
          ECMFunnelStep.FolderPicker,
          ECMFunnelAction.Cancel
        )
      }
      // getECMFunnel never returns this value or the next one, so these branches only log.
      ECMFunnel.LinkFolderAction -> {
        TeamsLogger.warn("ECM", "${ECMFunnel.LinkFolderAction} is not supported here")
      }
      ECMFunnel.LinkFolderError -> {
        TeamsLogger.warn("ECM", "${ECMFunnel.LinkFolderError} is not supported here")
      }
      ECMFunnel.AccountLogin -> {
        ecmFileShareViewModel.completeTelemetryECMFunnel(
          ECMFunnel.AccountLogin,
          ECMFunnelStep.AuthenticationWindow,
          ECMFunnelAction.Cancel
        )
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    if (this::binding.isInitialized) {
      // The WebView is detached from its parent before destroy, as the platform expects for
      // releasing it.
      binding.constraintLayout.removeView(binding.ecmWebview)
      binding.ecmWebview.destroy()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Runs after onDestroyView, so telemetry uses only fields and view models, never the binding.
    // Unregistering stops a pending download from reaching this fragment after it is gone.
    handlePageLoadStatus()
    submitTelemetry()
    unregisterReceiver()
  }

  fun downloadEcmFileFromUrl() {
    val request: DownloadManager.Request = DownloadManager.Request(downladUrl)
    // The download stays silent, with no system notification. On success the receiver opens the
    // file instead.
    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
    request.setDestinationInExternalPublicDir(
      Environment.DIRECTORY_DOWNLOADS,
      downloadUriFilename
    )
    request.setMimeType(
      FileUtils.getMimeTypeFromFileName(
        downloadUriFilename
      )
    )
    val dm = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    // Any earlier receiver is dropped first, so only one download is watched at a time.
    unregisterReceiver()
    downloadCompleteReceiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent?) {
        val id = intent!!.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        // Other apps' downloads, and this fragment's earlier downloads, fail this id check and
        // leave the receiver registered.
        if (downloadUrlId == id) {
          val query = DownloadManager.Query()
          query.setFilterById(id)
          val c = dm.query(query)
          if (c.moveToFirst()) {
            val columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS)
            if (columnIndex < 0) {
              return
            }
            val status = c.getInt(columnIndex)
            // Only a successful download opens the saved file. Failed ones are just cleaned up.
            if (DownloadManager.STATUS_SUCCESSFUL == status) {
              val uri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
              startActivitySafely(
                IntentUtils.browserIntent(
                  Uri.parse(uri)
                )
              )
            }
          }

          c.close()
          unregisterReceiver()
        }
      }
    }
    // Registered before enqueue, so a very fast completion is not missed. The id is stored only
    // after enqueue returns.
    requireContext().registerReceiver(
      downloadCompleteReceiver,
      IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
      registerReceiverFlag()
    )
    downloadUrlId = dm.enqueue(request)
  }

  /**
   * Safe to call repeatedly. Clearing the field prevents a second unregister, which the platform
   * rejects with an exception.
   */
  fun unregisterReceiver() {
    if (downloadCompleteReceiver != null) {
      requireContext().unregisterReceiver(downloadCompleteReceiver)
      downloadCompleteReceiver = null
    }
  }

  companion object {
    private const val REQUEST_SELECT_FILE = 1
  }
}
