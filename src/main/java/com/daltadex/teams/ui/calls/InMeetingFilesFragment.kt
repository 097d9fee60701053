/*
 * Shows the files shared in a meeting as a paged Compose list inside a fragment, and sends new
 * files from a file picker, the photo gallery or the camera to the files view model. The fragment
 * reads the call id and a bottom-sheet flag from its arguments, initialises
 * InMeetingFilesViewModel with that id, and observes an activity-scoped FAB view model whose
 * actions start one of the three add-file flows. The gallery and camera flows first pass a storage
 * permission check and then navigate away; the chosen photo is read back from the gallery view
 * model's selected entries in onResume. The Compose content shows a validation error dialog, a
 * dismissible banner, and then either an empty view or a lazy list that asks for the next page as
 * the user nears its end. FileItem draws one row with a long-press popup menu, and
 * FileDownloadState draws its transfer indicator.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.runtime.rememberUpdatedState
import com.daltadex.teams.ui.settings.toolkitThemeType
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.FileIconType
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.content.InMeetingFilesFABViewModel
import com.daltadex.teams.ui.calls.content.InMeetingFilesFABViewModel.FABAction.CHOOSE_PHOTO_VIDEO
import com.daltadex.teams.ui.calls.content.InMeetingFilesFABViewModel.FABAction.TAKE_PHOTO_VIDEO
import com.daltadex.teams.ui.calls.content.InMeetingFilesFABViewModel.FABAction.UPLOAD_A_FILE
import com.daltadex.teams.ui.calls.content.InMeetingFilesViewModel
import com.daltadex.teams.ui.camera.PhotoGalleryViewModel
import com.daltadex.teams.ui.messages.BaseMessagesFragment.PERMISSIONACTIONTYPE
import com.daltadex.teams.ui.messages.BaseMessagesFragment.PERMISSIONACTIONTYPE.CAMERA
import com.daltadex.teams.ui.messages.BaseMessagesFragment.PERMISSIONACTIONTYPE.GALLERY
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ActivityForResultRequest
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.navigateOrCatch
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import com.daltadex.scf.commonhead.models.FileTransferProgress
import com.daltadex.scf.commonhead.models.FileTransferState
import com.daltadex.scf.commonhead.models.FileTransferType
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.webexTeamsShapes

/**
 * Draws one file row. A long press opens a popup menu of the given actions, placed at the press's
 * x position, and a transfer indicator is drawn at the end of the row unless the transfer type is
 * None.
 */
@Composable
fun FileItem(
    @DrawableRes icon: Int,
    fileName: String,
    fileDetails: String,
    progress: FileTransferProgress,
    popupMenuList: List<FileAction>,
    testTag: String
) {
    // Remembered so the menu stays open across recompositions until an action runs or the menu is
    // dismissed.
    var showFileOptions by remember { mutableStateOf(false) }
    // Only the horizontal part is ever set, from the long-press x coordinate; the vertical offset
    // stays 0.
    var fileOptionsOffset by remember { mutableStateOf(DpOffset(0.dp, 0.dp)) }
    val isTransferNone = progress.transferType == FileTransferType.None
    //popup menu linked to current full folder item
    Box {
        WebexPopupMenu.PrimaryPopupMenu(
            expanded = showFileOptions, onDismissRequest = {
                showFileOptions = false
            }, modifier = Modifier
                .width(280.dp)
                .padding(8.dp)
                .clip(webexTeamsShapes.medium)
                .background(webexColors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal),
            offset = fileOptionsOffset
        ) {
            // Each entry runs its own callback and then closes the menu, so one chosen action
            // never leaves the menu open.
            popupMenuList.forEach { action ->
                FileDropDownMenuItem(
                    icon = action.icon,
                    title = action.title,
                    color = action.color
                ) {
                    action.callback()
                    showFileOptions = false
                }
            }
        }

        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal)
                .testTag(testTag)
                .pointerInput(Unit) {
                    // Only long presses are handled, so plain taps on the row do nothing. The
                    // press position arrives in pixels and is turned into dp because DpOffset
                    // takes dp.
                    detectTapGestures(onLongPress = {
                        fileOptionsOffset = DpOffset(
                            it.x.toDp(),
                            0.dp
                        )
                        showFileOptions = true
                    })
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // A 56dp rounded tile in the tint colour that holds the file-type icon, drawn in
            // white.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(WebexTeamsTheme.colors.themeGlobalTintColors.themeGlobalTintNormal)
                    .size(56.dp)
            ) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                    tint = Color.White
                )
            }

            WebexText.PrimaryTitleWithSubTitle(
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp)
                    .align(Alignment.CenterVertically),
                title = fileName,
                subTitle = fileDetails,
                titleFontSize = FontSize.MEDIUM,
                subTitleFontSize = FontSize.MEDIUM,
                overflow = TextOverflow.Ellipsis,
            )
            // The weighted spacer takes up the leftover width, pushing the transfer indicator to
            // the far end of the row.
            Spacer(modifier = Modifier.weight(1f))
            if (progress.transferType != FileTransferType.None) {
                Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                    // The raw progress value is divided by 100 before it is passed on, so a value
                    // of 45 arrives as 0.45.
                    FileDownloadState(progress.transferState, progress.progress / 100.0f)
                }
            }
        }
    }

}

/**
 * Picks the indicator for a transfer state. Unknown draws nothing and Failed draws only an error
 * badge. Every other state draws a circular progress bar, in the active colour while InProgress
 * and in the success colour otherwise, with a check mark added when the state is not InProgress.
 */
@Composable
fun FileDownloadState(state: FileTransferState, progress: Float) {
    when (state) {
        FileTransferState.Unknown -> {
            // no Action
        }
        FileTransferState.Failed -> {
            Icon(
                painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_error_legagy_badge_filled),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp),
                tint = WebexTeamsTheme.colors.labelColors.labelSuccessText
            )
        }
        else -> {
            // This flag decides both the bar colour and whether the check mark is shown.
            val isProgressing = state == FileTransferState.InProgress
            val progressColor = if (isProgressing) {
                WebexTeamsTheme.colors.themeControlColors.themeControlActiveHover
            } else {
                WebexTeamsTheme.colors.labelColors.labelSuccessText
            }

            //sub group item
            WebexProgressBar.WebexDeterminateCircularProgressBar(
                progress = progress,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(32.dp),
                color = progressColor,
            )

            // Reached for any state other than Unknown, Failed and InProgress, so those other
            // states show a full-colour bar with a check beside it.
            if (!isProgressing) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp),
                    tint = WebexTeamsTheme.colors.labelColors.labelSuccessText
                )
            }
        }
    }
}

@DevicePreviews
@Composable
fun FileItemPreview() {
    WebexTheme(ThemeType.DARK) {
    }
}


/**
 * One popup menu entry in which the icon and the title share the same colour. Because size is
 * applied before padding, the 8dp end padding comes out of the 24dp box, leaving 16dp of width for
 * the icon.
 */
@Composable
fun FileDropDownMenuItem(
    @DrawableRes icon: Int,
    title: String,
    color: Color = webexColors.themeTextColors.themeTextPrimaryNormal,
    callback: () -> Unit,
) {
    DropdownMenuItem(
        onClick = { callback() }, modifier = Modifier
            .fillMaxWidth()
            .padding(end = 6.dp),
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .padding(end = 8.dp),
            tint = color
        )
        WebexText.PrimaryText(text = title, color = color)
    }
}

/**
 * Hosts the meeting files screen. Its view model is scoped to this fragment, while the FAB view
 * model is shared at activity level.
 */
class InMeetingFilesFragment : BaseFragment() {

    /**
     * Argument keys that callers must put in the fragment's arguments bundle; onCreateView reads
     * both of them.
     */
    companion object {
        const val CALL_ID = "callId"
        const val IS_IN_BOTTOM_SHEET = "isInBottomSheet"
    }

    /**
     * Chooses which navigation host the camera and gallery flows use, and whether the content
     * joins nested scrolling.
     */
    private var isInBottomSheet: Boolean = false
    /**
     * Set from outside through setOnBackPressedCallback; it is only registered with the dispatcher
     * in onResume.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * Activity-scoped, so a FAB outside this fragment can publish actions that this fragment
     * reacts to.
     */
    private val inMeetingFilesFABViewModel by activityViewModel<InMeetingFilesFABViewModel>()
    /**
     * Carries the request code and the selected photo entries that processGalleryFiles reads after
     * the gallery or camera screen returns.
     */
    private val galleryViewModel by inject<PhotoGalleryViewModel>()
    internal val filesViewModel: InMeetingFilesViewModel by viewModel()
    /**
     * Records which flow asked for the storage permission, so handlePermissionResult can run that
     * same flow again once access is granted.
     */
    private var lastPermissionType = PERMISSIONACTIONTYPE.NONE
    /**
     * Holds NULL_UUID until onCreateView reads the real id from the arguments.
     */
    private var callID: UUID = NULL_UUID

    /**
     * Reads the arguments, initialises the files view model, wires up the FAB actions, and returns
     * a ComposeView that holds the whole screen.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On Android 13 and later the typed getSerializable overload is used, with NULL_UUID as
        // the fallback; older releases use the untyped overload and a cast.
        callID = if (hasAndroid13()) {
            requireArguments().getSerializable(CALL_ID, UUID::class.java) ?: NULL_UUID
        } else {
            requireArguments().getSerializable(CALL_ID) as UUID
        }
        isInBottomSheet = requireArguments().getBoolean(IS_IN_BOTTOM_SHEET, false)
        // Runs before the composition is built, so the view model already has the call id when
        // Content begins observing its file list.
        filesViewModel.initialise(callID)
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // Action values other than the three listed are ignored.
        inMeetingFilesFABViewModel.fabActionLiveData.observe(viewLifecycleOwner) {
            when (it) {
                UPLOAD_A_FILE -> openFilePicker()
                CHOOSE_PHOTO_VIDEO -> openGallery()
                TAKE_PHOTO_VIDEO -> openCamera()
                else -> {}
            }
        }

        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the view tree's lifecycle is destroyed, not merely
            // until the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { WebexTeamsTheme(themeType = toolkitThemeType) { ContentView() } }
        }
    }

    /**
     * Checks for a returned photo on every resume, and registers the back callback again.
     */
    override fun onResume() {
        super.onResume()
        processGalleryFiles()

        // The callback is removed before it is added, so repeated resumes never leave it
        // registered twice; adding it with viewLifecycleOwner also removes it when the view is
        // destroyed.
        onBackPressedCallback?.remove()
        onBackPressedCallback?.let { requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it) }
    }

    /**
     * Acts only when the gallery view model still holds the single-photo request code. It passes
     * the first selected entry's location to prepareFile and then clears the selection, so the
     * same photo is not sent again on a later resume.
     */
    private fun processGalleryFiles() {
        if (galleryViewModel.requestCode == PhotoGalleryViewModel.REQUEST_CODE_TAKE_SINGLE_PHOTO_FOR_SPACE) {
            val file = galleryViewModel.selectedEntriesList.firstOrNull()
            if (file != null) {
                filesViewModel.prepareFile(file.imageLocation.toString())
                galleryViewModel.clearSelectedEntries()
            }
            galleryViewModel.clearSelectedEntries()
        }
    }

    private fun openFilePicker() {
        val intent = Intent()
        intent.setDataAndType(null, "*/*")
        intent.action = Intent.ACTION_GET_CONTENT
        activityForResultHandler?.requestActivityForResult(
            ActivityForResultRequest.SELECT_CONTENT_FILE,
            Intent.createChooser(intent, getString(R.string.select_file))
        ) { requestCode, result -> handleActivityResult(requestCode, result) }
    }

    /**
     * Accepts only a SELECT_CONTENT_FILE result with RESULT_OK and non-null data. A file-scheme
     * URI is passed on as its path alone, for example /storage/x.pdf, while any other URI, such as
     * a content URI, is passed on whole as a string.
     */
    private fun handleActivityResult(requestCode: ActivityForResultRequest, res: ActivityResult) {
        val result = res.resultCode
        val data = res.data
        if (requestCode == ActivityForResultRequest.SELECT_CONTENT_FILE && result == RESULT_OK && data != null) {
            val selectedFile = data.data
            if (selectedFile != null) {
                val path: String? = selectedFile.path
                if ("file" == selectedFile.scheme && path != null) {
                    filesViewModel.prepareFile(path)
                } else {
                    filesViewModel.prepareFile(selectedFile.toString())
                }
            }
        }
    }

    /**
     * Records CAMERA as the pending flow before checking permission, so a later grant can retry
     * it. With permission held, it points the gallery view model at the all-photos album and then
     * navigates to the camera screen, passing the call id under the conversationId key.
     */
    private fun openCamera() {
        lastPermissionType = CAMERA
        if (checkStoragePermission()) {
            galleryViewModel.requestCode = PhotoGalleryViewModel.REQUEST_CODE_TAKE_SINGLE_PHOTO_FOR_SPACE
            galleryViewModel.currentAlbum = galleryViewModel.allEntry
            galleryViewModel.currentAlbumBucketID = PhotoGalleryViewModel.allPhotosId
            // Posts a new ArrayList built from currentAlbum, so observers receive a separate list
            // object rather than currentAlbum itself.
            galleryViewModel.onPhotoAdapterChanged.postValue(ArrayList(galleryViewModel.currentAlbum))

            // Inside a bottom sheet the in-call navigation host is used. Otherwise the parent
            // fragment's controller is used, and the default teams host is the fallback when there
            // is no parent.
            val navController = if (isInBottomSheet) {
                NavUtils.getTeamsDefaultNavController(requireActivity(), R.id.in_call_nav_host_fragment)
            } else {
                parentFragment?.findNavController() ?: NavUtils.getTeamsDefaultNavController(
                    requireActivity(),
                    R.id.teams_nav_fragment
                )
            }
            navController.navigateOrCatch(
                destId = R.id.action_to_cameraFragment,
                bundle = Bundle().apply { putString("conversationId", callID.toString()) }
            )
        }
    }

    /**
     * Works like openCamera, but without the album setup, and navigates to the photo gallery
     * screen instead.
     */
    private fun openGallery() {
        lastPermissionType = GALLERY
        if (checkStoragePermission()) {
            galleryViewModel.requestCode = PhotoGalleryViewModel.REQUEST_CODE_TAKE_SINGLE_PHOTO_FOR_SPACE
            val navController = if (isInBottomSheet) {
                NavUtils.getTeamsDefaultNavController(requireActivity(), R.id.in_call_nav_host_fragment)
            } else {
                parentFragment?.findNavController() ?: NavUtils.getTeamsDefaultNavController(
                    requireActivity(),
                    R.id.teams_nav_fragment
                )
            }
            navController.navigateOrCatch(
                destId = R.id.action_to_photoGalleryFragment,
                bundle = Bundle().apply { putString("conversationId", callID.toString()) }
            )
        }
    }

    /**
     * Returns true only when the storage permissions are already held. Otherwise it asks for them
     * and returns false, and the grant result arrives later in handlePermissionResult. If
     * permissionHandler is null, nothing is requested.
     */
    private fun checkStoragePermission(): Boolean {
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
            permissionHandler?.requestUserPermissions(PermissionRequest.STORAGE) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
            return false
        }
        return true
    }

    /**
     * Checks the permissions again and, if they are now held, re-runs whichever flow asked for
     * them. A denial, or a pending type of NONE, does nothing, so a refusal does not lead to
     * another request.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        if (permissionsHelperV2.hasAllPermissions(requestCode)) {
            if (lastPermissionType == CAMERA) {
                openCamera()
            } else if (lastPermissionType == GALLERY) {
                openGallery()
            }
        }
    }

    /**
     * The new callback takes effect at the next onResume, which is where it gets registered.
     */
    fun setOnBackPressedCallback(callback: OnBackPressedCallback) {
        onBackPressedCallback = callback
    }

    /**
     * Inside a bottom sheet, the nested scroll interop connection passes the list's scrolling on
     * to the hosting View system. The Scaffold's padding is applied to the column.
     */
    @Composable
    fun ContentView() {
        val modifier = if (isInBottomSheet) Modifier.nestedScroll(rememberNestedScrollInteropConnection()) else Modifier
        Scaffold(modifier = modifier) { padding -> Column(modifier = Modifier.padding(padding)) { Content() } }
    }

    /**
     * Lays out the screen in order: the validation error dialog, the banner while it is not
     * dismissed, and then either the empty view or the paged file list.
     */
    @SuppressLint("StateFlowValueCalledInComposition")
    @Composable
    fun Content(modifier: Modifier = Modifier) {
        FileValidationErrorDialog()
        Column(modifier = modifier.padding(start = 16.dp, end = 16.dp)) {
            // rememberSaveable keeps the banner's dismissed state across configuration changes.
            val isDisplayed = rememberSaveable { mutableStateOf(true) }
            val text = rememberSaveable { mutableStateOf(getString(R.string.imc_added_files_notification)) }

            if (isDisplayed.value) {
                Notification(modifier, isDisplayed, text)
            }

            // Starts from an empty list until the LiveData emits, so the empty view shows until
            // the first list arrives.
            val fileList by filesViewModel.liveFileList.observeAsState(listOf())
            if (fileList.isEmpty()) {
                EmptyView(
                    R.drawable.ic_message_activity_192_cobalt_lime,
                    getString(com.daltadex.teams.wrapper.R.string.LS_Files),
                    getString(R.string.imc_files_empty_message)
                )
                // Returning from the Column here skips the list and paging setup while there are
                // no files.
                return@Column
            }

            val fileListState = rememberLazyListState()
            // True when more files exist and the last visible item is within five of the end of the list
            val shouldLoadMore =
                remember<State<Boolean>> {
                    // For example, with 30 items and a last visible index of 26, the gap is 4, so
                    // more files load; with a last visible index of 24, the gap is 6, so they do
                    // not.
                    derivedStateOf {
                        val totalItem = fileListState.layoutInfo.totalItemsCount
                        val lastVisibleItemIndex =
                            fileListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                        // Before the first layout no items are visible, so nothing is loaded at
                        // that point.
                        if (fileListState.layoutInfo.visibleItemsInfo.isEmpty()) return@derivedStateOf false

                        return@derivedStateOf filesViewModel.hasMoreFiles &&
                            !filesViewModel.isFetchingMoreFile &&
                            totalItem - lastVisibleItemIndex < 5
                    }
                }

            // The key is the remembered State, so the effect starts only once. snapshotFlow emits
            // only when the value changes, so each change from false to true requests one page
            // rather than a request on every frame.
            LaunchedEffect(shouldLoadMore) {
                snapshotFlow { shouldLoadMore.value }.collect { if (it) filesViewModel.getNextFiles() }
            }

            LazyColumn(
                modifier = Modifier.fillMaxSize().testTag("fileListTag"),
                state = fileListState,
            ) {
                // Each item gets its index, this fragment, and the latest list through
                // rememberUpdatedState, so an item that outlives a list change still reads the
                // current list.
                items(fileList.size) {
                    InMeetingFilesItem(it, this@InMeetingFilesFragment, rememberUpdatedState(fileList))
                }
            }
        }
    }

    /**
     * The dialog is always visible while it is composed, so the caller shows it or hides it by
     * composing it or not. onConfirmed is called on dismiss, on cancel, and after the delete
     * request on confirm, so the caller can stop composing the dialog.
     */
    @Composable
    internal fun showDeleteConfirmationDialog(fileKey: String, onConfirmed: () -> Unit) {
        val dialogConfig = filesViewModel.getDeleteDialog()
        WebexAlertDialog.showWebexAlertDialog(
            isVisible = true,
            title = dialogConfig.title,
            message = dialogConfig.message,
            positiveButtonLabel = dialogConfig.okButtonLabel,
            negativeButtonLabel = dialogConfig.cancelButtonLabel,
            onDismissRequest = onConfirmed,
            onPositiveButtonClick = {
                filesViewModel.deleteFile(fileKey)
                onConfirmed()
            },
            onNegativeButtonClick = onConfirmed
        )
    }

    private fun deleteFile(fileKey: String) {
        filesViewModel.deleteFile(fileKey)
    }

    internal fun downloadFile(fileKey: String) {
        filesViewModel.downloadFile(fileKey)
    }

    internal fun showFile(fileKey: String) {
        filesViewModel.onBrowseFile(fileKey)
    }

    /**
     * The when has no else branch, so the compiler requires it to cover every FileIconType.
     * Several types share an icon: Unknown, Document and Doc use the document icon, and
     * Spreadsheet and Sheets use the spreadsheet icon.
     */
    internal fun getIconType(type: FileIconType): Int {
        return when (type) {
            FileIconType.Unknown -> PaletteR.drawable.ic_document_filled
            FileIconType.Document -> PaletteR.drawable.ic_document_filled
            FileIconType.Image -> PaletteR.drawable.ic_file_image_filled
            FileIconType.Missing -> PaletteR.drawable.ic_file_missing_filled
            FileIconType.Text -> PaletteR.drawable.ic_file_text_filled
            FileIconType.Spreadsheet -> PaletteR.drawable.ic_file_spreadsheet_filled
            FileIconType.Zip -> PaletteR.drawable.ic_file_zip_filled
            FileIconType.Video -> PaletteR.drawable.ic_file_video_filled
            FileIconType.Audio -> PaletteR.drawable.ic_file_audio_filled
            FileIconType.Music -> PaletteR.drawable.ic_file_music_filled
            FileIconType.Code -> PaletteR.drawable.ic_file_code_filled
            FileIconType.Pdf -> PaletteR.drawable.ic_file_pdf_filled
            FileIconType.Word -> PaletteR.drawable.ic_file_word_filled
            FileIconType.Powerpoint -> PaletteR.drawable.ic_file_powerpoint_filled
            FileIconType.Excel -> PaletteR.drawable.ic_file_excel_filled
            FileIconType.OneNote -> PaletteR.drawable.ic_file_onenote_filled
            FileIconType.Doc -> PaletteR.drawable.ic_document_filled
            FileIconType.Sheets -> PaletteR.drawable.ic_file_spreadsheet_filled
            FileIconType.Slides -> PaletteR.drawable.ic_file_graph_filled
            FileIconType.Keynotes -> PaletteR.drawable.ic_file_keynote_filled
            FileIconType.Blocked -> PaletteR.drawable.ic_blocked_bold
            FileIconType.Locked -> PaletteR.drawable.ic_file_locked_filled
            FileIconType.Broken -> PaletteR.drawable.ic_file_broken_filled
        }
    }

    /**
     * Shows a dialog for the latest validation error. The visibility state is remembered with the
     * alert as its key, so a different alert opens the dialog again, while an alert equal to the
     * one already dismissed stays hidden.
     */
    @Composable
    fun FileValidationErrorDialog() {
        val fileValidationError: MessageAlert? = filesViewModel.liveFileValidationError.observeAsState().value
        fileValidationError?.let { alert ->
            ShowFileValidationErrorDialog(alert, remember(alert) { mutableStateOf(true) })
        }
    }

    /**
     * Pressing OK sets the shared state to false, which hides the dialog until a new alert key
     * creates a fresh state.
     */
    @Composable
    fun ShowFileValidationErrorDialog(message: MessageAlert, showDialog: MutableState<Boolean>) {
        WebexAlertDialog.showOkOnlyInfoAlert(
            isVisible = showDialog.value,
            onOkButtonClick = { showDialog.value = false },
            title = message.title,
            message = message.message,
            okButtonLabel = message.okButtonLabel,
        )
    }

    /**
     * Dismissing the banner sets isDisplayed to false, and Content then stops composing it; the
     * text may wrap to at most two lines.
     */
    @Composable
    fun Notification(modifier: Modifier, isDisplayed: MutableState<Boolean>, text: MutableState<String>) {
        val dismissLabel = getString(R.string.dismiss)

        WebexBanner.AnnouncementBanner(
            modifier.fillMaxWidth(),
            text.value,
            true,
            { isDisplayed.value = false },
            iconContentDescription = dismissLabel,
            maxLines = 2,
            fixedLines = false
        )
    }

    /**
     * Fills all the space it is given and hands drawing to EmptyViewContent.
     */
    @Composable
    fun EmptyView(@DrawableRes imageRes: Int, headerText: String, descriptionText: String) {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) { EmptyViewContent(imageRes, headerText, descriptionText) }
    }
}
