/*
 * Shows an in-call screen where the user picks what to share: the screen itself (with a
 * text-or-video optimization and optional device audio), the camera, a 3D AR object, a local image
 * or PDF, or a file from a cloud provider. The choice goes back to the hosting activity as a
 * RESULT_OK Intent, and then the activity is finished. A tap on an option runs a chain of checks:
 * alert info, camera and ARCore support, local video, overlay and runtime permissions, and
 * on-demand module install. Each check either stops with a dialog or calls the next step. The
 * fields shareOption, selectType and shareAudio hold the pending choice while permission dialogs
 * and result launchers resume that chain. Cloud files arrive later through shared view models
 * observed in onViewCreated, and the companion's helpers read back the extras that the return
 * methods write.
 */
package com.daltadex.teams.ui.calls.incall

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.splitinstall.SplitInstallHelper
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.MobileShareAlertInfo
import com.daltadex.scf.commonhead.models.MobileShareOption
import com.daltadex.scf.commonhead.models.ShareOptimizeType
import com.daltadex.scf.commonhead.models.ShareOptionButton
import com.daltadex.scf.commonhead.models.ShareOptionsInfo
import com.daltadex.scf.commonhead.models.ShareOptionsType
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.ondemandmodules.InstallModuleCallback
import com.daltadex.teams.appshared.ondemandmodules.InstallModuleManager
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.startshare.FileTypeEnum
import com.daltadex.teams.ui.calls.incall.startshare.IARCoreSessionMgr
import com.daltadex.teams.ui.calls.incall.startshare.IShare3DRender
import com.daltadex.teams.ui.calls.incall.startshare.fileType
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.ecm.EcmConnectionSource
import com.daltadex.teams.ui.messages.StagedFilesSharedViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.labelColors
import com.daltadex.teams.ui.widget.rememberInteractionSource
import com.daltadex.teams.ui.widget.rememberRipple
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.util.DeviceUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.findNavControllerOrNull
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.requestActivityForResult
import com.daltadex.teams.util.startActivitySafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * Inflates fragment_compose_view and fills its composeContent view with Compose. The activity
 * result launchers further down are registered in property initializers, so they exist before the
 * fragment is created, as the Activity Result API requires.
 */
class ScreenShareOptionFragment : Fragment(R.layout.fragment_compose_view) {
    companion object {
        const val CALL_ID = "callId"
        const val SHARE_OPTIONS_TYPE = "share_options_type"
        const val DIALOG_TAG = "screen_sharing_option_fragment"
        const val CONVERSATION_ID = "conversation_id"

        /**
         * Reads back the extras written by returnShareOptionResult. A null Intent or a missing or
         * wrongly typed "selectedOption" gives OptimizeText, and a missing "includeAudio" gives
         * false. For example, a null data yields (OptimizeText, false). On Android 13 and later
         * the typed getSerializableExtra overload is used; earlier versions use the untyped one
         * with a safe cast.
         */
        fun resolveResult(data: Intent?): Pair<ShareOptimizeType, Boolean> {
            var selectType = ShareOptimizeType.OptimizeText
            if (data != null) {
                val option = if (hasAndroid13()) {
                    data.getSerializableExtra("selectedOption", ShareOptimizeType::class.java)
                } else {
                    data.getSerializableExtra("selectedOption") as? ShareOptimizeType
                }
                selectType = option ?: ShareOptimizeType.OptimizeText
            }
            val shareAudio = data?.getBooleanExtra("includeAudio", false) ?: false
            return Pair(selectType, shareAudio)
        }

        /**
         * Values held by module3dShareInstallingState. LocalItem compares that state against the
         * literals 1 and 0, so these numbers must stay in step with it.
         */
        const val BEGIN_INSTALL = 1
        const val INSTALL_FAIL = 0
        const val INSTALL_SUCCESS = 2

        /**
         * Extra keys of the result Intent built by the return methods at the end of the class.
         */
        const val SHARE_CONTENT = "share_content"
        const val SHARE_TYPE = "share_type"
        const val SHARE_CAMERA = "share_camera"
        const val SHARE_ECM = "share_ecm"
        const val SHARE_ECM_FILE = "share_ecm_file"
        const val FILE_PATH = "file_path"
        const val SHARE_3D_OBJECT = "share_3d_object"

        /**
         * Maps a share option to the ShareType written into the result. A Connect option and its
         * matching ShareFrom option give the same type: ConnectToBox and ShareFromBox both become
         * Box. Any option not listed, such as Unknown, becomes Android.
         */
        fun getShareType(shareOption: MobileShareOption): ShareType {
            return mapOf(
                MobileShareOption.ShareScreen to ShareType.Android,
                MobileShareOption.ShareCamera to ShareType.Camera,
                MobileShareOption.SharePdf to ShareType.Pdf,
                MobileShareOption.ShareImage to ShareType.Image,
                MobileShareOption.ShareFromOneDrive to ShareType.OneDrive,
                MobileShareOption.ConnectToOneDrive to ShareType.OneDrive,
                MobileShareOption.ShareFromBox to ShareType.Box,
                MobileShareOption.ConnectToBox to ShareType.Box,
                MobileShareOption.ShareFromGoogle to ShareType.GoogleDrive,
                MobileShareOption.ConnectToGoogle to ShareType.GoogleDrive,
                MobileShareOption.Share3DObj to ShareType.ThreeDimensionsObj,
            )[shareOption] ?: ShareType.Android
        }

        /**
         * Stores the mapped ShareType under SHARE_TYPE. Each return method calls this, so the
         * receiver can read the type back with Bundle.getShareType.
         */
        fun Intent.putShareType(shareOption: MobileShareOption) {
            putExtra(SHARE_TYPE, getShareType(shareOption))
        }

        /**
         * Reads SHARE_TYPE from a bundle, such as the result's extras. An absent or non-ShareType
         * value falls back to Android, the same default that getShareType uses.
         */
        fun Bundle.getShareType(): ShareType {
            val shareType = if (hasAndroid13()) {
                getSerializable(SHARE_TYPE, ShareType::class.java)
            } else {
                getSerializable(SHARE_TYPE) as? ShareType
            }
            return shareType ?: ShareType.Android
        }
    }

    /**
     * Set once in onCreate from the arguments, and empty when none was given. callingViewModel and
     * every callManager call in this class use it.
     */
    private var callId: String = ""
    /**
     * Scoped to the host activity rather than to this fragment, so the staged files and share
     * state outlive this screen's view.
     */
    private val shareOptionsViewModel: ShareOptionsViewModel by activityViewModel()
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper
    private val permissionsHelperV2: PermissionsHelperV2 by inject()
    private val callManager: CallManager by inject()
    /**
     * Copy of the audio switch, written only by StartButton's overlay branch and returned by the
     * overlay launcher and the overlay dialog's Cancel button. The composable keeps its own
     * separate state.
     */
    private var shareAudio: Boolean = false
    private var permissionHandler: ActivityPermissionHandler? = null
    private val stagedFilesSharedViewModel: StagedFilesSharedViewModel by activityViewModel()
    private var stagedFile: StagedFile? = null
    /**
     * Name of the on-demand 3D share module. It is compared against the module names reported to
     * splitInstallCallback and passed to InstallModuleManager.
     */
    private val share3DModuleName: String by lazy {
        getString(R.string.dynamic_module_share_3d_obj)
    }
    /**
     * Built by reflection from a class that lives in the 3D share module. Class.forName throws if
     * that class can't be loaded, so the first read happens in share3DObject only after its
     * isModuleExist check passes. Being lazy, it is created once and only when needed.
     */
    private val arCoreSessionMgr: IARCoreSessionMgr by lazy {
        val clazz = Class.forName("com.daltadex.teams.share3d.ARCoreServiceManager")
        clazz.getConstructor().newInstance() as IARCoreSessionMgr
    }
    /**
     * Lazy so it is resolved after onCreate has set callId; read any earlier, it would look up the
     * call by the empty id.
     */
    private val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }
    /**
     * The option the user last started. The camera permission launcher, the overlay launcher, the
     * overlay dialog's Cancel button, chooseExistingFile and the file and ECM return methods all
     * branch on it or report it, so it must be set before any of them runs.
     */
    private var shareOption: MobileShareOption = MobileShareOption.Unknown

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host activity doesn't implement ActivityPermissionHandler. In that case
        // checkShareItem turns audio off without asking for the microphone.
        permissionHandler = context as? ActivityPermissionHandler
        // Created here because it needs a context. It is lateinit and the composition reads it for
        // control colors, so it must exist before onViewCreated sets the content.
        cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            get<CobrandingViewModel>(),
            getMobileSettingsViewModel()
        )
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the activity after detaching.
        permissionHandler = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the install listener added either in onViewCreated or by the download button in
        // share3DObject.
        InstallModuleManager.removeListener(splitInstallCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialized before onViewCreated and share3DObject query module state.
        InstallModuleManager.initialize(context)
        callId = arguments?.getString(CALL_ID).orEmpty()
        // A missing argument bundle, a missing key or a value of the wrong type all give
        // ShareOptionsType.Other.
        val shareOptionsType = arguments?.let { args ->
            (if (hasAndroid13()) {
                args.getSerializable(SHARE_OPTIONS_TYPE, ShareOptionsType::class.java)
            } else {
                args.getSerializable(SHARE_OPTIONS_TYPE) as? ShareOptionsType
            }) ?: ShareOptionsType.Other
        } ?: ShareOptionsType.Other
        val conversationId = arguments?.getString(CONVERSATION_ID).orEmpty()
        // Runs before onViewCreated, whose composition reads getShareOptionsInfo straight away.
        shareOptionsViewModel.initialize(
            callId,
            shareOptionsType,
            conversationId
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.composeContent).apply {
            // Disposes the composition when the view lifecycle is destroyed, so it doesn't outlive
            // the view while the fragment sits on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                WebexTheme {
                    // The real screen passes no shouldEnable, so it stays false and all control
                    // colors go through cobrandingColorsHelper. Only the previews pass true.
                    val shareOptionsInfo = shareOptionsViewModel.getShareOptionsInfo()
                    ContentView(
                        showShareCamera = shareOptionsInfo.showShareCamera,
                        includeAudio = getShowIncludeAudio(shareOptionsInfo),
                        shareScreenButton = shareOptionsInfo.screenShare,
                        showShareCameraLabel = shareOptionsInfo.showShareCamera,
                        optionButtons = getOptionButtons(shareOptionsInfo)
                    )
                }
            }
        }

        // Announces to screen readers the same title that ContentView puts in its Toolbar, chosen
        // by showShareCamera.
        AccessibilityUtil.announceForAccessibilityCompat(
            view.findViewById(R.id.composeContent),
            if (shareOptionsViewModel.getShareOptionsInfo().showShareCamera) R.string.share_content_or_camera else com.daltadex.teams.wrapper.R.string.LS_ShareContent
        )

        // Once the view model reports the share as interrupted, the whole host activity is
        // finished without setting a result.
        shareOptionsViewModel.shareInterrupted.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                activity?.finish()
            }
        }
        // Files picked in the ECM screens arrive here. Nothing is handled once the share has been
        // interrupted.
        stagedFilesSharedViewModel.liveDataStagedFiles
            .observe(viewLifecycleOwner) { stagedFiles ->
                TeamsLogger.debug("Sharing", "share file from ecm: $stagedFiles")
                if (shareOptionsViewModel.isShareInterrupted()) return@observe
                // Exactly one file is handled directly. Several files are offered in a chooser
                // dialog whose pick is handled the same way. An empty list does nothing.
                if (stagedFiles.size == 1) {
                    handleECMFile(stagedFiles.first())
                } else if (stagedFiles.size > 1) {
                    val items = Array<CharSequence>(stagedFiles.size) { i ->
                        stagedFiles[i].fileName
                    }
                    WebexAlertDialog.Builder(requireContext())
                        .setTitle(R.string.choose_file)
                        .setItems(items) { _, which ->
                            handleECMFile(stagedFiles[which])
                        }
                        .setNegativeButton(
                            R.string.cancel,
                            null
                        )
                        .show()
                }
            }

        // Completes the OneDrive path started in handleECMFile. A non-empty link replaces the
        // pending file's fileFullPath, an empty one leaves the path as it was, and the file is
        // returned either way. With no pending file the update is ignored.
        shareOptionsViewModel.createPreviewLink.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                stagedFile?.fileFullPath = it
            }
            val stagedFile = stagedFile ?: return@observe
            returnShareECMResult(stagedFile)
        }

        // Restores the spinner when the view is recreated during a running download, and listens
        // again so the row follows the download to its end.
        if (InstallModuleManager.moduleIsDownloading(share3DModuleName)) {
            module3dShareInstallingState.value = BEGIN_INSTALL
            InstallModuleManager.addListener(splitInstallCallback)
        }
    }

    /**
     * Because && binds tighter than ||, a file is returned at once when it comes from neither
     * OneDrive type, or when it is a PPT from any source. Other OneDrive files, for example a
     * personal OneDrive PDF, are kept in stagedFile while the view model creates a preview link.
     * The createPreviewLink observer then returns them.
     */
    private fun handleECMFile(stagedFile: StagedFile) {
        if (stagedFile.dataType != StagedFileDataType.ECM_OneDrivePersonal
            && stagedFile.dataType != StagedFileDataType.ECM_OneDriveForBusiness
            || stagedFile.fileType == FileTypeEnum.PPT
        ) {
            returnShareECMResult(stagedFile)
        } else {
            // Must be stored before the request, since the observer reads this field when the link
            // arrives.
            this.stagedFile = stagedFile
            shareOptionsViewModel.createPreviewLink(stagedFile)
        }
    }

    /**
     * Preview with no option items, so the Start button is pinned below the scroll area.
     * shouldEnable true uses theme colors directly.
     */
    @Composable
    @Preview
    fun LightContentViewPreview() {
        WebexTheme(ThemeType.LIGHT) {
            ContentView(
                showShareCamera = false,
                includeAudio = false,
                shareScreenButton = ShareOptionButton().apply {
                    fileShareOption = MobileShareOption.ShareScreen
                    text = "Share screen"
                    isHidden = false
                },
                showShareCameraLabel = false,
                shouldEnable = true
            )
        }
    }

    @Composable
    @Preview
    fun DarkContentViewPreview() {
        WebexTheme(ThemeType.DARK) {
            ContentView(
                showShareCamera = true,
                includeAudio = true,
                shareScreenButton = ShareOptionButton().apply {
                    fileShareOption = MobileShareOption.ShareScreen
                    text = "Share screen"
                    isHidden = false
                },
                showShareCameraLabel = false,
                shouldEnable = true
            )
        }
    }

    /**
     * Preview with a full option list, so StartButton is drawn inside the scrolling column above
     * the items.
     */
    @Composable
    @Preview
    fun DarkContentViewPreviewWithShareFile() {
        WebexTheme(ThemeType.DARK) {
            val shareContentButton = ShareOptionButton().apply {
                fileShareOption = MobileShareOption.ShareScreen
                text = "Share screen"
                isHidden = false
            }
            val optionButtons = listOf(
                ShareOptionButton().apply {
                    fileShareOption = MobileShareOption.ShareCamera
                    text = "Camera"
                    isHidden = false
                },
                ShareOptionButton().apply {
                    fileShareOption = MobileShareOption.Share3DObj
                    text = "3D AR Object"
                    isHidden = false
                },
                ShareOptionButton().apply {
                    fileShareOption = MobileShareOption.ShareImage
                    text = "photo"
                    isHidden = false
                },
                ShareOptionButton().apply {
                    fileShareOption = MobileShareOption.SharePdf
                    text = "File"
                    isHidden = false
                },
                ShareOptionButton().apply {
                    fileShareOption = MobileShareOption.ShareFromOneDrive
                    text = "oneDrive"
                    isHidden = false
                },
                ShareOptionButton().apply {
                    fileShareOption = MobileShareOption.ShareFromBox
                    text = "Box"
                    isHidden = false
                },
                ShareOptionButton().apply {
                    fileShareOption = MobileShareOption.ShareFromGoogle
                    text = "Google drive"
                    isHidden = false
                }
            )
            ContentView(
                showShareCamera = true,
                includeAudio = true,
                shareScreenButton = shareContentButton,
                showShareCameraLabel = true,
                optionButtons = optionButtons,
                shouldEnable = true
            )
        }
    }

    /**
     * Preview with a hidden screen-share button: StartButton draws nothing, and no divider appears
     * above the single item.
     */
    @Composable
    @Preview
    fun DarkContentViewPreviewWithShareCamera() {
        WebexTheme(ThemeType.DARK) {
            val shareContentButton = ShareOptionButton().apply {
                fileShareOption = MobileShareOption.ShareScreen
                text = "Share Screen"
                isHidden = true
            }
            val optionButtons = listOf(
                ShareOptionButton().apply {
                    fileShareOption = MobileShareOption.ShareFromOneDrive
                    text = "oneDrive"
                    isHidden = false
                }
            )
            ContentView(
                showShareCamera = false,
                includeAudio = false,
                shareScreenButton = shareContentButton,
                showShareCameraLabel = true,
                optionButtons = optionButtons,
                shouldEnable = true
            )
        }
    }

    /**
     * Lays out a toolbar plus a scrolling column holding the optimization radios, the device audio
     * switch and the option items. The Start button goes at the top of the scroll area when there
     * are option items. Otherwise it is pinned below that area, since the outer column uses
     * SpaceBetween. shouldEnable true uses theme colors, while false routes them through
     * cobrandingColorsHelper.
     */
    @Composable
    fun ContentView(
        showShareCamera: Boolean,
        includeAudio: Boolean,
        shareScreenButton: ShareOptionButton,
        showShareCameraLabel: Boolean = true,
        optionButtons: List<ShareOptionButton> = emptyList(),
        shouldEnable: Boolean = false,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            val title = if (showShareCameraLabel) R.string.share_content_or_camera else com.daltadex.teams.wrapper.R.string.LS_ShareContent
            Toolbar(
                titleRes = title,
                navigationIconRes = R.drawable.ic_arrow_left_bold,
                onNavigate = { activity?.finish() }
            )
            // rememberSaveable keeps the chosen optimization and the audio switch across
            // configuration changes. The Start button reads both when it is pressed.
            val selectType = rememberSaveable { mutableStateOf(ShareOptimizeType.OptimizeText) }
            val shareAudio = rememberSaveable { mutableStateOf(false) }
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
            ) {

                // The optimization radios appear only when showShareCamera is true.
                if (showShareCamera) {
                    WebexText.PrimaryText(
                        stringResource(id = R.string.share_screen_optimization),
                        Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                    // Picking text turns device audio off and picking video turns it on, but only
                    // while the audio switch is shown. Turning it on goes through checkShareItem,
                    // which may switch it back off until the microphone permission is granted.
                    OptionItem(
                        title = R.string.optimize_for_text_and_images,
                        message = R.string.optimize_for_image_message,
                        selected = selectType.value == ShareOptimizeType.OptimizeText,
                        shouldEnable = shouldEnable,
                        onClick = {
                            selectType.value = ShareOptimizeType.OptimizeText
                            if (includeAudio) {
                                shareAudio.value = false
                                checkShareItem(shareAudio)
                            }
                        }
                    )
                    Spacer(modifier = Modifier.size(16.dp))
                    OptionItem(
                        title = R.string.optimize_for_video,
                        message = R.string.optimize_for_video_message,
                        selected = selectType.value == ShareOptimizeType.OptimizeVideo,
                        shouldEnable = shouldEnable,
                        onClick = {
                            selectType.value = ShareOptimizeType.OptimizeVideo
                            if (includeAudio) {
                                shareAudio.value = true
                                checkShareItem(shareAudio)
                            }
                        }
                    )
                    Spacer(modifier = Modifier.size(16.dp))
                }
                // The row and the switch both write shareAudio and run checkShareItem. The switch
                // clears its own semantics, so the row is read as the single Switch control.
                if (includeAudio) {
                    Row(
                        modifier = Modifier
                            .toggleable(
                                value = shareAudio.value,
                                interactionSource = rememberInteractionSource(),
                                indication = rememberRipple(),
                                enabled = true,
                                role = Role.Switch,
                                onValueChange = {
                                    shareAudio.value = it
                                    checkShareItem(shareAudio)
                                })
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        WebexText.PrimaryText(stringResource(id = R.string.share_device_audio))
                        WebexSwitch.PrimarySwitch(
                            checked = shareAudio.value,
                            onCheckChanged = {
                                shareAudio.value = it
                                checkShareItem(shareAudio)
                            },
                            modifier = Modifier.clearAndSetSemantics { },
                            colors = if (shouldEnable) {
                                WebexTeamsTheme.colors.themeControlColors
                            } else {
                                cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
                            }
                        )
                    }
                }
                // With option items present, the Start button comes first, then a divider when
                // that button is visible, then the list.
                if (optionButtons.isNotEmpty()) {
                    StartButton(shareScreenButton, selectType, shareAudio, shouldEnable)
                    if (!shareScreenButton.isHidden) WebexDivider.SecondaryDivider()
                    optionButtons.forEach {
                        // Only the 3D option gets non-null module info, so only its row can show
                        // the download or progress icon.
                        LocalItem(
                            resId = getItemIcon(it),
                            tintIt = getTintIcon(it),
                            title = it.text,
                            description = it.text,
                            dynamicModuleInfo = it.getDynamicModuleInfo()
                        ) {
                            // Alert info takes priority over any action: feature usage is sent and
                            // an info dialog appears instead of sharing.
                            if (it.alertInfo.shouldShow) {
                                shareOptionsViewModel.sendFeatureUsageTelemetry(it.fileShareOption)
                                showAlert(it.alertInfo)
                            } else if (it.fileShareOption == MobileShareOption.ShareCamera) {
                                // The camera option must first pass the capability checks before
                                // reaching the common overlay-permission step.
                                checkShareBackCameraCapability {
                                    shareContentWithRequestOverlaysPermission(MobileShareOption.ShareCamera)
                                }
                            } else {
                                shareContentWithRequestOverlaysPermission(it.fileShareOption)
                            }
                        }
                    }
                }
            }
            // Without option items the Start button sits below the scroll area, at the bottom of
            // the screen.
            if (optionButtons.isEmpty()) {
                StartButton(shareScreenButton, selectType, shareAudio, shouldEnable)
            }
        }
    }

    /**
     * Records the option first, because the overlay dialog and requestOverlaysResultLauncher
     * resume with shareContent(shareOption) after the user answers.
     */
    private fun shareContentWithRequestOverlaysPermission(fileShareOption: MobileShareOption) {
        shareOption = fileShareOption
        if (checkIfNeedRequestAppearOnTopPermission(fileShareOption)) {
            requestDrawOverlaysPermission()
        } else {
            shareContent(fileShareOption)
        }
    }

    /**
     * Routes a chosen option to its flow. Any option not listed here, including the Connect and
     * ShareFrom cloud options, goes to navigateToEcm, which does nothing for options it doesn't
     * know.
     */
    private fun shareContent(fileShareOption: MobileShareOption) {
        when (fileShareOption) {
            MobileShareOption.ShareCamera -> {
                shareCameraWithCheckPermission()
            }
            MobileShareOption.ShareImage, MobileShareOption.SharePdf -> chooseExistingFile()
            MobileShareOption.Share3DObj -> {
                share3DObject()
            }
            else -> navigateToEcm(fileShareOption)
        }
    }

    /**
     * Only the 3D option carries module info. isInstalled is taken at composition time, while the
     * live download state comes from module3dShareInstallingState.
     */
    private fun ShareOptionButton.getDynamicModuleInfo(): DynamicModuleInfo? {
        return when (fileShareOption) {
            MobileShareOption.Share3DObj -> DynamicModuleInfo(
                share3DModuleName,
                InstallModuleManager.isModuleExist(share3DModuleName)
            )
            else -> null
        }
    }

    /**
     * Icons from the palette are tinted with the label color. The cloud provider logos keep their
     * own colors and are drawn with Image.
     */
    private fun getTintIcon(it: ShareOptionButton): Boolean {
        return it.fileShareOption.isOneOf(
            arrayOf(
                MobileShareOption.ShareCamera,
                MobileShareOption.ShareImage,
                MobileShareOption.SharePdf,
                MobileShareOption.Share3DObj,
            )
        )
    }

    /**
     * Any option not listed gets the generic unknown-file icon.
     */
    private fun getItemIcon(it: ShareOptionButton) = when (it.fileShareOption) {
        MobileShareOption.Share3DObj -> com.daltadex.teams.palette.R.drawable.ic_file_3d_object_bold
        MobileShareOption.ShareCamera -> com.daltadex.teams.palette.R.drawable.ic_camera_photo_bold
        MobileShareOption.ShareImage -> com.daltadex.teams.palette.R.drawable.ic_file_image_bold
        MobileShareOption.SharePdf -> com.daltadex.teams.palette.R.drawable.ic_file_pdf_bold
        MobileShareOption.ShareFromOneDrive, MobileShareOption.ConnectToOneDrive -> R.drawable.ic_onedrive_logo
        MobileShareOption.ShareFromBox, MobileShareOption.ConnectToBox -> R.drawable.ic_box_logo
        MobileShareOption.ShareFromGoogle, MobileShareOption.ConnectToGoogle -> R.drawable.ic_google_drive_logo
        else -> R.drawable.ic_file_unknown
    }

    /**
     * Draws nothing when the button is null or hidden. On a press it shows the button's alert if
     * it has one; otherwise it hands the current radio and switch values to
     * returnShareOptionResult.
     */
    @Composable
    private fun StartButton(
        shareContentButton: ShareOptionButton?,
        selectType: MutableState<ShareOptimizeType>,
        shareAudio: MutableState<Boolean>,
        shouldEnable: Boolean
    ) {
        if (shareContentButton?.isHidden == false) {
            WebexButton.PrimaryButton(onClick = {
                if (shareContentButton.alertInfo.shouldShow) {
                    showAlert(shareContentButton.alertInfo)
                    shareOptionsViewModel.sendFeatureUsageTelemetry(shareContentButton.fileShareOption)
                } else if (checkIfNeedRequestAppearOnTopPermission(MobileShareOption.ShareScreen)) {
                    shareOption = MobileShareOption.ShareScreen
                    this.selectType = selectType.value
                    this.shareAudio = shareAudio.value
                    requestDrawOverlaysPermission()
                } else {
                    // The selection is read at press time from the composable states that the
                    // radios and switch write.
                    val type = selectType.value
                    val includeAudio = shareAudio.value
                    shareOption = MobileShareOption.ShareScreen
                    returnShareOptionResult(type, includeAudio)
                }
            }, text = stringResource(id = com.daltadex.teams.wrapper.R.string.LS_ShareScreen), modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
                colors = if (shouldEnable) {
                    webexColors.buttonPrimaryColors
                } else {
                    cobrandingColorsHelper.getPrimaryButtonColors(webexColors.buttonPrimaryColors)
                })
        }
    }

    /**
     * Logs the alert title and shows an info dialog with the alert's title, its message and the
     * text of its single button.
     */
    private fun showAlert(shareAlertInfo: MobileShareAlertInfo) {
        TeamsLogger.debug(
            "Sharing",
            "share alert with title:" + shareAlertInfo.title
        )
        WebexAlertDialog.showOkOnlyInfoAlert(
            requireContext(),
            shareAlertInfo.title,
            shareAlertInfo.message,
            shareAlertInfo.button.text
        )
    }

    /**
     * Passed to LocalItem for options backed by an on-demand module. isInstalled is a snapshot;
     * the live download state comes from module3dShareInstallingState.
     */
    data class DynamicModuleInfo(
        val moduleName: String,
        val isInstalled: Boolean
    )

    /**
     *  install listener for 3D Object share module downloading state
     */
    private val module3dShareInstallingState = mutableStateOf(0)
    /**
     * Reacts only to share3DModuleName. Begin shows the spinner and a toast. Success sets
     * INSTALL_SUCCESS, which hides both state icons. Failure and cancel set INSTALL_FAIL, which
     * equals the initial 0, so the download icon shows again while the row's isInstalled is false;
     * only failure shows a toast.
     */
    private val splitInstallCallback = object : InstallModuleCallback {
        override fun onBeginInstall(moduleName: String) {
            if (moduleName == share3DModuleName) {
                module3dShareInstallingState.value = BEGIN_INSTALL
                Toaster.showShort(context, R.string.start_to_downloading_3d_share_module)
            }
        }

        override fun onInstallSuccess(moduleName: String) {
            if (moduleName == share3DModuleName) {
                module3dShareInstallingState.value = INSTALL_SUCCESS
            }
        }

        override fun onInstallFail(moduleName: String) {
            if (moduleName == share3DModuleName) {
                module3dShareInstallingState.value = INSTALL_FAIL
                Toaster.showShort(context, R.string.fail_to_download_3d_share_module)
            }
        }

        override fun onInstallCancel(moduleName: String) {
            if (moduleName == share3DModuleName) {
                module3dShareInstallingState.value = INSTALL_FAIL
            }
        }

        override fun onDownloading(maxSize: Int, currentSize: Int, moduleName: String) {
        }
    }

    /**
     * One tappable row: the leading icon, the title with its semantics replaced by description, an
     * optional module state icon, and a trailing arrow mirrored in right-to-left locales.
     */
    @Composable
    fun LocalItem(
        resId: Int,
        tintIt: Boolean,
        title: String,
        description: String,
        dynamicModuleInfo: DynamicModuleInfo?,
        onClick: () -> Unit,
    ) {
        // Holds the fragment-wide state object itself, so reading its value below makes this row
        // recompose when splitInstallCallback changes it.
        val module3dShareState = remember { module3dShareInstallingState }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = rememberInteractionSource(),
                    indication = rememberRipple(),
                    role = Role.Button,
                    onClick = onClick
                )
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (tintIt) {
                Icon(
                    painter = painterResource(id = resId),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = labelColors.labelPrimaryText
                )
            } else {
                Image(
                    painter = painterResource(id = resId),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }

            WebexText.PrimaryText(
                title,
                Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp)
                    .clearAndSetSemantics {
                        contentDescription = description
                    }
            )
            if (dynamicModuleInfo != null) {
                when {
                    // 1 is BEGIN_INSTALL, shown as a spinner. State 0 with the module not
                    // installed shows the download icon. Any other combination, such as
                    // INSTALL_SUCCESS, shows neither.
                    module3dShareState.value == 1 -> {
                        WebexProgressBar.WebexIndeterminateCircularProgressBar(
                            modifier = Modifier.size(24.dp),
                            color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                            strokeWidth = 1.dp
                        )
                    }
                    module3dShareState.value == 0 && !dynamicModuleInfo.isInstalled -> {
                        Icon(
                            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_download_regular),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = labelColors.labelPrimaryText
                        )
                    }
                }
            }
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_16),
                contentDescription = null,
                modifier = Modifier.size(24.dp).mirror(),
                tint = labelColors.labelSecondaryText
            )
        }
    }

    /**
     * A radio row with its title. The whole column is the selectable element with the RadioButton
     * role, and the radio clears its own semantics so only the column is announced. The
     * explanatory message shows only under the selected item.
     */
    @Composable
    fun OptionItem(
        title: Int,
        message: Int,
        selected: Boolean,
        shouldEnable: Boolean,
        onClick: () -> Unit,
    ) {
        Column(
            modifier = Modifier
                .selectable(
                    selected = selected,
                    enabled = true,
                    role = Role.RadioButton,
                    onClick = onClick
                )
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                WebexRadio.PrimaryRadioButton(
                    modifier = Modifier.clearAndSetSemantics {

                    },
                    selected = selected,
                    onClick = onClick,
                    colors = if (shouldEnable) {
                        WebexTeamsTheme.colors.radioButtonColors
                    } else {
                        cobrandingColorsHelper.getRadioButtonColors(WebexTeamsTheme.colors.radioButtonColors)
                    }
                )
                Text(
                    text = stringResource(id = title),
                    modifier = Modifier.padding(start = 12.dp),
                    style = getWebexInputTextStyle(WebexTeamsTheme.colors, true)
                )
            }
            if (selected) {
                WebexText.SecondaryText(
                    stringResource(id = message),
                    Modifier.padding(start = 36.dp),
                    FontSize.MEDIUM
                )
            }
        }
    }

    /**
     * Flips the modifier horizontally when the default locale lays out right to left, so an arrow
     * pointing right then points left. The direction comes from Locale.getDefault, not from the
     * Compose layout direction.
     */
    private fun Modifier.mirror(): Modifier {
        val layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())

        return if (layoutDirection == View.LAYOUT_DIRECTION_RTL) this.scale(
            scaleX = -1f,
            scaleY = 1f
        ) else this
    }


    /**
     * Photo picker limited to images. Backing out gives a null uri, and nothing happens.
     */
    private val resultSelectPhotoLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri == null) {
                return@registerForActivityResult
            }
            handleFileResult(uri, false)
        }

    /**
     * A result other than RESULT_OK, or one without an Intent or a uri, is ignored.
     */
    private val resultSelectPdfLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data ?: return@registerForActivityResult
                val uri = data.data ?: return@registerForActivityResult
                handleFileResult(uri, true)
            }
        }

    /**
     * Launched on the lifecycle scope, so the work is cancelled when the fragment is destroyed
     * before it finishes.
     */
    private fun handleFileResult(uri: Uri, isPdf: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            handleFileResultInternal(uri, isPdf)
        }
    }

    /**
     * Copies the picked image or PDF into the cache folder off the main thread, then returns it as
     * the file to share. A file that can't be read is logged and nothing is returned.
     */
    private suspend fun handleFileResultInternal(uri: Uri, isPdf: Boolean) {
        // Stops silently once the fragment is detached.
        val context = context ?: return
        val file = withContext(Dispatchers.IO) {
            // Each copy gets a new name from the current time, with .pdf added only for PDFs. For
            // example, a PDF copied at time 123 becomes share_file_123.pdf, and an image becomes
            // share_file_123 with no extension.
            val target = File(context.cacheDir, "share_file_${System.currentTimeMillis()}" + if (isPdf) ".pdf" else "")
            try {
                // A resolver that returns no stream also yields null, and the share is dropped
                // without a log entry.
                val input = context.contentResolver.openInputStream(uri) ?: return@withContext null
                input.use { source -> target.outputStream().use { source.copyTo(it) } }
                target
            } catch (e: IOException) {
                TeamsLogger.error("Sharing", e, "copy shared file failed, isPdf = $isPdf")
                null
            }
        } ?: return
        // Back on the main dispatcher here, so the activity result is set and the activity
        // finished on the main thread.
        returnShareFileResult(file)
    }

    /**
     * Shared by the camera and 3D object flows. The stored shareOption decides which one continues
     * once every permission is granted.
     */
    private val resultCameraPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            for (permission in permissions) {
                // One denied permission is enough to show the settings dialog and stop. Only when
                // every requested permission is granted does the pending camera or 3D object share
                // continue.
                if (!permission.value) {
                    WebexAlertDialog.Builder(requireContext())
                        .setTitle(R.string.cannot_share_camera)
                        .setMessage(R.string.cannot_share_camera_for_miss_permission)
                        .setNegativeButton(
                            R.string.cancel,
                            null
                        )
                        .setPositiveButton(R.string.settings) { _, _ ->
                            startActivitySafely(IntentUtils.getAppDetailSettingsIntent())
                        }
                        .show()
                    return@registerForActivityResult
                }
            }
            if (shareOption == MobileShareOption.Share3DObj) {
                share3DObjectWithCheckPermission()
            } else {
                showCameraPreview()
            }
        }

    /**
     * Called however the user leaves the overlay settings screen, granted or not. ShareScreen
     * returns the saved selection, and every other option resumes its flow.
     */
    private val requestOverlaysResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        TeamsLogger.info("Sharing", "receive overlay permission callback")
        if(shareOption == MobileShareOption.ShareScreen) {
            returnShareOptionResult(selectType, shareAudio)
        } else {
            shareContent(shareOption)
        }
    }


    /**
     * Both buttons lead on. Cancel continues at once without the permission; OK opens this app's
     * overlay settings page and continues in requestOverlaysResultLauncher.
     */
    private fun requestDrawOverlaysPermission() {
        WebexAlertDialog.Builder(requireContext())
            .setMessage(R.string.permission_request_system_alert_window)
            .setNegativeButton(R.string.cancel) { _, _ ->
                TeamsLogger.info("Sharing", "user deny the receive overlay permission")
                if(shareOption == MobileShareOption.ShareScreen) {
                    returnShareOptionResult(selectType, shareAudio)
                } else {
                    shareContent(shareOption)
                }
            }
            .setPositiveButton(R.string.ok) { _, _ ->
                val myIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                // The package uri makes the settings screen open on this app's own entry.
                myIntent.data = Uri.fromParts("package", requireActivity().packageName, null)
                requestActivityForResult(requestOverlaysResultLauncher, myIntent)
            }
            .show()
    }


    /**
     * Relies on shareOption having been set by shareContentWithRequestOverlaysPermission:
     * ShareImage opens the photo picker, and any other value opens the PDF chooser. Any throwable
     * raised while launching is logged and ends the choice.
     */
    private fun chooseExistingFile() {
        InCallActivity.markAsLeave(this)
        try {
            if (shareOption == MobileShareOption.ShareImage) {
                handleChooseExistingPhoto()
            } else {
                handleChooseExistingPdf()
            }
        } catch (t: Throwable) {
            TeamsLogger.error("Sharing", t, "choose existing file fail, shareOption = $shareOption")
        }
    }

    private fun handleChooseExistingPhoto() {
        resultSelectPhotoLauncher.launch(
            PickVisualMediaRequest(
                mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    /**
     * ACTION_GET_CONTENT with the PDF MIME type lets the system offer PDFs from any content
     * provider.
     */
    private fun handleChooseExistingPdf() {
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "application/pdf"
        this.requestActivityForResult(resultSelectPdfLauncher, intent)
    }

    /**
     * Runs its checks in order and stops at the first failure with an info dialog: no camera, then
     * device not supported, then local video.
     */
    private fun checkShareBackCameraCapability(shareCameraAction: () -> Unit) {
        if (!hasCamera()) {
            WebexAlertDialog.Builder(requireContext())
                .setTitle(R.string.no_camera)
                .setMessage(R.string.no_camera_msg)
                .setNegativeButton(
                    R.string.ok,
                    null
                )
                .show()
            return
        }
        if (!DeviceUtils.isDeviceSupportShareCamera) {
            WebexAlertDialog.Builder(requireContext())
                .setTitle(R.string.cannot_share_camera)
                .setMessage(R.string.cannot_share_camera_for_minimum_requirement)
                .setNegativeButton(
                    R.string.ok,
                    null
                )
                .show()
            return
        }

        // With local video on, the user may choose to stop it, which mutes video and then runs the
        // action. Otherwise the action runs directly.
        if (isLocalVideoOpened()) {
            WebexAlertDialog.Builder(requireContext())
                .setTitle(R.string.stop_video_to_share_camera)
                .setMessage(R.string.stop_video_to_share_camera_msg)
                .setNegativeButton(
                    R.string.cancel,
                    null
                )
                .setPositiveButton(R.string.stop_video) { _, _ ->
                    callManager.muteVideo(callId, true)
                    shareCameraAction()
                }
                .show()
        } else {
            shareCameraAction()
        }
    }

    // Loads the classes of the freshly installed 3D share module so they can be found by reflection.
    private fun initShare3dReflectClass() {
        Class.forName("com.daltadex.teams.share3d.Share3DObjCaptureService")
        Class.forName("com.daltadex.teams.share3d.ARCoreServiceManager")
    }

    /**
     * Runs its checks in order, each ending in a dialog when it fails: device support, the
     * on-demand module, the ARCore status from arCoreSessionMgr, a camera, then local video. After
     * that, share3DObjectWithCheckPermission continues. The module check must come before the
     * status check, because reading arCoreSessionMgr loads a class from that module.
     */
    private fun share3DObject() {
        if (!DeviceUtils.isDeviceSupportShare3DObject) {
            WebexAlertDialog.Builder(requireContext())
                .setTitle(R.string.cannot_open_share_3d_obj_title)
                .setMessage(R.string.cannot_open_share_3d_obj_do_not_support_arcore)
                .setNegativeButton(
                    R.string.ok,
                    null
                )
                .show()
            return
        }
        // When the module is missing, the user is offered the download and the flow stops. The
        // option has to be tapped again once the module is installed.
        if (!InstallModuleManager.isModuleExist(share3DModuleName)) {
            WebexAlertDialog.Builder(requireContext())
                .setTitle(R.string.download_share_3d_object_feature_title)
                .setMessage(R.string.download_share_3d_object_feature_message)
                .setNegativeButton(
                    R.string.cancel,
                    null
                )
                .setPositiveButton(R.string.action_download) { _, _ ->
                    InstallModuleManager.installModule(share3DModuleName) {
                        // The block given to installModule loads the module's native libraries by
                        // name through SplitInstallHelper, preloads its classes and shows the
                        // finished-download toast.
                        with(TeamsApplication.applicationContext()) {
                            SplitInstallHelper.loadLibrary(this, "arcore_sdk_c")
                            SplitInstallHelper.loadLibrary(this, "arcore_sdk_jni")
                            SplitInstallHelper.loadLibrary(this, "filament-jni")
                            SplitInstallHelper.loadLibrary(this, "gltfio-jni")
                            SplitInstallHelper.loadLibrary(this, "filament-utils-jni")
                        }
                        initShare3dReflectClass()
                        Toaster.showLong(
                            TeamsApplication.applicationContext(),
                            R.string.finish_downloading_3d_share_module
                        )
                    }

                    // Listening starts together with the download so the row's spinner and the
                    // failure toast can follow it. The 3D object files are requested at the same
                    // time.
                    InstallModuleManager.addListener(splitInstallCallback)
                    callingViewModel.triggerDownloadAr3DObjectsGroudFiles()
                }
                .show()
            return
        }
        // Status 1 offers installARCoreService from a dialog, and status 2 shows the not-supported
        // dialog; both stop here. Any other value goes on to the camera check.
        when (arCoreSessionMgr.checkARCoreStatus(requireActivity())) {
            1 -> {
                WebexAlertDialog.Builder(requireContext())
                    .setTitle(R.string.update_google_ar_service_title)
                    .setMessage(R.string.update_google_ar_service_message)
                    .setNegativeButton(
                        R.string.cancel,
                        null
                    )
                    .setPositiveButton(R.string.action_download) { _, _ ->
                        installARCoreService()
                    }
                    .show()
                return
            }
            2 -> {
                WebexAlertDialog.Builder(requireContext())
                    .setTitle(R.string.cannot_open_share_3d_obj_title)
                    .setMessage(R.string.cannot_open_share_3d_obj_do_not_support_arcore)
                    .setNegativeButton(
                        R.string.ok,
                        null
                    )
                    .show()
                return
            }
        }

        // The camera check comes after the ARCore check, so an unsupported device sees the ARCore
        // dialog first.
        if (!hasCamera()) {
            WebexAlertDialog.Builder(requireContext())
                .setTitle(R.string.no_camera)
                .setMessage(R.string.no_camera_to_share_3d_object)
                .setNegativeButton(
                    R.string.ok,
                    null
                )
                .show()
            return
        }

        // As with the camera share, stopping local video mutes it before the flow continues to the
        // permission step.
        if (isLocalVideoOpened()) {
            WebexAlertDialog.Builder(requireContext())
                .setTitle(R.string.stop_video_to_share_3d_object)
                .setMessage(R.string.stop_video_to_share_3d_object_msg)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.stop_video) { _, _ ->
                    callManager.muteVideo(callId, true)
                    share3DObjectWithCheckPermission()
                }
                .show()
        } else {
            share3DObjectWithCheckPermission()
        }
    }

    /**
     * Status 2 shows the not-supported dialog. Any other status sends install telemetry for
     * GoogleARCore. The share itself doesn't resume from here.
     */
    private fun installARCoreService() {
        val status = arCoreSessionMgr.installGoogleARService(requireActivity())
        when (status) {
            2 -> {
                WebexAlertDialog.Builder(requireContext())
                    .setTitle(R.string.cannot_open_share_3d_obj_title)
                    .setMessage(R.string.cannot_open_share_3d_obj_do_not_support_arcore)
                    .setNegativeButton(
                        R.string.ok,
                        null
                    )
                    .show()
            }
            else -> {
                callingViewModel.sendAndroidInstallDynamicModuleTelemetry(true, "GoogleARCore")
            }
        }
    }

    // An unknown call is treated as having local video on.
    private fun isLocalVideoOpened(): Boolean {
        val callInfo = callManager.getCallInfo(callId) ?: return true
        // Paired-device and audio-only calls count as video off, so no stop-video dialog is shown.
        // Otherwise the answer is the inverse of the call's own video mute flag.
        if (callInfo.shouldMutePairedDevice) {
            TeamsLogger.debug("Sharing", "Paired device, Video state is using for device control")
            return false
        }
        if (callInfo.isAudioOnly) {
            TeamsLogger.debug("Sharing", "audio only call, no need check video state")
            return false
        }
        return !callInfo.isVideoMuted
    }

    /**
     * With the camera already granted, the preview opens at once. Otherwise the launcher asks, and
     * its callback opens the preview because shareOption isn't Share3DObj.
     */
    private fun shareCameraWithCheckPermission() {
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
            showCameraPreview()
        } else {
            resultCameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }

    /**
     * listFiles returns null for a missing folder, so a missing folder and an empty one both
     * trigger the download of the 3D files. The result is returned right away in either case,
     * without waiting for that download.
     */
    private fun share3DObjectWithCheckPermission() {
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
            val filesDir = this.context?.filesDir
            val children = File(filesDir, IShare3DRender.DEFAULT_3D_FILES_STORAGE_PATH).listFiles()
            if (children.isNullOrEmpty()) {
                callingViewModel.triggerDownloadAr3DObjectsGroudFiles()
            }
            returnShare3DObjectResult()
        } else {
            resultCameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }

    private fun showCameraPreview() {
        // Without a nav controller nothing happens.
        findNavControllerOrNull()?.navigate(R.id.action_shareOptionFragment_to_shareCameraPreviewFragment)
    }

    /**
     * Connect options open the provider's login screen, and ShareFrom options open its content
     * browser; both are flagged to pick a file for the meeting. Other options, a null mapping or a
     * missing nav controller do nothing.
     */
    private fun navigateToEcm(fileShareOption: MobileShareOption) {
        if (fileShareOption.isOneOf(
                arrayOf(
                    MobileShareOption.ConnectToOneDrive,
                    MobileShareOption.ConnectToBox,
                    MobileShareOption.ConnectToGoogle
                )
            )
        ) {
            // Connect to ECM
            getEcmProvider(fileShareOption)?.let { ecmProvider ->
                findNavControllerOrNull()?.apply {
                    navigateOrCatch(
                        this@ScreenShareOptionFragment.context,
                        ScreenShareOptionFragmentDirections.actionShareOptionFragmentToEcmLogin(
                            ecmProvider,
                            EcmConnectionSource.MeetingShareContent,
                            null,
                            null,
                            true,
                            ECMFunnelSource.SharedFile,
                            "",
                            ""
                        ).also {
                            it.setPickFileFromMeeting(true)
                        }
                    )
                }
            }
        } else if (fileShareOption.isOneOf(
                arrayOf(
                    MobileShareOption.ShareFromOneDrive,
                    MobileShareOption.ShareFromBox,
                    MobileShareOption.ShareFromGoogle
                )
            )
        ) {
            // Pick from ECM
            getContentType(fileShareOption)?.let { contentType ->
                findNavControllerOrNull()?.apply {
                    navigateOrCatch(
                        this@ScreenShareOptionFragment.context,
                        ScreenShareOptionFragmentDirections.actionShareOptionFragmentToEcmContentFragment(
                            contentType,
                            EcmConnectionSource.MeetingShareContent
                        ).also { it.setPickFileFromMeeting(true) }
                    )
                }
            }
        }
    }

    /**
     * ShareFromOneDrive maps to the business OneDrive content type. Any other option gives null,
     * which skips navigation.
     */
    private fun getContentType(fileShareOption: MobileShareOption): ContentType? {
        return when (fileShareOption) {
            MobileShareOption.ShareFromOneDrive -> ContentType.ECMOneDriveForBusiness
            MobileShareOption.ShareFromBox -> ContentType.ECMBox
            MobileShareOption.ShareFromGoogle -> ContentType.ECMGoogleDrive
            else -> null
        }
    }

    /**
     * Only the Connect options have a provider. Null skips navigation.
     */
    private fun getEcmProvider(fileShareOption: MobileShareOption): ECMProvider? {
        return when (fileShareOption) {
            MobileShareOption.ConnectToOneDrive -> ECMProvider.OneDriveForBusiness
            MobileShareOption.ConnectToBox -> ECMProvider.Box
            MobileShareOption.ConnectToGoogle -> ECMProvider.GoogleDrive
            else -> null
        }
    }

    /**
     * Keeps the switch in line with the microphone permission. Turning audio on without
     * RECORD_AUDIO flips it back off and asks; it turns on again only if the permission is held
     * when the request answers. Turning audio off never asks.
     */
    private fun checkShareItem(shareAudio: MutableState<Boolean>) {
        if (shareAudio.value && !permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            shareAudio.value = false
            permissionHandler?.requestUserPermissions(PermissionRequest.RECORD_AUDIO) { _, _ ->
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                    shareAudio.value = true
                } else {
                    TeamsLogger.debug("Sharing", "User not grant microphone permission for share audio.")
                }
            }
        }
    }

    /**
     * Sets SHARE_CONTENT and SHARE_3D_OBJECT with type ThreeDimensionsObj, then finishes the host
     * activity.
     */
    private fun returnShare3DObjectResult() {
        val intent = Intent()
        intent.putExtra(SHARE_CONTENT, true)
        intent.putExtra(SHARE_3D_OBJECT, true)
        intent.putShareType(MobileShareOption.Share3DObj)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Writes the keys that resolveResult reads, with type Android. Unlike the other results, it
     * sets no SHARE_CONTENT extra.
     */
    private fun returnShareOptionResult(option: ShareOptimizeType, includeAudio: Boolean) {
        val intent = Intent()
        intent.putExtra("selectedOption", option)
        intent.putExtra("includeAudio", includeAudio)
        intent.putShareType(MobileShareOption.ShareScreen)

        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * The path points to the cache copy made by handleFileResultInternal. The type comes from
     * shareOption, which maps ShareImage to Image and SharePdf to Pdf.
     */
    fun returnShareFileResult(file: File) {
        val intent = Intent()
        intent.putExtra(SHARE_CONTENT, true)
        intent.putExtra(FILE_PATH, file.absolutePath)
        intent.putShareType(shareOption)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Marks the result as ECM content and not camera, and carries the staged file as a Parcelable
     * extra. The type comes from shareOption, so a Connect option that led to the pick reports the
     * same provider type as the matching ShareFrom option.
     */
    private fun returnShareECMResult(stagedFile: StagedFile) {
        val intent = Intent()
        intent.putExtra(SHARE_CONTENT, true)
        intent.putExtra(SHARE_CAMERA, false)
        intent.putExtra(SHARE_ECM, true)
        intent.putExtra(SHARE_ECM_FILE, stagedFile as Parcelable)
        intent.putShareType(shareOption)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Hides the audio option on OnePlus devices (the brand is compared case-insensitively) and on
     * ChromeOS, even when the info allows it.
     */
    fun getShowIncludeAudio(shareOptionsInfo: ShareOptionsInfo): Boolean {
        return shareOptionsInfo.showShareAudio && !Build.BRAND.equals("OnePlus", true) && !OSUtils.isChromeOS()
    }

    /**
     * Drops null and hidden buttons, since it?.isHidden == false is false for a null item.
     */
    fun getOptionButtons(shareOptionsInfo: ShareOptionsInfo): List<ShareOptionButton> {
        return shareOptionsInfo.shareOptionButtons.filter {
            it?.isHidden == false
        }
    }

    /**
     * Any camera, front or back, counts.
     */
    private fun hasCamera() =
        requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    /**
     * Written only by StartButton's overlay branch and returned by the overlay launcher and
     * dialog. Its OptimizeText default matches the one in resolveResult.
     */
    private var selectType: ShareOptimizeType = ShareOptimizeType.OptimizeText
    /**
     * True only when the app can't draw overlays, the device is known not to be low-RAM and the
     * option isn't ShareScreen. A missing context or ActivityManager makes the low-RAM test not
     * equal false, so no request is made. ShareScreen always gets false.
     */
    private fun checkIfNeedRequestAppearOnTopPermission(option: MobileShareOption): Boolean {
        return if(!Settings.canDrawOverlays(requireContext()) && context?.getSystemService(ActivityManager::class.java)?.isLowRamDevice == false && option != MobileShareOption.ShareScreen) {
            true
        } else false
    }
}
