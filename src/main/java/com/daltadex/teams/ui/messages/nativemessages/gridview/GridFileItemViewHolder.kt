/*
 * Hosts a Compose grid tile for one shared file inside a RecyclerView row and keeps it in step
 * with the bound item and its upload progress. bind turns a MessageContentItem and the adapter's
 * grid layout values into one immutable GridFileItemState, which the composition set up in init
 * reads. When a rebind of the same key changes nothing except upload progress, only the progress
 * is patched; otherwise the whole state is rebuilt. One LiveData observer per holder also rewrites
 * the state as progress arrives, reading whichever item is bound at that moment. removeObservers
 * and ON_DESTROY both clear the registration flag, so the next bind registers the observer again.
 */
package com.daltadex.teams.ui.messages.nativemessages.gridview

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.FileShareDetailsType
import com.daltadex.teams.ui.messages.nativemessages.ContentUploadProgressInfo
import com.daltadex.teams.ui.messages.nativemessages.MessageContentAdapter
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The item view is a ComposeView built for each holder, stretched to the parent's width and
 * wrapping its height, so the tile's aspect ratio decides its height.
 */
class GridFileItemViewHolder(
    parent: ViewGroup,
    private val adapter: MessageContentAdapter
) : RecyclerView.ViewHolder(ComposeView(parent.context).apply {
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    /**
     * With this strategy the composition is disposed only when the view tree's lifecycle is
     * destroyed, not when RecyclerView detaches the view, so one composition outlives detach and
     * reattach while scrolling.
     */
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
}) {

    // This cast always succeeds because the constructor passes a ComposeView to the superclass.
    private val composeView = itemView as ComposeView

    /** Compose state — drives Compose recomposition. */
    internal var itemState: GridFileItemState by mutableStateOf(GridFileItemState("", "", "", null, null))
        // Only this class writes the state, and always as a whole new object through updateState,
        // so Compose sees each change as a new value and recomposes.
        private set

    // Guards against registering a second upload observer for the same holder; removeObservers and
    // the ON_DESTROY handler reset it.
    private var isObservingUploadProgress = false

    /** This holder's observers, kept so that [removeObservers] can take them off again. */
    private var lifecycleObserver: LifecycleEventObserver? = null
    private var uploadProgressObserver: Observer<ContentUploadProgressInfo>? = null

    /** The current bound item; set in [bind], null-checked in handlers. */
    private var messageContentItem: MessageContentItem? = null

    init {
        // Content is set once, in init, and is reused for every later bind; only itemState changes
        // between items.
        composeView.setContent {
            WebexTeamsTheme(
                themeType = toolkitThemeType,
            ) {
                // Reading itemState inside the composition subscribes it to the snapshot state, so
                // each updateState call triggers recomposition.
                val state = itemState
                // The handlers read the bound item only when a click happens, so these lambdas
                // stay correct after a rebind.
                val onClick = { handleClick() }
                val onLongClick = { handleLongClick() }
                GridFileItem(
                    state = state,
                    onClick = onClick,
                    onLongClick = onLongClick
                )
            }
        }
    }

    /**
     * Resets the upload-progress observation flag when the adapter's lifecycle is destroyed,
     * so the next [bind] registers the observer again.
     */
    private fun setupLifecycleObserver() {
        lifecycleObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Only ON_DESTROY matters here; LiveData drops observers tied to a destroyed owner
                // by itself, so clearing the flag lets a later bind register a fresh one.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    isObservingUploadProgress = false
                }
            }
        }
        // This is the same lifecycleOwner the upload LiveData is observed with, so both
        // registrations end together.
        adapter.lifecycleOwner.lifecycle.addObserver(lifecycleObserver!!)
    }

    /**
     * Called by the adapter when this holder is recycled, after which it may be discarded: the
     * shared data and the lifecycle let go of it, and the next [bind] observes them again.
     */
    internal fun removeObservers() {
        // Only the observer instance stored in the field is removed; the field is reassigned on
        // each observeUploadProgress call.
        uploadProgressObserver?.let { adapter.messagesViewModel.messageContentUploadProgress.removeObserver(it) }
        lifecycleObserver?.let { adapter.lifecycleOwner.lifecycle.removeObserver(it) }
        // Clearing the flag makes the next bind call observeUploadProgress again.
        isObservingUploadProgress = false
    }

    fun bind(position: Int, messageContentItem: MessageContentItem) {
        // Read before the field is overwritten; it is null on the first bind, and the fast path
        // below relies on it to detect a rebind of the same item.
        val previousKey = this.messageContentItem?.key
        this.messageContentItem = messageContentItem
        // One observer per holder until it is recycled; it reads the messageContentItem field, so
        // it follows later binds without re-registering.
        if (!isObservingUploadProgress) {
            // observeUploadProgress also registers the lifecycle observer, so both are set up
            // together.
            observeUploadProgress()
            isObservingUploadProgress = true
        }

        // All three values come from the adapter, which knows the other items;
        // getEffectiveColumnCount yields only 6 or 2.
        val effectiveColumnCount = adapter.getEffectiveGridColumnCount()
        val nonAudioItemCount = adapter.getNonAudioItemCount()
        val spanSize = adapter.getSpanSizeForPosition(position)

        // Tag describing the tile's span allocation
        itemView.tag =
            "take $spanSize spans out of ${GRID_LAYOUT_MANAGER_SPAN_COUNT} spans (effective $effectiveColumnCount cols)"

        // --- Effective aspect ratio for content sizing ---
        // 1 item          → the content's own ratio when known, otherwise 4:3
        // 3-span tiles    → 4:3
        // everything else → square
        val aspectRatio = when {
            // For a single item sized 1920 by 1080 the ratio is 1920f / 1080f = 1.7777778; a width
            // or height of 0 falls back to 1.3333334. With several items, a 3-span tile gets
            // 1.3333334 at 2 or 6 columns, and a 2-span tile gets 1f.
            nonAudioItemCount == 1 ->
                messageContentItem.messageContent.width
                    .takeIf { it > 0 }
                    ?.let { width ->
                        messageContentItem.messageContent.height
                            .takeIf { it > 0 }
                            ?.let { height -> width.toFloat() / height.toFloat() }
                    }
                    ?: 1.3333334f

            (effectiveColumnCount == 2 && spanSize == 3) ||
                    (effectiveColumnCount == 6 && spanSize == 3) ->
                1.3333334f

            else -> 1f
        }

        // --- Grid layout metadata ---
        val isSmallTile      = nonAudioItemCount > 1 && effectiveColumnCount == 6 && spanSize == 2
        // Both flags come from getGridBreakpoint, which uses the parent RecyclerView's width in
        // dp: at least 430 is LARGE, below 230 is SMALL. For example, 1080 px at density 3 is 360
        // dp, which is MEDIUM, so both flags are false.
        val isRegularVariant = isGridRegularVariant(itemView)
        val isSmallBreakpoint = getGridBreakpoint(itemView) == GridBreakpoint.SMALL

        // --- Upload/scan state — derived from current bind parameters ---
        val isBlocked = messageContentItem.messageContent.sharedFileInfo.isContentBlocked
        // The shared progress value counts only when it belongs to this item and is still
        // uploading; in any other case it is null and the tile is treated as not uploading.
        val uploadMessageItem = adapter.messagesViewModel.messageContentUploadProgress.value
            ?.takeIf { it.key == messageContentItem.key && it.isUploading }

        val isScanning = messageContentItem.isShowSharedFileInfoIcon() == 4

        val isUploading  = uploadMessageItem != null
        // The file icon is hidden while the item is either scanning or uploading.
        val showIconNow  = isScanning || isUploading

        // --- Optimized bind update branch ---
        val isOnlyUploadProgressChanged = (
                previousKey == messageContentItem.key
                        && itemState.showIcon     == !showIconNow
                        && itemState.isScanning   == (isScanning && !isUploading)
                        && itemState.isUploading  == isUploading
                        && itemState.aspectRatio  == aspectRatio
                        && itemState.isBlocked    == isBlocked
                        && itemState.isErrorState == (messageContentItem.messageContent.sharedFileInfo.fileShareDetailsType ==
                                FileShareDetailsType.Error)
                        && itemState.ecmLabel     == (if (messageContentItem.isShowEcmLabel() == 0) messageContentItem.ecmLabel() else null)
                        && (itemState.malwareStatus != null) == messageContentItem.isMalwareStatusVisible()
                        && (itemState.malwareStatus == null
                                || (itemState.malwareStatus?.text == messageContentItem.malwareStatusText()
                                && itemState.malwareStatus?.isSuccess == messageContentItem.isSafeFromMalware()))
                        && itemState.isSmallTile  == isSmallTile
                        && itemState.isSmallBreakpoint == isSmallBreakpoint
                        && itemState.isRegularVariant  == isRegularVariant
                )

        // Every visual field except progress already matches, so fileName, fileSize, icon, tint
        // and contentDescription stay as they were and only progress may change.
        if (isOnlyUploadProgressChanged) {
            // Progress is written only when it differs. If the stored value is 40f and the
            // LiveData reports 55, the state becomes 55f; an equal value creates no new state and
            // no recomposition.
            if (isUploading && itemState.uploadProgress != uploadMessageItem?.progress?.toFloat()) {
                updateState(uploadProgress = uploadMessageItem?.progress?.toFloat())
            }
            return
        }

        // --- Full state update ---
        val isErrorState   = messageContentItem.messageContent.sharedFileInfo.fileShareDetailsType ==
                FileShareDetailsType.Error
        // The status is null when it is hidden, which is what the fast-path check above treats as
        // hidden.
        val malwareStatus  = if (messageContentItem.isMalwareStatusVisible()) {
            MalwareStatus(
                text                           = messageContentItem.malwareStatusText(),
                icon                           = messageContentItem.malwareStatusIcon(),
                isSuccess                      = messageContentItem.isSafeFromMalware(),
                accessibleText                 = messageContentItem.malwareStatusAccessibleText(),
            )
        } else null

        // Uploading takes precedence: the scanning indicator is shown only when no upload is
        // running.
        val isShowScanning = isScanning && !isUploading

        // Every field is passed explicitly, so nothing from the previously bound item survives a
        // full update.
        updateState(
            key               = messageContentItem.key,
            fileName          = messageContentItem.messageContent.sharedFileInfo.fileName,
            fileSize          = messageContentItem.fileSize(),
            fileIcon          = if (!showIconNow) messageContentItem.sharedFileIcon() else null,
            iconTint          = messageContentItem.shareFileIconTint(),
            showIcon          = !showIconNow,
            isScanning        = isShowScanning,
            isUploading       = isUploading,
            uploadProgress    = if (isUploading) uploadMessageItem?.progress?.toFloat() else null,
            isBlocked         = isBlocked,
            isErrorState      = isErrorState,
            ecmLabel          = if (messageContentItem.isShowEcmLabel() == 0) messageContentItem.ecmLabel() else null,
            malwareStatus     = malwareStatus,
            contentDescription = getContentDescription(),
            aspectRatio       = aspectRatio,
            isSmallTile       = isSmallTile,
            isSmallBreakpoint = isSmallBreakpoint,
            isRegularVariant  = isRegularVariant,
        )

        if (!isObservingUploadProgress) {
            observeUploadProgress()
            isObservingUploadProgress = true
        }
    }

    // ---------------------------------------------------------------------------
    // State helpers
    // ---------------------------------------------------------------------------

    private fun updateState(
        key: String                     = itemState.key,
        fileName: String                = itemState.fileName,
        fileSize: String                = itemState.fileSize,
        fileIcon: Drawable?             = itemState.fileIcon,
        iconTint: Int?                  = itemState.iconTint,
        showIcon: Boolean               = itemState.showIcon,
        isScanning: Boolean             = itemState.isScanning,
        isUploading: Boolean            = itemState.isUploading,
        uploadProgress: Float?          = itemState.uploadProgress,
        isBlocked: Boolean              = itemState.isBlocked,
        isErrorState: Boolean           = itemState.isErrorState,
        ecmLabel: String?               = itemState.ecmLabel,
        malwareStatus: MalwareStatus?   = itemState.malwareStatus,
        contentDescription: String      = itemState.contentDescription,
        aspectRatio: Float              = itemState.aspectRatio,
        isSmallTile: Boolean            = itemState.isSmallTile,
        isSmallBreakpoint: Boolean      = itemState.isSmallBreakpoint,
        isRegularVariant: Boolean       = itemState.isRegularVariant,
    ) {
        // A new object is built on every call so that the mutableStateOf delegate registers a
        // change; fields left out keep their current values through the defaults.
        itemState = GridFileItemState(
            key                = key,
            fileName           = fileName,
            fileSize           = fileSize,
            fileIcon           = fileIcon,
            iconTint           = iconTint,
            showIcon           = showIcon,
            isScanning         = isScanning,
            isUploading        = isUploading,
            uploadProgress     = uploadProgress,
            isBlocked          = isBlocked,
            isErrorState       = isErrorState,
            ecmLabel           = ecmLabel,
            malwareStatus      = malwareStatus,
            contentDescription = contentDescription,
            aspectRatio        = aspectRatio,
            isSmallTile        = isSmallTile,
            isSmallBreakpoint  = isSmallBreakpoint,
            isRegularVariant   = isRegularVariant,
        )
    }

    // Callers check isObservingUploadProgress first, so each holder normally has one active
    // observer.
    private fun observeUploadProgress() {
        setupLifecycleObserver()
        // The observer reads the messageContentItem field on each emission, not the item current
        // at registration, so it follows later binds.
        uploadProgressObserver = Observer {
            val item = messageContentItem ?: return@Observer
            // Each emission carries a key, and ones for other items are dropped.
            if (it.key == item.key) {
                val wasUploading = itemState.isUploading
                val isUploading  = it.isUploading
                val progress     = it.progress
                when {
                    // While uploading, the tile shows the progress and drops the file icon;
                    // progress 37 becomes 37f.
                    isUploading -> updateState(
                        isUploading    = true,
                        uploadProgress = progress.toFloat(),
                        showIcon       = false,
                        fileIcon       = null,
                    )
                    // An upload is treated as finished at progress 100 or above, or when the state
                    // flips from uploading to not. The tile then shows the scan indicator if the
                    // item is scanning or provisional, and the file icon otherwise. A
                    // non-uploading emission at 50 with no prior upload changes nothing.
                    progress >= 100 || (wasUploading && !isUploading) -> {
                        val showMalwareScan = item.isScanning() || item.isProvisionalContent()
                        updateState(
                            isUploading    = false,
                            uploadProgress = null,
                            isScanning     = showMalwareScan,
                            showIcon       = !showMalwareScan,
                            fileIcon       = if (!showMalwareScan) item.sharedFileIcon() else null,
                        )
                    }
                }
            }
        }
        // LiveData delivers only while the owner is at least started, and it passes the latest
        // value on registration once the owner is active.
        adapter.messagesViewModel.messageContentUploadProgress.observe(adapter.lifecycleOwner, uploadProgressObserver!!)
    }

    // ---------------------------------------------------------------------------
    // Interaction handlers
    // ---------------------------------------------------------------------------

    internal fun handleClick() {
        // Clicks before the first bind are ignored.
        val item = messageContentItem ?: return
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) once the item has left the
        // adapter, and it is passed on unchanged.
        adapter.handleGridFileItemClick(composeView, item, bindingAdapterPosition)
    }

    internal fun handleLongClick() {
        // Follows the same rule as handleClick: it does nothing before the first bind and passes
        // the position unchanged.
        val item = messageContentItem ?: return
        adapter.handleGridFileItemLongClick(composeView, item, bindingAdapterPosition)
    }

    // ---------------------------------------------------------------------------
    // Misc helpers
    // ---------------------------------------------------------------------------

    private fun getContentDescription(): String =
        messageContentItem?.sharedFileIconTileContentDescription().orEmpty()
}
