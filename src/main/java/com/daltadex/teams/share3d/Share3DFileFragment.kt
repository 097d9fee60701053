/*
 * Runs an in-call augmented reality view in which the user places 3D models on detected surfaces
 * and shares the rendered frames as call content. Lifecycle callbacks drive two coroutine
 * pipelines. createUx waits for the first resume, builds the Filament, ARCore and renderer objects
 * and publishes them through arCoreBehavior; startUx waits for that value and runs the ARCore
 * session and frame callback between onStart and onStop. User actions, picker results and
 * downloads become EditAction and ModelEvent values on shared flows, which the event loops started
 * by createUx consume. Rendered frames are copied into a small bitmap queue that the share service
 * drains through getLastCaptureBitmap.
 */
package com.daltadex.teams.share3d

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.Surface
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.scale
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.google.android.filament.utils.Utils
import com.google.ar.core.Plane
import com.google.ar.core.Session
import com.google.ar.core.TrackingFailureReason
import com.google.ar.core.TrackingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.MobileShare3DFileOption
import com.daltadex.scf.commonhead.models.MobileShareAlertInfo
import com.daltadex.scf.commonhead.models.MobileShareOption
import com.daltadex.scf.commonhead.models.ShareOptionButton
import com.daltadex.scf.commonhead.models.ShareOptionsInfo
import com.daltadex.scf.commonhead.models.ShareOptionsType
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ondemandmodules.BaseSplitFragment
import com.daltadex.teams.share3d.constant.SelectedItemType
import com.daltadex.teams.share3d.databinding.FragmentInCall3dObjectShareBinding
import com.daltadex.teams.share3d.renderer.FrameCallback
import com.daltadex.teams.share3d.renderer.LightRenderer
import com.daltadex.teams.share3d.renderer.ModelRenderer
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.calls.incall.ScreenShareOptionFragmentDirections
import com.daltadex.teams.ui.calls.incall.ShareOptionsViewModel
import com.daltadex.teams.ui.calls.incall.startshare.FileTypeEnum
import com.daltadex.teams.ui.calls.incall.startshare.IShare3DRender
import com.daltadex.teams.ui.calls.incall.startshare.Share3DFileFTEDialogFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.ecm.EcmConnectionSource
import com.daltadex.teams.ui.messages.StagedFilesSharedViewModel
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.findNavControllerOrNull
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.requestActivityForResult
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.Timer
import java.util.LinkedList
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class Share3DFileFragment : BaseSplitFragment(), Select3DObjectMenuFragment.ItemClickListener, IShare3DRender {

    /**
     * Camera guidance states posted to cameraStateEvents. The numbers are not in guidance order,
     * so code compares states only for equality.
     */
    companion object {
        const val STATE_DETECTED = 0
        const val STATE_DETECTING = 2
        const val STATE_START = 1
        const val STATE_FAST_MOVEMENT = 3
        const val STATE_INSUFFICIENT_LIGHT = 4
    }

    /**
     * Log tag for every message this fragment writes.
     */
    private val TAG = "Share3DObj"
    /**
     * Scope tied to the view: created in onCreateView and cancelled in onDestroyView, which
     * unwinds createUx and destroys the renderers.
     */
    private lateinit var createScope: CoroutineScope
    /**
     * Scope tied to the started state: created in onStart and cancelled in onStop, which stops
     * frames and pauses the ARCore session.
     */
    private lateinit var startScope: CoroutineScope

    private var share3DFileFTEDialogFragment: Share3DFileFTEDialogFragment? = null

    lateinit var binding: FragmentInCall3dObjectShareBinding

    private var permissionHandler: ActivityPermissionHandler? = null

    /**
     * Assigned only inside createUx after the first resume, so it must not be read before
     * arCoreBehavior has emitted.
     */
    lateinit var arCore: ArCoreManager
    var modelRenderer: ModelRenderer? = null
    var lightRenderer: LightRenderer? = null

    /**
     * Read from the arguments in onCreate; callingViewModel and videoCaptureService are lazy, so
     * they must not be touched before then.
     */
    private var callId = ""
    private val callManager: CallManager by inject()

    private val callingViewModel by lazy { callManager.getCallViewModel(callId) }
    private val shareOptionsViewModel: ShareOptionsViewModel by activityViewModel()
    private val permissionsHelperV2: PermissionsHelperV2 by inject()

    private val videoCaptureService by lazy { callingViewModel.shareContentService }

    private val stagedFilesSharedViewModel: StagedFilesSharedViewModel by activityViewModel()
    lateinit var parentFragmentCallback: ParentFragmentCallback
    private val perUserSettings: PerUserSettings by inject()

    /**
     * Every imported model shown under the imported section of the menu: third-party items
     * restored from settings, then local items from the view model, then any loaded during this
     * view.
     */
    private val customized3DObjectList = ArrayList<Customized3DObject>()
    /**
     * Only the third-party subset is written back to per-user settings, by
     * saveCustomized3DObjects.
     */
    private val thirdPartyCustomized3DObjectList = ArrayList<Customized3DObject>()

    /**
     * Last state shown in the notification. Starting at STATE_START means a first STATE_START
     * event changes nothing on screen.
     */
    var preCameraState = STATE_START

    /**
     * Set when an imported model finishes loading, so that the next STATE_DETECTED re-emits an
     * Initial event at the surface centre.
     */
    private var needReloadExternal3DObject = false

    private val share3dFileViewModel: Share3DFileViewModel by viewModels()

    /**
     * Scaled frame copies waiting for the share service. LimitedQueue drops the oldest entry once
     * it grows past its limit.
     */
    private val largeBitmapQueue: LimitedQueue<Bitmap> = LimitedQueue(5)

    /**
     * Unit while the fragment is resumed and null while paused. createUx waits on the first
     * non-null value, so no Filament or ARCore object exists before the first onResume.
     */
    private val resumeBehavior = MutableStateFlow<Unit?>(null)

    /**
     * With one extra slot and DROP_OLDEST, tryEmit never suspends and always succeeds. A burst
     * keeps only the newest unprocessed event, and events sent while no collector runs are lost.
     */
    val gestureEvents = MutableSharedFlow<ModelRenderer.ModelEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val arTrackingEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Holds the ARCore manager and frame callback once createUx builds them. As a StateFlow it
     * replays to each later startUx, so every onStart after the first gets them at once.
     */
    private val arCoreBehavior = MutableStateFlow<Pair<ArCoreManager, FrameCallback>?>(null)
    val editEvents = MutableSharedFlow<ModelRenderer.EditAction>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * LiveData, so checkCameraStatus can post from any thread while the observer in onCreateView
     * runs on the main thread.
     */
    val cameraStateEvents = MutableLiveData<Int>()

    private val gestureDetector: MultiTouchGestureDetector by lazy {
        MultiTouchGestureDetector(requireContext(), GestureDetectorListener(this))
    }

    /**
     * Receives results from ModelRenderer loads and item count changes, and feeds them back into
     * the UI and the imported lists.
     */
    private val loadAssetsCallback = object : ModelRenderer.ModelRendererCallback {
        override fun onLoadSuccess(uri: Uri, isFromLocal: Boolean, isFromThirdParty: Boolean, externalFileName: String) {
            TeamsLogger.debug(TAG, "file:" + uri)
            // Places a newly loaded model at the centre of the surface, for example at (540, 1170)
            // on a 1080 by 2340 view.
            gestureEvents.tryEmit(ModelRenderer.ModelEvent.Initial(binding.surfaceView.width / 2f, binding.surfaceView.height / 2f))
            // Models that are already listed are reselected with neither flag set, so they are not
            // added to the lists again.
            if (isFromLocal || isFromThirdParty) {
                val customizedItem = Customized3DObject(externalFileName, uri.toString())
                customized3DObjectList.add(customizedItem)
                if (isFromLocal) {
                    share3dFileViewModel.addLocalCustomizedItem(customizedItem)
                } else {
                    thirdPartyCustomized3DObjectList.add(customizedItem)
                }
                needReloadExternal3DObject = true
            }
        }

        override fun onLoadFailed() {
            TeamsLogger.info(TAG, "load failed")
            WebexAlertDialog.Builder(requireContext()).setTitle(R.string.share_3d_object_fail_to_load_file_title)
                .setMessage(R.string.share_3d_object_fail_to_load_file_message)
                .setNegativeButton(R.string.ok, null)
                .show()
        }

        // The reset button is visible only while at least one model is in the scene.
        override fun on3DItemsChange(count: Int) {
            TeamsLogger.debug(TAG, "3d items: $count")
            updateResetButton(if (count > 0) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Opens the picker only if every requested storage permission was granted. A partial grant
     * does nothing.
     */
    private val resultStoragePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.values.all { it }) {
            InCallActivity.markAsLeave(this)
            handleChooseExisting3DFile()
        }
    }

    /**
     * Accepts only ZIP or GLB files, by the name resolved from the content URI. Anything else
     * shows an unsupported-file alert.
     */
    private val resultSelect3DFileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            uri?.let {
                val fileName = FileUtils.getContentFileName(requireContext(), FileUtils.Cache.MEDIA, it, "")
                fileName?.apply {
                    if (FileTypeEnum.getFileType(fileName) == FileTypeEnum.ZIP ||
                        FileTypeEnum.getFileType(fileName) == FileTypeEnum.GLB
                    ) {
                        // A URI already in the local list is sent without the source flags,
                        // leaving the EditAction defaults, so it is not recorded as a new import.
                        if (share3dFileViewModel.isItemExistInCustomizedList(it.toString())) {
                            editEvents.tryEmit(ModelRenderer.EditAction(actionType = ModelRenderer.ACTION_SELECT, filePath = it, fileName = fileName))
                        } else {
                            editEvents.tryEmit(ModelRenderer.EditAction(actionType = ModelRenderer.ACTION_SELECT, filePath = it, isFromLocal = true, isFromThirdParty = false, fileName = fileName))
                        }
                    } else {
                        WebexAlertDialog.Builder(requireContext()).setTitle(R.string.share_3d_object_unsupported_file_title)
                            .setMessage(R.string.share_3d_object_unsupported_file_message)
                            .setNegativeButton(R.string.ok, null)
                            .show()
                    }
                }
                TeamsLogger.debug(TAG, "load local file: ${it.path}, fileName:$fileName")
            }
        }
    }

    /**
     * Persists the third-party imports before teardown. Cancelling createScope unwinds createUx,
     * which destroys the model renderer, ARCore and Filament in that order. Both lists are cleared
     * because onCreateView rebuilds them from settings and the view model.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        videoCaptureService?.viewDestroyed()
        saveCustomized3DObjects()
        createScope.cancel()
        thirdPartyCustomized3DObjectList.clear()
        customized3DObjectList.clear()
        // A missing argument leaves the call id empty.
        callId = arguments?.getString("callId") ?: ""
        callManager.callIdsLiveData.removeObservers(this)
        // Stops content sharing as soon as this call's id is no longer among the active calls.
        callManager.callIdsLiveData.observe(this) { callIdList ->
            if (callIdList.contains(callId).not()) videoCaptureService?.stopContentShare()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInCall3dObjectShareBinding.inflate(inflater, container, false)
        // All touches on the surface go to the multi-touch detector, whose listener turns them
        // into gesture events.
        binding.surfaceView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
        // Third-party items come first, so the imported section of the menu lists them before
        // locally picked files.
        val thirdPartyList = getThirdPartyCustomized3DObjects()
        thirdPartyList?.forEach {
            customized3DObjectList.add(it)
            thirdPartyCustomized3DObjectList.add(it)
        }
        share3dFileViewModel.getLocalCustomizedList().forEach {
            customized3DObjectList.add(it)
        }
        // createUx suspends until the first resume and then stays suspended until this scope is
        // cancelled. Any failure is only logged.
        createScope = CoroutineScope(Dispatchers.Main)
        createScope.launch {
            try {
                createUx()
            } catch (e: Throwable) {
                TeamsLogger.error(TAG, e, "fail to create UX")
            }
        }
        // One staged file is handled at once, and several open a chooser. An empty list or an
        // interrupted share does nothing.
        stagedFilesSharedViewModel.liveDataStagedFiles.observe(viewLifecycleOwner) { files ->
            if (shareOptionsViewModel.isShareInterrupted()) {
                return@observe
            }
            if (files.size == 1) {
                handleECMFile(files.first())
            } else if (files.size > 1) {
                WebexAlertDialog.Builder(requireContext())
                    .setTitle(R.string.choose_file)
                    .setItems(Array<CharSequence>(files.size) { i -> files[i].fileName }) { _, which ->
                        handleECMFile(files[which])
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
        }
        // Pairs the download link with the file remembered by handleECMFile; nothing happens if no
        // file was staged.
        shareOptionsViewModel.createDownloadLink.observe(viewLifecycleOwner) { downloadLink ->
            stagedFile?.let {
                downloadFiles(downloadLink, it.fileName)
            }
        }
        // Reacts only to real state changes. Adding models is allowed only in STATE_DETECTED, and
        // that state also schedules the notification to hide after 8000 ms.
        cameraStateEvents.observe(viewLifecycleOwner) {
            if (it != preCameraState) {
                preCameraState = it
                binding.tvNotification.visibility = View.VISIBLE
                updateNotification(it)
                binding.editAdd.isEnabled = it == STATE_DETECTED
                if (it == STATE_DETECTED) {
                    if (needReloadExternal3DObject) {
                        gestureEvents.tryEmit(ModelRenderer.ModelEvent.Initial(binding.surfaceView.width / 2f, binding.surfaceView.height / 2f))
                        needReloadExternal3DObject = false
                    }
                    Timer().schedule(HideNotificationTask(this@Share3DFileFragment), 8000)
                }
            }
        }
        // Shows the first-time dialog once, because showFTEDialog clears this preference.
        if (perUserSettings.getBooleanPref(PerUserSettings.BooleanPerUserPreference.SHOW_SHARE_3D_FTE_REQUEST)) {
            showFTEDialog()
        }

        return binding.root
    }

    /**
     * Maps a camera state to its guidance text. Unknown values show the tracked-surface text.
     */
    private fun updateNotification(it: Int) {
        binding.tvNotification.text = when (it) {
            STATE_START -> getString(R.string.camera_state_move_phone_to_start)
            STATE_DETECTING -> getString(R.string.camera_state_continue_to_move)
            STATE_DETECTED -> getString(R.string.camera_state_tracked_surface)
            STATE_FAST_MOVEMENT -> getString(R.string.camera_state_excessive_move)
            STATE_INSUFFICIENT_LIGHT -> getString(R.string.camera_state_insufficient_light)
            else -> getString(R.string.camera_state_tracked_surface)
        }
    }

    /**
     * Only OneDrive personal or business files that are not PowerPoint start a download-link
     * request. The file is kept in stagedFile for the link observer.
     */
    private fun handleECMFile(file: StagedFile) {
        TeamsLogger.debug(TAG, "Ecm file: ${file.fileName}, type: ${file.dataType}")
        if (file.dataType == StagedFileDataType.ECM_OneDrivePersonal ||
            file.dataType == StagedFileDataType.ECM_OneDriveForBusiness
        ) {
            if (FileTypeEnum.getFileType(file.fileName) != FileTypeEnum.PPT) {
                stagedFile = file
                shareOptionsViewModel.createDownloadLink(file)
            }
        }
    }

    private var stagedFile: StagedFile? = null

    /**
     * Maps ARCore tracking to a camera state. TRACKING and STOPPED both give STATE_DETECTING, and
     * PAUSED is refined by its failure reason. STATE_DETECTED is never produced here.
     */
    fun checkCameraStatus(trackingState: TrackingState, trackingFailureReason: TrackingFailureReason?) {
        var currentState = STATE_DETECTING
        if (trackingState == TrackingState.PAUSED) {
            when (trackingFailureReason) {
                TrackingFailureReason.EXCESSIVE_MOTION -> {
                    currentState = STATE_FAST_MOVEMENT
                }

                TrackingFailureReason.INSUFFICIENT_LIGHT -> {
                    currentState = STATE_INSUFFICIENT_LIGHT
                }

                else -> {
                    currentState = STATE_DETECTING
                }
            }
        }
        cameraStateEvents.postValue(currentState)
    }

    /**
     * Builds the add menu. When imports exist it starts with a divider, a title and one entry per
     * import. It always adds the import divider, a title, the local-file entry and, when
     * available, a OneDrive entry. With two imports and OneDrive shown, that is 4 + 4 = 8 items.
     */
    private fun getExternal3DItems(): ArrayList<Select3DObjectItem> {
        val itemList = ArrayList<Select3DObjectItem>()
        if (customized3DObjectList.size > 0) {
            itemList.add(
                Select3DObjectItem(getString(R.string.select_3d_items_menu_imported_object), null,
                    getString(R.string.select_3d_items_menu_imported_object), null, SelectedItemType.DIVIDER_OBJECT)
            )
            itemList.add(
                Select3DObjectItem(getString(R.string.select_3d_items_menu_imported_object), null,
                    getString(R.string.select_3d_items_menu_imported_object), null, SelectedItemType.IMPORT_TITLE)
            )
            customized3DObjectList.forEach {
                itemList.add(
                    Select3DObjectItem(it.fileName, null,
                        it.fileName, Uri.parse(it.uri), SelectedItemType.EXTERNAL_OBJECT, fileName = it.fileName)
                )
            }
        }
        // Import section
        itemList.add(
            Select3DObjectItem(getString(R.string.select_3d_items_menu_import), null,
                getString(R.string.select_3d_items_menu_import), null, SelectedItemType.DIVIDER_OBJECT)
        )
        itemList.add(
            Select3DObjectItem(getString(R.string.select_3d_items_menu_import), null,
                getString(R.string.select_3d_items_menu_import), null, SelectedItemType.IMPORT_TITLE)
        )

        itemList.add(
            Select3DObjectItem(getString(R.string.import_file_from_local), R.drawable.ic_content_share_16,
                getString(R.string.import_file_from_local), null, SelectedItemType.LOCAL_OBJECT)
        )
        getOneDriveOptions()?.let { itemList.add(it) }

        return itemList
    }

    /**
     * Only the first visible button that matches either OneDrive option counts, and it decides
     * between the connect and share entries. Returns null when there is no match.
     */
    private fun getOneDriveOptions(): Select3DObjectItem? {
        val shareOptionList = getOptionButtons(shareOptionsViewModel.getShareOptionsInfo())
        for (shareOption in shareOptionList) {
            if (shareOption.fileShareOption == MobileShareOption.ConnectToOneDrive) {
                return Select3DObjectItem(
                    getString(R.string.import_file_from_onedrive),
                    icon = R.drawable.ic_onedrive_logo,
                    getString(R.string.import_file_from_onedrive),
                    null,
                    SelectedItemType.ONEDRIVE_CONNECT,
                    shareOption.alertInfo
                )
            } else if (shareOption.fileShareOption == MobileShareOption.ShareFromOneDrive) {
                return Select3DObjectItem(
                    getString(R.string.import_file_from_onedrive),
                    icon = R.drawable.ic_onedrive_logo,
                    getString(R.string.import_file_from_onedrive),
                    null,
                    SelectedItemType.ONEDRIVE_OBJECT,
                    shareOption.alertInfo
                )
            }
        }
        return null
    }

    /**
     * Returns null when the preference is missing or its JSON cannot be parsed into the list type,
     * and logs the parse error.
     */
    private fun getThirdPartyCustomized3DObjects(): ArrayList<Customized3DObject>? {
        val customizedObjectList = perUserSettings.getStringPref(
            PerUserSettings.StringPerUserPreference.CUSTOMIZED_3D_OBJECTS_NAME_LIST
        ) ?: return null
        return try {
            val gson = Gson()
            gson.fromJson(customizedObjectList, object : TypeToken<ArrayList<Customized3DObject>>() {}.type)
        } catch (e: Exception) {
            TeamsLogger.error(TAG, e, "Fail to get customized object from local sharedPreference.")
            null
        }
    }

    private fun saveCustomized3DObjects() {
        // An empty list skips the write, so a previously saved list stays in settings.
        if (thirdPartyCustomized3DObjectList.size == 0) return
        val gson = Gson()
        val customizedObjectStr = gson.toJson(thirdPartyCustomized3DObjectList)
        perUserSettings.setStringPref(
            PerUserSettings.StringPerUserPreference.CUSTOMIZED_3D_OBJECTS_NAME_LIST,
            customizedObjectStr
        )
    }

    /**
     * Wires the add and reset buttons, clips the preview to 12 dp rounded corners, tracks the call
     * control bar to resize the preview, and registers this fragment as the share renderer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateResetButton(if (share3dFileViewModel.getSize() > 0) View.VISIBLE else View.GONE)
        binding.editAdd.setOnClickListener {
            shareOptionsViewModel.sendShare3DFileUsageTelemetry(MobileShare3DFileOption.AR3DMenu)
            Select3DObjectMenuFragment.show(childFragmentManager, getExternal3DItems())
        }

        binding.btnRestart.setOnClickListener {
            WebexAlertDialog.Builder(requireContext()).setTitle(R.string.share_3d_object_reset_title)
                .setMessage(R.string.share_3d_object_reset_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.share_3d_object_reset_title) { _, _ ->
                    gestureEvents.tryEmit(ModelRenderer.ModelEvent.Reset(0f))
                }
                .show()
        }

        // Converts 12 dp to pixels for the corner radius.
        val roundPx: Int = 12.getDp()
        ViewUtils.clipToRoundRect(binding.surfaceView, roundPx)
        callingViewModel.reactionInfoData.observe(viewLifecycleOwner) {
            parentFragmentCallback.showReactionBubbles(it)
        }
        callingViewModel.isCallControlBarVisible().observe(viewLifecycleOwner) {
            binding.surfaceView.clipToOutline = it
            setPreviewLayoutParams(binding.surfaceView, it)
        }

        videoCaptureService?.initRenderer(this, getString(R.string.sharing_3d_ar_object))
    }

    /**
     * The parent fragment must implement ParentFragmentCallback or the cast throws. A context that
     * is not an ActivityPermissionHandler leaves permissionHandler null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        permissionHandler = context as? ActivityPermissionHandler
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onDetach() {
        super.onDetach()
        permissionHandler = null
    }

    /**
     * Initialises the Filament utilities before any view creates Filament objects, then reads the
     * call, share type and conversation from the arguments. A missing or wrong share type falls
     * back to Other.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.init()
        callId = arguments?.getString("callId") ?: ""
        val shareOptionsType = arguments?.run {
            // From API 33 the typed getSerializable overload is used. Older releases use the
            // deprecated untyped one with a safe cast.
            if (hasAndroid13()) {
                getSerializable("share_options_type", ShareOptionsType::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable(
                    "share_options_type"
                ) as? ShareOptionsType
            }
        } ?: ShareOptionsType.Other
        val conversationId = arguments?.getString("conversation_id") ?: ""
        shareOptionsViewModel.initialize(callId, shareOptionsType, conversationId)
        TeamsLogger.info(TAG, "create fragment callId: $callId")
        callManager.callIdsLiveData.observe(this) { callIdList ->
            if (callIdList.contains(callId).not()) videoCaptureService?.stopContentShare()
        }
    }

    /**
     * Resumes capture and starts startUx in a fresh scope, which waits for createUx to publish the
     * ARCore objects.
     */
    override fun onStart() {
        super.onStart()
        videoCaptureService?.resumeCapture()
        startScope = CoroutineScope(Dispatchers.Main)
        startScope.launch {
            try {
                startUx()
            } catch (e: Throwable) {
                TeamsLogger.error(TAG, e, "start UX failed")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumeBehavior.tryEmit(Unit)
    }

    override fun onPause() {
        super.onPause()
        resumeBehavior.tryEmit(null)
        // Passes a lifecycle code to the renderer on every pause.
        modelRenderer?.doLifecycle(1)
    }

    override fun onStop() {
        super.onStop()
        // Cancelling startScope drives the catch block in startUx, which stops frames and pauses
        // the session.
        startScope.cancel()
        videoCaptureService?.pauseCapture()
    }

    /**
     * Posts to the UI thread so it can be called from any thread. It does nothing when the
     * fragment has no activity, and skips the write when the visibility is unchanged.
     */
    private fun updateResetButton(visibility: Int) {
        activity?.runOnUiThread {
            if (binding.btnRestart.visibility != visibility) {
                binding.btnRestart.visibility = visibility
            }
        }
    }

    private fun showFTEDialog() {
        share3DFileFTEDialogFragment = Share3DFileFTEDialogFragment.createInstance()
        share3DFileFTEDialogFragment?.show(childFragmentManager, "Share3DFileFTEDialogFragment")
        perUserSettings.setBooleanPref(
            PerUserSettings.BooleanPerUserPreference.SHOW_SHARE_3D_FTE_REQUEST,
            false
        )
    }

    /**
     * Marks the activity as left before the picker or permission prompt opens, and goes straight
     * to the picker when storage access is already granted.
     */
    private fun chooseExistingFile() {
        InCallActivity.markAsLeave(this)
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
            handleChooseExisting3DFile()
        } else {
            resultStoragePermissionLauncher.launch(PermissionRequest.STORAGE.permissionList)
        }
    }

    /**
     * Requests any MIME type. Only ZIP and GLB pass the name check in resultSelect3DFileLauncher.
     */
    private fun handleChooseExisting3DFile() {
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "*/*"
        requestActivityForResult(resultSelect3DFileLauncher, intent)
    }

    /**
     * Suspends until the first resume, then builds the renderers inside nested try blocks.
     * Cancellation or failure destroys the model renderer, ARCore and Filament from the inside
     * out, so each one is freed only if it was created.
     */
    private suspend fun createUx() {
        TeamsLogger.debug(TAG, "crateUX")
        resumeBehavior.filterNotNull().first()

        // A detached fragment ends here without building anything.
        val context = context ?: return

        val filament = Filament(context, binding.surfaceView)
        try {
            arCore = ArCoreManager(requireActivity(), filament, binding.surfaceView)
            try {
                lightRenderer = LightRenderer(context, arCore.filament)
                modelRenderer = ModelRenderer(context, share3dFileViewModel, arCore, arCore.filament, loadAssetsCallback)
                try {
                    val frameCallback = FrameCallback(arCore, com.daltadex.teams.share3d.FrameCallback(this@Share3DFileFragment))
                    // Publishing here releases any startUx waiting in arCoreBehavior.
                    arCoreBehavior.emit(arCore to frameCallback)

                    // Shares the current coroutine's job, so both loops stop when createScope is
                    // cancelled.
                    val scope = CoroutineScope(coroutineContext)
                    scope.launch { EditEventsLoop(this@Share3DFileFragment).run() }
                    scope.launch { GestureEventsLoop(this@Share3DFileFragment).run() }
                    // Keeps the objects alive until cancellation reaches the catch blocks below.
                    awaitCancellation()
                } catch (e: Throwable) {
                    modelRenderer?.destroy()
                    modelRenderer = null
                    throw e
                }
            } catch (e: Throwable) {
                arCore.destroy()
                throw e
            }
        } catch (e: Throwable) {
            filament.destroy()
            throw e
        }
    }

    /**
     * Waits for the objects from createUx, resumes the session and starts frame delivery, then
     * runs the start launcher until onStop cancels the scope.
     */
    private suspend fun startUx() {
        TeamsLogger.debug(TAG, "startUX")
        val (arCore, frameCallback) = arCoreBehavior.filterNotNull().first()

        try {
            arCore.session.resume()
            arCore.session.pause()
            arCore.session.resume()
            frameCallback.start()

            coroutineScope {
                StartUxLauncher(this@Share3DFileFragment)(this)
            }
            awaitCancellation()
        } catch (e: Throwable) {
            frameCallback.stop()
            arCore.session.pause()
            throw e
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Connect options open ECM login for the matching provider, and share options open the
     * provider's content list. Both flag the pick as coming from in-meeting 3D sharing. An option
     * without a mapping, or no nav controller, does nothing.
     */
    private fun navigateToEcm(fileShareOption: MobileShareOption) {
        TeamsLogger.debug(TAG, "options:$fileShareOption")
        if (isOneOf(
                fileShareOption,
                MobileShareOption.ConnectToOneDrive,
                MobileShareOption.ConnectToBox,
                MobileShareOption.ConnectToGoogle
            )
        ) {
            val ecmProvider = getEcmProvider(fileShareOption) ?: return
            findNavControllerOrNull()?.let { navController ->
                val context: Context? = context
                val action = ScreenShareOptionFragmentDirections.actionShareOptionFragmentToEcmLogin(
                    ecmProvider,
                    EcmConnectionSource.MeetingShareContent,
                    null,
                    null,
                    true,
                    ECMFunnelSource.SharedFile,
                    "",
                    ""
                )
                TeamsLogger.debug(TAG, "navigate connect")
                action.pickFileFromMeeting = false
                action.pickFileFromInMeeting3DShare = true
                navController.navigateOrCatch(context, action)
            }
        } else if (isOneOf(
                fileShareOption,
                MobileShareOption.ShareFromOneDrive,
                MobileShareOption.ShareFromBox,
                MobileShareOption.ShareFromGoogle
            )
        ) {
            val contentType = getContentType(fileShareOption) ?: return
            findNavControllerOrNull()?.let { navController ->
                val context: Context? = context
                val action = ScreenShareOptionFragmentDirections.actionShareOptionFragmentToEcmContentFragment(
                    contentType,
                    EcmConnectionSource.MeetingShareContent
                )
                TeamsLogger.debug(TAG, "navigate share")
                action.pickFileFromMeeting = false
                action.pickFileFromInMeeting3DShare = true
                navController.navigateOrCatch(context, action)
            }
        }
    }

    /**
     * Fixes the preview to 9:16 in portrait or 16:9 in landscape while the control bar shows, and
     * clears the ratio when it hides. For example, ROTATION_90 with a visible bar gives "16:9".
     * Does nothing before the view has a display.
     */
    private fun setPreviewLayoutParams(surfaceView: SurfaceView, isControlBarVisible: Boolean) {
        val rotation = surfaceView.display?.rotation ?: return

        // Check rotation value
        val currentRotation = when (rotation) {
            Surface.ROTATION_0, Surface.ROTATION_180 -> true // Portrait mode
            else -> false // Landscape mode
        }

        val newRatio = when {
            isControlBarVisible && currentRotation -> "9:16" // Portrait
            isControlBarVisible -> "16:9" // Landscape
            else -> null // Reset to original ratio
        }

        val params = surfaceView.layoutParams as ConstraintLayout.LayoutParams

        // Compares through orEmpty, so a null ratio and an empty one count as equal and no
        // needless layout change is made.
        if (params.dimensionRatio.orEmpty() != newRatio.orEmpty()) {
            params.dimensionRatio = newRatio
        }

        if (isControlBarVisible) {
            // Resource ids of the views the preview is anchored to
            params.topToTop = -2147352573
            params.bottomToBottom = -2147352570
        } else {
            // With the bar hidden, the preview spans the parent vertically.
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }

        surfaceView.layoutParams = params
    }

    /**
     * Maps share-from options to ECM content types. Every other option gives null, which makes
     * navigateToEcm return.
     */
    private fun getContentType(fileShareOption: MobileShareOption): ContentType? =
        when (fileShareOption) {
            MobileShareOption.ShareFromOneDrive -> ContentType.ECMOneDriveForBusiness
            MobileShareOption.ShareFromBox -> ContentType.ECMBox
            MobileShareOption.ShareFromGoogle -> ContentType.ECMGoogleDrive
            else -> null
        }

    /**
     * Maps connect options to ECM providers. Every other option gives null, which makes
     * navigateToEcm return.
     */
    private fun getEcmProvider(fileShareOption: MobileShareOption): ECMProvider? =
        when (fileShareOption) {
            MobileShareOption.ConnectToOneDrive -> ECMProvider.OneDriveForBusiness
            MobileShareOption.ConnectToBox -> ECMProvider.Box
            MobileShareOption.ConnectToGoogle -> ECMProvider.GoogleDrive
            else -> null
        }

    /**
     * True when value equals any of args by equals. An empty args list gives false.
     */
    private fun <T> isOneOf(value: T, vararg args: T): Boolean = args.contains(value)

    /**
     * Downloads on a new thread into the ar3dAssets folder under the app's files directory, then
     * asks the renderer to load the file. Errors on the thread are logged and never reach the
     * caller.
     */
    private fun downloadFiles(url: String, fileName: String) {
        TeamsLogger.debug(TAG, "download name:$fileName")
        try {
            Thread {
                try {
                    val baseDir = context?.filesDir
                    val directory = File(baseDir, "ar3dAssets")
                    if (!directory.exists()) {
                        TeamsLogger.debug(TAG, "create folder " + directory.absolutePath)
                        directory.mkdir()
                    }
                    val link = URL(url)
                    val file = File(directory.absolutePath + File.separator + fileName)
                    // Rejects names that resolve outside the asset folder. For example, "../x.glb"
                    // resolves to the parent of ar3dAssets and fails the prefix check.
                    if (!file.canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
                        TeamsLogger.info(TAG, "download name outside of asset folder: $fileName")
                        return@Thread
                    }
                    if (file.exists().not()) {
                        // Writes to a .part file and renames it only after the copy completes, so
                        // a partial download never sits under the final name. Any error deletes
                        // the .part file and rethrows to the outer handler.
                        val partFile = File(file.absolutePath + ".part")
                        try {
                            link.openStream().use { input ->
                                FileOutputStream(partFile).use { output -> input.copyTo(output) }
                            }
                            if (!partFile.renameTo(file)) throw IOException("rename failed")
                        } catch (e: Throwable) {
                            partFile.delete()
                            throw e
                        }
                        // A fresh download is flagged as third party, so the load callback records
                        // it and it is saved to settings on onDestroyView.
                        editEvents.tryEmit(ModelRenderer.EditAction(actionType = ModelRenderer.ACTION_SELECT, filePath = file.toUri(), isFromLocal = false, isFromThirdParty = true, fileName = fileName))
                    } else {
                        // A file that already exists is loaded again without downloading and
                        // without source flags.
                        editEvents.tryEmit(ModelRenderer.EditAction(actionType = ModelRenderer.ACTION_SELECT, filePath = file.toUri(), fileName = fileName))
                    }
                } catch (throwable: Throwable) {
                    TeamsLogger.error(TAG, throwable, "fail to download")
                }
            }.start()
        } catch (e: Exception) {
            TeamsLogger.error(TAG, e, "fail to download")
        }
    }

    /**
     * Keeps only entries whose isHidden is exactly false. Null entries are dropped, because a null
     * isHidden does not equal false.
     */
    private fun getOptionButtons(shareOptionsInfo: ShareOptionsInfo): List<ShareOptionButton> =
        shareOptionsInfo.shareOptionButtons.filter {
            it?.isHidden == false
        }

    /**
     * Sends usage telemetry for item types that have a mapping, then acts on the type. Models load
     * through an edit event, OneDrive entries show their alert or navigate, and the local entry
     * opens the picker.
     */
    override fun onItemClick(item: Select3DObjectItem) {
        TeamsLogger.debug(TAG, "item ${item.type}")
        val itemType = getShare3DFileOptions(item.type)
        itemType?.let { shareOptionsViewModel.sendShare3DFileUsageTelemetry(it) }
        when (item.type) {
            SelectedItemType.INTERNAL_OBJECT, SelectedItemType.EXTERNAL_OBJECT -> {
                // Entries without a URI are ignored.
                item.uri?.let {
                    editEvents.tryEmit(ModelRenderer.EditAction(actionType = ModelRenderer.ACTION_SELECT, filePath = it, defaultScale = item.defaultScale, fileName = item.fileName))
                }
            }
            SelectedItemType.ONEDRIVE_CONNECT -> {
                if (item.alertInfo != null && item.alertInfo.shouldShow) {
                    shareOptionsViewModel.sendFeatureUsageTelemetry(MobileShareOption.ConnectToGoogle)
                    showAlert(item.alertInfo)
                } else {
                    navigateToEcm(MobileShareOption.ConnectToOneDrive)
                }
            }
            SelectedItemType.ONLINE_OBJECT -> {
            }
            SelectedItemType.ONEDRIVE_OBJECT -> {
                if (item.alertInfo != null && item.alertInfo.shouldShow) {
                    shareOptionsViewModel.sendFeatureUsageTelemetry(MobileShareOption.ShareFromGoogle)
                    showAlert(item.alertInfo)
                } else {
                    navigateToEcm(MobileShareOption.ShareFromOneDrive)
                }
            }
            SelectedItemType.BOX_OBJECT -> {}
            SelectedItemType.LOCAL_OBJECT -> {
                chooseExistingFile()
            }
            SelectedItemType.DIVIDER_OBJECT -> {
            }
            SelectedItemType.IMPORT_TITLE -> {
            }
        }
    }

    /**
     * Exhaustive over SelectedItemType. Dividers, titles and online objects have no telemetry
     * value.
     */
    private fun getShare3DFileOptions(type: SelectedItemType): MobileShare3DFileOption? = when (type) {
        SelectedItemType.INTERNAL_OBJECT -> MobileShare3DFileOption.AR3DSampleFile
        SelectedItemType.EXTERNAL_OBJECT, SelectedItemType.LOCAL_OBJECT -> MobileShare3DFileOption.AR3DLocalFile
        SelectedItemType.ONEDRIVE_CONNECT, SelectedItemType.ONEDRIVE_OBJECT -> MobileShare3DFileOption.AR3DOneDriveFile
        SelectedItemType.BOX_OBJECT -> MobileShare3DFileOption.AR3DBoxFile
        SelectedItemType.ONLINE_OBJECT -> null
        SelectedItemType.DIVIDER_OBJECT -> null
        SelectedItemType.IMPORT_TITLE -> null
    }

    private fun showAlert(alertInfo: MobileShareAlertInfo) {
        TeamsLogger.debug(TAG, "share alert with title:${alertInfo.title}")
        WebexAlertDialog.showOkOnlyInfoAlert(
            requireContext(), alertInfo.title,
            alertInfo.message, alertInfo.button.text
        )
    }

    /**
     * Hands the share service the oldest queued frame, or null when none is waiting.
     */
    override fun getLastCaptureBitmap(): Bitmap? {
        return largeBitmapQueue.poll()
    }

    /**
     * Copies the surface asynchronously into a full-size bitmap. The callback runs on the view's
     * handler and queues a scaled copy only on success.
     */
    fun getBitmap(surfaceView: SurfaceView) {
        if (surfaceView.holder.surface.isValid.not()) return
        val bitmap = Bitmap.createBitmap(surfaceView.width, surfaceView.height, Bitmap.Config.ARGB_8888)
        val callback = { result: Int ->
            if (result == PixelCopy.SUCCESS) {
                // Half size, rounded down to a multiple of 8
                val percentage = 0.5
                // Halves each side and rounds down to a multiple of 8. A 1080 by 2340 surface
                // gives 540 → 536 and 1170 → 1168.
                val newWidth = ((bitmap.width * percentage).toInt() / 8) * 8
                val newHeight = ((bitmap.height * percentage).toInt() / 8) * 8

                var newImage: Bitmap? = null
                // A very small surface can give a zero side. In that case nothing is scaled or
                // queued.
                if (newWidth > 0 && newHeight > 0) {
                    newImage = bitmap.scale(newWidth, newHeight)
                }
                newImage?.apply {
                    largeBitmapQueue.offer(newImage)
                }
            }
        }

        PixelCopy.request(surfaceView, bitmap, callback, surfaceView.handler)
    }

    /**
     * True when any plane in the session is currently tracking. With no planes, the result is
     * false.
     */
    fun hasTrackingPlane(session: Session): Boolean {
        for (plane in session.getAllTrackables(Plane::class.java)) {
            if (plane.trackingState == TrackingState.TRACKING) {
                return true
            }
        }
        return false
    }

    /**
     * Overrides offer to drop the head when more than limit items are held. With a limit of 5, the
     * queue grows to six and then stays at six on each later offer.
     */
    inner class LimitedQueue<E>(private val limit: Int) : LinkedList<E>() {
        override val size: Int
            get() = super.size

        override fun offer(element: E): Boolean {
            if (size > limit) {
                super.poll()
            }
            return super.offer(element)
        }
    }
}
