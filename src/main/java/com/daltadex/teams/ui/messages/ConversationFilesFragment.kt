/*
 * Shows a space's files in one RecyclerView, as a list or a grid, with tabs for files posted in
 * messages and for a linked ECM folder. onCreateView reads the arguments, starts the view model,
 * sets up the adapter, the paging scroll listener, two Compose hosts and the tab listener;
 * onViewCreated subscribes to the view model's LiveData, and each update goes into updateTabs,
 * updateViews or updateEcmStates. updateViews picks the rows for the selected tab and sets view
 * visibility, and updateEcmStates recomputes the mutableState flags that the Compose placeholders
 * and banners read. Share and save run through a storage permission check and a download recorded
 * in pendingFileActions, ending in completeFileAction once the view model reports the file
 * complete.
 */
package com.daltadex.teams.ui.messages

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ConversationFile
import com.daltadex.scf.commonhead.models.ECMFolder
import com.daltadex.scf.commonhead.models.ECMFolderFile
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.FileScanStatus
import com.daltadex.scf.commonhead.models.FilesModel
import com.daltadex.scf.commonhead.models.FilesViewMode
import com.daltadex.scf.commonhead.models.FilesViewTabType
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MessageSharedContentIconType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentConversationFilesBinding
import com.daltadex.teams.databinding.GridItemFileBinding
import com.daltadex.teams.databinding.ListItemFileBinding
import com.daltadex.teams.databinding.ListItemFileHeaderLinkedFolderBinding
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.base.BottomSheetMenuDialog
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.content.FilePayload
import com.daltadex.teams.ui.ecm.EcmConnectionSource
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.shareFile
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.util.UUID

/**
 * The files of a space: files shared in its messages, and the files of a linked ECM folder when
 * the space has one. Shown on its own from the space menu, or as the files page of ContentFragment
 * (handleToolbar false).
 */
class ConversationFilesFragment : BaseSpaceballFragment() {

    /**
     * Navigation arguments: the conversation id string and whether this fragment owns the toolbar.
     */
    private val args: ConversationFilesFragmentArgs by navArgs()
    val conversationFilesViewModel: ConversationFilesViewModel by viewModel()

    private lateinit var binding: FragmentConversationFilesBinding
    /**
     * Stays true until onCreateView copies the argument.
     */
    private var handleToolbar: Boolean = true

    /**
     * Read from the view model on every access, so each use sees the current model.
     */
    val filesModel: FilesModel
        get() = conversationFilesViewModel.getFilesViewModel()

    // Placeholder and banner flags read by ConversationFilesFragmentContent and ConversationFilesContent
    val showNoPermissionView = mutableStateOf(false)
    val showNotConnectedView = mutableStateOf(false)
    val showUnableToIdentifyView = mutableStateOf(false)
    val showUnableToConnectView = mutableStateOf(false)
    val showEcmAlertBanner = mutableStateOf(false)
    val showEcmErrorAlertBanner = mutableStateOf(false)
    /**
     * True only while the selected tab's tag is ECM_FOLDERS; it decides which rows are shown and
     * which list the scroll listener pages.
     */
    val isEcmTabSelected = mutableStateOf(false)
    /**
     * Shared with the view-type toggle in ConversationFilesContent.
     */
    private val filesViewModeState = mutableStateOf(FilesViewMode.ListViewMode)

    /** Share button of the row whose resync was chosen; its icon turns into a spinner. */
    lateinit var _shareButton: View

    /**
     * Declared after filesViewModeState because the adapter's viewMode initializer reads that
     * state during construction; declaring it earlier would read an uninitialized field.
     */
    private val adapter = ConversationFilesAdapter()

    // A share or save waiting for its download, keyed by message id and content index
    private val pendingFileActions = HashMap<String, ConversationFilesViewModel.DownloadReason>()
    /**
     * Holds one file and its share flag while the permission dialog is open; a second request
     * before the result replaces it.
     */
    private var pendingPermissionFile: Pair<ConversationFile, Boolean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConversationFilesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // UUID.fromString throws IllegalArgumentException if the argument is not a well-formed
        // UUID.
        conversationId = UUID.fromString(args.conversationId)
        handleToolbar = args.handleToolbar
        // The spaceball menu is shown only when this fragment owns the toolbar.
        showSpaceballMenu = handleToolbar

        conversationFilesViewModel.initialize(conversationId, true)
        // Restores the list or grid mode kept in the view model, so the state, the adapter and the
        // layout manager all start in that mode.
        filesViewModeState.value = conversationFilesViewModel.filesViewMode
        adapter.viewMode = filesViewModeState.value

        binding.recyclerList.adapter = adapter
        setLayoutManager(filesViewModeState.value)
        binding.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Loads the next page once the last row comes into view.
                if (!recyclerView.canScrollVertically(1)) {
                    if (isEcmTabSelected.value) {
                        if (conversationFilesViewModel.areMoreEcmFilesAvailable()) {
                            // true here asks for more folder files, while the tab listener passes
                            // false for the first load.
                            conversationFilesViewModel.getDefaultECMFolderFiles(true)
                        }
                    } else if (conversationFilesViewModel.areMoreFilesAvailable()) {
                        conversationFilesViewModel.getMoreFiles()
                    }
                }
            }
        })

        binding.composeBtnFilesViewType.apply {
            // The composition is disposed with the view's lifecycle, since the fragment may
            // outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    // Given the same state object the fragment writes, so the toggle and the
                    // adapter agree on the mode.
                    ConversationFilesContent(this@ConversationFilesFragment, filesViewModeState).Content()
                }
            }
        }
        binding.composeECMConnection.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    ConversationFilesFragmentContent(this@ConversationFilesFragment).Content()
                }
            }
        }

        // The image and the text both open the folder picker.
        binding.linkFolderImageButton.setOnClickListener { navigateToLinkFolder() }
        binding.linkFolderTextView.setOnClickListener { navigateToLinkFolder() }

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                isEcmTabSelected.value = tab.tag == FilesViewTabType.ECM_FOLDERS
                // Folder files are fetched only when the ECM tab is chosen and the model has at
                // least one linked folder.
                if (isEcmTabSelected.value && filesModel.ecmFolders?.isNotEmpty() == true) {
                    conversationFilesViewModel.getDefaultECMFolderFiles(false)
                }
                updateViews()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // injectToolbar wraps the root in a toolbar layout when this fragment owns the toolbar;
        // embedded, the bare root is returned.
        return if (handleToolbar) {
            injectToolbar(inflater, binding.root)
        } else {
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (handleToolbar) {
            toolbarBinding.toolbar.title = getString(R.string.files)
        }

        // A new files model can change the tab list, so tabs are rebuilt before the rows.
        conversationFilesViewModel.getLiveFilesViewModel().observe(viewLifecycleOwner) {
            updateTabs()
            updateViews()
        }
        conversationFilesViewModel.getConversationFiles().observe(viewLifecycleOwner) {
            updateViews()
        }
        conversationFilesViewModel.getEcmFolderFiles().observe(viewLifecycleOwner) {
            updateViews()
        }
        // The no-permission placeholder shows when the ECM tab is selected and the result carries
        // no file list; updateEcmStates clears it off that tab.
        conversationFilesViewModel.getLiveECMFolderFilesResult().observe(viewLifecycleOwner) { result ->
            showNoPermissionView.value = isEcmTabSelected.value && result.ecmFiles == null
        }
        conversationFilesViewModel.ecmFolderErrorDetailsUpdates.observe(viewLifecycleOwner) {
            updateEcmStates()
        }
        conversationFilesViewModel.contentDetail.observe(viewLifecycleOwner) { contentDetail ->
            handleContentDetail(contentDetail)
        }
        // The tag is the message id and content index joined with no separator, the same key form
        // pendingFileActions uses; the icon is reset only when the tagged view is an
        // AppCompatImageView.
        conversationFilesViewModel.getResyncPermissionCompleted().observe(viewLifecycleOwner) { (_, messageId, contentIndex) ->
            // The spinner set by the update dialog goes back to the share icon.
            binding.recyclerList.findViewWithTag<View>("$messageId$contentIndex")?.let { view ->
                (view as? androidx.appcompat.widget.AppCompatImageView)?.let {
                    it.clearAnimation()
                    it.setImageResource(R.drawable.ic_share_c_native_adr_regular)
                }
            }
        }
        conversationFilesViewModel.getFileTransferAlert().observe(viewLifecycleOwner) { alert ->
            Toaster.showShort(context, alert.message)
        }

        // Starts the first load, then draws from whatever the model already holds.
        conversationFilesViewModel.getInitialFiles()
        updateTabs()
        updateViews()
    }

    /**
     * When embedded, the parent owns the toolbar and this setup is skipped.
     */
    override fun setupToolbar() {
        if (handleToolbar) {
            super.setupToolbar()
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field and outlives the view; detaching it lets the destroyed
        // RecyclerView and its row views be released.
        binding.recyclerList.adapter = null
        super.onDestroyView()
    }

    private fun setLayoutManager(viewMode: FilesViewMode) {
        binding.recyclerList.layoutManager = when (viewMode) {
            // A linked folder header takes both columns and each file one, so a header with three
            // files gives a full-width header row, a row of two and a row of one.
            FilesViewMode.GridViewMode -> GridLayoutManager(requireContext(), GRID_SPAN_COUNT).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        if (adapter.getItemViewType(position) == TYPE_LINKED_FOLDER_HEADER) GRID_SPAN_COUNT else 1
                }
            }
            FilesViewMode.ListViewMode -> LinearLayoutManager(requireContext())
        }
    }

    /**
     * Called from the list/grid toggle: stores the mode in the view model and lays the rows out anew.
     */
    fun updateFilesViewMode(viewMode: FilesViewMode) {
        // The layout manager is replaced first; setting viewMode then rebinds every row with the
        // new view type.
        conversationFilesViewModel.filesViewMode = viewMode
        setLayoutManager(viewMode)
        adapter.viewMode = viewMode
    }

    private fun updateTabs() {
        // A null list counts as no tabs.
        val tabs = filesModel.enabledTabs.orEmpty()
        // The tab bar is shown only when more than one tab is enabled.
        binding.tabs.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
        // Tabs are rebuilt only when the count differs, so a change that keeps the count leaves
        // the existing tabs in place.
        if (binding.tabs.tabCount == tabs.size) return
        binding.tabs.removeAllTabs()
        tabs.forEach { tab ->
            binding.tabs.addTab(binding.tabs.newTab().setText(tab.name).setTag(tab.type))
        }
    }

    private fun updateViews() {
        // Only the first linked folder is used.
        val ecmFolder = filesModel.ecmFolders?.firstOrNull()
        // The link-folder prompt replaces the list when the ECM tab is chosen and no folder is
        // linked.
        val showLinkFolder = isEcmTabSelected.value && ecmFolder == null
        // Exactly one of the two prompt layouts is visible, chosen by the model's rackspace flag.
        binding.linkFolderWhenRackspaceEnabled.visibility =
            if (showLinkFolder && filesModel.rackspaceEnabled) View.VISIBLE else View.GONE
        binding.linkFolderWhenRackspaceDisabled.root.visibility =
            if (showLinkFolder && !filesModel.rackspaceEnabled) View.VISIBLE else View.GONE
        binding.linkFolderTextView.text = filesModel.linkECMFolderCaption

        if (isEcmTabSelected.value) {
            // The ECM tab shows the folder header and its files; the other tab shows only message
            // files, with no header.
            adapter.setItems(ecmFolder, conversationFilesViewModel.getEcmFolderFiles().value.orEmpty(), emptyList())
        } else {
            adapter.setItems(null, emptyList(), conversationFilesViewModel.getConversationFiles().value.orEmpty())
        }
        binding.progressBar.visibility = View.GONE
        // The empty view shows only when the adapter has no rows and the link-folder prompt is not
        // covering the list.
        binding.empty.visibility = if (adapter.itemCount == 0 && !showLinkFolder) View.VISIBLE else View.GONE
        binding.recyclerList.visibility = if (showLinkFolder) View.GONE else View.VISIBLE
        updateEcmStates()
    }

    private fun updateEcmStates() {
        val ecmFolder = filesModel.ecmFolders?.firstOrNull()
        // Banners and placeholders apply only while a linked folder is being shown.
        val onEcmFolder = isEcmTabSelected.value && ecmFolder != null
        showEcmAlertBanner.value = onEcmFolder && conversationFilesViewModel.shouldShowAlertBanner()
        showEcmErrorAlertBanner.value = onEcmFolder && conversationFilesViewModel.shouldShowFailureAlertBanner()
        // With no folder this is true; with a folder, it asks whether an account exists for the
        // folder's content type.
        val connected = ecmFolder == null || conversationFilesViewModel.hasEcmAccount(ecmFolder.ecmProviderType.toContentType())
        showNotConnectedView.value = onEcmFolder && !connected
        // The error placeholder needs a connected account and the latest error details asking for
        // it; then a changed folder URL shows the unable-to-identify view, otherwise the view
        // model decides on unable-to-connect.
        val placeholder = onEcmFolder && connected && conversationFilesViewModel.ecmFolderErrorDetailsUpdates.value?.showPlaceholder == true
        val urlUpdated = conversationFilesViewModel.ecmFolderErrorDetailsUpdates.value?.isFolderURLUpdated == true
        showUnableToIdentifyView.value = placeholder && urlUpdated
        showUnableToConnectView.value = placeholder && !urlUpdated && conversationFilesViewModel.showUnableToConnectView()
        // Off the ECM folder the no-permission placeholder is cleared as well.
        if (!onEcmFolder) {
            showNoPermissionView.value = false
        }
    }

    private fun navigateToLinkFolder() {
        // The picker opens in folder-picking mode for OneDrive for Business, with the space id and
        // the rackspace flag.
        val directions = ConversationFilesFragmentDirections.actionConversationFilesFragmentToEcmContentFragment(
            ContentType.ECMOneDriveForBusiness,
            EcmConnectionSource.AddFolder
        ).setConversationId(conversationId.toString())
            .setFolderPickermode(true)
            .setRackSpaceEnabled(filesModel.rackspaceEnabled)
        // navigateOrCatch is used for the navigation call instead of navigate.
        findNavController().navigateOrCatch(context, directions)
    }

    /**
     * Signs in to the account of the linked folder's provider.
     */
    fun navigateToAccountManagementFragment() {
        // Without a linked folder, sign-in goes to OneDrive for Business.
        val provider = filesModel.ecmFolders?.firstOrNull()?.ecmProviderType ?: ECMProvider.OneDriveForBusiness
        val directions = ConversationFilesFragmentDirections.actionConversationFilesFragmentToEcmLogin(
            provider,
            EcmConnectionSource.AddAccount,
            null,
            null,
            false,
            ECMFunnelSource.LinkedTab
        ).setConversationId(conversationId.toString())
        findNavController().navigateOrCatch(context, directions)
    }

    /**
     * Asks before unlinking the folder from the space; the alert's text comes from the core.
     */
    fun showRemoveFolderDialog() {
        // Does nothing when no folder is linked.
        val ecmFolder = filesModel.ecmFolders?.firstOrNull() ?: return
        showAlertMessageDialog(conversationFilesViewModel.getUnlinkAlerts(), okAction = {
            conversationFilesViewModel.removeEcmFolder(ecmFolder)
        })
    }

    /**
     * Shares (share true) or saves the file once storage access is granted; without it the access
     * is asked for and the action runs from the result.
     */
    fun checkStoragePermissionRequest(file: ConversationFile, share: Boolean = false) {
        // With storage granted the file is handled at once; otherwise the pair is stored and read
        // back in the result callback.
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.STORAGE)) {
            pendingPermissionFile = Pair(file, share)
            permissionHandler?.requestUserPermissions(PermissionRequest.STORAGE) { requestCode, _ ->
                val pending = pendingPermissionFile
                pendingPermissionFile = null
                // The pending pair is cleared whatever the result, and the action runs only if the
                // request's permissions are now all granted.
                if (pending != null && permissionsHelperV2.hasAllPermissions(requestCode)) {
                    downloadForAction(pending.first, pending.second)
                }
            }
            return
        }
        downloadForAction(file, share)
    }

    private fun downloadForAction(file: ConversationFile, share: Boolean) {
        val payload = file.toPayload()
        val reason = if (share) ConversationFilesViewModel.DownloadReason.SHARE else ConversationFilesViewModel.DownloadReason.SAVE
        // A file already at its content path skips the download.
        if (FileUtils.fileExists(payload.contentPath)) {
            completeFileAction(payload.contentPath, reason)
            return
        }
        // With downloads turned off nothing is fetched and only a toast is shown.
        if (!conversationFilesViewModel.isDownloadEnabled()) {
            Toaster.showShort(context, R.string.preview_file_not_available)
            return
        }
        if (share) {
            Toaster.showShort(context, R.string.preparing_to_share)
        }
        // Recorded before the download starts, so handleContentDetail can match its progress
        // updates to this action.
        pendingFileActions["${payload.messageId}${payload.contentIndex}"] = reason
        conversationFilesViewModel.downloadFile(
            payload.messageId,
            payload.contentIndex,
            conversationFilesViewModel.getContentDownloadDir(requireContext(), payload),
            reason = reason
        )
    }

    private fun handleContentDetail(contentDetail: ConversationFilesViewModel.ContentDetail) {
        val key = "${contentDetail.messageId}${contentDetail.contentIndex}"
        // Details for downloads this fragment did not record are ignored.
        val reason = pendingFileActions[key] ?: return
        when (contentDetail.downloadState) {
            // The entry stays in the map until the download completes or fails.
            ConversationFilesViewModel.DownloadState.IN_PROGRESS -> Unit
            ConversationFilesViewModel.DownloadState.FAILED -> {
                pendingFileActions.remove(key)
                Toaster.showShort(context, contentDetail.failureTitle)
            }
            ConversationFilesViewModel.DownloadState.COMPLETED -> {
                pendingFileActions.remove(key)
                completeFileAction(contentDetail.filePath, reason)
            }
        }
    }

    private fun completeFileAction(filePath: String, reason: ConversationFilesViewModel.DownloadReason) {
        // Sharing uses the downloaded file in place; only saving moves it.
        if (reason == ConversationFilesViewModel.DownloadReason.SHARE) {
            shareFile(filePath)
            return
        }
        // The application context lets the result toast run without the fragment's context.
        val context = requireContext().applicationContext
        // Images go to the pictures directory, every other type to downloads.
        val dir = if (SharedMimeUtils.getIconType(filePath) == MessageSharedContentIconType.Image) {
            FileUtils.Dir.PICTURES
        } else {
            FileUtils.Dir.DOWNLOADS
        }
        val header = FileUtils.FileMoveHeader(context, dir, File(filePath).name, filePath)
        // The move runs on the IO dispatcher, and lifecycleScope cancels it if the fragment is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            FileUtils.moveFileTo(context, header, object : FileUtils.FileOperationListener {
                override fun onProgress(progress: Int) {}
                override fun onComplete(isSuccessful: Boolean) {
                    // lifecycleScope.launch defaults to the main dispatcher, so the toast is shown
                    // on the UI thread.
                    lifecycleScope.launch {
                        Toaster.showShort(context, if (isSuccessful) R.string.saved else R.string.saved_to_download_folder_error)
                    }
                }
            })
        }
    }

    /**
     * Builds the payload used for preview, share and save of a message file.
     */
    private fun ConversationFile.toPayload(): FilePayload {
        val file = this
        return FilePayload().apply {
            spaceId = conversationId
            messageId = file.messageId
            // The model's content index is converted to Int for the payload.
            contentIndex = file.contentIndex.toInt()
            contentFileName = file.fileName
            contentFileSize = file.formattedFileSize
            contentType = SharedMimeUtils.getIconType(file.fileName)
            isShowInSpaceSupported = true
            file.fileScanInfo?.let { fileScanInfo = it }
            // Set last, after the other fields, and with the payload itself passed in.
            contentPath = conversationFilesViewModel.getContentPath(requireContext(), this)
        }
    }

    /**
     * A null provider or any provider not listed maps to ECMUnknown.
     */
    private fun ECMProvider?.toContentType(): ContentType = when (this) {
        ECMProvider.OneDriveForBusiness -> ContentType.ECMOneDriveForBusiness
        ECMProvider.OneDrivePersonal -> ContentType.ECMOneDrivePersonal
        ECMProvider.SharePoint -> ContentType.ECMSharepoint
        else -> ContentType.ECMUnknown
    }

    /**
     * Decides whether a file's menu offers ECM link actions or share and save.
     */
    private fun isEcmContent(contentType: ContentType?) = when (contentType) {
        ContentType.ECMUnknown, ContentType.ECMOneDriveForBusiness, ContentType.ECMOneDrivePersonal, ContentType.ECMSharepoint -> true
        else -> false
    }

    /**
     * Types not listed fall back to the generic document icon.
     */
    private fun iconFor(fileName: String): Int = when (SharedMimeUtils.getIconType(fileName)) {
        MessageSharedContentIconType.Audio -> com.daltadex.teams.palette.R.drawable.ic_file_audio_filled
        MessageSharedContentIconType.Pdf -> com.daltadex.teams.palette.R.drawable.ic_file_pdf_filled
        MessageSharedContentIconType.Ppt -> com.daltadex.teams.palette.R.drawable.ic_file_powerpoint_filled
        MessageSharedContentIconType.Text -> com.daltadex.teams.palette.R.drawable.ic_file_text_filled
        MessageSharedContentIconType.Video -> com.daltadex.teams.palette.R.drawable.ic_file_video_filled
        MessageSharedContentIconType.Zip -> com.daltadex.teams.palette.R.drawable.ic_file_zip_filled
        MessageSharedContentIconType.Image -> com.daltadex.teams.palette.R.drawable.ic_file_image_filled
        MessageSharedContentIconType.SpreadSheet -> com.daltadex.teams.palette.R.drawable.ic_file_excel_filled
        else -> com.daltadex.teams.palette.R.drawable.ic_document_filled
    }

    /**
     * What one file row shows; the list and grid row layouts bind to it.
     */
    class FileItemViewModel(
        private val context: Context,
        val name: LiveData<String>,
        val postInfo: LiveData<String>,
        val thumbnail: LiveData<Image>,
        val defaultDrawable: Int,
        val itemBodyListener: View.OnClickListener?,
        val itemBodyLongClickListener: View.OnLongClickListener?,
        val itemMessageButtonListener: View.OnClickListener?,
        val itemShareButtonListener: View.OnClickListener?,
        private val scanStatus: FileScanStatus? = null,
        val malwareScanStatusText: String = "",
        val malwareScanStatusAccessibleText: String = "",
        val messageProgress: Int = 0,
        private val isBlocked: Boolean = false,
        private val inProgress: Boolean = false,
    ) {
        /**
         * Constant flag the row layouts bind to.
         */
        val clipToOutline: Boolean = true

        /**
         * The thumbnail shows only once an image has loaded and the file is not blocked by the
         * scan.
         */
        fun isFileThumbnailVisible(): Boolean = thumbnail.value != null && !isBlocked

        fun isFileBlockedIconVisible(): Boolean = isBlocked

        fun isProgressBarVisible(): Boolean = inProgress

        /**
         * Status appears only for a finished Pass or Fail scan; other statuses and null hide it.
         */
        fun isMalwareStatusScanVisible(): Boolean =
            scanStatus == FileScanStatus.Pass || scanStatus == FileScanStatus.Fail

        /**
         * Fail gets the error badge; every other status, Pass included, gets the check badge.
         */
        fun malwareScanStatusIcon(): Drawable? = ImageUtils.getDrawable(
            context,
            if (scanStatus == FileScanStatus.Fail) com.daltadex.teams.palette.R.drawable.ic_error_legagy_badge_filled
            else com.daltadex.teams.palette.R.drawable.ic_check_circle_badge_filled
        )

        /**
         * The icon is tinted with the same color as the status text.
         */
        fun malwareScanStatusIconTint(): Int = malwareScanStatusTextColor()

        /**
         * Pass uses the success color; anything else uses the error color.
         */
        fun malwareScanStatusTextColor(): Int = ContextCompat.getColor(
            context,
            if (scanStatus == FileScanStatus.Pass) R.color.theme_text_success_normal_ldt else R.color.theme_text_error_normal_ldt
        )
    }

    inner class ConversationFilesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Changing the mode changes every row's view type, so the whole list is rebound.
         */
        var viewMode: FilesViewMode = filesViewModeState.value
            @SuppressLint("NotifyDataSetChanged")
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        private var linkedFolder: ECMFolder? = null
        private var ecmFiles: List<ECMFolderFile> = emptyList()
        private var files: List<ConversationFile> = emptyList()

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(folder: ECMFolder?, ecmFolderFiles: List<ECMFolderFile>, conversationFiles: List<ConversationFile>) {
            linkedFolder = folder
            ecmFiles = ecmFolderFiles
            files = conversationFiles
            notifyDataSetChanged()
        }

        /**
         * One header row when a folder is linked, none otherwise.
         */
        private val headerCount get() = if (linkedFolder != null) 1 else 0

        /**
         * For example, a linked folder with three files gives 1 + 3 + 0 = 4 rows; the messages tab
         * gives 0 + 0 + the number of files.
         */
        override fun getItemCount(): Int = headerCount + ecmFiles.size + files.size

        override fun getItemViewType(position: Int): Int {
            // Row 0 is the header when there is one; all other rows take their type from the
            // current mode.
            if (position < headerCount) return TYPE_LINKED_FOLDER_HEADER
            return if (viewMode == FilesViewMode.GridViewMode) TYPE_GRID else TYPE_LIST
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                TYPE_LINKED_FOLDER_HEADER -> LinkedFolderHeaderHolder(ListItemFileHeaderLinkedFolderBinding.inflate(inflater, parent, false))
                TYPE_GRID -> {
                    val gridBinding = GridItemFileBinding.inflate(inflater, parent, false)
                    // The holder only needs a way to set the row's view model; here it also ties
                    // the binding to the view's lifecycle so the LiveData fields update.
                    BaseFileItemHolder(gridBinding.root) { vm -> gridBinding.vm = vm; gridBinding.lifecycleOwner = viewLifecycleOwner }
                }
                else -> {
                    val listBinding = ListItemFileBinding.inflate(inflater, parent, false)
                    BaseFileItemHolder(listBinding.root) { vm ->
                        listBinding.vm = vm
                        // The list row's slide menu gets the same view model as the row.
                        listBinding.slideMenu.vm = vm
                        listBinding.lifecycleOwner = viewLifecycleOwner
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is LinkedFolderHeaderHolder -> linkedFolder?.let { holder.bind(it) }
                is BaseFileItemHolder -> {
                    // Rows after the header list ECM files first, then message files; with a
                    // header and five ECM files, position 3 gives index 2 and so ecmFiles[2].
                    val index = position - headerCount
                    if (index < ecmFiles.size) {
                        holder.bindEcmFile(ecmFiles[index])
                    } else {
                        // getOrNull leaves the row unbound when the index falls past the end of
                        // the list.
                        files.getOrNull(index - ecmFiles.size)?.let { holder.bind(it) }
                    }
                }
            }
        }

        inner class BaseFileItemHolder(
            view: View,
            private val setViewModel: (FileItemViewModel) -> Unit
        ) : RecyclerView.ViewHolder(view) {

            fun bind(file: ConversationFile) {
                // The thumbnail is LiveData from the view model, so the row updates when it loads.
                val thumbnail: LiveData<Image> = conversationFilesViewModel.getContentThumbnail(file.messageId, file.contentIndex)
                val postInfo = getString(R.string.files_post_info, file.sender, DateUtils.formatDate(requireContext(), file.publishedTime))
                // A failed scan blocks the file, which hides its thumbnail and shows the blocked
                // icon.
                val isBlocked = file.fileScanInfo?.status == FileScanStatus.Fail
                setViewModel(
                    FileItemViewModel(
                        context = requireContext(),
                        name = MutableLiveData(file.fileName),
                        postInfo = MutableLiveData(postInfo),
                        thumbnail = thumbnail,
                        defaultDrawable = iconFor(file.fileName),
                        itemBodyListener = View.OnClickListener { openPreview(it, file) },
                        itemBodyLongClickListener = View.OnLongClickListener {
                            showFileOptionsMenu(it, file)
                            // Returning true consumes the long press.
                            true
                        },
                        itemMessageButtonListener = View.OnClickListener { navigateToMessage(it, file) },
                        itemShareButtonListener = View.OnClickListener { showFileBottomSheetMenuDialog(it, file) },
                        scanStatus = file.fileScanInfo?.status,
                        malwareScanStatusText = file.fileScanInfo?.text.orEmpty(),
                        malwareScanStatusAccessibleText = file.fileScanInfo?.accessibleText.orEmpty(),
                        isBlocked = isBlocked,
                        inProgress = file.isEasySharingBatchingInProcess,
                    )
                )
            }

            /**
             * ECM rows have no long-press menu and no message button; the body and the share
             * button both open the file's URL in a browser.
             */
            fun bindEcmFile(file: ECMFolderFile) {
                setViewModel(
                    FileItemViewModel(
                        context = requireContext(),
                        name = MutableLiveData(file.fileName),
                        postInfo = MutableLiveData(getString(R.string.files_post_info, file.author, DateUtils.formatDate(requireContext(), file.publishedTime))),
                        thumbnail = conversationFilesViewModel.getEcmContentThumbnail(file),
                        defaultDrawable = iconFor(file.fileName),
                        itemBodyListener = View.OnClickListener { openLinkWithBrowser(file.fileUrl) },
                        itemBodyLongClickListener = null,
                        itemMessageButtonListener = null,
                        itemShareButtonListener = View.OnClickListener { openLinkWithBrowser(file.fileUrl) },
                    )
                )
            }

            private fun openPreview(view: View, file: ConversationFile) {
                val payload = file.toPayload()
                val directions = ConversationFilesFragmentDirections
                    .actionConversationFilesFragmentToPreviewContentFragment(payload)
                ViewUtils.navigateTo(view, context, directions)
            }

            private fun showFileOptionsMenu(view: View, file: ConversationFile) {
                // A PopupMenu is used only to obtain a Menu to fill; the bottom sheet dialog
                // displays it.
                val menu = PopupMenu(requireContext(), view).menu
                menu.add(Menu.NONE, R.id.file_show_in_messages, Menu.NONE, R.string.show_in_space)
                // Share is added only when file sharing is enabled; show in space is always added.
                if (conversationFilesViewModel.isFileShareEnabled()) {
                    menu.add(Menu.NONE, R.id.file_share, Menu.NONE, R.string.share)
                }
                BottomSheetMenuDialog(requireContext(), menu, false, BaseFileItemHolderOptionsListener(this, view, file)).show()
            }

            /**
             * Opens the space at the message that shared the file.
             */
            fun navigateToMessage(view: View, file: ConversationFile) {
                // The file's message id is passed as the activity to open.
                val directions = ConversationFilesFragmentDirections
                    .actionConversationFilesFragmentToMessageFragment(conversationId.toString())
                    .setActivityId(file.messageId.toString())
                ViewUtils.navigateTo(view, context, directions)
            }

            /**
             * The file's own menu: link and edit for ECM files, share and save for uploaded ones.
             */
            fun showFileBottomSheetMenuDialog(view: View, file: ConversationFile) {
                val menu = PopupMenu(requireContext(), view).menu
                if (isEcmContent(file.contentType)) {
                    menu.add(Menu.NONE, R.id.copy_share_link, Menu.NONE, R.string.copy_share_link)
                    menu.add(Menu.NONE, R.id.edit_in, Menu.NONE, R.string.edit_in)
                    // Resync is offered only when the view model reports no people-in-space
                    // permission for this content.
                    if (!conversationFilesViewModel.isPeopleInSpacePermission(file.messageId, file.contentIndex.toInt())) {
                        menu.add(Menu.NONE, R.id.file_resync, Menu.NONE, R.string.file_resync)
                    }
                } else {
                    if (conversationFilesViewModel.isFileShareEnabled()) {
                        menu.add(Menu.NONE, R.id.file_share, Menu.NONE, R.string.share)
                    }
                    if (conversationFilesViewModel.isDownloadEnabled()) {
                        menu.add(Menu.NONE, R.id.file_save, Menu.NONE, R.string.save)
                    }
                }
                // The menu listener gets the fragment, the file and the row's view.
                BottomSheetMenuDialog(
                    requireContext(),
                    menu,
                    false,
                    FileBottomSheetMenuListener(this@ConversationFilesFragment, file, view)
                ).show()
            }
        }

        inner class LinkedFolderHeaderHolder(
            private val headerBinding: ListItemFileHeaderLinkedFolderBinding
        ) : RecyclerView.ViewHolder(headerBinding.root) {

            /**
             * Kept so the header's menu actions can act on the bound folder.
             */
            private var folder: ECMFolder? = null

            fun bind(ecmFolder: ECMFolder) {
                folder = ecmFolder
                headerBinding.linkedFilesHeaderTitle = ecmFolder.name
                headerBinding.linkedFilesHeaderAuthor = ecmFolder.ownerName
                headerBinding.linkedFolderSettings.setOnClickListener { view ->
                    val menu = PopupMenu(requireContext(), view).menu
                    menu.add(Menu.NONE, R.id.open_linked_folder, Menu.NONE, R.string.open_linked_folder)
                    menu.add(Menu.NONE, R.id.unlink_folder_from_space, Menu.NONE, R.string.unlink_folder_from_space)
                    BottomSheetMenuDialog(requireContext(), menu, false, LinkedFolderHeaderHolderOptionsListener(this)).show()
                }
                // Applies the new title and author now instead of at the next frame.
                headerBinding.executePendingBindings()
            }

            fun openLinkedEcmFolder() {
                // Does nothing when no folder has been bound.
                folder?.let { openLinkWithBrowser(it.url) }
            }

            fun showFolderUnlinkAlertDialog() {
                showRemoveFolderDialog()
            }
        }

    }

    companion object {
        /**
         * Grid columns; the header row spans all of them.
         */
        private const val GRID_SPAN_COUNT = 2
        /**
         * View types: the header is 0, list rows 1, grid rows 2.
         */
        private const val TYPE_LINKED_FOLDER_HEADER = 0
        private const val TYPE_LIST = 1
        private const val TYPE_GRID = 2
    }
}
