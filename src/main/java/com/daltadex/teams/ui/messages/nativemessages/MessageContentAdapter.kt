/*
 * Turns one message's shared content into the rows or tiles of a nested RecyclerView: files,
 * images, GIF-like items, link previews, audio, video and ECM items. The constructor's list is
 * filtered and sorted into messageContentData, and getItemViewType folds each item into a
 * MessageSharedContentType ordinal. onCreateViewHolder then builds list-style holders (the inner
 * classes below) or grid holders from the gridview package, depending on isTakeAllGridSpan and the
 * group-previews setting. Each holder binds a MessageContentItem and watches view-model LiveData
 * for thumbnails, upload progress and downloads, keeping only events whose key or message id and
 * content index match its item. Clicks lead to a preview screen, ECM login or preview, or the
 * full-screen media player, and observers are taken off when a holder is recycled.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.MessageSharedContentIconType
import com.daltadex.scf.commonhead.models.MessageSharedContentInfo
import com.daltadex.scf.commonhead.models.MessageSharedContentType
import com.daltadex.scf.commonhead.models.MessagesListThumbnail
import com.daltadex.scf.commonhead.models.MessagesListThumbnailState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.ListItemContentGridItemBinding
import com.daltadex.teams.databinding.ListItemMessageContentBinding
import com.daltadex.teams.databinding.ListItemMessageGifV2Binding
import com.daltadex.teams.databinding.ListItemMessageUnfurlContentV2Binding
import com.daltadex.teams.databinding.ListItemNoThumbnailVideoMessageBinding
import com.daltadex.teams.databinding.ListItemRecrodingView2Binding
import com.daltadex.teams.databinding.ListItemVideoMessage2Binding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.showDownloadConfirmationAlertDialog
import com.daltadex.teams.ui.base.showFileScanStatusAlertDialog
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.content.FilePayload
import com.daltadex.teams.ui.ecm.ECMTelemetryUtils
import com.daltadex.teams.ui.ecm.EcmConnectionSource
import com.daltadex.teams.ui.mediaplayer.IWebexMediaPlayerViewListener
import com.daltadex.teams.ui.mediaplayer.WebexMediaPlayerViewListener
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.ui.messages.ConversationFilesViewModel.ContentDetail
import com.daltadex.teams.ui.messages.ConversationFilesViewModel.DownloadState
import com.daltadex.teams.ui.messages.PreviewContentViewPagerFragment
import com.daltadex.teams.ui.messages.nativemessages.gridview.FileListItemViewHolder
import com.daltadex.teams.ui.messages.nativemessages.gridview.GridFileItemViewHolder
import com.daltadex.teams.ui.messages.nativemessages.gridview.GridItemViewHolder
import com.daltadex.teams.ui.messages.nativemessages.gridview.getEffectiveColumnCount
import com.daltadex.teams.ui.messages.nativemessages.gridview.getGridBreakpoint
import com.daltadex.teams.ui.messages.nativemessages.ImageHandling.ImageData
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.messages.nativeplayer.MediaPlayerActivity
import com.daltadex.teams.ui.views.BoundedConstraintLayout
import com.daltadex.teams.ui.views.Thumbnail
import com.daltadex.teams.util.FragmentDialogUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.load
import com.daltadex.teams.util.loadWithKey
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.setAccessibilityAction
import com.daltadex.teams.util.startActivitySafely
import java.io.File
import java.util.Locale
import java.util.UUID

/**
 * Adapter for the shared content of a message:
 * File, Audio, Video, Giphy, Image, Bitmoji, Unfurl, VoiceClip and ECM files
 */
class MessageContentAdapter(
    val context: Context,
    val spaceId: UUID,
    var messageItem: MessageItem,
    val messageItemLongClickListener: View.OnLongClickListener,
    val messageItemContextClickListener: View.OnContextClickListener,
    val messageActionsCallback: MessageActionsCallback,
    val conversationFilesViewModel: ConversationFilesViewModel,
    val mobileSettingsViewModel: MobileSettingsViewModel,
    val lifecycleOwner: LifecycleOwner,
    val messagesViewModel: MessagesViewModel,
    val cobrandingColorsHelper: CobrandingColorsHelper,
    private val isContentInsideQuote: Boolean,
    val isDisableGifAnimation: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    init {
        // Stable ids come from getItemId, which uses each item's contentIndex. RecyclerView
        // refuses this switch once the adapter has registered observers, so it has to happen here
        // at construction.
        setHasStableIds(true)
    }
    
    /**
     * Runs after the init block because Kotlin runs initializers in declaration order. It only
     * needs isContentInsideQuote, which is already set as a constructor property.
     */
    private var messageContentData = filterMessageSharedContentInfo(messageItem.sharedMessageContentDetails())
    /**
     * When true, onCreateViewHolder builds list holders whatever the group-previews setting is. It
     * is refreshed on every updateMessageItem.
     */
    private var shouldUseListView = messageItem.isTakeAllGridSpan()
    /**
     * Written by getItemViewType as a side effect. The resolve and create methods below read it to
     * inspect the sharedFileInfo of the item whose holder is being created, so the holder chosen
     * depends on the last position passed to getItemViewType.
     */
    private var currentPosition = 0
    /**
     * Non-null only while the adapter is attached. getEffectiveGridColumnCount falls back to 6
     * columns when it is null.
     */
    private var parentRecyclerView: RecyclerView? = null
    
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        parentRecyclerView = recyclerView
    }
    
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        parentRecyclerView = null
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // A recycled holder may be discarded, so it stops observing until it is bound again.
        when (holder) {
            is GridItemViewHolder -> holder.removeObservers()
            is GridFileItemViewHolder -> holder.removeObservers()
            is FileListItemViewHolder -> holder.removeObservers()
            is BaseViewHolder -> holder.removeObservers()
        }
    }
    
    /**
     * Keeps only items whose isQuoted flag matches isContentInsideQuote, so a quote adapter and a
     * body adapter for the same message show disjoint sets. Link previews are dropped whenever any
     * other content is present, and the rest are ordered by contentIndex. Example: [Unfurl idx 2,
     * Image idx 1, File idx 0], none quoted, outside a quote, becomes [File 0, Image 1]. A list
     * holding only Unfurl items is kept as is, and an empty list stays empty.
     */
    private fun filterMessageSharedContentInfo(messageSharedContentInfo: List<MessageSharedContentInfo>): List<MessageSharedContentInfo> {
        var result = messageSharedContentInfo.filter { message ->
            message.sharedFileInfo.isQuoted == isContentInsideQuote
        }
        
        // Unfurl entries survive only when they are the whole list, so a message with both a link
        // and an attachment shows the attachment alone.
        if (result.any { message -> message.sharedContentType != MessageSharedContentType.Unfurl }) {
            result = result.filter { message -> message.sharedContentType != MessageSharedContentType.Unfurl }
        }
        
        // sortedBy is stable, so items that share a contentIndex keep the order they arrived in.
        result = result.sortedBy { message -> message.sharedFileInfo.contentIndex }
        return result
    }
    
    private fun setMessageContentData(value: List<MessageSharedContentInfo>) {
        // Running the filter on an already filtered list gives the same list back, so callers may
        // pass raw or filtered content.
        messageContentData = filterMessageSharedContentInfo(value)
    }
    
    override fun getItemId(position: Int): Long {
        // Falls back to the position when it has no item, for example after the list shrank.
        // Example: an item with contentIndex 4 at position 0 gets id 4, so it keeps its holder if
        // it later moves.
        return messageContentData.getOrNull(position)?.sharedFileInfo?.contentIndex?.toLong() ?: position.toLong()
    }
    
    /**
     * Swaps in a new message and picks the smallest notification that still refreshes the visible
     * items. If the message id and the filtered item count are unchanged, it rebinds only the
     * indices whose file scan status or showAsThumbnail flag differ. Any other case rebuilds
     * everything. For a same-size update of the same message, changes to other fields do not
     * trigger a rebind on their own.
     */
    fun updateMessageItem(newMessageItem: MessageItem) {
        // The old list is held before setMessageContentData replaces it, because the comparison
        // below needs both lists.
        val oldMessageContentData = messageContentData
        val newMessageContentData = filterMessageSharedContentInfo(newMessageItem.sharedMessageContentDetails())
        val isSameMessage = messageItem.messageId() == newMessageItem.messageId()
        val sizeChanged = oldMessageContentData.size != newMessageContentData.size
        messageItem = newMessageItem
        setMessageContentData(newMessageContentData)
        shouldUseListView = newMessageItem.isTakeAllGridSpan()
        if (isSameMessage && !sizeChanged) {
            // Both lists are sorted by contentIndex and have equal size here, so zip pairs each
            // old item with the new item at the same position. Example: a scan status going from
            // scanning to clean at index 1 notifies only index 1.
            oldMessageContentData.zip(newMessageContentData).forEachIndexed { index, (old, new) ->
                val statusChanged = old.sharedFileInfo.fileScanInfo.status != new.sharedFileInfo.fileScanInfo.status
                val thumbnailChanged = old.sharedFileInfo.showAsThumbnail != new.sharedFileInfo.showAsThumbnail
                if (statusChanged || thumbnailChanged) {
                notifyItemChanged(index)
                }
            }
        } else {
            // Used for a different message or a changed count, where positions cannot be paired.
            // The stable ids still let RecyclerView keep holders whose contentIndex survives.
            notifyDataSetChanged()
        }
    }
    
    /**
     * Images and Giphy without a thumbnail, and videos, use the File view type;
     * files shown as a thumbnail use the Image view type
     */
    override fun getItemViewType(position: Int): Int {
        // The order of the checks decides the result. Image or Giphy without a thumbnail becomes
        // File. Anything with a Video icon becomes File. A File shown as a thumbnail becomes
        // Image. Everything else keeps its own type. Example: a File with a Video icon and
        // showAsThumbnail matches the second branch and returns File.
        // resolveMessageContentViewHolder then gives it VideoMessageViewHolder2.
        val info = messageContentData[position]
        // onCreateViewHolder reads this value, since it only receives the view type and not the
        // position.
        currentPosition = position
        
        return if ((messageContentData[position].sharedContentType == MessageSharedContentType.Image
                        || messageContentData[position].sharedContentType == MessageSharedContentType.Giphy) && !info.sharedFileInfo.showAsThumbnail
        ) {
            MessageSharedContentType.File.ordinal
        } else if (info.sharedFileInfo.iconType == MessageSharedContentIconType.Video) {
            MessageSharedContentType.File.ordinal
        } else if (info.sharedFileInfo.showAsThumbnail && info.sharedContentType == MessageSharedContentType.File) {
            MessageSharedContentType.Image.ordinal
        } else {
            // Indexing values() by an ordinal and taking that entry's ordinal gives back the
            // item's own sharedContentType ordinal.
            MessageSharedContentType.values()[messageContentData[position].sharedContentType.ordinal].ordinal
        }
    }
    
    override fun getItemCount(): Int {
        return messageContentData.size
    }
    
    /**
     * Returns a tag storing the span size of the item in a grid of 6 spans.
     *
     * @param itemPosition The position of the item in the grid
     * @return A tag string containing the span size (e.g., "take 3 spans out of 6 spans")
     */
    private fun getGridItemTag(itemPosition: Int): String {
        // Always measures against a fixed 6-span grid, unlike getSpanSizeForPosition, which uses
        // the breakpoint-based column count. Audio items are left out of both the count and the
        // position, so they do not shift the tiles after them.
        val nonAudioItemCount = getNonAudioItemCount()
        val gridPosition = getGridPositionExcludingAudio(itemPosition)
        val effectiveColumnCount = 6
        val spanSize = AttachmentSpans.getSpanSize(nonAudioItemCount, gridPosition, effectiveColumnCount)

        return "take $spanSize spans out of $effectiveColumnCount spans"
    }

    private fun resolveMessageContentViewHolder(
        currentPosition: Int, layoutInflater: LayoutInflater, parentView: ViewGroup
    ): RecyclerView.ViewHolder {
        // Picks the list holder for the File view type by icon. Audio becomes a recording player,
        // Video becomes an inline or no-thumbnail video holder, and every other icon becomes the
        // plain file row.
        val sharedFileInfo = messageContentData[currentPosition].sharedFileInfo
        return when (sharedFileInfo.iconType) {
            MessageSharedContentIconType.Audio -> {
                createAudioViewHolder(layoutInflater, parentView)
            }
            MessageSharedContentIconType.Video -> {
                resolveVideoMessageContentViewHolder(layoutInflater, parentView, sharedFileInfo.showAsThumbnail)
            }
            else -> {
                MessageContentViewHolder(
                    ListItemMessageContentBinding.inflate(layoutInflater, parentView, false)
                )
            }
        }
    }
    
    /**
     * Only reached for authenticated, unblocked ECM items whose icon is not Image. Image, text,
     * PDF, presentation and spreadsheet icons all get the image holder, which requests and draws a
     * thumbnail. Audio and video get the same players as regular files, and any other icon gets
     * the plain file row.
     */
    private fun resolveEcmMessageContentViewHolder(
        currentPosition: Int, layoutInflater: LayoutInflater, parentView: ViewGroup
    ): RecyclerView.ViewHolder {
        val sharedFileInfo = messageContentData[currentPosition].sharedFileInfo
        return when (sharedFileInfo.iconType) {
            MessageSharedContentIconType.Image, MessageSharedContentIconType.Text, MessageSharedContentIconType.Pdf, MessageSharedContentIconType.Ppt, MessageSharedContentIconType.SpreadSheet -> {
                MessageGifImageContentViewHolderV2(
                    ListItemMessageGifV2Binding.inflate(layoutInflater, parentView, false)
                )
            }
            MessageSharedContentIconType.Audio -> {
                createAudioViewHolder(layoutInflater, parentView)
            }
            MessageSharedContentIconType.Video -> {
                resolveVideoMessageContentViewHolder(layoutInflater, parentView, sharedFileInfo.showAsThumbnail)
            }
            else -> {
                MessageContentViewHolder(
                    ListItemMessageContentBinding.inflate(layoutInflater, parentView, false)
                )
            }
        }
    }
    
    private fun resolveVideoMessageContentViewHolder(
        layoutInflater: LayoutInflater, parentView: ViewGroup, isShowAsThumbnail: Boolean
    ): BaseViewHolder {
        // A video shown as a thumbnail gets the inline player, which loads its thumbnail and can
        // play in place. Otherwise it gets a holder that only opens the full-screen player.
        return if (isShowAsThumbnail) {
            VideoMessageViewHolder2(
                ListItemVideoMessage2Binding.inflate(layoutInflater, parentView, false)
            )
        } else {
            resolveNoThumbnailVideoMessageViewHolder(layoutInflater, parentView)
        }
    }
    
    private fun resolveNoThumbnailVideoMessageViewHolder(
        layoutInflater: LayoutInflater, parentView: ViewGroup
    ): NoThumbnailVideoMessageViewHolder {
        // Medium and expanded devices get the tablet subclass, which widens the placeholder
        // thumbnail after binding.
        return if (OSUtils.isMediumOrExpandedDevice(context)) {
            NoThumbnailVideoMessageViewHolderTablets(
                ListItemNoThumbnailVideoMessageBinding.inflate(layoutInflater, parentView, false)
            )
        } else {
            NoThumbnailVideoMessageViewHolder(
                ListItemNoThumbnailVideoMessageBinding.inflate(layoutInflater, parentView, false)
            )
        }
    }
    
    /**
     * An ECM item gets a preview only when its ECM session is authenticated and the content is not
     * blocked. Otherwise it falls back to the plain file row, which requests no thumbnail.
     * Authenticated image items go straight to the image holder, and the rest are sorted by icon
     * in resolveEcmMessageContentViewHolder.
     */
    private fun resolveEcmViewHolder(
        currentPosition: Int, layoutInflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val iconType = messageContentData[currentPosition].sharedFileInfo.iconType
        val isAuthenticated = messageContentData[currentPosition].sharedFileInfo.ecmInfo.isAuthenticated
        val isContentBlocked = messageContentData[currentPosition].sharedFileInfo.isContentBlocked
        return if (isAuthenticated && !isContentBlocked) {
            if (iconType == MessageSharedContentIconType.Image) {
                MessageGifImageContentViewHolderV2(
                    ListItemMessageGifV2Binding.inflate(layoutInflater, parent, false)
                )
            } else {
                resolveEcmMessageContentViewHolder(currentPosition, layoutInflater, parent)
            }
        } else {
            MessageContentViewHolder(
                ListItemMessageContentBinding.inflate(layoutInflater, parent, false)
            )
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // A message that takes the whole grid span always uses list holders, whatever the
        // group-previews setting says.
        if (shouldUseListView) return createListViewHolder(layoutInflater, parent, viewType)
        return if (mobileSettingsViewModel.isGroupPreviews) {
            createGridViewHolder(layoutInflater, parent, viewType)
        } else {
            createListViewHolder(layoutInflater, parent, viewType)
        }
    }
    
    /**
     * Maps the view type from getItemViewType to a list holder. VoiceClip becomes an audio player.
     * Giphy, Image and Bitmoji share the image holder. Unfurl becomes a link preview. The five
     * named ECM provider types go through resolveEcmViewHolder. EcmUnknown, None, Unknown and any
     * unmatched type get the plain file row.
     */
    private fun createListViewHolder(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            MessageSharedContentType.VoiceClip.ordinal -> {
                createAudioViewHolder(layoutInflater, parent)
            }
            MessageSharedContentType.File.ordinal -> {
                // File covers both real files and the items that getItemViewType folded into it,
                // such as images without a thumbnail and videos. The icon of the item at
                // currentPosition decides the final holder.
                resolveMessageContentViewHolder(currentPosition, layoutInflater, parent)
            }
            MessageSharedContentType.Giphy.ordinal, MessageSharedContentType.Image.ordinal, MessageSharedContentType.Bitmoji.ordinal -> {
                val gifLayout = ListItemMessageGifV2Binding.inflate(layoutInflater, parent, false)
                MessageGifImageContentViewHolderV2(gifLayout)
            }
            MessageSharedContentType.Unfurl.ordinal -> {
                MessageUnfurlContentViewHolder2(
                    ListItemMessageUnfurlContentV2Binding.inflate(layoutInflater, parent, false)
                )
            }
            MessageSharedContentType.EcmOneDriveForBusiness.ordinal, MessageSharedContentType.EcmOneDrivePersonal.ordinal, MessageSharedContentType.EcmSharepoint.ordinal, MessageSharedContentType.EcmGoogleDrive.ordinal, MessageSharedContentType.EcmBox.ordinal -> {
                resolveEcmViewHolder(currentPosition, layoutInflater, parent)
            }
            else -> {
                MessageContentViewHolder(
                    ListItemMessageContentBinding.inflate(layoutInflater, parent, false)
                )
            }
        }
    }
    
    private fun createGridViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Read up front for every view type, although only the File and ECM branch uses it.
        val sharedFileInfo = messageContentData[currentPosition].sharedFileInfo
        // The when covers every enum member with no else, so a new MessageSharedContentType will
        // not compile here until it gets a branch.
        return when (getMessageSharedContentType(viewType)) {
            MessageSharedContentType.Unfurl -> {
                MessageUnfurlContentViewHolder2(
                    ListItemMessageUnfurlContentV2Binding.inflate(layoutInflater, parent, false)
                )
            }
            MessageSharedContentType.VoiceClip -> {
                createAudioViewHolder(layoutInflater, parent)
            }
            MessageSharedContentType.Giphy, MessageSharedContentType.Image, MessageSharedContentType.Bitmoji -> {
                GridItemViewHolder(parent, this)
            }
            // ECM items and files share one rule in the grid. An audio icon gets the full-width
            // recording player, a thumbnail gets an image tile, and anything else gets a file
            // tile. ECM authentication is not checked here, unlike in list mode.
            MessageSharedContentType.EcmOneDriveForBusiness, MessageSharedContentType.EcmOneDrivePersonal, MessageSharedContentType.EcmSharepoint, MessageSharedContentType.EcmGoogleDrive, MessageSharedContentType.EcmBox, MessageSharedContentType.File -> {
                when {
                    sharedFileInfo.iconType == MessageSharedContentIconType.Audio -> {
                        createAudioViewHolder(layoutInflater, parent)
                    }
                    sharedFileInfo.showAsThumbnail -> {
                        GridItemViewHolder(parent, this)
                    }
                    else -> {
                        GridFileItemViewHolder(parent, this)
                    }
                }
            }
            MessageSharedContentType.None, MessageSharedContentType.Unknown, MessageSharedContentType.EcmUnknown -> {
                FileListItemViewHolder(parent, this)
            }
        }
    }
    
    /**
     * Turns a view type int back into its enum member. Out-of-range values map to Unknown rather
     * than throwing. Example: viewType -1 or 999 gives Unknown, which the grid shows as a file
     * list item.
     */
    private fun getMessageSharedContentType(viewType: Int): MessageSharedContentType {
        val messageContentTypes = MessageSharedContentType.values()
        return if (viewType in messageContentTypes.indices) {
            messageContentTypes[viewType]
        } else {
            MessageSharedContentType.Unknown
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Grid holders are given a freshly built MessageContentItem. List holders derive from
        // BaseViewHolder and build their own inside bind, so each family gets the item
        // differently.
        val isGridHolder = holder is GridItemViewHolder || holder is GridFileItemViewHolder || holder is FileListItemViewHolder
        
        if (isGridHolder) {
            val messageContentItem = MessageContentItem(
                context,
                messageContentData[position],
                messageItem.isMessageReply(),
                messageItem.messageId(),
                messageItem.messageState(),
                spaceId
            )
            // The grid holder bind methods do not share a signature: GridItemViewHolder takes the
            // item first, the other two take the position first.
            when (holder) {
                is GridItemViewHolder -> holder.bind(messageContentItem, position)
                is GridFileItemViewHolder -> holder.bind(position, messageContentItem)
                is FileListItemViewHolder -> holder.bind(position, messageContentItem)
                else -> { /* Won't reach here */ }
            }
        } else if (holder is BaseViewHolder) {
            holder.bind(position)
        }
    }
    
    /**
     * Click handling shared by the grid holders, checked in priority order. Provisional content
     * shows a toast. DLP-blocked or still-scanning content shows the scan status dialog. Content
     * that needs a download confirmation opens the preview only from the dialog's accept callback.
     * Anything else opens the preview directly. Unlike the list holders' listener, this path never
     * branches to ECM login or ECM preview.
     */
    fun handleGridItemClick(view: View, messageContentItem: MessageContentItem) {
        when {
            messageContentItem.isProvisionalContent() -> {
                Toaster.showShort(context, R.string.provisional_message_content)
            }
            messageContentItem.isBlockedFromDlp() || messageContentItem.isScanning() -> {
                context.showFileScanStatusAlertDialog(messageContentItem.getMainButtonTooltip(),
                    messageContentItem.getMainButtonTooltipDetails(),
                    messageContentItem.getMainButtonTooltipAccept()
                )
            }
            messageContentItem.shouldShowAlert() -> {
                context.showDownloadConfirmationAlertDialog(messageContentItem.getAlertTitle(),
                    messageContentItem.getAlertMessage(),
                    messageContentItem.getAlertPositiveLabel(),
                    messageContentItem.getAlertNegativeLabel()
                ) {
                    openPreviewForCompose(view, messageContentItem)
                }
            }
            else -> {
                openPreviewForCompose(view, messageContentItem)
            }
        }
    }
    
    /**
     * The item is ignored, and the long press goes to the same listener the message row uses, so
     * long-pressing a tile acts like long-pressing the message.
     */
    fun handleGridItemLongClick(view: View, messageContentItem: MessageContentItem) {
        messageItemLongClickListener.onLongClick(view)
    }

    // FileListItemViewHolder's click handler - delegates to main handler
    fun handleFileListItemClick(view: View, messageContentItem: MessageContentItem) {
        handleGridItemClick(view, messageContentItem)
    }
    
    // FileListItemViewHolder's long click handler - delegates to message item long click listener
    fun handleFileListItemLongClick(view: View) {
        messageItemLongClickListener.onLongClick(view)
    }
    
    // GridFileItemViewHolder's click handler - receives position and messageContentItem, delegates to main handler
    fun handleGridFileItemClick(view: View, messageContentItem: MessageContentItem, position: Int) {
        handleGridItemClick(view, messageContentItem)
    }
    
    // GridFileItemViewHolder's long click handler - receives position and messageContentItem, delegates to message item long click listener
    fun handleGridFileItemLongClick(view: View, messageContentItem: MessageContentItem, position: Int) {
        messageItemLongClickListener.onLongClick(view)
    }
    
    /**
     * Builds the payload that grid holders hand on. The assignment order matters: getContentPath
     * receives the payload itself after the id, index, name, size and type are set.
     * getHlsPlaylistPath runs after hlsPlaylistFileName is set.
     */
    fun getFilePayloadForItem(messageContentItem: MessageContentItem): FilePayload {
        return FilePayload().apply {
            this.spaceId = this@MessageContentAdapter.spaceId
            messageId = messageContentItem.messageId
            contentIndex = messageContentItem.sharedFileInfoContentIndex()
            contentFileName = messageContentItem.fileName()
            contentFileSize = messageContentItem.fileSize()
            contentType = SharedMimeUtils.getIconType(messageContentItem.fileName())
            contentPath = conversationFilesViewModel.getContentPath(context, this)
            hlsPlaylistFileName = messageContentItem.hlsContentInfo()?.playlistFilename.toString()
            hlsPlaylistPath = conversationFilesViewModel.getHlsPlaylistPath(context, this)
        }
    }
    
    private fun createAudioViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): AudioFileContentViewHolder2 {
        val audioViewHolderBinding = ListItemRecrodingView2Binding.inflate(layoutInflater, parent, false)
        // Converts 4 dp to pixels by screen density. Example: density 2.0 gives 8 px, density 2.75
        // gives 11 px after truncation.
        val margin = (4f * parent.context.resources.displayMetrics.density).toInt()
        // The player row fills the width, with side and bottom margins but no top margin.
        audioViewHolderBinding.root.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(margin, 0, margin, margin)
        }
        return AudioFileContentViewHolder2(audioViewHolderBinding)
    }
    
    /**
     * Returns the effective grid column count based on the parent RecyclerView's grid breakpoint.
     *
     * @return The number of columns visible in the current configuration
     */
    fun getEffectiveGridColumnCount(): Int {
        // A detached adapter has no breakpoint to read, so it assumes the full 6-column grid.
        val layoutHelper = parentRecyclerView ?: return 6
        val gridBreakpoint = getGridBreakpoint(layoutHelper)
        return getEffectiveColumnCount(gridBreakpoint)
    }
    
    /**
     * Returns the span size for a given position, taking into account:
     * - Whether audio items are present (which get 6 spans each)
     * - The effective column count based on grid breakpoint
     *
     * @param position The adapter position
     * @return The span size for this position in the effective grid
     */
    fun getSpanSizeForPosition(position: Int): Int {
        // Audio items take full width
        if (isAudioFile(position)) return 6

        val effectiveColumnCount = getEffectiveGridColumnCount()
        val nonAudioCount = getNonAudioItemCount()
        val gridPosition = getGridPositionExcludingAudio(position)

        // Positions count only non-audio items, because audio rows are full width and do not take
        // part in the tile layout. Example: [Image, Audio, Image] at position 2 passes
        // nonAudioCount 2 and gridPosition 1.
        return AttachmentSpans.getScaledSpanSize(nonAudioCount, gridPosition, effectiveColumnCount)
    }
    
    /**
     * Checks if the item at the given position is an audio file.
     */
    fun isAudioFile(position: Int): Boolean {
        // Out-of-range positions count as not audio instead of throwing, so span lookups for stale
        // positions stay harmless.
        if (position < 0 || position >= messageContentData.size) return false
        val sharedInfo = messageContentData[position].sharedFileInfo
        return sharedInfo.iconType == MessageSharedContentIconType.Audio
    }
    
    /**
     * Returns the count of non-audio items in the message content data.
     */
    fun getNonAudioItemCount(): Int {
        // Example: [Audio, Image, File, Audio] gives 2. An empty list gives 0.
        var count = 0
        for (item in messageContentData) {
            if (item.sharedFileInfo.iconType != MessageSharedContentIconType.Audio) {
                count++
            }
        }
        return count
    }
    
    /**
     * Returns the grid position for an item, excluding audio items from the count.
     * This helps calculate correct grid positioning when audio items are interspersed.
     */
    fun getGridPositionExcludingAudio(adapterPosition: Int): Int {
        // Counts the non-audio items before adapterPosition, so adapterPosition must not be larger
        // than the item count. Example: [Audio, Image, Audio, Image] at position 3 counts only the
        // Image at index 1 and returns 1. Position 0 always returns 0.
        var gridPosition = 0
        for (i in 0 until adapterPosition) {
            if (messageContentData[i].sharedFileInfo.iconType != MessageSharedContentIconType.Audio) {
                gridPosition++
            }
        }
        return gridPosition
    }
    
    /**
     * Grid-path version of the list holders' openPreviewContentView. It builds its own payload
     * from the clicked item instead of a bound one. Swipeable previews open as a full-screen
     * dialog on medium and expanded devices and as a navigation to the view-pager screen
     * elsewhere. Every other preview navigates to the single-content screen, carrying the file
     * scan info.
     */
    private fun openPreviewForCompose(view: View, messageContentItem: MessageContentItem) {
        val isGiphy = messageContentItem.isGiphy()
        // The extension check ignores case. Example: "Clip.GIF" forces animation just like a Giphy
        // item.
        val forceGifAnimation = isGiphy || messageContentItem.messageContent.sharedFileInfo.fileName
            .lowercase(Locale.ROOT).endsWith(".gif")

        // Save scroll state before navigating to preview screen
        messageActionsCallback.saveScrollStateBeforeNavigation()

        val previewPayload = FilePayload().apply {
            spaceId = this@MessageContentAdapter.spaceId
            messageId = messageContentItem.messageId
            contentIndex = messageContentItem.sharedFileInfoContentIndex()
            contentFileName = messageContentItem.fileName()
            contentFileSize = messageContentItem.fileSize()
            contentType = SharedMimeUtils.getIconType(messageContentItem.fileName())
            contentPath = conversationFilesViewModel.getContentPath(context, this)
            hlsPlaylistFileName = messageContentItem.hlsContentInfo()?.playlistFilename.toString()
            hlsPlaylistPath = conversationFilesViewModel.getHlsPlaylistPath(context, this)
            this.forceGifAnimation = forceGifAnimation // Force GIF animation for Giphy and .gif files
            // Swiping between files needs the setting enabled, and Giphy and Bitmoji items are
            // always previewed alone.
            isInViewPager = mobileSettingsViewModel.isSwipeFilesFromMessagesEnabled
                    && (messageContentItem.contentType() != MessageSharedContentType.Giphy
                    && messageContentItem.contentType() != MessageSharedContentType.Bitmoji)
        }

        val action = if (previewPayload.isInViewPager) {
            if (OSUtils.isMediumOrExpandedDevice(context)) {
                // If no FragmentActivity or fragment manager is found, no dialog is shown and
                // nothing is logged, unlike startAsFullScreenDialog in the holder.
                UIUtils.getFragmentActivity(context)?.supportFragmentManager?.let { fragmentManager ->
                    PreviewContentViewPagerFragment.newDialogInstance(FragmentDialogUtils.DialogSize.FULL_SCREEN, previewPayload)
                        .show(fragmentManager, "PREVIEW_CONTENT_VIEW_PAGER_DIALOG_FRAGMENT")
                }
                // The dialog has already been shown, so null stops the navigation below from also
                // running.
                null
            } else {
                MessageFragmentDirections.actionMessageFragmentToPreviewContentViewPagerFragment(previewPayload)
            }
        } else {
            previewPayload.fileScanInfo = messageContentItem.messageContent.sharedFileInfo.fileScanInfo
            MessageFragmentDirections.actionMessageFragmentToPreviewContentFragment(previewPayload)
        }
        action?.let {
            ViewUtils.navigateTo(view, context, it)
        }
    }
    
    /**
     * Base for the list-style holders. As an inner class it reads the adapter's current
     * messageContentData, messageItem and spaceId. bind must run first: it fills the lateinit
     * messageContentItem and previewPayload, which every click, preview, player and progress
     * method here reads. Subclasses call super.bind before touching either.
     */
    open inner class BaseViewHolder(val view: ViewDataBinding) : RecyclerView.ViewHolder(view.root) {
        /**
         * Lets code that holds only the holder reach the owning adapter.
         */
        val adapter: MessageContentAdapter get() = this@MessageContentAdapter

        /** Kept so that [removeObservers] can take it off again. */
        private val lifecycleObserver = LifecycleEventObserver { _, event: Lifecycle.Event ->
            when (event) {
                // Clearing the flag on destroy makes the next handleUploadProgress register a
                // fresh observer instead of assuming an old one is still live.
                Lifecycle.Event.ON_DESTROY -> isObservingUploadProgress = false
                else -> { /* no-op */
                }
            }
        }
        /**
         * The current upload observer, kept so removeObservers can take it off the shared
         * LiveData.
         */
        private var uploadProgressObserver: Observer<ContentUploadProgressInfo>? = null

        init {
            // Registered as soon as the holder is built. LifecycleRegistry ignores a second
            // addObserver with the same instance, so the re-add in handleUploadProgress does no
            // harm.
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        }

        /**
         * Called when this holder is recycled, after which it may be discarded: the shared data and
         * the lifecycle let go of it, and the next upload-progress bind observes them again.
         */
        open fun removeObservers() {
            uploadProgressObserver?.let { messagesViewModel.messageContentUploadProgress.removeObserver(it) }
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            isObservingUploadProgress = false
        }
        
        /**
         * Set by bind and read by the preview, player and download code. Using it before the first
         * bind throws UninitializedPropertyAccessException.
         */
        protected lateinit var previewPayload: FilePayload
        /**
         * Replaced on every bind. Listeners and observers read this property when they fire rather
         * than capturing a value, so after a rebind they act on the new item.
         */
        internal lateinit var messageContentItem: MessageContentItem
        /**
         * Makes sure each holder keeps at most one upload-progress observer until it is recycled
         * or the lifecycle is destroyed.
         */
        private var isObservingUploadProgress: Boolean = false
        
        open fun bind(position: Int) {
            // Built fresh from the item at the given position, so any state from the previous item
            // bound to this recycled holder is dropped.
            messageContentItem = MessageContentItem(
                context,
                messageContentData[position],
                messageItem.isMessageReply(),
                messageItem.messageId(),
                messageItem.messageState(),
                spaceId
            )
            
            val isGiphy = messageContentItem.isGiphy()
            // Giphy items and any file whose name ends in .gif, in any case, are flagged for
            // forced animation in the preview.
            val force = isGiphy || messageContentItem.messageContent.sharedFileInfo.fileName
                .lowercase(Locale.ROOT).endsWith(".gif")
            
            // getContentPath and getHlsPlaylistPath receive the payload itself, so the ids, name
            // and playlist name must be assigned before them. This payload also carries the
            // blocked, download-allowed and thumbnail flags, which the grid path's payload lacks.
            previewPayload = FilePayload().apply {
                spaceId = this@MessageContentAdapter.spaceId
                messageId = messageContentItem.messageId
                contentIndex = messageContentItem.sharedFileInfoContentIndex()
                contentFileName = messageContentItem.fileName()
                contentFileSize = messageContentItem.fileSize()
                contentType = SharedMimeUtils.getIconType(messageContentItem.fileName())
                contentPath = conversationFilesViewModel.getContentPath(context, this)
                hlsPlaylistFileName = messageContentItem.hlsContentInfo()?.playlistFilename.toString()
                hlsPlaylistPath = conversationFilesViewModel.getHlsPlaylistPath(context, this)
                isContentBlocked = messageContentItem.messageContent.sharedFileInfo.isContentBlocked
                isDownloadAllowed = messageContentItem.messageContent.sharedFileInfo.allowDownload
                forceGifAnimation = force
                showAsThumbnail = messageContentItem.messageContent.sharedFileInfo.showAsThumbnail
            }
            // Binding variable id that receives the content item
            view.setVariable(68, messageContentItem)
        }
        
        /**
         * Built once per holder but reads messageContentItem at click time. Same priority chain as
         * handleGridItemClick: toast for provisional content, scan dialog for DLP-blocked or
         * scanning content, confirmation dialog when an alert is due, otherwise straight through.
         * It ends in handleEcmFlow, so ECM files go to ECM preview or login instead of the regular
         * preview.
         */
        private val messageContentItemClickListener = View.OnClickListener {
            when {
                messageContentItem.isProvisionalContent() -> {
                    Toaster.showShort(context, R.string.provisional_message_content)
                }
                messageContentItem.isBlockedFromDlp() || messageContentItem.isScanning() -> {
                    context.showFileScanStatusAlertDialog(messageContentItem.getMainButtonTooltip(),
                        messageContentItem.getMainButtonTooltipDetails(),
                        messageContentItem.getMainButtonTooltipAccept()
                    )
                }
                messageContentItem.shouldShowAlert() -> {
                    context.showDownloadConfirmationAlertDialog(messageContentItem.getAlertTitle(),
                        messageContentItem.getAlertMessage(),
                        messageContentItem.getAlertPositiveLabel(),
                        messageContentItem.getAlertNegativeLabel()
                    ) {
                        handleEcmFlow()
                    }
                }
                else -> {
                    handleEcmFlow()
                }
            }
        }
        
        /**
         * Subclasses attach this one listener to their layouts instead of building their own, so
         * every list row follows the same rules.
         */
        protected fun getMessageContentItemClickListener(): View.OnClickListener {
            return messageContentItemClickListener
        }
        
        private fun handleEcmFlow() {
            // Only ECM files go through ECM preview or login. Everything else opens the in-app
            // preview.
            if (messageContentItem.isEcmFile()) {
                handleECMPreview()
            } else {
                openPreviewContentView()
            }
        }
        
        /**
         * Works out isInViewPager at click time from the current setting, then picks the target. A
         * swipeable preview opens as a full-screen dialog on medium and expanded devices or
         * navigates to the view-pager screen elsewhere. A single preview gets the file scan info
         * and navigates to the content screen.
         */
        internal fun openPreviewContentView() {
            // Save scroll state before navigating to preview screen
            messageActionsCallback.saveScrollStateBeforeNavigation()
            previewPayload.isInViewPager = mobileSettingsViewModel.isSwipeFilesFromMessagesEnabled
                    && (messageContentItem.contentType() != MessageSharedContentType.Giphy
                    && messageContentItem.contentType() != MessageSharedContentType.Bitmoji)
            
            val action = if (previewPayload.isInViewPager) {
                if (OSUtils.isMediumOrExpandedDevice(context)) {
                    // Showing the dialog takes the place of navigation, so null stops the
                    // navigation below.
                    startAsFullScreenDialog(previewPayload)
                    null
                } else {
                    MessageFragmentDirections.actionMessageFragmentToPreviewContentViewPagerFragment(previewPayload)
                }
            } else {
                previewPayload.fileScanInfo = messageContentItem.messageContent.sharedFileInfo.fileScanInfo
                MessageFragmentDirections.actionMessageFragmentToPreviewContentFragment(previewPayload)
            }
            action?.let {
                ViewUtils.navigateTo(view, context, it)
            }
        }
        private fun startAsFullScreenDialog(previewPayload: FilePayload) {
            // Uses the activity's fragment manager. When none is found, it logs and shows nothing.
            UIUtils.getFragmentActivity(context)?.supportFragmentManager?.let { fragmentManager ->
                PreviewContentViewPagerFragment.newDialogInstance(FragmentDialogUtils.DialogSize.FULL_SCREEN, previewPayload)
                    .show(fragmentManager, "PREVIEW_CONTENT_VIEW_PAGER_DIALOG_FRAGMENT")
            } ?: TeamsLogger.debug("NativeMessage", "Activity or fragment manager is null")
        }
        
        /**
         * The shared URL is looked up first, since both routes need it. An authenticated ECM file
         * opens the ECM content screen with its provider mapped to a ContentType. Anything else
         * opens ECM login with the URL, file name, funnel source and conversation and message ids,
         * which the login flow receives. The && short-circuits, so ecmInfo() is asserted non-null
         * only for items that are ECM files.
         */
        internal fun handleECMPreview() {
            val get = getFileUrlForECMFile()
            if (messageContentItem.isEcmFile() && messageContentItem.ecmInfo()!!.isAuthenticated) {
                val action = MessageFragmentDirections.actionMessageFragmentToEcmContentFragment(
                    EcmConnectionSource.FilePreview,
                    when (messageContentItem.contentType()) {
                        // Each ECM provider type maps to its matching ContentType. Any other
                        // content type maps to ECMUnknown.
                        MessageSharedContentType.EcmOneDriveForBusiness -> ContentType.ECMOneDriveForBusiness
                        MessageSharedContentType.EcmOneDrivePersonal -> ContentType.ECMOneDrivePersonal
                        MessageSharedContentType.EcmSharepoint -> ContentType.ECMSharepoint
                        MessageSharedContentType.EcmGoogleDrive -> ContentType.ECMGoogleDrive
                        MessageSharedContentType.EcmBox -> ContentType.ECMBox
                        else -> ContentType.ECMUnknown
                    }
                ).apply {
                    setSharedLink(get)
                    setMessageId(messageContentItem.sharedFileInfoMessageID().toString())
                    setConversationId(spaceId.toString())
                    setPreviewFilename(messageContentItem.fileName())
                }
                // navigateOrCatch is used so a navigation failure does not escape from the click.
                view.root.findNavController().navigateOrCatch(context, action)
            } else {
                val action = MessageFragmentDirections.actionMessageFragmentToEcmLogin(
                    ECMTelemetryUtils.getEcmProvider(messageContentItem.contentType()),
                    EcmConnectionSource.FilePreview,
                    get,
                    messageContentItem.fileName(),
                    false,
                    ECMFunnelSource.SharedFile,
                    spaceId.toString(),
                    messageContentItem.sharedFileInfoMessageID().toString()
                )
                view.root.findNavController().navigateOrCatch(context, action)
            }
        }
   
        private fun getFileUrlForECMFile(): String {
            val messageId = messageContentItem.sharedFileInfoMessageID()
            val contentIndex = messageContentItem.sharedFileInfoContentIndex()
            // The URL comes from the view model's record for this message id and content index,
            // not from the bound item.
            val singleConversationFile = conversationFilesViewModel.getSingleConversationFile(messageId, contentIndex)
            return singleConversationFile.fileUrl
        }
        
        /**
         * Calls activity that would start full screen playback
         */
        internal fun openFullScreenVideoPlayer(messageContentItem: MessageContentItem, currentPosition: Long = 0) {
            // An invalid message does not start the player, and the payload is left untouched.
            if (!messageContentItem.isMessageValid()) {
                return
            }
            // The resume position is written onto the holder's shared payload and stays there for
            // later uses of the same payload. The inline player passes its current play position,
            // the no-thumbnail holder passes 0.
            previewPayload.contentMediaCurrentPosition = currentPosition
            context.startActivitySafely(MediaPlayerActivity.getIntent(context, previewPayload))
        }
        
        /**
         * Resizes the view to the thumbnail dimensions of the content item
         */
        protected open fun resizeImageView(view: View, messageContentItem: MessageContentItem) {
            val screenInfo = messageActionsCallback.screenInfo
            // ThumbnailSize works out the width and height from the view, the callback's screen
            // info and the item. Both values go through getDp before they become the layout size.
            val dimensions = ThumbnailSize.getDimensions(view, screenInfo, messageContentItem)
            val imageWidth = dimensions.first
            val imageHeight = dimensions.second
            view.layoutParams.width = getDp(imageWidth)
            view.layoutParams.height = getDp(imageHeight)
            // Changing layoutParams in place has no effect until a new layout pass, so
            // requestLayout is needed.
            view.requestLayout()
        }
        
        /**
         * Three cases reach this method. Uploading shows the bar with its progress and hides the
         * icon. Scanning hides both. Idle hides the bar and shows the item's content icon.
         * INVISIBLE rather than GONE keeps the bar's space, so the row does not jump. The icon
         * comes from the holder's current item.
         */
        private fun updateUploadProgressUi(
            prog: ProgressBar,
            fileIcon: AppCompatImageView?,
            holder: BaseViewHolder,
            uploaded: Boolean,
            progress: Int,
            showIcon: Boolean
        ) {
            prog.visibility = if (uploaded) VISIBLE else INVISIBLE
            if (uploaded) prog.progress = progress
            fileIcon?.apply {
                // Don't show attachmentIcon and upload progress at same time
                if (showIcon) {
                    setImageDrawable(holder.messageContentItem.contentIcon())
                    visibility = VISIBLE
                } else {
                    setImageDrawable(null)
                    visibility = INVISIBLE
                }
            }
        }
        
        /**
         * Shows the upload progress of the content and keeps it updated
         */
        protected fun handleUploadProgress(uploadProgressBar: ProgressBar, fileIcon: AppCompatImageView? = null) {
            // Sets the first state from whatever value the shared LiveData holds now, since the
            // observer below only reacts to later emissions. Example: a value whose key matches
            // this item, with isUploading true and progress 40, shows the bar at 40 and hides the
            // icon. A value for another item counts as not uploading.
            val contentProgress = messagesViewModel.messageContentUploadProgress.value
            val isMatch = contentProgress?.key == messageContentItem.key
            val isContentUploading = isMatch && contentProgress!!.isUploading
            val isScanning = messageContentItem.isScanning()
            
            if (isContentUploading) {
                updateUploadProgressUi(uploadProgressBar, fileIcon, this, true, contentProgress?.progress ?: 0, false)
            } else if (isScanning) {
                updateUploadProgressUi(uploadProgressBar, fileIcon, this, false, 0, false)
            } else {
                updateUploadProgressUi(uploadProgressBar, fileIcon, this, false, 0, true)
            }
            
            if (!isObservingUploadProgress) {
                // This observer is registered once per holder until it is recycled. It reads the
                // messageContentItem property each time it fires, so after a rebind it filters by
                // the newly bound item's key. The progress bar and icon it updates are the ones
                // from the first call.
                lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
                // Applies the same three-way choice as the first state. Uploading takes priority
                // over scanning, and scanning over idle.
                uploadProgressObserver = Observer<ContentUploadProgressInfo> { progressInfo ->
                    if (progressInfo.key == messageContentItem.key) {
                        val isContentScanning = messageContentItem.isScanning()
                        if (progressInfo.isUploading) {
                            updateUploadProgressUi(uploadProgressBar, fileIcon, this, true, progressInfo.progress, false)
                        } else if (isContentScanning) {
                            updateUploadProgressUi(uploadProgressBar, fileIcon, this, false, 0, false)
                        } else {
                            updateUploadProgressUi(uploadProgressBar, fileIcon, this, false, 0, true)
                        }
                    }
                }
                // Tied to the lifecycle owner, so LiveData stops calling it once that owner is
                // destroyed.
                messagesViewModel.messageContentUploadProgress.observe(lifecycleOwner, uploadProgressObserver!!)
                isObservingUploadProgress = true
            }
        }
        
        /**
         * isShowSharedFileInfoIcon returns a visibility value. When it returns INVISIBLE, the
         * scanning spinner shows and the file icon is GONE. Any other value hides the spinner and
         * shows the icon.
         */
        protected fun handleFileScanning(fileScanningProgressBar: ProgressBar, fileIcon: AppCompatImageView? = null) {
            val shouldShowFileInfoIcon = messageContentItem.isShowSharedFileInfoIcon() == INVISIBLE
            fileScanningProgressBar.visibility = if (shouldShowFileInfoIcon) VISIBLE else GONE
            fileIcon?.visibility = if (shouldShowFileInfoIcon) GONE else VISIBLE
        }
    }

    /**
     * File view holder used in list view
     */
    inner class MessageContentViewHolder(val binding: ListItemMessageContentBinding) : BaseViewHolder(binding) {
        override fun bind(position: Int) {
            super.bind(position)
            val isContentBlocked = messageContentItem.messageContent.sharedFileInfo.isContentBlocked
            val allowDownload = messageContentItem.messageContent.sharedFileInfo.allowDownload
            // Blocked or non-downloadable content gets no click handling
            if (!isContentBlocked && allowDownload) {
                binding.messageContentClickListener = getMessageContentItemClickListener()
                binding.messageContentLongClickListener = messageItemLongClickListener
                binding.messageContextClickListener = messageItemContextClickListener
            } else {
                binding.messageContentClickListener = null
                binding.messageContentLongClickListener = null
                binding.messageContextClickListener = null
            }
            // No icon is passed for the upload, so only the scanning step sets the file icon's
            // visibility in this row.
            handleUploadProgress(binding.messageStateProgressBar)
            handleFileScanning(binding.scanningInProgressBar, binding.messageContentIcon)
            // Layout expressions that observe LiveData update only when the binding has a
            // lifecycle owner.
            binding.lifecycleOwner = lifecycleOwner
        }
    }

    /**
     * View holder used in list view
     * Used to display Giphy, images and ECM file previews
     * */
    inner class MessageGifImageContentViewHolderV2(val binding: ListItemMessageGifV2Binding) : BaseViewHolder(binding) {
        /**
         * At most one thumbnail observer per holder. It is replaced on each bind and dropped on
         * recycle.
         */
        private var thumbnailObserver: Observer<ImageData>? = null

        /**
         * Also takes the thumbnail observer off the shared thumbnail LiveData, which the base
         * removeObservers does not.
         */
        override fun removeObservers() {
            super.removeObservers()
            thumbnailObserver?.let { messagesViewModel.messageThumbnailLiveData.removeObserver(it) }
        }

        override fun bind(position: Int) {
            super.bind(position)
            // A recycled view may still show a previous item's status icons, so all three start
            // hidden and the thumbnail handler turns on the one that applies.
            val warningIcon = binding.root.findViewById<ImageView>(R.id.warningIcon)
            warningIcon?.visibility = INVISIBLE
            val downloadIcon = binding.root.findViewById<ImageView>(R.id.downloadIcon)
            downloadIcon?.visibility = INVISIBLE
            val blockedIcon = binding.root.findViewById<ImageView>(R.id.blockedIcon)
            blockedIcon?.visibility = INVISIBLE
            
            // Set before the blocked check, so blocked content still reacts to taps and long
            // presses. The shared listener then decides what a tap does.
            binding.messageContentClickListener = getMessageContentItemClickListener()
            binding.messageContentLongClickListener = messageItemLongClickListener
            
            if (messageContentItem.messageContent.sharedFileInfo.isContentBlocked) {
                handleBlockedContent(binding)
                binding.executePendingBindings()
                // Blocked content stops here: no thumbnail request, no progress or scan handling,
                // and no new thumbnail observer.
                return
            }
            
            // Asks for the thumbnail before observing. Results come back through
            // messageThumbnailLiveData, which every item shares, so they are matched by key.
            messagesViewModel.requestThumbnail(
                messageContentItem.messageId,
                messageContentItem.messageContent.sharedFileInfo.contentIndex
            )
            
            toggleEcmLabelVisibility(binding)
            
            handleUploadProgress(binding.imageUploadProgressBar)
            handleFileScanning(binding.scanningInProgressBar)
            resizeImageView(binding.imageLoadingBackground, messageContentItem)
            val thumbnailLiveData = messagesViewModel.messageThumbnailLiveData
            // The previous observer is removed before the new one is added, so rebinding the same
            // holder never stacks observers.
            thumbnailObserver?.let { thumbnailLiveData.removeObserver(it) }
            thumbnailObserver = Observer<ImageData> { thumbnailData ->
                if (thumbnailData.key == messageContentItem.key) {
                    TeamsLogger.info("NativeMessage", "Content key: ${thumbnailData.key}  Length ${thumbnailData.image.image?.rawImageData?.limit() ?: 0}")
                    handleThumbnailBinary(binding, thumbnailData.image)
                }
            }
            // LiveData hands its latest value to a new active observer, so a thumbnail that
            // arrived earlier is drawn right away if its key matches.
            thumbnailLiveData.observe(lifecycleOwner, thumbnailObserver!!)
            // Applies the binding variables at once, so a recycled row does not show the previous
            // item's data for a frame.
            binding.executePendingBindings()
        }
        
        /**
         * Hides the image and its loading state and shows the blocked icon on a rounded
         * placeholder background.
         */
        private fun handleBlockedContent(binding: ListItemMessageGifV2Binding) {
            binding.thumbnailLoadingViewGroup.visibility = INVISIBLE
            binding.messageImageGifContentView.visibility = INVISIBLE
            
            val blockedIcon = binding.root.findViewById<ImageView>(R.id.blockedIcon)
            blockedIcon?.visibility = VISIBLE
            
            binding.imageLoadingBackground.setBackgroundResource(R.drawable.message_image_loading_background_rounded)
        }
        
        /**
         * Sets the accessible description, then updates the image area according to the thumbnail
         * state. The when over content type lists every enum member. Images and GIFs get their own
         * spoken phrases, ECM items add their ECM label to the file name, and all others read the
         * file name alone.
         */
        private fun handleThumbnailBinary(binding: ListItemMessageGifV2Binding, thumbnailBinary: MessagesListThumbnail) {
            val fileKey = messageContentItem.key
            val warningIcon = binding.root.findViewById<ImageView>(R.id.warningIcon)
            val downloadIcon = binding.root.findViewById<ImageView>(R.id.downloadIcon)
            warningIcon?.visibility = INVISIBLE
            downloadIcon?.visibility = INVISIBLE
            
            val contentDescription = when (messageContentItem.contentType()) {
                MessageSharedContentType.Image -> context.getString(R.string.accessibility_message_content_image, messageContentItem.fileName())
                MessageSharedContentType.Giphy -> context.getString(R.string.accessibility_message_content_gif, messageContentItem.fileName())
                MessageSharedContentType.EcmUnknown, MessageSharedContentType.EcmOneDriveForBusiness, MessageSharedContentType.EcmOneDrivePersonal, MessageSharedContentType.EcmBox, MessageSharedContentType.EcmSharepoint, MessageSharedContentType.EcmGoogleDrive -> {
                    messageContentItem.fileName() + messageContentItem.ecmLabel()
                }
                MessageSharedContentType.File, MessageSharedContentType.Unfurl, MessageSharedContentType.VoiceClip, MessageSharedContentType.Bitmoji, MessageSharedContentType.Unknown, MessageSharedContentType.None -> {
                    messageContentItem.fileName()
                }
            }
            binding.messageImageGifContentView.contentDescription = context.getString(R.string.accessibility_message_content_action, contentDescription)
            
            when (thumbnailBinary.state) {
                // The loader is hidden, and the failure group and warning icon mark that no
                // preview could be fetched.
                MessagesListThumbnailState.FailedToDownload -> {
                    binding.thumbnailLoadingViewGroup.visibility = INVISIBLE
                    binding.showPreviewImageFailureGroup.visibility = VISIBLE
                    warningIcon?.visibility = VISIBLE

                    binding.imageOrGifContainer.setBackgroundResource(R.drawable.message_image_loading_background_rounded)
                }
                // A thumbnail too large to send can still be shown if the full file is already on
                // disk at contentPath. Glide loads it with no disk cache, fit-centered with
                // 7-pixel rounded corners and a 75 ms cross-fade. Otherwise the row shows the
                // failure group and a download icon.
                MessagesListThumbnailState.TooLarge -> {
                    binding.thumbnailLoadingViewGroup.visibility = INVISIBLE
                    val contentPath = previewPayload.contentPath
                    if (!contentPath.isNullOrEmpty() && File(contentPath).exists()) {
                        binding.messageImageGifContentView.apply {
                            val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter()
                            Glide.with(context).load(File(contentPath)).transition(DrawableTransitionOptions.withCrossFade(75)).apply(requestOptions.transform(RoundedCorners(7))).into(this)
                            visibility = VISIBLE
                        }
                        binding.showPreviewImageFailureGroup.visibility = GONE
                    } else {
                        binding.showPreviewImageFailureGroup.visibility = VISIBLE
                        binding.messageImageGifContentView.visibility = INVISIBLE
                        downloadIcon?.visibility = VISIBLE

                        binding.imageOrGifContainer.setBackgroundResource(R.drawable.message_image_loading_background_rounded)
                    }
                }
                MessagesListThumbnailState.Downloading -> {
                    // Visibility is written only when it differs, so repeated Downloading events
                    // do not disturb the layout.
                    if (binding.messageImageGifContentView.visibility != INVISIBLE) {
                        binding.messageImageGifContentView.visibility = INVISIBLE
                    }
                    if (binding.thumbnailLoadingViewGroup.visibility != VISIBLE) {
                        binding.thumbnailLoadingViewGroup.visibility = VISIBLE
                    }
                }
                MessagesListThumbnailState.Available -> {
                    // Reloads only when the view is tagged with a different key or is hidden.
                    // Example: a rebind of the same item whose image is already visible just hides
                    // the loader. The view's own id serves as the tag key, which setTag(int,
                    // Object) accepts because it is a resource id.
                    if (binding.messageImageGifContentView.getTag(binding.messageImageGifContentView.id) != fileKey || binding.messageImageGifContentView.visibility != VISIBLE) {
                        binding.messageImageGifContentView.apply {
                            // Disk caching is off, and the signature ties Glide's memory cache
                            // entry to the item key. The constructor flag decides whether GIF
                            // animation is disabled.
                            val temporaryRequestOptions = RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .set(GifOptions.DISABLE_ANIMATION, isDisableGifAnimation)
                                .fitCenter()
                                .signature(ObjectKey(fileKey))
                            // Only Giphy goes straight through Glide with these options. Other
                            // types use loadWithKey, so the animation flag and rounded corners
                            // here apply only to Giphy.
                            if (messageContentItem.messageContent.sharedContentType == MessageSharedContentType.Giphy) {
                                Glide.with(context)
                                    .load(thumbnailBinary.image)
                                    .transition(DrawableTransitionOptions.withCrossFade(75))
                                    .apply(temporaryRequestOptions.transform(RoundedCorners(7))).into(this)
                            } else {
                                loadWithKey(thumbnailBinary.image, ObjectKey(fileKey))
                            }
                            setTag(id, fileKey)
                            visibility = VISIBLE
                        }
                        binding.thumbnailLoadingViewGroup.visibility = INVISIBLE
                    } else {
                        binding.thumbnailLoadingViewGroup.visibility = INVISIBLE
                    }
                }
            }
        }
        
        /**
         * The ECM label overlay shows only for ECM files. INVISIBLE keeps its space so the layout
         * stays the same between items.
         */
        private fun toggleEcmLabelVisibility(binding: ListItemMessageGifV2Binding) {
            val ecmOverlay = binding.ecmOverlay
            if (messageContentItem.messageContent.sharedFileInfo.isECMFile) {
                val ecmInfo = messageContentItem.messageContent.sharedFileInfo.ecmInfo
                ecmOverlay.text = ecmInfo.ecmLabel
                ecmOverlay.visibility = VISIBLE
            } else {
                ecmOverlay.visibility = INVISIBLE
            }
        }
    }

    /**
     * ViewHolder for handling/showing unfurling link content
     */
    inner class MessageUnfurlContentViewHolder2(val binding: ListItemMessageUnfurlContentV2Binding) : BaseViewHolder(binding) {
        /**
         * The single thumbnail observer for the link preview image, replaced on each bind.
         */
        private var thumbnailObserver: Observer<ImageData>? = null

        /**
         * Also takes the thumbnail observer off the shared thumbnail LiveData, which the base
         * removeObservers does not.
         */
        override fun removeObservers() {
            super.removeObservers()
            thumbnailObserver?.let { messagesViewModel.messageThumbnailLiveData.removeObserver(it) }
        }

        /**
         * Without a preview image, no observer is registered and the image views keep their layout
         * defaults.
         */
        override fun bind(position: Int) {
            super.bind(position)
            binding.messageLongClickListener = messageItemLongClickListener
            binding.linkPreviewImageClickListener = initLinkPreviewImageClickAction()
            if (messageContentItem.isLinkPreviewImageAvailable()) {
                // The thumbnail returned here is drawn at once. Later updates arrive through the
                // shared thumbnail LiveData.
                val thumbnailLiveData = messagesViewModel.getThumbnail(messageContentItem.messageId, messageContentItem.linkPreviewContentIndex())
                unfurlLink(binding, thumbnailLiveData)
                
                thumbnailObserver?.let { messagesViewModel.messageThumbnailLiveData.removeObserver(it) }
                // Matched against the bound item's key, like the other thumbnail observers.
                thumbnailObserver = Observer<ImageData> { thumbnailData ->
                    if (thumbnailData.key == messageContentItem.key) {
                        unfurlLink(binding, thumbnailData.image)
                    }
                }
                messagesViewModel.messageThumbnailLiveData.observe(lifecycleOwner, thumbnailObserver!!)
            }
            binding.executePendingBindings()
        }
        
        // A PMR (personal room) url is opened as a Webex meeting link,
        // any other url as a link preview.
        private fun initLinkPreviewImageClickAction(): View.OnClickListener {
            return View.OnClickListener {
                // The URL is read at click time, so it always belongs to the currently bound item.
                val siteURL = messageContentItem.siteURL()
                if (MeetingUtils.isPMRMeetingLink(siteURL)) {
                    messageActionsCallback.openWebexMeetingLink(siteURL)
                } else {
                    messageActionsCallback.openLinkPreview(siteURL)
                }
            }
        }
        
        /**
         * Only Available shows the image. TooLarge, Downloading and FailedToDownload all fall back
         * to the default icon. There is no tag check, so every Available delivery loads the image
         * again.
         */
        private fun unfurlLink(binding: ListItemMessageUnfurlContentV2Binding, thumbnailBinary: MessagesListThumbnail) {
            val fileKey = messageContentItem.key
            val imageView = binding.messageImageGifContentView
            when (thumbnailBinary.state) {
                MessagesListThumbnailState.Available -> {
                    binding.defaultIcon.visibility = INVISIBLE
                    imageView.visibility = VISIBLE
                    imageView.loadWithKey(thumbnailBinary.image, ObjectKey(fileKey))
                }
                MessagesListThumbnailState.TooLarge -> {
                    binding.defaultIcon.visibility = VISIBLE
                    imageView.visibility = INVISIBLE
                }
                MessagesListThumbnailState.Downloading, MessagesListThumbnailState.FailedToDownload -> {
                    binding.defaultIcon.visibility = VISIBLE
                    imageView.visibility = INVISIBLE
                }
            }
        }
    }

    /**
     * ViewHolder for handling of media messageContent of new type Video
     */
    inner class VideoMessageViewHolder2(val binding: ListItemVideoMessage2Binding) : BaseViewHolder(binding) {
        /**
         * Set by the player's cancel button and checked when a download completes, so a canceled
         * download does not start playback. It is cleared at the end of each bind.
         */
        internal var isDownloadingCanceled: Boolean = false
        /**
         * The completion observer for the current download. It removes itself once the download
         * completes or fails.
         */
        private var downloadObserver: Observer<ContentDetail>? = null
        private var thumbnailObserver: Observer<ImageData>? = null
        /**
         * Pushes download progress into the player. It is replaced each time prepareAndPlayVideo
         * starts a download.
         */
        private var progressObserver: Observer<ContentDetail>? = null

        /**
         * Also takes the thumbnail observer off the shared thumbnail LiveData, which the base
         * removeObservers does not.
         */
        override fun removeObservers() {
            super.removeObservers()
            thumbnailObserver?.let { messagesViewModel.messageThumbnailLiveData.removeObserver(it) }
        }
        private val drawableReadyListener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
            ): Boolean = false

            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
            ): Boolean = false
        }
        /**
         * Binds the inline player: play and cancel hooks, tag, long press, current thumbnail and
         * thumbnail observer, size, and a click that moves playback to full screen. The progress
         * bar shown here stays up until an Available thumbnail hides it.
         */
        override fun bind(position: Int) {
            super.bind(position)
            binding.lifecycleOwner = lifecycleOwner
            binding.viewListener = object : WebexMediaPlayerViewListener() {
                override fun prepareAndPlayButtonClicked() {
                    prepareAndPlayVideo()
                }

                override fun cancelLoadingClicked() {
                    isDownloadingCanceled = true
                }
            }
            binding.initVideoProgressBar.visibility = VISIBLE
            // The player view is tagged with the message id.
            binding.playerView.tag = messageContentItem.messageId
            binding.messageContent = this.messageContentItem
            binding.messageContentLongClickListener = messageItemLongClickListener
            // The current thumbnail is drawn before observing. Later deliveries for this item's
            // key go through the observer below.
            handleVideoThumbnailBinary(binding, messagesViewModel.getThumbnail(messageContentItem.messageId, messageContentItem.messageContent.sharedFileInfo.contentIndex))
            resizeImageView(binding.videoThumbnail, messageContentItem)
            thumbnailObserver?.let { messagesViewModel.messageThumbnailLiveData.removeObserver(it) }
            thumbnailObserver = Observer<ImageData> { thumbnailData ->
                if (thumbnailData.key == messageContentItem.key) {
                    handleVideoThumbnailBinary(binding, thumbnailData.image)
                }
            }
            messagesViewModel.messageThumbnailLiveData.observe(lifecycleOwner, thumbnailObserver!!)
            // Reads the inline play position before releasing the player, then opens full screen
            // at that position so playback carries on where it stopped.
            val playerViewClickListener = View.OnClickListener {
                val currentPlayPosition = binding.playerView.getCurrentPlayPosition()
                binding.playerView.release()
                openFullScreenVideoPlayer(messageContentItem, currentPlayPosition)
            }
            binding.messageContentClickListener = playerViewClickListener
            binding.playerView.let {
                // Views left from a previous item are cleared before the click listener is
                // attached.
                it.resetViews()
                it.setPlayerListener(playerViewClickListener)
            }
            binding.executePendingBindings()
            isDownloadingCanceled = false
            downloadObserver = null
        }
        
        /**
         * Plays from the local cache when the content is already downloaded, otherwise downloads
         * it and plays when the download completes. HLS is used only when the setting is on, the
         * item has HLS content and the playlist path is not blank. Example: HLS on but a blank
         * playlist path falls back to contentPath and the regular download check.
         */
        fun prepareAndPlayVideo() {
            val isHLS = mobileSettingsViewModel.isHlsEnabled
            val isValidHlsContentSource = isHLS && messageContentItem.hasHlsContent() && previewPayload.hlsPlaylistPath.isNotEmptyOrBlank()
            
            val pathFromCache = if (isValidHlsContentSource) previewPayload.hlsPlaylistPath else previewPayload.contentPath
            
            val downloaded = if (isValidHlsContentSource) {
                conversationFilesViewModel.isHlsDownloaded(previewPayload)
            } else {
                conversationFilesViewModel.isContentDownloaded(previewPayload)
            }

            if (downloaded) {
                playVideoFromCache(pathFromCache)
            } else {
                // Observers from an earlier tap are removed first, so a second tap does not leave
                // two progress observers on the shared LiveData.
                progressObserver?.let { conversationFilesViewModel.contentDetail.removeObserver(it) }
                progressObserver = Observer<ContentDetail> { detail ->
                        if (isThisFile(detail.messageId, detail.contentIndex)) {
                            binding.playerView.updateLoadingProgress(detail.downloadProgress)
                        }
                    }
                conversationFilesViewModel.contentDetail.observe(lifecycleOwner, progressObserver!!)
                // The download is started before the completion observer is attached. A completion
                // emitted in between is still delivered, because LiveData hands its latest value
                // to a new active observer.
                conversationFilesViewModel.downloadFileWithoutScanning(
                    previewPayload.messageId,
                    previewPayload.contentIndex,
                    conversationFilesViewModel.getContentDownloadDir(context, previewPayload)
                )
                downloadObserver?.let { conversationFilesViewModel.contentDetail.removeObserver(it) }
                downloadObserver = getDownloadObserver()
                conversationFilesViewModel.contentDetail.observe(lifecycleOwner, downloadObserver!!)
            }
        }
        
        /**
         * Plays this file once its download completes, then removes itself so later events don't
         * trigger playback again.
         */
        private fun getDownloadObserver() = Observer<ContentDetail> { detail ->
            if (isThisFile(detail.messageId, detail.contentIndex)) {
                // COMPLETED records the HLS URL when the setting is on, plays unless the user
                // canceled, and unregisters. FAILED resets the player and unregisters. IN_PROGRESS
                // is left to the separate progress observer.
                when (detail.downloadState) {
                    DownloadState.COMPLETED -> {
                        val filePathInCache = detail.filePath
                        if (mobileSettingsViewModel.isHlsEnabled) {
                            messageContentItem.setHlsUrl(filePathInCache)
                        }
                        if (!isDownloadingCanceled) {
                            playVideoFromCache(filePathInCache)
                        }
                        downloadObserver?.let {
                            conversationFilesViewModel.contentDetail.removeObserver(it)
                        }
                    }
                    DownloadState.IN_PROGRESS -> {}
                    DownloadState.FAILED -> {
                        binding.playerView.resetViews()
                        downloadObserver?.let {
                            conversationFilesViewModel.contentDetail.removeObserver(it)
                        }
                    }
                }
            }
        }
        
        internal fun isThisFile(messageId: UUID, contentIndex: Int): Boolean {
            // Both the message id and the content index must match. Example: message M with index
            // 2 is not this holder's item if it shows index 1 of M.
            return messageContentItem.messageId == messageId && messageContentItem.messageContent.sharedFileInfo.contentIndex == contentIndex
        }
        
        /**
         * Plays the video from the given file path in the cache.
         */
        internal fun playVideoFromCache(filePathInCache: String) {

            binding.playerView.play(filePathInCache)
        }
        
        /** A message still sending keeps the spinner over its thumbnail. */
        internal fun viewOnSending() {
            binding.initVideoProgressBar.visibility = VISIBLE
        }

        /**
         * Lets code outside the bind flow push a thumbnail into this holder.
         */
        internal fun loadVideoThumbnail(thumbnail: MessagesListThumbnail) = handleVideoThumbnailBinary(binding, thumbnail)

        private fun handleVideoThumbnailBinary(binding: ListItemVideoMessage2Binding, thumbnailBinary: MessagesListThumbnail) {
            // A thumbnail with no image data is ignored in every state. Only Available with an
            // image loads it, hides the spinner and shows the thumbnail; the other states leave
            // the views as they are.
            if (thumbnailBinary.image == null) return
            val fileKey = messageContentItem.key
            when (thumbnailBinary.state) {
                MessagesListThumbnailState.Available -> {
                    binding.videoThumbnail.loadWithKey(thumbnailBinary.image, ObjectKey(fileKey))
                    binding.initVideoProgressBar.visibility = GONE
                    binding.videoThumbnail.visibility = VISIBLE
                }
                MessagesListThumbnailState.TooLarge -> {
                }
                MessagesListThumbnailState.Downloading -> {}
                MessagesListThumbnailState.FailedToDownload -> {}
            }
        }
    }

    /**
     * tablet version of the video view holder without thumbnail.
     */
    inner class NoThumbnailVideoMessageViewHolderTablets(binding: ListItemNoThumbnailVideoMessageBinding) : NoThumbnailVideoMessageViewHolder(binding) {
    
        override fun bind(position: Int) {
            super.bind(position)
            // Runs after the base bind and overrides the layout width with the tablet maximum. The
            // bindings are then executed so the new width is applied.
            binding.thumbnail.layoutParams.width = getDp(Thumbnail.SPEC_TABLET_THUMBNAIL_MAX_WIDTH)
            binding.executePendingBindings()
        }
    }

    open inner class NoThumbnailVideoMessageViewHolder(val binding: ListItemNoThumbnailVideoMessageBinding) : BaseViewHolder(binding) {
    
        override fun bind(position: Int) {
            super.bind(position)
        
            binding.lifecycleOwner = lifecycleOwner
            binding.messageContent = this.messageContentItem
            binding.messageContentLongClickListener = messageItemLongClickListener
            // This holder has no inline player, so a tap always opens the full-screen player from
            // the start.
            binding.messageContentClickListener = View.OnClickListener {
                openFullScreenVideoPlayer(messageContentItem, 0)
            }
            // Screen readers announce tap-to-play-fullscreen as the container's action.
            binding.noThumbnailVideoMessageContainer.setAccessibilityAction(R.string.accessibility_video_player_tap_to_play_fullscreen)
        }
    }

    /**
     * Grid-tile version of the image holder. It tags its container with a span size, hides the
     * play button along with the image when content is blocked, always disables GIF animation, and
     * shows a default drawable for videos without a thumbnail instead of observing thumbnails.
     */
    inner class ContentGridItemViewHolder(val binding: ListItemContentGridItemBinding) : BaseViewHolder(binding) {
        private var thumbnailObserver: Observer<ImageData>? = null

        /**
         * Also takes the thumbnail observer off the shared thumbnail LiveData, which the base
         * removeObservers does not.
         */
        override fun removeObservers() {
            super.removeObservers()
            thumbnailObserver?.let { messagesViewModel.messageThumbnailLiveData.removeObserver(it) }
        }

        override fun bind(position: Int) {
            super.bind(position)
            // All three status icons start hidden so a recycled tile does not keep the previous
            // item's state.
            val warningIcon = binding.root.findViewById<ImageView>(R.id.warningIcon)
            warningIcon?.visibility = INVISIBLE
            val downloadIcon = binding.root.findViewById<ImageView>(R.id.downloadIcon)
            downloadIcon?.visibility = INVISIBLE
            val blockedIcon = binding.root.findViewById<ImageView>(R.id.blockedIcon)
            blockedIcon?.visibility = INVISIBLE
            
            binding.messageContentClickListener = getMessageContentItemClickListener()
            binding.messageContentLongClickListener = messageItemLongClickListener
            // Tag the container with the span size of the item
            binding.imageOrGifContainer.tag = getGridItemTag(position)
            
            if (messageContentItem.messageContent.sharedFileInfo.isContentBlocked) {
                handleBlockedContent(binding)
                binding.executePendingBindings()
                return
            }
            
            messagesViewModel.requestThumbnail(
                messageContentItem.messageId,
                messageContentItem.messageContent.sharedFileInfo.contentIndex
            )
            
            toggleEcmLabelVisibility(binding)
            // Handling the visibility of upload progress bar in relation to Image and Gif
            handleUploadProgress(binding.imageUploadProgressBar)
            handleFileScanning(binding.scanningInProgressBar)
            resizeImageView(binding.imageOrGifContainer, messageContentItem)
            
            // A video without a thumbnail shows the default video drawable and registers no
            // thumbnail observer.
            if (messageContentItem.isNoThumbnailVideo()) {
                handleNoThumbnailMedia(binding)
            } else {
                val thumbnailLiveData = messagesViewModel.messageThumbnailLiveData
                thumbnailObserver?.let { thumbnailLiveData.removeObserver(it) }
                thumbnailObserver = Observer<ImageData> { thumbnailData ->
                    if (thumbnailData.key == messageContentItem.key) {
                        TeamsLogger.info("NativeMessage", "Content key: ${thumbnailData.key}  Length ${thumbnailData.image.image?.rawImageData?.limit() ?: 0}")
                        handleThumbnailBinary(binding, thumbnailData.image)
                    }
                }
                thumbnailLiveData.observe(lifecycleOwner, thumbnailObserver!!)
            }
            
            binding.executePendingBindings()
        }
        
        private fun handleBlockedContent(binding: ListItemContentGridItemBinding) {
            binding.thumbnailLoadingViewGroup.visibility = INVISIBLE
            binding.playBtn.visibility = INVISIBLE
            binding.messageImageGifContentView.visibility = INVISIBLE
            
            val blockedIcon = binding.root.findViewById<ImageView>(R.id.blockedIcon)
            blockedIcon?.visibility = VISIBLE
            
            binding.imageOrGifContainer.setBackgroundResource(R.drawable.message_image_loading_background_rounded)
        }
        
        /**
         * The view must be a BoundedConstraintLayout, or the cast throws. Only a message with a
         * single content item gets its height fixed, by setting the minimum and maximum to the
         * same value. Width is never changed, and tiles in multi-item messages keep the height the
         * grid gives them.
         */
        override fun resizeImageView(view: View, messageContentItem: MessageContentItem) {
            val layout = view as BoundedConstraintLayout
            if (messageItem.isSingleContentMessage()) {
                val screenInfo = messageActionsCallback.screenInfo
                val height = ThumbnailSize.getDimensions(view, screenInfo, messageContentItem).second
                layout.minHeightPx = getDp(height)
                layout.maxHeightPx = getDp(height)
                layout.requestLayout()
            }
        }
        
        /**
         * Works like the list image holder's handler with these differences. FailedToDownload
         * shows only the warning icon and also hides the play button. TooLarge with a local file
         * does not hide any failure group. Available always loads through Glide with GIF animation
         * disabled.
         */
        private fun handleThumbnailBinary(binding: ListItemContentGridItemBinding, thumbnailBinary: MessagesListThumbnail) {
            val fileKey = messageContentItem.key
            val warningIcon = binding.root.findViewById<ImageView>(R.id.warningIcon)
            val downloadIcon = binding.root.findViewById<ImageView>(R.id.downloadIcon)
            warningIcon?.visibility = INVISIBLE
            downloadIcon?.visibility = INVISIBLE
            
            val contentDescription = when (messageContentItem.contentType()) {
                MessageSharedContentType.Image -> context.getString(R.string.accessibility_message_content_image, messageContentItem.fileName())
                MessageSharedContentType.Giphy -> context.getString(R.string.accessibility_message_content_gif, messageContentItem.fileName())
                MessageSharedContentType.EcmUnknown, MessageSharedContentType.EcmOneDriveForBusiness, MessageSharedContentType.EcmOneDrivePersonal, MessageSharedContentType.EcmBox, MessageSharedContentType.EcmSharepoint, MessageSharedContentType.EcmGoogleDrive -> {
                    messageContentItem.fileName() + messageContentItem.ecmLabel()
                }
                MessageSharedContentType.File, MessageSharedContentType.Unfurl, MessageSharedContentType.VoiceClip, MessageSharedContentType.Bitmoji, MessageSharedContentType.Unknown, MessageSharedContentType.None -> {
                    messageContentItem.fileName()
                }
            }
            binding.messageImageGifContentView.contentDescription = context.getString(R.string.accessibility_message_content_action, contentDescription)
            
            when (thumbnailBinary.state) {
                MessagesListThumbnailState.FailedToDownload -> {
                    binding.thumbnailLoadingViewGroup.visibility = INVISIBLE
                    warningIcon?.visibility = VISIBLE
                    binding.playBtn.visibility = INVISIBLE

                    binding.imageOrGifContainer.setBackgroundResource(R.drawable.message_image_loading_background_rounded)
                }
                MessagesListThumbnailState.TooLarge -> {
                    binding.thumbnailLoadingViewGroup.visibility = INVISIBLE
                    val contentPath = previewPayload.contentPath
                    if (!contentPath.isNullOrEmpty() && File(contentPath).exists()) {
                        binding.messageImageGifContentView.apply {
                            val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter()
                            Glide.with(context).load(File(contentPath)).transition(DrawableTransitionOptions.withCrossFade(75)).apply(requestOptions.transform(RoundedCorners(7))).into(this)
                            visibility = VISIBLE
                        }
                    } else {
                        downloadIcon?.visibility = VISIBLE
                        binding.playBtn.visibility = INVISIBLE
                        binding.imageOrGifContainer.setBackgroundResource(R.drawable.message_image_loading_background_rounded)
                    }
                }
                MessagesListThumbnailState.Downloading -> {
                    if (binding.messageImageGifContentView.visibility != INVISIBLE) {
                        binding.messageImageGifContentView.visibility = INVISIBLE
                    }
                    if (binding.thumbnailLoadingViewGroup.visibility != VISIBLE) {
                        binding.thumbnailLoadingViewGroup.visibility = VISIBLE
                    }
                }
                MessagesListThumbnailState.Available -> {
                    // As in the list holder, the image reloads only when the tagged key differs or
                    // the view is hidden, so repeated deliveries for the same item do not flicker.
                    if (binding.messageImageGifContentView.getTag(binding.messageImageGifContentView.id) != fileKey || binding.messageImageGifContentView.visibility != VISIBLE) {
                        binding.messageImageGifContentView.apply {
                            val temporaryRequestOptions = RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .set(GifOptions.DISABLE_ANIMATION, true)
                                .fitCenter()
                                .signature(ObjectKey(fileKey))
                            Glide.with(context).load(thumbnailBinary.image).transition(DrawableTransitionOptions.withCrossFade(75)).apply(temporaryRequestOptions.transform(RoundedCorners(7))).into(this)
                            setTag(id, fileKey)
                            visibility = VISIBLE
                        }
                        binding.thumbnailLoadingViewGroup.visibility = INVISIBLE
                    } else {
                        binding.thumbnailLoadingViewGroup.visibility = INVISIBLE
                    }
                }
            }
        }
        
        /**
         * Shows the default video thumbnail drawable in place of a fetched image and hides the
         * loader.
         */
        private fun handleNoThumbnailMedia(binding: ListItemContentGridItemBinding) {
            val imageView = binding.messageImageGifContentView
            imageView.load(R.drawable.ic_default_video_message_thumbnail)
            binding.thumbnailLoadingViewGroup.visibility = INVISIBLE
            binding.messageImageGifContentView.visibility = VISIBLE
        }
        
        /**
         * The ECM label overlay shows only for ECM files. INVISIBLE keeps its space.
         */
        private fun toggleEcmLabelVisibility(binding: ListItemContentGridItemBinding) {
            val ecmOverlay = binding.ecmOverlay
            if (messageContentItem.messageContent.sharedFileInfo.isECMFile) {
                val ecmInfo = messageContentItem.messageContent.sharedFileInfo.ecmInfo
                ecmOverlay.text = ecmInfo.ecmLabel
                ecmOverlay.visibility = VISIBLE
            } else {
                ecmOverlay.visibility = INVISIBLE
            }
        }
    }

    inner class AudioFileContentViewHolder2(val binding: ListItemRecrodingView2Binding) : BaseViewHolder(binding) {
        /**
         * The completion observer for the current download. It removes itself once the download
         * completes or fails.
         */
        private var downloadObserver: Observer<ContentDetail>? = null
        var isDownloadingCanceled: Boolean = false
        /**
         * Path of the last completed download. A later tap replays this file instead of
         * downloading again, as long as the file still exists.
         */
        private var downloadedFilePath: String? = null
        
        override fun bind(position: Int) {
            super.bind(position)
            
            binding.lifecycleOwner = lifecycleOwner
            // A rebind must not replay a file or keep an observer reference that belongs to the
            // previous item.
            downloadedFilePath = null
            downloadObserver = null
            
            binding.messageContentLongClickListener = messageItemLongClickListener
            binding.viewListener = object : WebexMediaPlayerViewListener() {
                override fun prepareAndPlayButtonClicked() {
                    prepareAndPlayAudio()
                }

                override fun cancelLoadingClicked() {
                    isDownloadingCanceled = true
                }
            }
            isDownloadingCanceled = false
            downloadedFilePath = null
        }
        
        /**
         * Clears the cancel flag, then plays the cached file if it is still on disk. Otherwise it
         * forgets the path, starts a download and observes the result. Example: a first tap
         * downloads to path P and plays it. A second tap plays P at once. If P was deleted in
         * between, it downloads again.
         */
        fun prepareAndPlayAudio() {
            isDownloadingCanceled = false
            downloadedFilePath?.let { path ->
                if (FileUtils.fileExists(path)) {
                    binding.playerView.play(path)
                    return
                }
            }
            downloadedFilePath = null
            conversationFilesViewModel.downloadFileWithoutScanning(
                previewPayload.messageId,
                previewPayload.contentIndex,
                conversationFilesViewModel.getContentDownloadDir(context, previewPayload)
            )
            // Any earlier completion observer is removed first, so taps never stack observers on
            // the shared LiveData.
            downloadObserver?.let { conversationFilesViewModel.contentDetail.removeObserver(it) }
            downloadObserver = getDownloadObserver()
            conversationFilesViewModel.contentDetail.observe(lifecycleOwner, downloadObserver!!)
        }
        
        private fun getDownloadObserver() = Observer<ContentDetail> { detail ->
            if (isThisAudioFile(detail.messageId, detail.contentIndex)) {
                // Unlike the video holder, this one observer also shows progress. COMPLETED stores
                // the path, plays unless canceled and unregisters. FAILED resets the player and
                // unregisters.
                when (detail.downloadState) {
                    DownloadState.COMPLETED -> {
                        downloadedFilePath = detail.filePath
                        if (!isDownloadingCanceled) {
                            binding.playerView.play(detail.filePath)
                        }
                        downloadObserver?.let {
                            conversationFilesViewModel.contentDetail.removeObserver(it)
                        }
                    }
                    DownloadState.IN_PROGRESS -> {
                        binding.playerView.updateLoadingProgress(detail.downloadProgress)
                    }
                    DownloadState.FAILED -> {
                        binding.playerView.resetViews()
                        downloadObserver?.let {
                            conversationFilesViewModel.contentDetail.removeObserver(it)
                        }
                    }
                }
            }
        }
        
        private fun isThisAudioFile(messageId: UUID, contentIndex: Int): Boolean {
            // Both the message id and the content index must match, so another attachment of the
            // same message is ignored.
            return messageContentItem.messageId == messageId && messageContentItem.messageContent.sharedFileInfo.contentIndex == contentIndex
        }
    }
}
