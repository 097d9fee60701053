/*
 * Shows the files staged for a message as cards in a RecyclerView, each with an image thumbnail or
 * a file-type icon, a compression progress indicator and a remove control. setAttachmentList
 * replaces the whole list and redraws every row, and onBindViewHolder hands each StagedFile to the
 * holder's bind. Binding reads edit mode from messagesViewModel and writes it onto the StagedFile.
 * Outside edit mode, a click on the card removes the file through messagesViewModel and, if
 * compression is still running, cancels it through the application's transformer.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.isCompressionInProgress
import com.daltadex.teams.databinding.ListItemAttachmentContentBinding
import com.daltadex.teams.util.fileIcon
import com.daltadex.teams.util.load

class AttachmentContentAdapter(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val messagesViewModel: MessagesViewModel,
    val mobileSettingsViewModel: MobileSettingsViewModel
) : RecyclerView.Adapter<AttachmentContentAdapter.AttachmentContentViewHolder>() {

    /**
     * Positions index straight into this list, so it must only change through setAttachmentList,
     * which also notifies the adapter.
     */
    private var attachmentList: List<StagedFile> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentContentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemAttachmentContentBinding.inflate(inflater, parent, false)
        return AttachmentContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AttachmentContentViewHolder, position: Int) {
        val attachment = attachmentList[position]
        holder.bind(attachment)
    }

    override fun getItemCount() = attachmentList.size

    /**
     * Stores the given list as it is, and notifyDataSetChanged rebinds every visible row because
     * no per-item difference is worked out.
     */
    fun setAttachmentList(attachments: List<StagedFile>) {
        attachmentList = attachments
        notifyDataSetChanged()
    }

    /**
     * The id is just the position, so it names a slot and not a file: after a removal, the file
     * that moves into slot 2 gets id 2.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    inner class AttachmentContentViewHolder(private val binding: ListItemAttachmentContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(attachment: StagedFile) {
            // The click listener reads isInEditMode when the card is clicked, so it sees whatever
            // value the latest bind wrote here.
            attachment.isInEditMode = messagesViewModel.isInEditMode()
            setAttachmentPreviewThumbnail(attachment)
            // INVISIBLE rather than GONE keeps the spinner and progress bar taking up space, so
            // the card does not change size when compression ends.
            binding.loadingPreview.visibility =
                if (attachment.isCompressionInProgress()) View.VISIBLE else View.INVISIBLE
            binding.stagedFileProgressBar.visibility =
                if (attachment.isCompressionInProgress()) View.VISIBLE else View.INVISIBLE
            binding.stagedFileProgressBar.progress = attachment.compressionProgress
            // In edit mode the remove control is hidden, and the click listener below ignores
            // clicks.
            binding.cancelContent.visibility = if (attachment.isInEditMode) View.GONE else View.VISIBLE
            binding.attachmentCard.contentDescription = "${attachment.fileName} ${context.getString(R.string.chat_screen_remove_attachment_accessibility)}"

            // The compression check runs after removal, on the StagedFile captured at bind time,
            // so a file that is still compressing also has its transform cancelled.
            binding.attachmentCard.setOnClickListener {
                if (attachment.isInEditMode.not()) {
                    messagesViewModel.removeAttachment(attachment.stagedFileId)
                    if (attachment.isCompressionInProgress()) {
                        TeamsApplication.getInstance().transformer.cancel(attachment.stagedFileId)
                    }
                }
            }
            binding.executePendingBindings()
        }

        // Only a non-null rawImageData selects the media path; a missing thumbnailImage or empty
        // image data falls back to an icon.
        private fun setAttachmentPreviewThumbnail(attachment: StagedFile) {
            if (attachment.thumbnailImage?.rawImageData != null) {
                previewMediaThumbnail(attachment)
            } else {
                previewDocumentIcon(attachment)
            }
        }

        private fun previewMediaThumbnail(stagedFile: StagedFile) {
            with(binding.attachmentThumbnail) {
                scaleType = ImageView.ScaleType.CENTER_CROP
                load(stagedFile.thumbnailImage)
            }
        }

        private fun previewDocumentIcon(stagedFile: StagedFile) {
            with(binding.attachmentThumbnail) {
                // Icons are inset by 12 on each side and fit-centred, while media thumbnails are
                // centre-cropped to fill the view.
                setContentPadding(12, 12, 12, 12)
                scaleType = ImageView.ScaleType.FIT_CENTER
                // TextUtils.isEmpty treats both null and "" as empty, and either one gets the
                // generic document drawable; any other name lets fileIcon choose the icon.
                if (TextUtils.isEmpty(stagedFile.fileName)) {
                    setImageResource(com.daltadex.teams.palette.R.drawable.ic_document_filled)
                } else {
                    setImageDrawable(context.fileIcon(stagedFile.fileName))
                }
            }
        }
    }
}
