/*
 * Shows one shared file in a message list as a RecyclerView row whose content is drawn by Compose
 * from a single immutable FileListItemState. Each bind works out the scan, icon, upload, blocked
 * and error flags from the MessageContentItem and from the current value of the view model's
 * upload progress LiveData, then replaces the state so the row recomposes. The first bind after
 * creation or recycling also registers an observer on that LiveData. Later progress events for the
 * bound item's key then change only the upload-related fields. removeObservers, called by the
 * adapter, detaches both observers and clears the flag so the next bind registers fresh ones.
 * Clicks and long clicks are passed back to the adapter.
 */
package com.daltadex.teams.ui.messages.nativemessages.gridview

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.FileScanStatus
import com.daltadex.scf.commonhead.models.FileShareDetailsType
import com.daltadex.teams.ui.messages.nativemessages.ContentUploadProgressInfo
import com.daltadex.teams.ui.messages.nativemessages.MessageContentAdapter
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

class FileListItemViewHolder(
    parent: ViewGroup,
    private val adapter: MessageContentAdapter
) : RecyclerView.ViewHolder(
    ComposeView(parent.context).apply {
        /**
         * The row fills the list's width, and its height wraps whatever the composed FileListItem
         * measures.
         */
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        /**
         * The composition is disposed when the view tree's lifecycle is destroyed, not on detach,
         * so a recycled holder keeps its composition when it is attached again.
         */
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }
) {
    // Set once bind has registered the upload observer. It is cleared on ON_DESTROY or by
    // removeObservers, which makes the next bind register again.
    private var isObservingUploadProgress = false
    // Null before the first bind. While it is null, clicks do nothing, getContentDescription
    // returns an empty string and upload events are ignored.
    private var messageContentItem: MessageContentItem? = null

    /** This holder's observers, kept so that [removeObservers] can take them off again. */
    private var lifecycleObserver: LifecycleEventObserver? = null
    private var uploadProgressObserver: Observer<ContentUploadProgressInfo>? = null

    // The cast holds because the constructor passes a ComposeView as itemView.
    private val composeView: ComposeView = itemView as ComposeView

    // State that drives Compose UI
    internal var itemState by mutableStateOf(
        FileListItemState(key = "", fileName = "", fileSize = "", fileIcon = null, iconTint = null)
    )
        // Outside code can read the state but not replace it. Each new value assigned here
        // triggers recomposition of the content set in init.
        private set

    init {
        // The content lambda reads itemState, so later assignments recompose FileListItem without
        // calling setContent again.
        composeView.setContent {
            WebexTeamsTheme(themeType = toolkitThemeType) {
                FileListItem(
                    state = itemState,
                    onClick = { handleClick() },
                    onLongClick = { handleLongClick() }
                )
            }
        }
    }

    // Null arguments keep the current value of that field
    private fun updateState(
        key: String? = null,
        fileName: String? = null,
        fileSize: String? = null,
        fileIcon: Drawable? = null,
        iconTint: Int? = null,
        showIcon: Boolean? = null,
        isScanning: Boolean? = null,
        isUploading: Boolean? = null,
        uploadProgress: Int? = null,
        isBlocked: Boolean? = null,
        isErrorState: Boolean? = null,
        ecmLabel: String? = null,
        malwareStatus: MalwareStatus? = null,
        contentDescription: String? = null
    ) {
        // For example, updateState(isUploading = true, uploadProgress = 40) keeps the name, size
        // and icon as they are. A field cannot be set to null through this method.
        itemState = itemState.copy(
            key = key ?: itemState.key,
            fileName = fileName ?: itemState.fileName,
            fileSize = fileSize ?: itemState.fileSize,
            fileIcon = fileIcon ?: itemState.fileIcon,
            iconTint = iconTint ?: itemState.iconTint,
            showIcon = showIcon ?: itemState.showIcon,
            isScanning = isScanning ?: itemState.isScanning,
            isUploading = isUploading ?: itemState.isUploading,
            uploadProgress = uploadProgress ?: itemState.uploadProgress,
            isBlocked = isBlocked ?: itemState.isBlocked,
            isErrorState = isErrorState ?: itemState.isErrorState,
            ecmLabel = ecmLabel ?: itemState.ecmLabel,
            malwareStatus = malwareStatus ?: itemState.malwareStatus,
            contentDescription = contentDescription ?: itemState.contentDescription
        )
    }

    // Rebuilt on every call from observeUploadProgress. The new observer is added to the adapter's
    // lifecycle owner, the same owner the upload observer uses.
    private fun setupLifecycleObserver() {
        lifecycleObserver =
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        // Only the flag is reset here. LiveData itself drops observers whose owner
                        // is destroyed, so a later bind has to register again.
                        isObservingUploadProgress = false
                    }
                    else -> {}
                }
            }
        // The !! holds because the field was assigned just above.
        adapter.lifecycleOwner.lifecycle.addObserver(lifecycleObserver!!)
    }

    /**
     * Called by the adapter when this holder is recycled, after which it may be discarded: the
     * shared data and the lifecycle let go of it, and the next [bind] observes them again.
     */
    internal fun removeObservers() {
        uploadProgressObserver?.let { adapter.messagesViewModel.messageContentUploadProgress.removeObserver(it) }
        lifecycleObserver?.let { adapter.lifecycleOwner.lifecycle.removeObserver(it) }
        // Resetting the flag makes the next bind call observeUploadProgress, which creates new
        // observer instances.
        isObservingUploadProgress = false
    }

    fun bind(position: Int, messageContentItem: MessageContentItem) {
        // This must be set first, because getContentDescription and the upload observer read this
        // field rather than the argument.
        this.messageContentItem = messageContentItem

        val scanStatus = messageContentItem.contentScanStatus()
        val isStatusVisible = messageContentItem.isMalwareStatusVisible()
        val isProvisional = messageContentItem.isProvisionalContent()
        // The scan indicator applies only to items that are not provisional, not Giphy and not
        // ECM, and whose scan status is None.
        val shouldShowScanIndicator = !isProvisional &&
                !messageContentItem.isGiphy() &&
                !messageContentItem.isEcmFile() &&
                scanStatus == FileScanStatus.None

        val isBlocked = messageContentItem.messageContent.sharedFileInfo.isContentBlocked

        // Determine if uploading
        val uploadInfo = adapter.messagesViewModel.messageContentUploadProgress.value
        // If the value is null, the key comparison is false, so the && stops early and isUploading
        // is false.
        val isUploading = uploadInfo?.key == messageContentItem.key && uploadInfo.isUploading

        // An active upload hides both the scanner and the icon; otherwise the scanner replaces the icon
        val isIconHidden = messageContentItem.isShowSharedFileInfoIcon() == View.INVISIBLE
        // When not uploading, a hidden icon or a needed scan shows the scanner instead of the
        // icon. While uploading, neither the scanner nor the icon is shown.
        val isScanning = !isUploading && (isIconHidden || shouldShowScanIndicator)
        val showIcon = !isUploading && !isIconHidden && !shouldShowScanIndicator

        // Check if it's an Error state
        val isErrorState = messageContentItem.messageContent.sharedFileInfo.fileShareDetailsType ==
                FileShareDetailsType.Error

        val malwareStatus = if (isStatusVisible) {
            MalwareStatus(
                text = messageContentItem.malwareStatusText(),
                icon = messageContentItem.malwareStatusIcon(),
                isSuccess = messageContentItem.isSafeFromMalware(),
                accessibleText = messageContentItem.malwareStatusAccessibleText()
            )
        } else {
            null
        }

        // updateState treats null as keep, so these two fields are cleared directly. Otherwise a
        // rebound holder would keep the previous item's ECM label or malware status.
        itemState = itemState.copy(ecmLabel = null, malwareStatus = null)
        updateState(
            key = messageContentItem.key,
            fileName = messageContentItem.messageContent.sharedFileInfo.fileName,
            fileSize = messageContentItem.fileSize(),
            fileIcon = if (showIcon) messageContentItem.sharedFileIcon() else null,
            iconTint = messageContentItem.shareFileIconTint(),
            showIcon = showIcon,
            isScanning = isScanning,
            isUploading = isUploading,
            uploadProgress = if (isUploading) uploadInfo?.progress else null,
            isBlocked = isBlocked,
            isErrorState = isErrorState,
            ecmLabel = if (messageContentItem.isShowEcmLabel() == View.VISIBLE) messageContentItem.ecmLabel() else null,
            malwareStatus = malwareStatus,
            contentDescription = getContentDescription()
        )

        // Observe upload progress if not already observing
        if (!isObservingUploadProgress) {
            // This registers once per holder until it is recycled, so rebinding a holder does not
            // stack duplicate observers.
            observeUploadProgress()
            isObservingUploadProgress = true
        }
    }

    // The observer works on whichever item is bound when an event arrives, so one registration
    // serves every later bind of this holder.
    private fun observeUploadProgress() {
        setupLifecycleObserver()
        uploadProgressObserver = Observer { uploadInfo ->
            val item = messageContentItem ?: return@Observer
            // Skips events for other files, and events that arrive before the state has taken the
            // bound item's key.
            if (itemState.key != item.key || uploadInfo.key != item.key) return@Observer

            val isProvisional = item.isProvisionalContent()
            val scanStatus = item.contentScanStatus()
            val shouldShowScanIndicator = !isProvisional &&
                    !item.isGiphy() &&
                    !item.isEcmFile() &&
                    scanStatus == FileScanStatus.None

            when {
                // While uploading, only the progress is shown, with both the icon and the scanner
                // hidden.
                uploadInfo.isUploading -> {
                    updateState(
                        isUploading = true,
                        uploadProgress = uploadInfo.progress,
                        showIcon = false,
                        isScanning = false
                    )
                }
                // The upload has finished if this row was showing it or progress is above zero.
                // For example, progress 100 with isUploading false takes this branch. With neither
                // condition true, nothing changes.
                itemState.isUploading || uploadInfo.progress > 0 -> {
                    // Upload completed, determine next state
                    if (shouldShowScanIndicator || isProvisional) {
                        // A provisional item that needs no scan ends with neither the scanner nor
                        // the icon shown.
                        updateState(
                            isUploading = false,
                            isScanning = shouldShowScanIndicator,
                            showIcon = false
                        )
                    } else {
                        // The icon is fetched again because bind stores null when the icon was
                        // hidden.
                        updateState(
                            isUploading = false,
                            isScanning = false,
                            showIcon = true,
                            fileIcon = item.sharedFileIcon()
                        )
                    }
                }
            }
        }
        // If the owner is active and the LiveData already holds a value, that value is delivered
        // to the new observer right away.
        adapter.messagesViewModel.messageContentUploadProgress.observe(adapter.lifecycleOwner, uploadProgressObserver!!)
    }

    internal fun handleClick() {
        messageContentItem?.let { item ->
            adapter.handleFileListItemClick(itemView, item)
        }
    }

    internal fun handleLongClick() {
        messageContentItem?.let {
            // Only itemView is passed. The item check just keeps a long click from doing anything
            // before the first bind.
            adapter.handleFileListItemLongClick(itemView)
        }
    }

    private fun getContentDescription(): String {
        val item = messageContentItem ?: return ""
        // For example, a file named report.pdf with size text 2 MB gives "report.pdf, 2 MB".
        return "${item.messageContent.sharedFileInfo.fileName}, ${item.fileSize()}"
    }
}
