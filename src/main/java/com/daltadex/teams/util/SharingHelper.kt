/*
 * Starts a screen or content share from a fragment: it either opens an options screen or asks the
 * system for screen-capture consent, and on the result prepares the share view model, registers an
 * IM-only call when needed and starts the foreground sharing service. Two activity-result
 * launchers bring control back into the helper. callId, conversationId, isImOnlySharing, options
 * and filePath live in fields and are also saved in the fragment's arguments under
 * "screenSharingBundle", so a lifecycle observer can restore them in onCreate after the fragment
 * is recreated. startScreenSharing sets these fields before any launcher is fired, and
 * handleStartSharingEvent closes the preparing dialog once sharing begins.
 */
package com.daltadex.teams.util

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context.MEDIA_PROJECTION_SERVICE
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ShareOptimizeType
import com.daltadex.scf.commonhead.models.ShareOptionsType
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.ScreenShareForegroundService
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.InCallFragment
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.calls.incall.ScreenShareOptionActivity
import com.daltadex.teams.ui.calls.incall.ScreenShareOptionFragment
import com.daltadex.teams.ui.calls.incall.ScreenShareViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import java.io.Serializable
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The launchers are registered in field initializers, so the helper must be built while the
 * fragment is being set up, before it is created, as androidx requires for
 * registerForActivityResult.
 */
class SharingHelper(val fragment: Fragment) {
  /**
   * Resolved on first use: shareVM must be assigned before then to take effect, otherwise the
   * fragment's own ScreenShareViewModel is fetched and kept.
   */
  private val shareViewModel by lazy { shareVM ?: fragment.getViewModel<ScreenShareViewModel>() }
  var shareVM: ScreenShareViewModel? = null
  private val mobileSettingsViewModel: MobileSettingsViewModel by fragment.inject()
  private var sharingDialog: Dialog? = null

  private var callId: String = ""
  private var conversationId: String = ""
  private var isImOnlySharing: Boolean = false
  /**
   * First value is the optimize type and second the flag passed on to setShareOptimizeType; the
   * default is OptimizeText with false.
   */
  private var options: Pair<ShareOptimizeType, Boolean> = Pair(ShareOptimizeType.OptimizeText, false)
  private var filePath: String = ""

  /**
   * Runs after the system screen-capture consent screen returns; the fields it reads were saved
   * beforehand and may have been restored by the observer in init.
   */
  private val requestSharingPermissionResultLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    TeamsLogger.info("Sharing", "receive share permission callback: result = ${result.resultCode}, callId = $callId, isImOnlySharing = $isImOnlySharing, conversationId = $conversationId")
    if (isNoShareCaps()) {
      // sharing is not allowed in the current call
      return@registerForActivityResult
    }
    // Only a granted result that carries data starts the share, because that data is what the
    // foreground service receives.
    if (result.resultCode == RESULT_OK && result.data != null) {
      if (isImOnlySharing) {
        // Before an IM-only call is created, a conflicting call is checked; if the view model asks
        // for an alert, its message is shown and nothing starts.
        val determineScreenShareExport = shareViewModel.determineScreenShareExport(conversationId)
        if (determineScreenShareExport.showAlert) {
          showExistingCallDialog(determineScreenShareExport.message)
          return@registerForActivityResult
        }

        callId = shareViewModel.generateIMOnlyShareCall(conversationId)
        // A generated id that is not a valid UUID stops the flow before the call is added to
        // CallManager.
        if (isValidUuid(callId).not()) {
          TeamsLogger.info("Sharing", "generateIMOnlyShareCall fail callId({$callId}) is invalid")
          return@registerForActivityResult
        }
        fragment.getKoinScope().get<CallManager>().addCall(callId)
      }
      shareViewModel.initialize(callId)
      // A callId that is still blank here means no call was given and none was generated; the id
      // the view model holds after initialize is then used, and true is passed to the service.
      val isImonlyShare = callId.isEmptyOrBlank()
      if (isImonlyShare) {
        callId = shareViewModel.callId
      }
      showPrepareSharingDialog()
      shareViewModel.setShareOptimizeType(options.first, options.second)
      // result.data was checked to be non-null in the condition above.
      ScreenShareForegroundService.startScreenShareForegroundService(callId, isImonlyShare, data = result.data!!)
    } else {
      TeamsLogger.info("Sharing", "User cancelled screen request")
    }
  }

  /**
   * Returns from ScreenShareOptionActivity with the chosen optimize options and, optionally, a
   * file, camera, 3D object or ECM item to share.
   */
  private val requestOptimizeOptionsResultLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    TeamsLogger.info("Sharing", "receive optimize options callback: result = ${result.resultCode}")
    if (isNoShareCaps()) {
      // sharing is not allowed in the current call
      return@registerForActivityResult
    }
    if (result.resultCode == RESULT_OK) {
      options = ScreenShareOptionFragment.resolveResult(result.data)
      filePath = result.data?.getStringExtra("file_path") ?: "" // get file path

      val shareCamera = result.data?.getBooleanExtra("share_camera", false) ?: false
      val share3dObject = result.data?.getBooleanExtra("share_3d_object", false) ?: false
      val shareEcm = result.data?.getBooleanExtra("share_ecm", false) ?: false

      // Any content choice is shared directly without screen-capture consent; otherwise state is
      // saved first, because the app leaves for the system consent screen.
      if (filePath.isNotEmpty() || shareCamera || shareEcm || share3dObject) { // share content or camera directly
        startShareContent(result, fragment)
      } else { // share screen
        saveShareHelperData()
        requestSharingPermission()
      }
    }
  }

  init {
    fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onCreate(owner: LifecycleOwner) {
        // Restores what saveShareHelperData stored; with no saved bundle the fields keep their
        // current values.
        val bundle = fragment.arguments?.getBundle("screenSharingBundle")
        TeamsLogger.info(
          "Sharing",
          "receive fragment(${fragment.javaClass.simpleName}) create callback, the bundle from argument is $bundle"
        )
        if (bundle != null) {
          callId = bundle.getString("callId", "")
          conversationId = bundle.getString("conversationId", "")
          isImOnlySharing = bundle.getBoolean("isImOnlySharing")
          val shareOptions =
            if (hasAndroid13()) {
              bundle.getSerializable("shareOptions", Serializable::class.java)
            } else {
              bundle.getSerializable("shareOptions") as? Serializable
            }
          // Falls back to OptimizeText with false when nothing is stored or the value is not a
          // Pair; the type arguments are not checked at runtime.
          options = shareOptions as? Pair<ShareOptimizeType, Boolean> ?: Pair(ShareOptimizeType.OptimizeText, false)
          filePath = bundle.getString("filePath", "")
        }
      }
    })
  }

  private fun isNoShareCaps(): Boolean {
    // Checked only for an InCallFragment with a non-blank callId; in every other case sharing is
    // treated as allowed.
    return if (fragment is InCallFragment && callId.isNotEmptyOrBlank()) {
      val callInfo = fragment.getKoinScope()
        .get<CallManager>().getCallViewModel(callId).getCallInfo().value
      val btn = callInfo?.callControlButtons?.any { call -> call.buttonControlType == ButtonControlType.Share && call.isEnabled }
      val btnNew = callInfo?.callViewControlButton?.any { call -> call.buttonControlType == ButtonControlType.Share && call.isEnabled }
      // Sharing is allowed when either button list has an enabled Share button; a missing call
      // info leaves both null, so the result is true, and so is btn null with btnNew false.
      if (btn == true || btnNew == true) {
        false
      } else {
        TeamsLogger.info("Sharing", "No share caps now, share fail.")
        true
      }
    } else {
      false
    }
  }

  private fun startShareContent(result: ActivityResult, fragment: Fragment) {
    val data = result.data
    if (data == null) {
      return
    }
    // ECM takes precedence, then camera, then 3D object; otherwise the file extension decides,
    // ignoring case, so "report.PDF" gives Pdf and "photo.png" gives Image.
    val shareType = when {
      data.getBooleanExtra("share_ecm", false) -> { // share ecm
        val ecmFile =
          if (hasAndroid13()) {
            data.getParcelableExtra("share_ecm_file", StagedFile::class.java)
          } else {
            data.getParcelableExtra("share_ecm_file") as? StagedFile
          }
        // OneDrive for Business, OneDrive Personal and SharePoint all map to OneDrive, Box maps to
        // Box, and any other data type maps to Unknown.
        when ((ecmFile as StagedFile).dataType) {
          StagedFileDataType.ECM_OneDriveForBusiness,
          StagedFileDataType.ECM_OneDrivePersonal,
          StagedFileDataType.ECM_SharePoint,
          -> ShareType.OneDrive
          StagedFileDataType.ECM_Box -> ShareType.Box
          else -> ShareType.Unknown
        }
      }
      data.getBooleanExtra("share_camera", false) -> ShareType.Camera
      data.getBooleanExtra("share_3d_object", false) -> ShareType.ThreeDimensionsObj
      else -> if (filePath.endsWith(".pdf", true)) {
        ShareType.Pdf
      } else {
        ShareType.Image
      }
    }

    // Marks the result as shared content and carries every extra from the options result to
    // whoever opens the share view.
    val argument = Bundle().apply {
      putBoolean("share_content", true)
      putAll(data.extras)
    }

    when (fragment) {
      is ParentFragmentCallback -> {
        shareViewModel.setShareOptimizeType(ShareOptimizeType.OptimizeText, false, false)
        ScreenShareForegroundService.startScreenShareForegroundService(callId, shareType = shareType, filePath = filePath, data = data)
        fragment.parentFragmentManager.setFragmentResult("share_content", argument)
        return
      }
      else -> {
        // Mirrors the IM-only steps of the permission callback, but a blank callId taken from the
        // view model is also added to CallManager before InCallActivity opens.
        if (isImOnlySharing) {
          val determineScreenShareExport = shareViewModel.determineScreenShareExport(conversationId)
          if (determineScreenShareExport.showAlert) {
            showExistingCallDialog(determineScreenShareExport.message)
            return
          }
          callId = shareViewModel.generateIMOnlyShareCall(conversationId)
          if (isValidUuid(callId).not()) {
            TeamsLogger.info("Sharing", "generateIMOnlyShareCall fail callId({$callId}) is invalid")
            return
          }
          fragment.getKoinScope().get<CallManager>().addCall(callId)
        }
        shareViewModel.initialize(callId)
        val isImonlyShare = callId.isEmptyOrBlank()
        if (isImonlyShare) {
          callId = shareViewModel.callId
          fragment.getKoinScope().get<CallManager>().addCall(callId)
        }
        shareViewModel.setShareOptimizeType(ShareOptimizeType.OptimizeText, false, false)
        ScreenShareForegroundService.startScreenShareForegroundService(callId, isImonlyShare, shareType, filePath, data)
        InCallActivity.start(fragment.requireContext(), callId, argument)
      }
    }
  }

  /**
   * Throws IllegalArgumentException for IM-only sharing without a conversation id. The options and
   * file path are reset so an earlier share's choices are not reused, and the state is saved
   * before the app may leave.
   */
  fun startScreenSharing(callId: String = "", isImOnlySharing: Boolean = false, conversationId: String = "") {
    if (isImOnlySharing && conversationId.isEmptyOrBlank()) {
      throw IllegalArgumentException("conversation id should not be empty when im only sharing")
    }

    this.callId = callId
    this.isImOnlySharing = isImOnlySharing
    this.conversationId = conversationId
    this.options = Pair(ShareOptimizeType.OptimizeText, false) // reset share options
    filePath = ""

    saveShareHelperData()

    if (needChooseOptimizeOptions()) {
      showOptimizeOptionsScreen()
    } else {
      requestSharingPermission()
    }
  }

  private fun needChooseOptimizeOptions(): Boolean {
    // ensure the setting is enabled and not within a call or it is in a call and the user has already choose show share options
    return mobileSettingsViewModel.isShareAutoDetectOptionEnabled && (callId.isEmptyOrBlank() || shareViewModel.isShowOptimizeOptions())
  }

  /**
   * Checks for a conflicting call before starting an IM-only share; the launcher callbacks repeat
   * this check once the user returns.
   */
  fun handleOnPrepareImOnlyShareEvent(conversationId: String) {
    val determineScreenShareExport = shareViewModel.determineScreenShareExport(conversationId)
    if (determineScreenShareExport.showAlert) {
      showExistingCallDialog(determineScreenShareExport.message)
      return
    }

    startScreenSharing(isImOnlySharing = true, conversationId = conversationId)
  }

  // Once sharing has started, close the preparing dialog and,
  // unless a file is being shared, move the app to the background.
  fun handleStartSharingEvent(isStartSharing: Boolean, shareFile: Boolean = false) {
    TeamsLogger.debug("handle call start event, isStartSharing = {$isStartSharing},  isPrepareDialogShowing = {${isPrepareSharing()}}")
    // Acts only while the preparing dialog is showing and the start flag is true; a file share
    // keeps the app in the foreground.
    if (isPrepareSharing() && isStartSharing) {
      hidePrepareSharingDialog()
      if (!shareFile) {
        InCallActivity.markAsLeave(fragment)
        fragment.activity?.moveTaskToBack(true)
      }
    }
  }

  /**
   * False when no dialog has been created yet.
   */
  fun isPrepareSharing(): Boolean {
    return sharingDialog?.isShowing == true
  }

  fun hidePrepareSharingDialog() {
    TeamsLogger.debug("hidePrepareSharingDialog")
    sharingDialog?.dismiss()
  }

  private fun saveShareHelperData() {
    val bundle =
      Bundle().apply {
        putString("callId", callId)
        putString("conversationId", conversationId)
        putBoolean("isImOnlySharing", isImOnlySharing)
        putSerializable("shareOptions", options)
        // A restored helper therefore starts with an empty filePath, which the next options result
        // fills in.
        putString("filePath", "") // the file path is always stored empty
      }
    // If the fragment has no arguments bundle, nothing is saved and nothing can be restored later.
    fragment.arguments?.putBundle("screenSharingBundle", bundle)
    TeamsLogger.info("Sharing", "save share bundle in fragment argument, the bundle is $bundle")
  }

  private fun requestSharingPermission() {
    // The consent intent comes from MediaProjectionManager; the in-call screen is marked as left
    // before the system screen is launched.
    val mediaProjectionManager = fragment.requireContext().getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    val permissionIntent = mediaProjectionManager.createScreenCaptureIntent()
    InCallActivity.markAsLeave(fragment)
    fragment.requestActivityForResult(requestSharingPermissionResultLauncher, permissionIntent)
  }

  private fun showOptimizeOptionsScreen() {
    val bundle =
      Bundle().apply {
        // The options screen is told whether this is an IM-only share or a wireless share, plus
        // the conversation and call it belongs to.
        putSerializable("share_options_type", if (isImOnlySharing) ShareOptionsType.ImOnlyShare else ShareOptionsType.WirelessShare)
        putString("conversation_id", conversationId)
        putString("callId", callId)
      }

    val intent =
      Intent(fragment.requireContext(), ScreenShareOptionActivity::class.java).apply {
        putExtras(bundle)
      }

    InCallActivity.markAsLeave(fragment)
    fragment.requestActivityForResult(requestOptimizeOptionsResultLauncher, intent)
  }

  /**
   * The dialog can be cancelled by back or by touching outside; the field holds the latest one,
   * which isPrepareSharing and hidePrepareSharingDialog check.
   */
  fun showPrepareSharingDialog() {
    TeamsLogger.debug("Sharing", "showPrepareSharingDialog")
    val dialog = AlertDialog.Builder(fragment.requireContext())
      .setView(R.layout.prepare_sharing_view)
      .create().apply {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        show()
      }
    sharingDialog = dialog
    // Reads the preparing text aloud only when accessibility is enabled.
    if (AccessibilityUtil.isAccessibilityEnabled(fragment.requireContext())) {
      AccessibilityUtil.announceForAccessibilityCompat(fragment.requireContext(), fragment.requireContext().getText(R.string.preparing_to_share))
    }
  }

  /**
   * Shows an OK-only alert with the message from determineScreenShareExport; dismissing it takes
   * no further action.
   */
  private fun showExistingCallDialog(message: String) {
    WebexAlertDialog.Builder(fragment.requireContext())
      .setMessage(message)
      .setPositiveButton(R.string.ok, null)
      .create()
      .show()
  }
}
