/*
 * Shows one RecyclerView row per preview page of a conversation file. Each row asks the view model
 * for its page, then fills its image when a matching preview arrives on the view model's shared
 * preview stream. Every holder observes that one stream, so each event is checked against the
 * holder's page, message id and content index before it is used. A holder keeps a single observer
 * and swaps it on each rebind. Once a first-page preview with an image shows, the listener is
 * told.
 */
package com.daltadex.teams.ui.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ConversationFile
import com.daltadex.scf.commonhead.models.Preview
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemPagedPreviewBinding
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.util.load

class PagedPreviewAdapter(
    val lifecycleOwner: LifecycleOwner,
    val conversationFile: ConversationFile,
    val conversationFilesViewModel: ConversationFilesViewModel,
    val previewListener: PreviewListener
) : RecyclerView.Adapter<PagedPreviewAdapter.PagedPreviewViewHolder>() {

    /**
     * Fixed when the adapter is built; the item count and the page label both use it.
     */
    val pageCount = conversationFile.numPreviewPages.toInt()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagedPreviewViewHolder =
        PagedPreviewViewHolder(
            ListItemPagedPreviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: PagedPreviewViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = pageCount

    open inner class PagedPreviewViewHolder(
        val view: ListItemPagedPreviewBinding
    ) : RecyclerView.ViewHolder(view.root) {

        /**
         * Zero-based page this holder now shows, set in bind and compared in isCurrentPage.
         */
        var page: Int = 0

        /**
         * Kept so a recycled holder can detach its old observer; otherwise each rebind would add
         * another observer to the same stream.
         */
        private var previewObserver: Observer<Preview>? = null

        open fun bind(position: Int) {
            this.page = position
            // Passes position + 1 and pageCount, so position 0 of a 5-page file supplies 1 and 5.
            view.pageNumber.text =
                String.format(view.root.context.getString(R.string.page_x_of_y_format), position + 1, pageCount)

            // The return value is unused; the result arrives through getPreviewChanges, observed
            // below.
            conversationFilesViewModel.getContentPreview(
                conversationFile.messageId,
                conversationFile.contentIndex.toInt(),
                position
            )
            previewObserver?.let { conversationFilesViewModel.getPreviewChanges().removeObserver(it) }
            val observer = Observer<Preview> { preview ->
                if (isCurrentPage(preview)) {
                    // Hidden for any matching event, even one whose previewImage is null.
                    view.loadingPreview.visibility = View.GONE

                    view.pagedPreview.load(preview.previewImage)
                    // Fires on each matching page-0 event with an image, so it can fire again
                    // after page 0 is rebound.
                    if (preview.page.toInt() == 0 && preview.previewImage != null) {
                        previewListener.onPreviewReady()
                    }
                }
            }
            previewObserver = observer
            conversationFilesViewModel.getPreviewChanges().observe(lifecycleOwner, observer)
        }

        /**
         * Check that the preview event is for this item
         */
        private fun isCurrentPage(preview: Preview): Boolean {
            return preview.page.toInt() == this.page &&
                preview.messageId == conversationFile.messageId &&
                preview.contentIndex == conversationFile.contentIndex
        }
    }
}
