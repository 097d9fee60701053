/*
 * Displays a PDF as a swipeable, zoomable page pager for in-call sharing, with a seek bar that
 * jumps between pages and shows a floating thumbnail while it is dragged. onViewCreated starts a
 * background HandlerThread and a PDFLoader bound to its looper. onStart asks the loader to open
 * the file, and onStop closes it. The loader reports back through the listener methods: the page
 * count, each rendered page or thumbnail bitmap, load stop, and quit readiness, after which the
 * thread is quit. Page views ask for bitmaps through createPageBitmap and store a one-shot
 * callback per index, and onPageLoaded routes each result to that callback.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.daltadex.teams.databinding.FragmentPdfRendererBasicBinding
import com.daltadex.teams.databinding.ItemShareFilePagePreviewBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.dp
import java.io.File
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Acts as the loader's listener, so page count, bitmaps and stop/quit events all arrive through
 * the overrides below.
 */
class SharePdfRendererFragment : BaseShareWithAnnotationFragment(), View.OnClickListener, PDFLoader.PDFLoaderListener {
    private lateinit var binding: FragmentPdfRendererBasicBinding
    private var pdfLoader: PDFLoader? = null
    private var pdfFile: File? = null
    /**
     * Stays 0 until onPageLoadStarted, so the pager adapter shows no pages before the document is
     * opened.
     */
    private var pageCount: Int = 0
    private lateinit var parentFragmentCallback: ParentFragmentCallback
    /**
     * Updated on every pager selection and saved in onSaveInstanceState, so the same page is
     * restored after recreation and reload.
     */
    private var pageIndex: Int = INITIAL_PAGE_INDEX

    /**
     * Pending page bitmap callbacks, keyed by page index.
     */
    private val bitmapCallback = SparseArray<(Int, Bitmap) -> Unit>()

    // Delays thumbnail loading while the seek bar is being dragged.
    private val handler = object : Handler(Looper.getMainLooper()) {
        // arg1 carries the page index. The visibility check drops a delayed request that fires
        // after the drag has ended and the thumbnail was hidden.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_TYPE_SHOW_THUMBNAIL -> {
                    if (binding.thumbnailView.visibility == VISIBLE) {
                        showThumbnail(msg.arg1)
                    }
                }
            }
        }
    }

    private var callId: String = ""

    private var renderThread: HandlerThread? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if there is no parent fragment or it does not implement ParentFragmentCallback.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        callId = requireArguments().getString("callId", "")

        val filePath = requireArguments().getString("file_path", "")
        pdfFile = File(filePath)

        // Without saved state the first page is shown.
        pageIndex = savedInstanceState?.getInt(STATE_CURRENT_PAGE_INDEX) ?: INITIAL_PAGE_INDEX
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPdfRendererBasicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps one page on each side instantiated, so neighbouring pages request their bitmaps
        // before they are swiped into view.
        binding.imagePager.offscreenPageLimit = 1
        binding.imagePager.adapter = SharePageAdapter()
        binding.imagePager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                pageIndex = position
                updateIndex(position)
            }
        })
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Maps the seek bar position back to a page, because the bar's max can be larger
                // than the number of pages.
                val position = progressToIndex(seekBar.progress)
                binding.pagePosition.text = (position + 1).toString()
                if (binding.thumbnailView.visibility == VISIBLE) {
                    // Debounces thumbnail rendering: each change cancels the pending request and
                    // re-posts it 100 ms later, so rendering happens only once dragging pauses.
                    handler.removeMessages(MSG_TYPE_SHOW_THUMBNAIL)
                    handler.sendMessageDelayed(Message.obtain(handler, MSG_TYPE_SHOW_THUMBNAIL, position, 0), 100)
                    updateThumbnailPosition(seekBar, progress)
                }
            }

            // At drag start the thumbnail is requested immediately, with no delay.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                binding.thumbnailView.visibility = VISIBLE
                val position = progressToIndex(seekBar.progress)
                binding.pagePosition.text = (position + 1).toString()
                showThumbnail(position)
                parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW_PIN)
                TeamsLogger.debug("Sharing", "onStartTrackingTouch")
            }

            // The pager moves only when the drag is released. Any delayed thumbnail message still
            // pending is ignored by handleMessage because the view is now gone.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val position = progressToIndex(seekBar.progress)
                moveToItem(position)
                binding.thumbnailView.visibility = GONE
                parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.START_HIDE)
                TeamsLogger.debug("Sharing", "onStopTrackingTouch, move to index: $position")
            }
        })
        ViewUtils.clipToRoundRect(binding.pagerThumbnail, 8.dp)

        // A render thread is started for each view. It is quit only in onQuitReady, after
        // onDestroyView asks the loader to prepare to quit.
        renderThread = HandlerThread("pdf render").apply {
            start()
        }
        pdfLoader = PDFLoader(renderThread!!.looper).apply {
            pagerLoadedListener = this@SharePdfRendererFragment
        }

        callingViewModel.isCallControlBarVisible().observe(viewLifecycleOwner) { visible ->
            binding.pageIndex.isVisible = visible
            // The seek bar is shown only for documents with more than one page.
            binding.seekBar.isVisible = visible && pageCount > 1
        }
    }

    override val captureView: View get() = binding.imagePager

    override val foldableVerticalBaseline: Guideline get() = binding.mainViewSplitVertical

    override val foldableHorizontalBaseline: Guideline get() = binding.mainViewSplitHorizontal

    /**
     * When annotation begins, resets zoom and pan on every shown page view.
     */
    override fun onAnnotationStart() {
        binding.imagePager.children.forEach {
            if (it.isShown && it is SubsamplingScaleImageView) {
                it.resetScaleAndCenter()
            }
        }
    }

    private fun updateThumbnailPosition(seekBar: SeekBar, progress: Int) {
        // Moves the thumbnail along the bar. For example, with progress 50, max 100 and a 244dp
        // bar, the offset is (244dp − 44dp) × 0.5 = 100dp.
        binding.thumbnailView.translationY =
                progress * (seekBar.height.toFloat() - 44.dp) / seekBar.max
    }

    private fun updateIndex(position: Int) {
        // indexToProgress divides by pageCount − 1, so it is skipped for a single page to avoid
        // dividing by zero.
        if (pageCount > 1) {
            binding.seekBar.progress = indexToProgress(position)
        }
        binding.pageIndex.text = "${position + 1}/$pageCount "
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The loader then calls onQuitReady, which stops the render thread.
        pdfLoader?.prepareToQuit()
    }

    override fun onStart() {
        super.onStart()

        // The file is opened on each start and closed in onStop, so it is reopened when the
        // fragment becomes visible again.
        pdfLoader?.let { renderer ->
            pdfFile?.let { file ->
                renderer.startLoadFile(file)
            }
        }
    }

    override fun onStop() {
        pdfLoader?.closeFile()

        super.onStop()
    }

    override fun onPageLoadStarted(pageCount: Int) {
        this.pageCount = pageCount
        binding.imagePager.adapter?.notifyDataSetChanged()
        binding.seekBar.isVisible = pageCount > 1
        binding.seekBar.apply {
            if (pageCount > 1) {
                min = 0
                // The max is at least 100 so few-page documents still get a fine-grained bar. With
                // 5 pages, max is 100, page 2 maps to progress 2 × 100 / 4 = 50, and progress 60
                // maps back to round(2.4) = 2. With 300 pages, max is 299, one step per page.
                max = (this@SharePdfRendererFragment.pageCount - 1).coerceAtLeast(100)
            }
        }
        // updateIndex is called directly, so the label and bar show the restored page whether or
        // not a page-change event fires.
        moveToItem(pageIndex)
        updateIndex(pageIndex)
        // Capture runs while pages are loaded and is paused again in onPageLoadedStop.
        videoCaptureService.resumeCapture()
        TeamsLogger.debug("Sharing", "start load page when start")
    }

    override fun onPageLoaded(index: Int, bitmap: Bitmap, isThumbnail: Boolean) {
        // Thumbnails all go to the single preview view. Full pages are routed to the callback
        // registered for their index.
        if (isThumbnail) {
            binding.pagerThumbnail.setImageBitmap(bitmap)
            adjustThumbnailView(bitmap.width, bitmap.height)
        } else {
            // Each callback is removed after one use. A bitmap with no registered callback returns
            // early without logging.
            bitmapCallback[index]?.apply {
                invoke(index, bitmap)
                bitmapCallback.remove(index)
                // Reports the page's pixel size to the base class.
                onContentLoaded(bitmap.width, bitmap.height)
            } ?: return
        }
        TeamsLogger.debug("Sharing", "bitmap create for render position = $index, isThumbnail = $isThumbnail")
    }

    private fun adjustThumbnailView(bitmapWidth: Int, bitmapHeight: Int) {
        val pagerThumbnailWidth = binding.pagerThumbnail.width
        val pagerThumbnailHeight = binding.pagerThumbnail.height
        // Resizes only when the view is not yet laid out or its aspect ratio differs from the
        // bitmap's. The ratios are compared as exact floats.
        if (pagerThumbnailWidth == 0 || pagerThumbnailHeight == 0 ||
                bitmapWidth.toFloat() / bitmapHeight != pagerThumbnailWidth.toFloat() / pagerThumbnailHeight
        ) {
            var thumbWidth: Int
            var thumbHeight: Int

            // Worked examples at density 1, where the long limit is 128 and the short limit is 72.
            // A 400×200 bitmap becomes min(400 × 72 / 200 = 144, 128) × 72 = 128×72. A 200×400
            // bitmap becomes max(200 × 128 / 400 = 64, 72) × 128 = 72×128. A 100×50 bitmap becomes
            // 100×72.
            val max = max(bitmapWidth, bitmapHeight)
            if (max > LIMIT_LENGTH_LONG) {
                if (bitmapWidth > bitmapHeight) {
                    thumbWidth = min((bitmapWidth.toFloat() * LIMIT_LENGTH_SHORT / bitmapHeight).toInt(),
                            LIMIT_LENGTH_LONG)
                    thumbHeight = LIMIT_LENGTH_SHORT
                } else if (bitmapHeight > bitmapWidth) {
                    thumbWidth = max((bitmapWidth.toFloat() * LIMIT_LENGTH_LONG / bitmapHeight).toInt(),
                            LIMIT_LENGTH_SHORT)
                    thumbHeight = LIMIT_LENGTH_LONG
                } else {
                    thumbWidth = LIMIT_LENGTH_SHORT
                    thumbHeight = LIMIT_LENGTH_SHORT
                }
            } else {
                thumbWidth = bitmapWidth
                thumbHeight = bitmapHeight

                if (bitmapHeight < LIMIT_LENGTH_SHORT) {
                    thumbHeight = LIMIT_LENGTH_SHORT
                }
                if (bitmapWidth < LIMIT_LENGTH_SHORT) {
                    thumbWidth = LIMIT_LENGTH_SHORT
                }
            }

            // Centres the box, which is the thumbnail height plus 36dp, on a point 22dp below the
            // seek bar's top. With a 128-pixel thumbnail at density 1, that gives 22 − 82 = −60
            // relative to the bar's top.
            val offsetTop = binding.seekBar.top + 22.dp - (36.dp + thumbHeight) / 2
            TeamsLogger.debug("Sharing", "adjust thumbnail, size = ($thumbWidth * $thumbHeight), offset = $offsetTop")
            binding.thumbnailView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The width adds 8dp + 10dp and the height adds 36dp of frame around the image.
                width = thumbWidth + 8.dp + 10.dp
                height = thumbHeight + 36.dp
                topMargin = offsetTop
            }
        }
    }

    override fun onPageLoadedStop() {
        videoCaptureService.pauseCapture()
        TeamsLogger.debug("Sharing", "stop load page when stop")
    }

    override fun onQuitReady() {
        // quitSafely lets messages already due on the render thread run before the looper stops.
        renderThread?.quitSafely()
        TeamsLogger.debug("Sharing", "renderThread quit")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(STATE_CURRENT_PAGE_INDEX, pageIndex)
        return super.onSaveInstanceState(outState)
    }

    private fun indexToProgress(index: Int): Int {
        // Scales a page index onto the seek bar range and rounds to the nearest step. The caller
        // ensures pageCount > 1.
        val progress = index * binding.seekBar.max / (pageCount - 1).toFloat()

        return progress.roundToInt()
    }

    private fun progressToIndex(progress: Int): Int {
        // The inverse of indexToProgress, rounding to the nearest page.
        val index = progress * (pageCount - 1) / binding.seekBar.max.toFloat()
        return index.roundToInt()
    }

    inner class SharePageAdapter : PagerAdapter() {

        override fun getCount(): Int = pageCount

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Holder objects serve as the page keys, so a view matches only its own holder's
            // itemView, compared by identity.
            return view === (obj as ImageViewHolder).itemView
        }

        /**
         * Inflates a new page view for every call (nothing is recycled) and requests that page's
         * bitmap.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = ItemShareFilePagePreviewBinding.inflate(
                    LayoutInflater.from(container.context),
                    container,
                    false
            )
            val holder = ImageViewHolder(binding)
            container.addView(holder.itemView)

            holder.index = position
            holder.imageView.apply {
                isZoomEnabled = true
                maxScale = 5f
                setOnClickListener {
                    parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
                }
            }
            // The index check stops a bitmap that arrives after destroyItem (index reset to −1)
            // from being set on a removed view.
            createPageBitmap(position) { index, bitmap ->
                if (index == holder.index) {
                    holder.imageView.setImage(ImageSource.bitmap(bitmap))
                }
            }

            return holder
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            val holder = obj as ImageViewHolder
            container.removeView(holder.itemView)
            // Marks the holder unbound, so a late bitmap callback for it is ignored.
            holder.index = -1
        }
    }

    /**
     * Uses RecyclerView.ViewHolder only to hold the inflated root as itemView. An index of −1
     * means the holder is not bound to a page.
     */
    class ImageViewHolder(val binding: ItemShareFilePagePreviewBinding) :
            RecyclerView.ViewHolder(binding.root) {
        var index = -1
        /**
         * Throws if the layout's imagePreview is not a SubsamplingScaleImageView.
         */
        val imageView: SubsamplingScaleImageView = binding.imagePreview as SubsamplingScaleImageView
    }

    private fun createPageBitmap(index: Int, callback: (Int, Bitmap) -> Unit) {
        // A second request for the same index replaces the earlier callback, so only the latest
        // view receives the bitmap.
        bitmapCallback.put(index, callback)
        TeamsLogger.debug("Sharing", "try to load page bitmap $index")
        pdfLoader?.sendCreatePageBitmap(index)
    }

    private fun moveToItem(index: Int) {
        // Scrolls with animation.
        binding.imagePager.setCurrentItem(index, true)
    }

    private fun showThumbnail(index: Int) {
        // Ignores indices beyond the document, for example any request made while pageCount is
        // still 0.
        if (pageCount > index) {
            TeamsLogger.debug("Sharing", "try to load thumbnail $index")
            pdfLoader?.sendCreateThumbnailBitmap(index)
        }
    }

    companion object {
        private const val INITIAL_PAGE_INDEX = 0
        private const val STATE_CURRENT_PAGE_INDEX = "current_page_index"
        private const val MSG_TYPE_SHOW_THUMBNAIL = 1
        /**
         * The limits are pixel sizes computed once, on first use.
         */
        private val LIMIT_LENGTH_LONG: Int by lazy { 128.dp }
        private val LIMIT_LENGTH_SHORT: Int by lazy { 72.dp }
    }

    override fun onClick(v: View?) {
    }
}
