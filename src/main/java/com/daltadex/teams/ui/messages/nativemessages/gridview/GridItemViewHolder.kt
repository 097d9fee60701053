/*
 * Shows one media item of a message grid (image, GIF or video thumbnail) as a Compose view inside
 * a RecyclerView holder, keeping everything the composable draws in one observable state object.
 * bind works out the item's aspect ratio, video and GIF flags, upload and scanning status, then
 * asks the view model for a thumbnail. The thumbnail and upload-progress LiveData streams are
 * shared by all holders, so each holder observes them once and filters every update by the item it
 * currently shows. Thumbnails are decoded by Glide, or passed on as raw bytes for GIFs, and
 * written back through updateState. Key checks in the callbacks drop results that belong to an
 * item bound earlier.
 */
package com.daltadex.teams.ui.messages.nativemessages.gridview

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MessageSharedContentIconType
import com.daltadex.scf.commonhead.models.MessageSharedContentType
import com.daltadex.scf.commonhead.models.MessagesListThumbnail
import com.daltadex.scf.commonhead.models.MessagesListThumbnailState
import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.nativemessages.ContentUploadProgressInfo
import com.daltadex.teams.ui.messages.nativemessages.ImageHandling.ImageData
import com.daltadex.teams.ui.messages.nativemessages.MessageContentAdapter
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.io.File

/**
 * Holder whose itemView is a ComposeView built here; it reports clicks to the adapter and reads
 * the view model, lifecycle owner and grid layout from it.
 */
internal class GridItemViewHolder(
    parent: ViewGroup,
    private val adapter: MessageContentAdapter
) : RecyclerView.ViewHolder(
    ComposeView(parent.context).apply {
        /**
         * Width fills the grid cell and height wraps, so the composable's own measurement sets the
         * row height.
         */
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
) {
    // Always succeeds, because the view passed to the superclass constructor is this ComposeView.
    private val composeView = itemView as ComposeView

    // All that the composable draws. Every change goes through updateState, which replaces the
    // whole value so Compose recomposes.
    internal val itemState = mutableStateOf(GridMediaItemState(""))

    // Set only in bind. Click, observer and Glide callbacks check isInitialized because they can
    // fire before the first bind.
    private lateinit var messageContentItem: MessageContentItem
    // Target of the most recently started Glide load. Only one is tracked, and starting a new load
    // overwrites it.
    private var currentGlideTarget: CustomTarget<Drawable>? = null

    // Guards so bind registers each LiveData observer once per holder. removeObservers and the
    // lifecycle's ON_DESTROY reset them.
    private var isObservingThumbnails = false
    private var isObservingUploadProgress = false

    /** This holder's observers, kept so that [removeObservers] can take them off again. */
    private var lifecycleObserver: LifecycleEventObserver? = null
    private var thumbnailObserver: Observer<ImageData>? = null
    private var uploadProgressObserver: Observer<ContentUploadProgressInfo>? = null

    // The composition is set up once per holder. Later binds only change itemState, and the
    // composable reacts to that change.
    init {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, not on
        // window detach, so holders scrolled off and recycled keep their composition.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        composeView.setContent {
            WebexTeamsTheme(toolkitThemeType) {
                // Reading itemState.value here subscribes the composable to it, so each
                // updateState redraws the item.
                GridMediaItem(
                    state = itemState.value,
                    onClick = { handleClick() },
                    onLongClick = { handleLongClick() }
                )
            }
        }
    }

    // LiveData drops its own observers when their owner is destroyed. This observer resets the
    // flags so a later bind registers again, and it drops the target reference.
    private fun setupLifecycleObserver() {
        lifecycleObserver =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    isObservingThumbnails = false
                    isObservingUploadProgress = false
                    currentGlideTarget = null
                }
            }
        adapter.lifecycleOwner.lifecycle.addObserver(lifecycleObserver!!)
    }

    /**
     * Called by the adapter when this holder is recycled, after which it may be discarded: the
     * shared data and the lifecycle let go of it, and the next [bind] observes them again.
     */
    fun removeObservers() {
        // Null-safe, so a holder that never bound, or never reached an observer, can still be
        // cleaned up.
        thumbnailObserver?.let { adapter.messagesViewModel.messageThumbnailLiveData.removeObserver(it) }
        uploadProgressObserver?.let { adapter.messagesViewModel.messageContentUploadProgress.removeObserver(it) }
        lifecycleObserver?.let { adapter.lifecycleOwner.lifecycle.removeObserver(it) }
        isObservingThumbnails = false
        isObservingUploadProgress = false
    }

    // Fills the state for one item and starts its thumbnail request. position is used only to ask
    // the adapter for this cell's span.
    fun bind(messageContentItem: MessageContentItem, position: Int) {
        // A request still running for the previously bound item is cleared before rebinding,
        // unless the same key is rebound with its thumbnail shown. The key check in the callbacks
        // handles results that have already been posted.
        val shownState = itemState.value
        // Keeps the current load when the same key is rebound with its thumbnail already shown, so
        // rebinding the same item does not drop the shown thumbnail.
        if (shownState.key != messageContentItem.key ||
            shownState.thumbnailState !is ThumbnailLoadState.Available
        ) {
            cancelPendingGlideRequest()
        }

        this.messageContentItem = messageContentItem

        val isVideo = messageContentItem.messageContent.sharedFileInfo.iconType ==
            MessageSharedContentIconType.Video

        // Treats an item as a GIF when it is Giphy content or when its file name ends in ".gif" in
        // any letter case, for example "Clip.GIF".
        val isGif = messageContentItem.isGiphy() ||
            messageContentItem.messageContent.sharedFileInfo.fileName.lowercase().endsWith(".gif")

        val isGifAnimationDisabled = adapter.isDisableGifAnimation

        // isShowPlayBtn returning 0 means the button is wanted, and the icon type must also be
        // Video. calculateShowPlayButton repeats the same rule.
        val showPlayButton = messageContentItem.isShowPlayBtn() == 0 && isVideo

        val columns = adapter.getEffectiveGridColumnCount()
        val totalItems = adapter.getNonAudioItemCount()
        val span = adapter.getSpanSizeForPosition(position)
        // Records the span and the effective column count on the view's tag. It has no effect on
        // layout.
        itemView.tag = "take $span spans out of 6 spans (effective $columns cols)"

        val defaultAspectRatio = 4f / 3f

        // A single item keeps the media's own aspect ratio when its size is known
        val aspectRatio = when {
            totalItems == 1 -> {
                val w = messageContentItem.messageContent.width
                val h = messageContentItem.messageContent.height
                if (w > 0 && h > 0) w.toFloat() / h.toFloat() else defaultAspectRatio
            }
            columns == 2 && span == 3 -> defaultAspectRatio
            columns == 6 && span == 3 -> defaultAspectRatio
            else -> 1.0f
        }

        val currentState = itemState.value
        // Reuses a thumbnail that has already loaded when the same item is rebound, so it is
        // neither reset to Loading nor requested again.
        val existingThumbnail =
            if (currentState.key == messageContentItem.key &&
                currentState.thumbnailState is ThumbnailLoadState.Available
            ) {
                currentState.thumbnailState
            } else {
                null
            }

        // Reads the current value directly because this holder's observer may not be registered
        // yet. The value describes one upload, so it counts only when its key matches this item.
        val progressInfo = adapter.messagesViewModel.messageContentUploadProgress.value
        val isUploading =
            progressInfo != null &&
                progressInfo.key == messageContentItem.key &&
                progressInfo.isUploading

        // The scanning overlay is shown only while nothing is displayed and no upload is running.
        val isScanning = existingThumbnail == null &&
            !isUploading &&
            (messageContentItem.isScanning() || messageContentItem.isProvisionalContent())

        // Sets every field, so nothing from the previously bound item carries over except a
        // thumbnail that was kept on purpose.
        updateState(
            key = messageContentItem.key,
            thumbnailState = existingThumbnail ?: ThumbnailLoadState.Loading,
            isVideo = isVideo,
            isGif = isGif,
            showPlayButton = showPlayButton,
            isGifAnimationDisabled = isGifAnimationDisabled,
            uploadProgress = if (isUploading) progressInfo?.progress?.toFloat() else null,
            isUploading = isUploading,
            isScanning = isScanning,
            ecmLabel = if (messageContentItem.isShowEcmLabel() == 0) messageContentItem.ecmLabel() else null,
            contentDescription = getContentDescription(),
            aspectRatio = aspectRatio
        )

        // A video with no thumbnail gets a fixed drawable and no request is made.
        if (messageContentItem.isNoThumbnailVideo()) {
            updateState(
                thumbnailState = ThumbnailLoadState.NoThumbnail(
                    R.drawable.ic_default_video_message_thumbnail
                ),
                showPlayButton = showPlayButton
            )
        } else if (existingThumbnail == null) {
            // The result does not come back from this call. It arrives later through
            // messageThumbnailLiveData and is handled in observeThumbnailLoading.
            adapter.messagesViewModel.requestThumbnail(
                messageContentItem.messageId,
                messageContentItem.messageContent.sharedFileInfo.contentIndex
            )
        }

        // Each observer is registered once per holder until it is recycled, not once per bind. The
        // LiveData is shared by every holder, so each callback filters on the item currently bound
        // here.
        if (!isObservingThumbnails) {
            observeThumbnailLoading()
            isObservingThumbnails = true
        }
        if (!isObservingUploadProgress) {
            observeUploadProgress()
            isObservingUploadProgress = true
        }
    }

    private fun observeThumbnailLoading() {
        setupLifecycleObserver()
        // Matches by message id, compared as a string, and by content index, compared as a Long,
        // because ImageData carries those types. Updates for other holders' items are ignored.
        thumbnailObserver = Observer {
            if (::messageContentItem.isInitialized) {
                val isSameMessage = it.messageId == messageContentItem.messageId.toString()
                val isSameContent =
                    it.contentIndex == messageContentItem.messageContent.sharedFileInfo.contentIndex.toLong()
                if (isSameMessage && isSameContent) {
                    handleThumbnailBinary(it.image)
                }
            }
        }
        // Tied to the adapter's lifecycle owner, so updates are delivered only while that owner is
        // at least started.
        adapter.messagesViewModel.messageThumbnailLiveData.observe(adapter.lifecycleOwner, thumbnailObserver!!)
    }

    private fun observeUploadProgress() {
        // Compares the previous isUploading with the new one to spot the moment an upload
        // finishes.
        uploadProgressObserver = Observer {
            if (::messageContentItem.isInitialized && it.key == messageContentItem.key) {
                val wasUploading = itemState.value.isUploading
                val stillUploading = it.isUploading
                val contentItem = messageContentItem

                val isScanning = if (itemState.value.thumbnailState is ThumbnailLoadState.Available) {
                    false
                } else {
                    // Without a shown thumbnail, the item counts as scanning while it is scanning
                    // or provisional, or just after its upload has finished, until a thumbnail
                    // arrives.
                    contentItem.isScanning() ||
                        contentItem.isProvisionalContent() ||
                        (wasUploading && !stillUploading)
                }

                updateState(
                    uploadProgress = if (stillUploading) it.progress.toFloat() else null,
                    isUploading = stillUploading,
                    isScanning = isScanning
                )

                // When an upload goes from running to done and nothing is shown yet, a thumbnail
                // is requested once, through the same path bind uses.
                if (wasUploading && !stillUploading && itemState.value.thumbnailState !is ThumbnailLoadState.Available) {
                    adapter.messagesViewModel.requestThumbnail(
                        contentItem.messageId,
                        contentItem.messageContent.sharedFileInfo.contentIndex
                    )
                }
            }
        }
        adapter.messagesViewModel.messageContentUploadProgress.observe(adapter.lifecycleOwner, uploadProgressObserver!!)
    }

    // Maps each of the four download states to a state update or to a further load.
    private fun handleThumbnailBinary(thumbnailBinary: MessagesListThumbnail) {
        when (thumbnailBinary.state) {
            MessagesListThumbnailState.Available -> {
                loadThumbnailWithGlide(thumbnailBinary.image)
            }
            MessagesListThumbnailState.Downloading -> {
                updateState(thumbnailState = ThumbnailLoadState.Loading)
            }
            MessagesListThumbnailState.FailedToDownload -> {
                updateState(
                    thumbnailState = ThumbnailLoadState.FailedToDownload,
                    isScanning = messageContentItem.isScanning() || messageContentItem.isProvisionalContent()
                )
            }
            MessagesListThumbnailState.TooLarge -> {
                handleTooLargeThumbnail()
            }
        }
    }

    // A null image counts as a failed download.
    private fun loadThumbnailWithGlide(imageData: Any?) {
        if (imageData == null) {
            updateState(thumbnailState = ThumbnailLoadState.FailedToDownload)
            return
        }

        // GIF images skip Glide and go into the state as a byte array.
        if (itemState.value.isGif && imageData is Image) {
            val imgBytes = imageData.rawImageData
            if (imgBytes != null) {
                // Uses a read-only duplicate and rewinds it, so the copy covers the whole buffer
                // whatever the source's position, and the source's position stays unchanged.
                val buffer = imgBytes.asReadOnlyBuffer()
                buffer.rewind()
                val bytes = ByteArray(buffer.remaining())
                buffer[bytes]
                val playBtn = calculateShowPlayButton()
                updateState(
                    thumbnailState = ThumbnailLoadState.Available(bytes),
                    showPlayButton = playBtn,
                    isScanning = false
                )
                return
            } else {
                updateState(thumbnailState = ThumbnailLoadState.FailedToDownload)
                return
            }
        }

        val key = messageContentItem.key
        val capturedKey = key

        // Disk caching is off. The signature is the item key, so cached results for one item are
        // never served to another.
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .fitCenter()
            .signature(ObjectKey(key))

        val target = object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Results for an item this holder no longer shows are dropped. This covers loads
                // that cancelPendingGlideRequest did not stop in time.
                if (::messageContentItem.isInitialized && messageContentItem.key == capturedKey) {
                    val playBtn = calculateShowPlayButton()
                    updateState(
                        thumbnailState = ThumbnailLoadState.Available(resource),
                        showPlayButton = playBtn,
                        isScanning = false
                    )
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (::messageContentItem.isInitialized && messageContentItem.key == capturedKey) {
                    updateState(thumbnailState = ThumbnailLoadState.FailedToDownload)
                }
            }
        }

        currentGlideTarget = target
        // Requests are scoped to the view, and corners are rounded with a radius of 7 pixels after
        // fitCenter.
        Glide.with(composeView)
            .load(imageData)
            .apply(requestOptions.transform(RoundedCorners(7)))
            .into(target)
    }

    private fun calculateShowPlayButton(): Boolean {
        val isVideo =
            messageContentItem.messageContent.sharedFileInfo.iconType == MessageSharedContentIconType.Video
        return messageContentItem.isShowPlayBtn() == 0 && isVideo
    }

    // Falls back to decoding the local file behind the item when the thumbnail is too large. If
    // that load fails, the item ends in the TooLarge state.
    private fun handleTooLargeThumbnail() {
        val payload = adapter.getFilePayloadForItem(messageContentItem)
        val filePath = payload.contentPath

        if (filePath != null && filePath.isNotEmpty()) {
            val localFile = File(filePath)
            if (localFile.exists()) {
                val capturedKey = messageContentItem.key
                val target = object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        if (::messageContentItem.isInitialized && messageContentItem.key == capturedKey) {
                            val playBtn = calculateShowPlayButton()
                            updateState(
                                thumbnailState = ThumbnailLoadState.Available(resource),
                                showPlayButton = playBtn,
                                isScanning = false
                            )
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (::messageContentItem.isInitialized && messageContentItem.key == capturedKey) {
                            updateState(thumbnailState = ThumbnailLoadState.TooLarge)
                        }
                    }
                }

                currentGlideTarget = target
                Glide.with(composeView).load(localFile).into(target)
                return
            }
        }

        // Reached when the payload has no path, the path is empty, or the file does not exist.
        updateState(thumbnailState = ThumbnailLoadState.TooLarge)
    }

    // Clearing the target cancels any request still running for it. Resetting the field makes a
    // second call do nothing.
    private fun cancelPendingGlideRequest() {
        currentGlideTarget?.let {
            Glide.with(composeView).clear(it)
        }
        currentGlideTarget = null
    }

    // Each parameter defaults to the current value, so callers pass only the fields they change.
    // Because the default is read at call time, calls made in sequence see each other's results.
    private fun updateState(
        key: String = itemState.value.key,
        thumbnailState: ThumbnailLoadState = itemState.value.thumbnailState,
        isVideo: Boolean = itemState.value.isVideo,
        isGif: Boolean = itemState.value.isGif,
        showPlayButton: Boolean = itemState.value.showPlayButton,
        isGifAnimationDisabled: Boolean = itemState.value.isGifAnimationDisabled,
        uploadProgress: Float? = itemState.value.uploadProgress,
        isUploading: Boolean = itemState.value.isUploading,
        isScanning: Boolean = itemState.value.isScanning,
        ecmLabel: String? = itemState.value.ecmLabel,
        contentDescription: String = itemState.value.contentDescription,
        aspectRatio: Float = itemState.value.aspectRatio
    ) {
        itemState.value = GridMediaItemState(
            key = key,
            thumbnailState = thumbnailState,
            isVideo = isVideo,
            isGif = isGif,
            showPlayButton = showPlayButton,
            isGifAnimationDisabled = isGifAnimationDisabled,
            uploadProgress = uploadProgress,
            isUploading = isUploading,
            isScanning = isScanning,
            ecmLabel = ecmLabel,
            contentDescription = contentDescription,
            aspectRatio = aspectRatio
        )
    }

    internal fun handleClick() {
        if (::messageContentItem.isInitialized) {
            // Uses the parent cell as the anchor, or the ComposeView itself when it has no View
            // parent.
            val anchor: View = composeView.parent as? View ?: composeView
            adapter.handleGridItemClick(anchor, messageContentItem)
        }
    }

    // Passes itemView rather than the parent as the anchor, unlike handleClick.
    internal fun handleLongClick() {
        if (::messageContentItem.isInitialized) {
            adapter.handleGridItemLongClick(itemView, messageContentItem)
        }
    }

    // Images and Giphy content get a localized accessibility phrase around the file name, and
    // every other type uses the bare file name. The when lists each type, so a new type must be
    // added here before the code compiles.
    private fun getContentDescription(): String {
        return when (messageContentItem.contentType()) {
            MessageSharedContentType.Image ->
                composeView.context.getString(
                    R.string.accessibility_message_content_image,
                    messageContentItem.fileName()
                )
            MessageSharedContentType.Giphy ->
                composeView.context.getString(
                    R.string.accessibility_message_content_gif,
                    messageContentItem.fileName()
                )
            MessageSharedContentType.File,
            MessageSharedContentType.Unfurl,
            MessageSharedContentType.VoiceClip,
            MessageSharedContentType.EcmUnknown,
            MessageSharedContentType.EcmOneDriveForBusiness,
            MessageSharedContentType.EcmOneDrivePersonal,
            MessageSharedContentType.EcmSharepoint,
            MessageSharedContentType.EcmGoogleDrive,
            MessageSharedContentType.EcmBox,
            MessageSharedContentType.Bitmoji,
            MessageSharedContentType.Unknown,
            MessageSharedContentType.None ->
                messageContentItem.fileName()
        }
    }
}
