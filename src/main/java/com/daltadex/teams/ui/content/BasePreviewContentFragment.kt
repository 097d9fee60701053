/*
 * Base fragment for previewing one file shared in a conversation. It fills the toolbar with the
 * file's name, size and malware-scan result, builds a popup menu (show in space, share, save, open
 * with) and carries out those actions. Share and save use the local copy at payload.contentPath
 * when it exists; otherwise they start a download through conversationFilesViewModel, and save
 * watches its contentDetail LiveData until the download completes or fails. A finished save moves
 * the file to a public folder on an IO coroutine, and progress and the result come back through
 * the FileOperationListener callbacks. Subclasses supply content loading, progress display and
 * unsupported-file handling, and must set payload before the toolbar, onResume or the menu read
 * it.
 */
package com.daltadex.teams.ui.content

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.daltadex.scf.commonhead.models.ConversationFile
import com.daltadex.scf.commonhead.models.FileScanStatus
import com.daltadex.scf.commonhead.models.MessageSharedContentIconType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.interfaces.FileOperationType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.thirdpartylib.MsintuneWebexUtils
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.ui.messages.DownloadTracker
import com.daltadex.teams.ui.messages.PreviewContentViewPagerFragment
import com.daltadex.teams.ui.messages.nativeplayer.MediaPlayerActivity
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.shareFile
import com.daltadex.teams.util.startActivitySafely
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements FileOperationListener so that saveLocalFile can pass this fragment to
 * FileUtils.moveFileTo and receive onProgress and onComplete.
 */
abstract class BasePreviewContentFragment :
    BaseFragment(),
    FileUtils.FileOperationListener {

    companion object {
        const val PREVIEW_PAYLOAD = "previewPayload"
    }

    protected val settings: Settings by inject()
    protected val settingsViewModel: SettingsViewModel by inject()
    protected val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    protected val conversationFilesViewModel: ConversationFilesViewModel by viewModel()
    protected val downloadTracker: DownloadTracker by inject()
    /**
     * Lazy because requireContext() throws before the fragment is attached, so the menu is only
     * created the first time it is used.
     */
    protected val popupMenu: WebexPopupMenu by lazy {
        WebexPopupMenu(requireContext())
    }

    /**
     * Read by buildToolbar, onResume and every menu action, so it has to be assigned before any of
     * them runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var payload: FilePayload
    lateinit var conversationFile: ConversationFile
    /**
     * Assigned inside saveLocalFile's IO coroutine just before each move, so it holds the folder
     * of the latest save.
     */
    lateinit var osDir: FileUtils.Dir

    /**
     * Both dialog references are kept so that dismissOpenDialogs can close any dialog still
     * showing when the view is destroyed.
     */
    private var fileDownloadDisabledDialogBox: AlertDialog? = null
    private var fileDownloadConfirmationDialogBox: AlertDialog? = null
    /**
     * True only between onResume and onPause, and it gates the save-result toast.
     */
    private var isContentInDisplay = false
    /**
     * At most one save download is observed at a time. isSaveDownloading ignores repeated Save
     * taps until the download reports FAILED or COMPLETED or the view is destroyed.
     */
    private var saveDownloadObserver: Observer<ConversationFilesViewModel.ContentDetail>? = null
    private var isSaveDownloading = false
    /**
     * Becomes true in share() when the file has to be downloaded first; nothing in this class
     * reads it or resets it.
     */
    protected var isSharing = false
    /**
     * The last menu visibility requested by a subclass, reposted on every onResume.
     */
    private var isShowViewPagerMenu = false

    override fun applyWindowInsets(rootView: View?) {
        // Top insets are applied only inside TeamsActivity on devices that are not resizeable;
        // otherwise no listener is installed. The null check comes first, so requireActivity() is
        // only reached with a real root view.
        if (rootView != null && requireActivity() is TeamsActivity && !OSUtils.isResizeableDevice()) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                UIUtils.applyWindowTopInsets(v, insets)
            }
        }
    }

    /**
     * Guards callbacks that can arrive after the fragment has left its activity. When isAdded is
     * false or context is null, the operation is dropped with a warning instead of crashing in
     * requireContext().
     */
    protected fun whenFragmentIsAttached(operation: (Context) -> Unit) {
        when {
            !isAdded -> TeamsLogger.warn("ContentPreview", "Fragment is no longer attached to an activity.")
            context != null -> operation(requireContext())
            else -> TeamsLogger.warn("ContentPreview", "The Context of the fragment is null.")
        }
    }

    /**
     * Called again by restartLoadingContents after the user confirms the download dialog.
     */
    abstract fun startLoadingContents(payload: FilePayload)
    /**
     * Receives IN_PROGRESS values from the save download and from the file move, and 0 to reset
     * the display once a download fails or completes.
     */
    abstract fun handleSaveProgress(progress: Int)
    /**
     * Called when the user cancels the download confirmation dialog.
     */
    abstract fun handleUnsupportedFile(payload: FilePayload)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.hideKeyboard(view)
        // Registered here rather than earlier because it observes with viewLifecycleOwner, which
        // exists only once the view has been created.
        initFileServiceAlertListeners()
    }

    override fun onResume() {
        super.onResume()
        // liveOptionMenuState is reached through the pager class, so all pages share it; reposting
        // on resume lets the page now on screen set the menu state.
        postViewPagerMenuState()
        isContentInDisplay = true
    }

    override fun onPause() {
        super.onPause()
        isContentInDisplay = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the observer and clearing the flag lets a fresh Save start cleanly if the view
        // is created again.
        saveDownloadObserver?.let {
            conversationFilesViewModel.contentDetail.removeObserver(it)
        }
        saveDownloadObserver = null
        isSaveDownloading = false
        // Closes dialogs tied to the outgoing view so that they do not outlive it.
        dismissOpenDialogs()
    }

    override fun buildToolbar(): TeamsToolbar {
        // Inside the view pager the default toolbar is used; a standalone preview inflates the
        // layout that contains the option menu button.
        return if (payload.isInViewPager) {
            super.buildToolbar()
        } else {
            getToolbarBuilder(true).withChildLayout(R.layout.toolbar_with_option_menu).build()
        }
    }

    protected fun setupToolbar(payload: FilePayload) {
        // findViewById can return null for a layout without that view, and then the apply block is
        // skipped.
        viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.titleView)?.apply {
            text = payload.contentFileName
        }
        viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.subTitleView)?.apply {
            text = payload.contentFileSize
        }

        if (payload.isInViewPager) {
            viewWithTeamsToolbar.findViewById<ImageButton>(R.id.optionMenuButton)?.apply {
                visibility = View.VISIBLE
            }
        }

        // Pass shows the dot separator and a status label with a check icon next to the size. Fail
        // hides the size and shows the status with an error icon. None leaves the toolbar
        // unchanged.
        when (payload.fileScanInfo.status) {
            FileScanStatus.Pass -> {
                viewWithTeamsToolbar.findViewById<ImageView>(R.id.dotSeparator)?.apply {
                    visibility = View.VISIBLE
                }
                viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.malwareScanStatus)?.apply {
                    visibility = View.VISIBLE
                    val drawable = com.daltadex.teams.palette.R.drawable.ic_check_circle_badge_filled
                    setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)

                    val textColor = resources.getColor(R.color.malware_status_scan_pass_text_color, null)
                    setTextColor(textColor)
                    text = payload.fileScanInfo.text
                    contentDescription = payload.fileScanInfo.accessibleText
                }
            }
            FileScanStatus.Fail -> {
                viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.subTitleView)?.apply {
                    visibility = View.GONE
                }
                viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.malwareScanStatus)?.apply {
                    visibility = View.VISIBLE
                    val drawable = com.daltadex.teams.palette.R.drawable.ic_error_legagy_badge_filled
                    setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)

                    val textColor = resources.getColor(R.color.malware_status_scan_fail_text_color, null)
                    setTextColor(textColor)
                    text = payload.fileScanInfo.text
                    contentDescription = payload.fileScanInfo.accessibleText
                }
            }
            FileScanStatus.None -> { /* no-op */ }
        }
    }

    /**
     * Stores the requested visibility so that a later onResume can repost it, then posts it right
     * away.
     */
    protected fun postViewPagerMenuState(isShowViewPagerMenu: Boolean) {
        this.isShowViewPagerMenu = isShowViewPagerMenu
        postViewPagerMenuState()
    }

    protected fun postViewPagerMenuState() {
        // A standalone preview has no pager menu, so nothing is posted there.
        if (payload.isInViewPager) {
            PreviewContentViewPagerFragment.liveOptionMenuState.postValue(isShowViewPagerMenu)
        }
    }

    protected fun initPopupMenu() {
        viewWithTeamsToolbar.findViewById<ImageButton>(R.id.optionMenuButton)?.setOnClickListener {
            showPopupMenu()
        }
    }

    private fun showPopupMenu() {
        // popupMenuList is a computed property, so each opening rebuilds the options from the
        // current payload and settings.
        popupMenu.showAtToolbar(popupMenuList, viewWithTeamsToolbar.findViewById(R.id.optionMenuButton), view)
    }

    private fun dismissMenus() {
        // In the pager the parent fragment owns the menu. If the parent is not a
        // PreviewContentViewPagerFragment, the safe cast yields null and nothing is closed.
        if (payload.isInViewPager) {
            (parentFragment as? PreviewContentViewPagerFragment)?.dismissMenu()
        } else {
            popupMenu.close()
        }
    }

    private fun isOpenWithSupported(payload: FilePayload): Boolean {
        // The icon type is derived from the file name, so Open with is hidden for audio and video
        // files and offered for every other type.
        val iconType = SharedMimeUtils.getIconType(payload.contentFileName)
        return iconType != MessageSharedContentIconType.Audio && iconType != MessageSharedContentIconType.Video
    }

    /**
     * Built fresh on each read, in this order: Show in space (if the payload supports it), Share
     * (if file sharing is enabled), Save (always), Open with (unless audio or video). For example,
     * a video with sharing enabled and no space support yields [Share, Save].
     */
    val popupMenuList: ArrayList<WebexPopupMenuOption>
        get() {
            val popupMenuList = arrayListOf<WebexPopupMenuOption>()
            if (payload.isShowInSpaceSupported) {
                val showInSpaceOption = WebexPopupMenuOption(
                    title = getString(R.string.show_in_space),
                    clickAction = { showInSpace() }
                )
                popupMenuList.add(showInSpaceOption)
            }
            if (conversationFilesViewModel.isFileShareEnabled()) {
                val shareOption = WebexPopupMenuOption(
                    title = getString(R.string.share),
                    clickAction = { share() }
                )
                popupMenuList.add(shareOption)
            }

            val saveOption = WebexPopupMenuOption(
                title = getString(R.string.save),
                clickAction = { save() }
            )
            popupMenuList.add(saveOption)
            if (isOpenWithSupported(payload)) {
                val openWithOption = WebexPopupMenuOption(
                    title = getString(R.string.open_with),
                    clickAction = { openWith() }
                )
                popupMenuList.add(openWithOption)
            }
            return popupMenuList
        }

    protected fun openFullScreenVideoPlayer(filePayload: FilePayload, currentPosition: Long = 0L) {
        // Returns without action when messageId is not a valid UUID. Otherwise it writes the
        // playback position into the payload itself, and that payload is then handed to
        // MediaPlayerActivity.
        if (!filePayload.messageId.isValidUuid()) return
        filePayload.contentMediaCurrentPosition = currentPosition
        val context = requireContext()
        context.startActivitySafely(MediaPlayerActivity.getIntent(context, filePayload))
    }

    /**
     * Menu entry point; does nothing unless a subclass overrides it, typically by calling the
     * overload below with its binding and direction.
     */
    protected open fun showInSpace() {
        // To be implemented by derived fragment
    }

    protected fun showInSpace(binding: ViewDataBinding, direction: NavDirections) {
        dismissMenus()
        whenFragmentIsAttached { context ->
            ViewUtils.navigateTo(binding, context, direction)
        }
    }

    /**
     * A missing or empty MIME type shows a "no apps" toast. An existing file goes through the
     * app-policy check before the chooser intent is launched, and a missing file shows a "not
     * available" toast. Telemetry is sent only for PDFs and only after the launch.
     */
    protected fun openWith() {
        dismissMenus()
        whenFragmentIsAttached { context ->
            val filePath = payload.contentPath
            val fileMimeType = SharedMimeUtils.getMimeType(filePath)
            if (fileMimeType.isNullOrEmpty()) {
                showToast(R.string.no_apps_to_open_file)
            } else if (FileUtils.fileExists(filePath)) {
                val openIntent = IntentUtils.getOpenWithIntent(context, filePath)
                MsintuneWebexUtils.checkAppPolicy(FileOperationType.OPENWITH, requireActivity(), openIntent) {
                    context.startActivitySafely(openIntent)
                    if (payload.contentType == MessageSharedContentIconType.Pdf) {
                        TelemetryManager.sendFileViewerEvent("open with…")
                    }
                }
            } else {
                Toaster.showShort(requireContext(), R.string.preview_file_not_available)
            }
        }
    }

    private fun downloadFile(reason: ConversationFilesViewModel.DownloadReason, preferHls: Boolean = false) {
        // The target folder comes from the view model for this payload, and the download skips
        // scanning; preferHls is passed through unchanged.
        val contentDir = conversationFilesViewModel.getContentDownloadDir(requireContext(), payload)
        conversationFilesViewModel.downloadFileWithoutScanning(payload.messageId, payload.contentIndex, contentDir, reason, preferHls)
    }

    /**
     * Shows the preparing toast, hands the path to the share helper and records telemetry, and
     * only while the fragment is attached.
     */
    protected fun handleShareDownloadedFile(filePath: String) {
        whenFragmentIsAttached {
            showToast(R.string.preparing_to_share)
            this.shareFile(filePath)
            TelemetryManager.sendFileViewerEvent("share")
        }
    }

    protected fun share() {
        dismissMenus()
        // A local copy is shared at once. Otherwise a SHARE download starts and isSharing is
        // raised.
        when {
            FileUtils.fileExists(payload.contentPath) -> handleShareDownloadedFile(payload.contentPath)
            else -> {
                downloadFile(ConversationFilesViewModel.DownloadReason.SHARE)
                isSharing = true
            }
        }
    }

    protected fun save() {
        dismissMenus()

        whenFragmentIsAttached {
            TelemetryManager.sendFileViewerEvent("save")
            // A file that is already local skips the download and policy-gating checks below and
            // goes straight to saveLocalFile.
            if (FileUtils.fileExists(payload.contentPath)) {
                saveLocalFile(it)
                return@whenFragmentIsAttached
            }

            // Either the payload or the organisation setting can forbid downloads, and then a
            // blocking dialog is shown instead.
            if (!payload.isDownloadAllowed || !conversationFilesViewModel.isDownloadEnabled()) {
                handleFileDownloadDisabled()
                return@whenFragmentIsAttached
            }

            // A save download is already running for this fragment, so this tap is ignored.
            if (isSaveDownloading) return@whenFragmentIsAttached

            isSaveDownloading = true

            // Any leftover observer is removed before a new one is created, so the same LiveData
            // never drives two save observers.
            saveDownloadObserver?.run {
                conversationFilesViewModel.contentDetail.removeObserver(this)
            }
            saveDownloadObserver = Observer<ConversationFilesViewModel.ContentDetail> { contentDetail ->
                if (!isSaveDownloading) return@Observer

                // LiveData gives a new observer its latest value, and contentDetail can describe
                // other files, so updates for another message or content index are ignored.
                if (contentDetail.messageId != payload.messageId || contentDetail.contentIndex != payload.contentIndex) {
                    return@Observer
                }

                when (contentDetail.downloadState) {
                    ConversationFilesViewModel.DownloadState.IN_PROGRESS -> handleSaveProgress(contentDetail.downloadProgress)
                    ConversationFilesViewModel.DownloadState.FAILED -> {
                        // Clearing the flag and the observer before showing the error lets the
                        // user try Save again.
                        isSaveDownloading = false
                        saveDownloadObserver?.run {
                            conversationFilesViewModel.contentDetail.removeObserver(this)
                        }
                        saveDownloadObserver = null
                        handleSaveProgress(0)
                        WebexAlertDialog.Builder(
                            requireContext()
                        ).setMessage(contentDetail.failureTitle)
                            .setPositiveButton(R.string.ok, null)
                            .show()
                    }
                    ConversationFilesViewModel.DownloadState.COMPLETED -> {
                        isSaveDownloading = false
                        saveDownloadObserver?.run {
                            conversationFilesViewModel.contentDetail.removeObserver(this)
                        }
                        saveDownloadObserver = null
                        // The download may land at a different path, so the payload's path is
                        // updated before the existence check and the move.
                        payload.contentPath = contentDetail.filePath
                        handleSaveProgress(0)

                        if (!FileUtils.fileExists(payload.contentPath)) {
                            Toaster.showShort(requireContext(), R.string.preview_file_not_available)
                            return@Observer
                        }
                        // Here it is the Context captured from whenFragmentIsAttached when Save
                        // was tapped.
                        saveLocalFile(it)
                    }
                }
            }
            // The !! cannot fail because the observer was assigned just above. It is registered
            // before the download starts and is bound to viewLifecycleOwner.
            conversationFilesViewModel.contentDetail.observe(viewLifecycleOwner, saveDownloadObserver!!)
            downloadFile(ConversationFilesViewModel.DownloadReason.SAVE)
        }
    }

    private fun saveLocalFile(context: Context) {
        // Runs only if app policy allows SAVE. The move runs on Dispatchers.IO in the view model's
        // scope rather than the fragment's, and images go to PICTURES while every other type goes
        // to DOWNLOADS.
        MsintuneWebexUtils.checkAppPolicy(FileOperationType.SAVE, requireActivity(), null) {
            conversationFilesViewModel.viewModelScope.launch(Dispatchers.IO) {
                osDir = if (payload.contentType == MessageSharedContentIconType.Image) {
                    FileUtils.Dir.PICTURES
                } else {
                    FileUtils.Dir.DOWNLOADS
                }
                val fileMoveHeader = FileUtils.FileMoveHeader(
                    context,
                    osDir,
                    File(payload.contentPath).name,
                    payload.contentPath
                )
                FileUtils.moveFileTo(
                    context,
                    fileMoveHeader,
                    this@BasePreviewContentFragment
                )
            }
        }
    }

    /**
     * The result toast appears only while the preview is on screen, so a save that finishes after
     * the user leaves stays silent.
     */
    protected open fun handleSaveComplete(isSuccessful: Boolean) {
        if (isContentInDisplay) {
            Toaster.showShort(
                context,
                if (isSuccessful) R.string.saved else R.string.saved_to_download_folder_error
            )
        }
    }

    /**
     * Progress from FileUtils.moveFileTo reuses the same display as download progress.
     */
    override fun onProgress(progress: Int) {
        handleSaveProgress(progress)
    }

    override fun onComplete(isSuccessful: Boolean) {
        handleSaveComplete(isSuccessful)
    }

    protected fun showToast(@StringRes stringResId: Int) {
        Toaster.showLong(context, stringResId)
    }

    /**
     * A non-cancelable dialog, so only OK closes it; the reference is kept for dismissOpenDialogs.
     */
    protected fun handleFileDownloadDisabled() {
        fileDownloadDisabledDialogBox = WebexAlertDialog.Builder(requireContext())
            .setMessage(com.daltadex.teams.wrapper.R.string.LS_NAOrgPolicyNoDownloadMessage)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .create()
        fileDownloadDisabledDialogBox?.show()
    }

    private fun handleDownloadConfirmationRequest(downloadConfirmationRequestMessage: ConversationFilesViewModel.DownloadConfirmationRequestMessage) {
        // Not cancelable, so the user must choose a button. OK drops tracked downloads and reloads
        // the content, and Cancel treats the file as unsupported.
        fileDownloadConfirmationDialogBox = WebexAlertDialog.Builder(requireContext())
            .setTitle(downloadConfirmationRequestMessage.confirmationAlert.title)
            .setMessage(downloadConfirmationRequestMessage.confirmationAlert.message)
            .setPositiveButton(R.string.ok) { _, _ -> restartLoadingContents(payload) }
            .setNegativeButton(R.string.cancel) { _, _ -> handleUnsupportedFile(payload) }
            .setCancelable(false)
            .create()
        fileDownloadConfirmationDialogBox?.show()
    }

    private fun dismissOpenDialogs() {
        fileDownloadDisabledDialogBox?.dismiss()
        fileDownloadConfirmationDialogBox?.dismiss()
    }

    private fun initFileServiceAlertListeners() {
        // Confirmation requests from the view model are observed for the life of the view, and
        // each one opens a new dialog.
        conversationFilesViewModel.getLiveDownloadConfirmationRequest().observe(viewLifecycleOwner) {
            handleDownloadConfirmationRequest(it)
        }
    }

    private fun restartLoadingContents(payload: FilePayload) {
        // The tracker's entry for this space, message, content index and path is dropped before
        // loading starts again.
        downloadTracker.dropDownloads(
            ConversationFilesViewModel.ContentDetail(
                payload.spaceId,
                payload.messageId,
                payload.contentIndex,
                payload.contentPath
            )
        )
        startLoadingContents(payload)
    }
}
