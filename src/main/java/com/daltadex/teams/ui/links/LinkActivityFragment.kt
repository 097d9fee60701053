/*
 * Shows the links shared in one conversation as a list, where each row displays a favicon on a
 * rounded colored background, the URL and the sender with the publish time. The fragment reads the
 * conversation id from its navigation arguments, builds a view model keyed by that id, asks it to
 * fetch items and observes its linkItems LiveData. Each emission toggles the empty-state group and
 * replaces the adapter's whole list. Each row holder loads the favicon through Glide, derives a
 * background color from the bitmap with Palette off the main thread, and cancels the previous load
 * and palette job whenever it is rebound.
 */
package com.daltadex.teams.ui.links

import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Key
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.LinkItem
import com.bumptech.glide.Glide
import com.daltadex.teams.appshared.ui.ImageModelLoaderFactory
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentLinkActivityBinding
import com.daltadex.teams.databinding.ListItemLinkBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.wrapper.R as WR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LinkActivityFragment : BaseSpaceballFragment() {

    private val args: LinkActivityFragmentArgs by navArgs()
    /**
     * The conversation id is passed as a Koin parameter, so the view model instance is created for
     * this conversation; args must be readable on first access, which happens in onCreateView.
     */
    private val linkActivityViewModel: LinkActivityViewModel by viewModel { parametersOf(args.conversationId) }
    /**
     * Created lazily on first access in onCreateView, with Glide bound to this fragment; stable
     * ids let RecyclerView match rows across full-list refreshes through getItemId.
     */
    private val adapter: ConversationLinkItemsAdapter by lazy {
        ConversationLinkItemsAdapter(Glide.with(this)).apply {
            setHasStableIds(true)
        }
    }

    private lateinit var binding: FragmentLinkActivityBinding

    /**
     * Copied from args.handleToolbar in onCreateView and read by onViewCreated and setupToolbar,
     * so those must run after onCreateView.
     */
    private var handleToolbar: Boolean = true

    companion object {
        /**
         * Label handed to the clipboard together with the copied URL.
         */
        const val URL_LABEL = "copied_url"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLinkActivityBinding.inflate(inflater, container, false)

        // conversationId belongs to the base fragment.
        conversationId = args.conversationId

        val handleToolbar = args.handleToolbar
        // The base fragment's menu is shown only when this fragment owns the toolbar.
        showSpaceballMenu = handleToolbar
        this.handleToolbar = handleToolbar

        if (handleToolbar) {
            injectToolbar(inflater, binding.root)
        }
        // The fetch starts here, but results only reach the list through the observer added in
        // onViewCreated.
        linkActivityViewModel.fetchLinkItems()
        binding.linkActivityListView.adapter = adapter

        // When this fragment owns the toolbar, the returned view is the one injectToolbar builds
        // around the binding root; otherwise it is the bare root.
        return if (this.handleToolbar) {
            injectToolbar(inflater, binding.root)
        } else {
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (handleToolbar) {
            // toolbarBinding is only touched when handleToolbar is true, because the toolbar is
            // only injected in that case.
            toolbarBinding.toolbar.title = getString(WR.string.LS_Links)
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; visibility
        // is updated before the list is swapped.
        linkActivityViewModel.linkItems.observe(viewLifecycleOwner) { linkItems ->
            updateViewsVisibility(linkItems)
            adapter.linkItems = linkItems
        }
    }

    /**
     * Skipping super leaves toolbar setup to the host when this fragment does not own the toolbar.
     */
    override fun setupToolbar() {
        if (handleToolbar) {
            super.setupToolbar()
        }
    }

    /**
     * Exactly one of the empty-state group and the list is visible: an empty list shows the group
     * and hides the list.
     */
    private fun updateViewsVisibility(linkItems: List<LinkItem>) {
        binding.emptyListGroup.visibility = if (linkItems.isEmpty()) View.VISIBLE else View.GONE
        binding.linkActivityListView.visibility = if (linkItems.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Although it extends ListAdapter, it keeps its own linkItems field and overrides getItem and
     * getItemCount to read from it, so positions and counts come from that field.
     */
    inner class ConversationLinkItemsAdapter(private val glide: RequestManager) : ListAdapter<LinkItem, RecyclerView.ViewHolder>(LinkItemDiffCallback()) {

        /**
         * Each assignment replaces the list and redraws every row, however many items changed.
         */
        var linkItems = emptyList<LinkItem>()
            @SuppressLint("NotifyDataSetChanged")
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ListItemLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LinkItemListHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // getOrNull returns null for a position outside the list, for example position 5 in a
            // list of size 5, and that case only logs.
            val item = linkItems.getOrNull(position)
            if (item != null) {
                (holder as LinkItemListHolder).bind(item)
            } else {
                TeamsLogger.debug("Links", "onBindViewHolder() could not find item at position [$position] in list with size [${linkItems.size}]")
            }
        }

        override fun getItem(position: Int): LinkItem {
            // Indexes linkItems directly, so a position outside the list throws
            // IndexOutOfBoundsException; getItemId calls this.
            return linkItems[position]
        }

        override fun getItemCount(): Int = linkItems.size

        // Stable id from the message id, masked to stay non-negative
        override fun getItemId(position: Int): Long = getItem(position).messageId.mostSignificantBits and Long.MAX_VALUE

        inner class LinkItemListHolder(private val binding: ListItemLinkBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Fallback background color for when there is no favicon, the load fails, the drawable
             * is not a bitmap, or Palette finds no vibrant color.
             */
            val favIconBackgroundDefault = ContextCompat.getColor(requireContext(), R.color.blue_60)
            private val favIconDrawableDefault = R.drawable.ic_document_filled
            /**
             * paletteJob and iconTarget hold the work started by the latest bind so that the next
             * bind can cancel it.
             */
            private var paletteJob: Job? = null
            private var iconTarget: CustomTarget<Drawable>? = null

            fun bind(linkItem: LinkItem) {
                binding.lifecycleOwner = viewLifecycleOwner
                // Cancelling before the new load stops a palette job from the previous item
                // painting its color onto this row.
                paletteJob?.cancel()
                paletteJob = null
                // A favicon load still running for the previous item is cleared as well.
                iconTarget?.let { glide.clear(it) }
                iconTarget = null

                // With a favicon the load is asynchronous and the icon is set in the target
                // callbacks; without one, the default icon and color are applied at once.
                linkItem.favicon?.let { favIcon ->
                    iconTarget = glide.load(favIcon)
                        .signature(getSignatureKey(favIcon))
                        .error(favIconDrawableDefault)
                        .dontTransform()
                        .into(object : CustomTarget<Drawable>(getDp(30), getDp(30)) {

                            // Receives the drawable Glide delivers, sized to the 30dp target.
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                // Only a BitmapDrawable exposes a bitmap for Palette; other
                                // drawable types get the default color.
                                if (resource is BitmapDrawable) {
                                    // Palette generation is moved off the main thread. The holder
                                    // can be rebound to another item before this finishes,
                                    // so binding cancels the previous job.
                                    paletteJob = lifecycleScope.launch {
                                        processFavIconBackground(resource, binding.linkIconBackground)
                                    }
                                } else {
                                    binding.linkIconBackground.background = convertToRoundedCorners(favIconBackgroundDefault)
                                }
                                binding.linkIcon.setImageDrawable(resource)
                            }

                            // Any error drawable Glide supplies is shown; when it is null, the
                            // current image is left as it is.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                TeamsLogger.debug("Links", "Could not load icon for linkItem = $linkItem with linkItem.favIcon = $favIcon. Using default instead.")
                                binding.linkIconBackground.background = convertToRoundedCorners(favIconBackgroundDefault)
                                if (errorDrawable != null) {
                                    binding.linkIcon.setImageDrawable(errorDrawable)
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                // The cleared drawable may be reused by Glide, so it is no longer shown.
                                binding.linkIcon.setImageDrawable(null)
                            }
                        })
                } ?: kotlin.run {
                    // Applies the same default icon and color as a failed load.
                    binding.linkIconBackground.background = convertToRoundedCorners(favIconBackgroundDefault)
                    binding.linkIcon.setImageResource(favIconDrawableDefault)
                }

                binding.linkUrl.text = linkItem.url
                binding.linkPostInfo.text = getPostInfoText(linkItem)

                // Listeners are replaced on each bind, so they always refer to the item currently
                // bound.
                binding.itemBody.setOnClickListener(createOnClickListener(linkItem))
                binding.itemBody.setOnLongClickListener(createOnLongClickListener(linkItem))
            }

            /**
             * Palette.generate runs on Dispatchers.Default because it scans the whole bitmap; only
             * the background assignment switches to Main, where views must be touched. If the job
             * is cancelled before then, the assignment is skipped.
             */
            suspend fun processFavIconBackground(resource: BitmapDrawable, linkIcon: View) {
                withContext(Dispatchers.Default) {
                    val generatedPalette = Palette.from(resource.bitmap)
                        .generate()
                    // getVibrantColor returns the default color when the palette has no vibrant
                    // swatch.
                    val color = convertToRoundedCorners(generatedPalette.getVibrantColor(favIconBackgroundDefault))
                    withContext(Dispatchers.Main) {
                        linkIcon.background = color
                    }
                }
            }

            /**
             * A sender name S and formatted time T give "S, T"; an empty name gives only T.
             */
            private fun getPostInfoText(linkItem: LinkItem): String {
                val senderDisplayName = linkItem.senderDisplayName
                return if (senderDisplayName.isEmpty()) {
                    DateUtils.formatTime(binding.root.context, linkItem.publishedTime).toString()
                } else {
                    "$senderDisplayName, ${DateUtils.formatTime(binding.root.context, linkItem.publishedTime)}"
                }
            }

            /**
             * setCornerRadii takes an x and a y radius for each of the four corners, so eight
             * equal values round every corner by 8dp.
             */
            fun convertToRoundedCorners(color: Int): PaintDrawable {
                return PaintDrawable(color).apply {
                    val radius = getDp(8f)
                    (this.mutate() as PaintDrawable).setCornerRadii(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius))
                }
            }

            /**
             * Glide adds this signature to its cache key, so a cached result is reused only for an
             * image whose ImageKey matches.
             */
            private fun getSignatureKey(image: Image): Key {
                return ImageModelLoaderFactory.ImageKey(image)
            }

            private fun createOnClickListener(linkItem: LinkItem): View.OnClickListener {
                return View.OnClickListener {
                    openLinkWithBrowser(linkItem.url)
                }
            }

            private fun createOnLongClickListener(linkItem: LinkItem): View.OnLongClickListener {
                // Returning true consumes the long press, so no click follows it.
                return View.OnLongClickListener {
                    copyToClipboard(linkItem)
                    true
                }
            }

            private fun copyToClipboard(linkItem: LinkItem) {
                // The URL is copied with URL_LABEL, and a short toast then confirms the copy.
                UIUtils.copyToClipboard(requireContext(), linkItem.url, URL_LABEL)
                Toaster.showShort(requireContext(), com.daltadex.teams.R.string.copied)
            }
        }
    }

    /**
     * Items count as the same when their messageId matches, and their contents as unchanged when
     * title, url and publishedTime all match; other fields are not compared.
     */
    private class LinkItemDiffCallback : DiffUtil.ItemCallback<LinkItem>() {
        override fun areItemsTheSame(oldItem: LinkItem, newItem: LinkItem): Boolean {
            return oldItem.messageId == newItem.messageId
        }

        override fun areContentsTheSame(oldItem: LinkItem, newItem: LinkItem): Boolean {
            return oldItem.title == newItem.title &&
                oldItem.url == newItem.url &&
                oldItem.publishedTime == newItem.publishedTime
        }
    }
}
