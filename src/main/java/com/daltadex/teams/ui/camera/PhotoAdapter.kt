/*
 * Turns a list of BaseEntry items (date banners, albums and photo or media entries) into
 * RecyclerView rows, picking a view type per entry and delegating binding to each holder's
 * bind(position). Tapping a photo toggles its selection in the shared PhotoGalleryViewModel, which
 * holds the selected entries, a per-id index shown on each cell, and a set of image locations that
 * must bypass Glide's memory cache. Each toggle updates the tapped cell, notifies the selection
 * listener and posts a RowChanges to the view model's onMediaLoaded. albumHeight and spanPerItem
 * are read only when holders are created, so they must be set before rows are first laid out. List
 * diffs compare entries by identity fields only.
 */
package com.daltadex.teams.ui.camera

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemAlbumBinding
import com.daltadex.teams.databinding.ListItemBlankBinding
import com.daltadex.teams.databinding.ListItemPhotoDateBannerBinding
import com.daltadex.teams.databinding.ListItemPhotoViewBinding
import com.daltadex.teams.ui.messages.nativemessages.RowChanges
import com.daltadex.teams.util.BitmapUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.getDp

class PhotoAdapter(
    val context: Context,
    val galleryViewModel: PhotoGalleryViewModel,
    val isGridLayout: Boolean = false,
    val isPhotoGalleryPreview: Boolean = false,
    val isAlbumsView: Boolean = false,
    val onPhotoClickListener: OnPhotoClickListener? = null,
    val shouldNotifyAllOnSelected: Boolean = true,
    val onPhotoSelectionChangeListener: OnPhotoSelectionChangeListener?,
    val isBottomList: Boolean = false
) : ListAdapter<BaseEntry, PhotoAdapter.BaseViewHolder>(
    PhotoAdapterDiffUtils()
) {

    /**
     * Assigned in onAttachedToRecyclerView; the photo click handler checks isInitialized before
     * reading it, so taps arriving before attachment are ignored.
     */
    lateinit var recyclerView: RecyclerView
    /**
     * Applied as the height of every album row when its holder is created; left at -1 it equals
     * ViewGroup.LayoutParams.MATCH_PARENT.
     */
    var albumHeight = -1
    /**
     * Used as the pixel width and height of grid photo cells in setWidthAndHeight, only at holder
     * creation, so a later change affects only newly created holders.
     */
    var spanPerItem = 1
    /**
     * Built on first access and given this adapter.
     */
    val spanSizeLookup: GridLayoutManager.SpanSizeLookup by lazy { PhotoSpanSizeLookup(this@PhotoAdapter) }
    var totalSpanSize = 1
    /**
     * A single listener instance shared by every Glide request this adapter starts.
     */
    private val requestListener: PhotoRequestListener = PhotoRequestListener()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // View types are GridItemType ordinals produced by getItemViewType, so both sides must
        // keep using ordinal.
        return if (viewType == GridItemType.ALBUMSVIEW.ordinal) {
            val binding =
                ListItemAlbumBinding.inflate(layoutInflater, parent, false)
            AlbumViewHolder(binding).apply {
                binding.root.layoutParams.height = albumHeight
                binding.root.setOnClickListener {
                    // The position is NO_POSITION while the item is being removed or the adapter
                    // is mid-update; the guard keeps getItem from being called with it.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        // In albums mode getItemViewType gives ALBUMSVIEW to every non-date entry,
                        // so this cast needs the list to contain only AlbumEntry and DateEntry
                        // items.
                        onPhotoClickListener?.onAlbumClicked(getItem(bindingAdapterPosition) as AlbumEntry)
                    }
                }
            }
        } else if (viewType == GridItemType.DATEVIEW.ordinal) {
            // Outside the gallery preview, date entries get a blank layout whose base bind does
            // nothing, so banners appear only in the preview.
            if (!isPhotoGalleryPreview) {
                BaseViewHolder(ListItemBlankBinding.inflate(layoutInflater, parent, false))
            } else {
                ListItemPhotoDateBannerBinding.inflate(layoutInflater, parent, false)
                    .let { DateViewHolder(it) }
            }
        } else {
            val binding = ListItemPhotoViewBinding.inflate(layoutInflater, parent, false)
            ViewHolder(binding).apply {
                setWidthAndHeight(binding)

                // Taps are ignored while the list's alpha is 0.98 or lower, that is while it is
                // partly transparent.
                binding.root.setOnClickListener { view ->
                    if (this.bindingAdapterPosition != RecyclerView.NO_POSITION &&
                        this@PhotoAdapter::recyclerView.isInitialized &&
                        this@PhotoAdapter.recyclerView.alpha > 0.98f
                    ) {
                        val clickedPosition = this.bindingAdapterPosition
                        val photoEntry = getItem(clickedPosition) as PhotoEntry
                        // Membership in selectedEntries, keyed by imageId, decides whether this
                        // tap deselects or selects.
                        if (galleryViewModel.selectedEntries[photoEntry.imageId] != null) {
                            galleryViewModel.removeSelection(photoEntry)
                            selectedCountLabel.visibility = View.GONE
                            topBlur.visibility = View.GONE
                            onPhotoSelectionChangeListener?.onSelectionChange(isBottomList)
                            // Rebinds every row so each visible cell rereads its label and
                            // selection state from the view model after the removal.
                            notifyDataSetChanged()
                        } else {
                            galleryViewModel.addToSelection(photoEntry)
                            // The label is read after addToSelection, so it shows the index the
                            // view model assigned to this imageId.
                            selectedCountLabel.text =
                                galleryViewModel.selectedEntriesListToIndex[photoEntry.imageId].toString()
                            selectedCountLabel.visibility = View.VISIBLE
                            topBlur.visibility = View.VISIBLE
                            onPhotoSelectionChangeListener?.onSelectionChange(isBottomList)
                            // When isOnlyOnePhotoMode() holds, all rows are rebound so other cells
                            // refresh their state; otherwise only this holder's views were changed
                            // directly.
                            if (galleryViewModel.isOnlyOnePhotoMode()) {
                                notifyDataSetChanged()
                            }
                        }
                        // Runs for both select and deselect: the clicked position goes in the
                        // third list and shouldNotifyAllOnSelected is passed as the last argument
                        // to observers of onMediaLoaded.
                        galleryViewModel.onMediaLoaded.value = RowChanges(
                            false,
                            arrayListOf(),
                            arrayListOf(clickedPosition),
                            arrayListOf(),
                            shouldNotifyAllOnSelected
                        )
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemViewType(position: Int): Int {
        // DateEntry is checked first so banners keep their own type in any mode; otherwise
        // isAlbumsView chooses between album rows and the SMALLSIZE photo fallback.
        return if (getItem(position) is DateEntry) {
            GridItemType.DATEVIEW.ordinal
        } else if (isAlbumsView) {
            GridItemType.ALBUMSVIEW.ordinal
        } else {
            GridItemType.SMALLSIZE.ordinal
        }
    }

    /**
     * Only grid layouts are resized, to spanPerItem pixels square with 4dp padding on each side;
     * list layouts keep their XML sizes.
     */
    private fun setWidthAndHeight(binding: ViewBinding) {
        if (isGridLayout) {
            binding.root.layoutParams.width = spanPerItem
            binding.root.layoutParams.height = spanPerItem
            binding.root.setPadding(getDp(4), getDp(4), getDp(4), getDp(4))
        }
    }

    /**
     * The empty bind is what blank date rows use.
     */
    open inner class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(position: Int) {

        }
    }

    inner class AlbumViewHolder(val binding: ListItemAlbumBinding) : BaseViewHolder(binding) {
        override fun bind(position: Int) {
            // Without an albumCover no image request is made; only the name is set.
            val albumEntry = getItem(position) as AlbumEntry

            binding.albumName.text = albumEntry.bucketName

            val placeHolderDrawable =
                ImageUtils.getDrawable(context, R.drawable.loading_image_background_rounded)

            // The cover bitmap is cached on disk with DiskCacheStrategy.ALL and shown with the
            // rounded placeholder until it loads.
            albumEntry.albumCover?.let { photoEntry ->
                val imageTypeRequest =
                    Glide.with(context)
                        .asBitmap()
                        .placeholder(placeHolderDrawable)
                        .load(photoEntry.imageLocation)
                        .fitCenter()
                        .listener(requestListener)
                        .apply(RequestOptions.centerCropTransform())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)

                // The request is delivered to the target returned by
                // BitmapUtils.getRoundedImageTarget, with a corner radius of getDp(10f), instead
                // of directly to the ImageView.
                val target = BitmapUtils.getRoundedImageTarget(
                    context,
                    binding.imagePreview,
                    getDp(10f)
                )

                imageTypeRequest.into(target)
            }
        }
    }

    inner class DateViewHolder(val binding: ListItemPhotoDateBannerBinding) : BaseViewHolder(binding) {
        override fun bind(position: Int) {
            val dateEntry = getItem(position) as DateEntry

            binding.dateBannerText.text = dateEntry.date
        }
    }

    inner class ViewHolder(val binding: ViewBinding) : BaseViewHolder(binding) {

        /**
         * These views are found by id because the binding is typed as ViewBinding; this adapter
         * builds the holder only from ListItemPhotoViewBinding.
         */
        val videoIcon: AppCompatImageView = binding.root.findViewById(R.id.video_icon)

        val audioIcon = binding.root.findViewById<AppCompatImageView>(R.id.audio_icon)

        val selectedCountLabel: AppCompatTextView = binding.root.findViewById(R.id.selected_item_text_count)

        val topBlur: View = binding.root.findViewById(R.id.top_blur)

        val gradientView: View = binding.root.findViewById(R.id.gradient_view)

        val imagePreview: AppCompatImageView = binding.root.findViewById(R.id.image_preview)

        override fun bind(position: Int) {
            super.bind(position)

            val entry = this@PhotoAdapter.getItem(position) as PhotoEntry
            // The text is set on every bind, selected or not; the visibility checks below decide
            // whether it is shown.
            selectedCountLabel.text =
                galleryViewModel.selectedEntriesListToIndex[entry.imageId].toString()
            // Video takes precedence over audio; the gradient shows for either, and a plain image
            // hides all three views.
            if (entry.isVideo) {
                videoIcon.visibility = View.VISIBLE
                gradientView.visibility = View.VISIBLE
                audioIcon.visibility = View.GONE
            } else if (entry.isAudioFile) {
                videoIcon.visibility = View.GONE
                gradientView.visibility = View.VISIBLE
                audioIcon.visibility = View.VISIBLE
            } else {
                videoIcon.visibility = View.GONE
                gradientView.visibility = View.GONE
                audioIcon.visibility = View.GONE
            }
            // Visibility is reset on every bind, so a recycled holder never keeps a previous
            // entry's selection overlay.
            if (galleryViewModel.selectedEntries[entry.imageId] != null) {
                selectedCountLabel.visibility = View.VISIBLE
                topBlur.visibility = View.VISIBLE
            } else {
                selectedCountLabel.visibility = View.GONE
                topBlur.visibility = View.GONE
            }

            // The preview uses the light loading background; other lists use the dark one.
            val placeHolderDrawable =
                if (isPhotoGalleryPreview) ImageUtils.getDrawable(context,
                    R.drawable.loading_image_background
                ) else ImageUtils.getDrawable(context, R.drawable.loading_image_background_dark)

            // No disk cache is used, and the memory cache is skipped only when this location is
            // listed in forceGlideReload, so a changed image at the same location is fetched
            // again.
            Glide.with(context)
                .asBitmap()
                .load(entry.imageLocation)
                .listener(requestListener)
                .placeholder(placeHolderDrawable)
                .apply(RequestOptions.centerCropTransform())
                .skipMemoryCache(galleryViewModel.forceGlideReload.contains(entry.imageLocation.toString()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imagePreview)
            // Removing the location after starting the request limits the forced reload to one
            // bind; later binds can hit the memory cache again.
            galleryViewModel.forceGlideReload.remove(entry.imageLocation.toString())
        }
    }

    /**
     * Each constant's ordinal doubles as a RecyclerView view type.
     */
    enum class GridItemType {
        SMALLSIZE, ALBUMSVIEW, DATEVIEW
    }

    class PhotoAdapterDiffUtils : DiffUtil.ItemCallback<BaseEntry>() {

        override fun areItemsTheSame(oldItem: BaseEntry, newItem: BaseEntry): Boolean {
            return areItemSame(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: BaseEntry, newItem: BaseEntry): Boolean {
            // Contents are compared with the same identity check, so an entry that keeps its key
            // but changes other fields is not rebound by a list submission.
            return areItemSame(oldItem, newItem)
        }

        private fun areItemSame(oldItem: BaseEntry, newItem: BaseEntry): Boolean {
            // An album and a photo never match, in either order.
            if (oldItem is AlbumEntry && newItem is PhotoEntry) {
                return false
            } else if (oldItem is PhotoEntry && newItem is AlbumEntry) {
                return false
            } else if (oldItem is DateEntry && newItem is DateEntry) {
                // Date banners match when their date strings are equal.
                return oldItem.date == newItem.date
            } else if (oldItem is AlbumEntry && newItem is AlbumEntry) {
                // Albums match on bucketID and bucketName plus covers that are both null or both
                // equal by imageId, e.g. the same bucket with its cover changed from image 5 to
                // image 7 counts as a different item.
                return oldItem.bucketID == newItem.bucketID &&
                        oldItem.bucketName == newItem.bucketName &&
                        ((oldItem.albumCover == null && newItem.albumCover == null) || (oldItem.albumCover != null && newItem.albumCover != null
                                && areItemSame(oldItem.albumCover!!, newItem.albumCover!!)))
            }

            // Any pair reaching this point is treated as two PhotoEntry items, matched by imageId
            // alone.
            oldItem as PhotoEntry
            newItem as PhotoEntry

            return oldItem.imageId == newItem.imageId
        }
    }
}
