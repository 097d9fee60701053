/*
 * A message list view shows an image or video thumbnail inside a rounded content area. initialize
 * must run first, because it inflates the layout, fills the lateinit view fields and may show a
 * cached drawable straight away. After that, setImage moves the view between its loading, image
 * and failure groups as the thumbnail state changes. calculateAspectFit sizes the content area and
 * writes the first measured view width into the shared NativeImageViewModel, so that other views
 * can reuse it. Glide loads the bytes: provisional messages go through a CustomTarget that fills
 * the view model's image cache, and other messages load straight into the image view.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.signature.ObjectKey
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MessageSharedContentType
import com.daltadex.scf.commonhead.models.MessagesListThumbnail
import com.daltadex.scf.commonhead.models.MessagesListThumbnailState
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.nativemessages.ImageHandling.NativeImageViewModel
import com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem
import com.daltadex.teams.ui.views.WebexProgressBar
import com.daltadex.teams.util.BitmapUtils
import com.daltadex.teams.util.FileUtils
import com.daltadex.teams.util.getDp
import kotlin.math.ceil

/**
 * Lint's CheckResult warning is silenced for the whole class, so ignored return values, such as
 * those of the Glide into calls below, are not flagged.
 */
@SuppressLint("CheckResult")
class NativeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    private lateinit var imageView: ImageView
    private var isVideo: Boolean = false
    private lateinit var progressBar: ProgressBar
    private lateinit var videoIcon: ImageView
    private lateinit var spinner: WebexProgressBar
    private lateinit var previewImageGroup: Group
    private lateinit var previewImageFailedGroup: Group
    private lateinit var previewImageDownloadingGroup: Group
    private lateinit var imageContentView: ConstraintLayout
    private var loadingImageView: ImageView? = null
    private lateinit var ecmOverlay: TextView

    /**
     * These are caps for the content area, as returned by getDp. calculateAspectFit and the Glide
     * target size both use them.
     */
    private val maximumWidth = getDp(300)
    private val maximumHeight = getDp(200)

    /**
     * This is a sentinel meaning "no size given". It is passed into calculateAspectFit and
     * compared with the message content's width and height.
     */
    private val noDimension = -1

    /**
     * Nothing shown here changes this flag. While it is true, showLoadingGroup sizes through
     * calculateAspectFit and widths are capped at maximumWidth.
     */
    private var shouldUseMaximumWidth = true

    private lateinit var imageViewModel: NativeImageViewModel
    private var img: MessagesListThumbnail? = null
    private var isProvisionalMessage = false
    private lateinit var messageContentItem: MessageContentItem
    /**
     * initialize clears this when the image cache already holds a drawable. showImageGroup then
     * skips both the Glide load and the group visibility update.
     */
    private var doesNeedToLoad = true
    /**
     * This public switch gates knowWidthIfSet and the loading state shown for a null thumbnail.
     */
    var shouldPreCalculate: Boolean = true

    private var shouldHideVideoIcon: Boolean = false
    private var cornerRadius: Float = getDp(6.5f).toFloat()

    init{
        // The TypedArray must be recycled once the attribute has been read, so it is released back
        // to the system.
        context.obtainStyledAttributes(attrs, R.styleable.NativeImageView).apply{
            shouldHideVideoIcon = getBoolean(R.styleable.NativeImageView_shouldHideVideoIcon, false)
            recycle()
        }

    }

    /**
     * This must be called before any other method, because every lateinit view and model field is
     * set here. It inflates the layout into this FrameLayout itself.
     */
    fun initialize(imageViewModel: NativeImageViewModel, messageContentItem: MessageContentItem, isProvisionalMessage: Boolean) {
        this.imageViewModel = imageViewModel
        this.messageContentItem = messageContentItem
        this.isProvisionalMessage = isProvisionalMessage

        inflate(context, R.layout.list_item_message_image_content, this)

        progressBar = findViewById(R.id.image_progress)
        imageView = findViewById(R.id.previewImage)
        previewImageGroup = findViewById(R.id.showPreviewImageGroup)
        previewImageDownloadingGroup =
            findViewById(R.id.showPreviewImageDownloadingGroup)
        previewImageFailedGroup = findViewById(R.id.showPreviewImageFailureGroup)
        imageContentView = findViewById(R.id.messageImageContentView)
        ecmOverlay = findViewById(R.id.ecmOverlay)
        videoIcon = findViewById(R.id.play_button)
        spinner = findViewById(R.id.previewImageDownloading)

        // Only the file name decides whether the play icon is a candidate for showing.
        isVideo = FileUtils.isVideoFile(messageContentItem.fileName())

        if (isProvisionalMessage) {
            imageContentView.background = ContextCompat.getDrawable(
                context,
                R.drawable.message_image_loading_background_rounded
            )
        }

        // The lookup uses the message ID and the content index, the same pair that the target's
        // onResourceReady passes to addToImageCache.
        val imageFileFromCache = imageViewModel.getFromImageCache(
            imageViewModel.getMessageID(messageContentItem.messageId.toString()),
            messageContentItem.sharedFileInfoContentIndex().toLong()
        )

        imageFileFromCache?.let {
            // Non-Giphy drawables are redrawn into a bitmap so that they get rounded corners.
            // Giphy drawables are set unchanged instead of being flattened into a static bitmap.
            if (messageContentItem.messageContent.sharedContentType != MessageSharedContentType.Giphy) {
                val roundedDrawable: RoundedBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(context.resources, it.toBitmap())
                roundedDrawable.cornerRadius = cornerRadius
                imageView.setImageDrawable(roundedDrawable)
            } else {
                imageView.setImageDrawable(it)
            }
            doesNeedToLoad = false
        }

        // The safe call covers layout params that are still null before the view is laid out.
        imageContentView.layoutParams?.width = maximumWidth
    }

    /**
     * This only sizes once the view model holds a width. Without one, calculateAspectFit would
     * return early anyway, when the view itself also measures 0.
     */
    fun knowWidthIfSet() {
        if (imageViewModel.knownWidth != 0f && shouldPreCalculate) {
            updateViewSize()
        }
    }

    fun setNativeImageViewModel(nativeImageViewModel: NativeImageViewModel) {
        imageViewModel = nativeImageViewModel
    }

    /**
     * Progress 0 and 100 hide the bar. Other values show it unless the bar already reached 100.
     * For example, 40 arriving after 100 leaves the visibility unchanged but still animates the
     * bar to 40.
     */
    fun setProgress(progress: Int) {
        if (progress == 100 || progress == 0) {
            progressBar.visibility = View.GONE
        } else if (progress != 0 && progressBar.progress != 100) {
            progressBar.visibility = View.VISIBLE
        }

        progressBar.setProgress(progress, true)
    }

    /**
     * Once an Available thumbnail is stored, later calls are ignored, so a displayed image is
     * never replaced. A null image with shouldPreCalculate false is stored but changes nothing on
     * screen.
     */
    fun setImage(image: MessagesListThumbnail?) {
         if (img != null && img!!.state == MessagesListThumbnailState.Available) {
             return
         }

        img = image
        if (image == null && shouldPreCalculate) {
            showLoadingGroup()
            visibility = View.VISIBLE
        } else if (image != null) {
            if (image.state == MessagesListThumbnailState.Downloading) {
                logImageLoadState()
                imageContentView.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.message_image_loading_background_rounded
                )
                showLoadingGroup()
                visibility = View.VISIBLE
            } else if (image.state == MessagesListThumbnailState.FailedToDownload) {
                showImageFailure()
                visibility = View.VISIBLE
                logImageLoadState()
            } else {
                visibility = View.VISIBLE
                showImageGroup(image.image!!)
                logImageLoadState()
            }
        }
    }

    private fun logImageLoadState() {
        TeamsLogger.debug(
            "NativeVM_Image_Fetch",
            " loaded image with messageID ${messageContentItem.messageId} contentIndex = ${messageContentItem.sharedFileInfoContentIndex()} ${img?.state}"
        )
    }

    fun setMessageContentClickListener(clickListener: OnClickListener) {
        setOnClickListener(clickListener)
    }

    fun setMessageContentLongClickListener(longClickListener: OnLongClickListener) {
        setOnLongClickListener(longClickListener)
    }

    /**
     * The downloading group is shown only for a Downloading thumbnail. For a null thumbnail the
     * groups keep their current visibility, and only the size and the ECM overlay change.
     */
    private fun showLoadingGroup() {
        if (shouldUseMaximumWidth) {
            updateViewSize()
        } else {
            val width = if (!messageContentItem.isReplyMessage)
                imageViewModel.knownWidth.toInt()
            else
                imageViewModel.knownReplyMessageWidth.toInt()
            setMessageImageContentViewSize(imageContentView, getDp(180), width)
            imageViewModel.singleLiveData.value = true
        }
        if (img != null && img?.state == MessagesListThumbnailState.Downloading) updateVisiblity(
            GONE,
            VISIBLE,
            GONE
        )
        ecmOverlay.visibility = View.GONE
    }

    /**
     * The play icon shows for video files unless the shouldHideVideoIcon attribute is set. The
     * rest of the method is skipped when initialize already found a cached drawable.
     */
    fun showImageGroup(image: Image) {
        if (isVideo && !shouldHideVideoIcon) {
            videoIcon.visibility = View.VISIBLE
        } else {
            videoIcon.visibility = View.GONE
        }
        if (doesNeedToLoad) {
            calculateAspectFit(imageContentView, noDimension, noDimension)
            val messageId =
                imageViewModel.getMessageID(messageContentItem.messageId.toString())
            val key = imageViewModel.generateKey(
                messageId,
                messageContentItem.sharedFileInfoContentIndex().toLong()
            )
            // The disk cache is off. The generated key works as the Glide signature, so different
            // message items do not share cached results.
            val saveOption = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .fitCenter()
                .signature(ObjectKey(key))

            if (isProvisionalMessage) {
                imageView.let {
                    Glide.with(context)
                        .load(image)
                        .apply(saveOption)
                        .into(target)
                }
            } else {
                if (messageContentItem.messageContent.sharedContentType == MessageSharedContentType.Giphy) {
                    // In a ConstraintLayout a size of 0 means "match constraints", so the Giphy
                    // fills whatever space its constraints give it.
                    imageView.layoutParams.width = 0
                    imageView.layoutParams.height = 0
                    Glide.with(context)
                        .load(image)
                        .transition(
                            DrawableTransitionOptions.withCrossFade(IMAGE_LOADING_TRANSITION_DURATION)
                        )
                        .apply(saveOption.transform(RoundedCorners(7)))
                        .into(imageView)
                } else
                    Glide.with(context)
                        .asBitmap()
                        .load(image)
                        .apply(saveOption)
                        .into(
                            BitmapUtils.getRoundedImageTarget(
                                context,
                                imageView,
                                cornerRadius
                            )
                        )
            }
            updateVisiblity(VISIBLE, GONE, GONE)
            toggleECMOverlayViewVisibility()
        }
    }

    /**
     * The failure state uses a fixed height of getDp(180) and the shared known width. That width
     * can be 0 if no view has been measured yet.
     */
    fun showImageFailure() {
        val width = imageViewModel.knownWidth.toInt()
        setMessageImageContentViewSize(imageContentView, getDp(180), width)
        updateVisiblity(GONE, GONE, VISIBLE)
    }

    /**
     * A null width falls back to maximumHeight. Both callers shown pass a non-null Int.
     */
    private fun setMessageImageContentViewSize(viewGroup: ViewGroup?, height: Int, width: Int?) {
        val params = viewGroup?.layoutParams
        params?.height = height
        if (width != null) {
            params?.width = width
        } else {
            params?.width = maximumHeight
        }
        viewGroup?.layoutParams = params
    }

    /**
     * The arguments are ordered image, downloading, failure, and each must be a View visibility
     * constant.
     */
    private fun updateVisiblity(previewImageGroup: Int, previewImageDownloadingGroup: Int, previewImageFailed: Int) {
        this.previewImageGroup.visibility = previewImageGroup
        this.previewImageDownloadingGroup.visibility = previewImageDownloadingGroup
        this.previewImageFailedGroup.visibility = previewImageFailed
    }

    private fun updateViewSize() {
        calculateAspectFit(imageContentView, noDimension, noDimension)
    }

    fun toggleECMOverlayViewVisibility() {
        if (messageContentItem.messageContent.sharedFileInfo.isECMFile) {
            ecmOverlay.text =
                messageContentItem.messageContent.sharedFileInfo.ecmInfo.ecmLabel

            ecmOverlay.visibility = View.VISIBLE
        } else {
            ecmOverlay.visibility = View.GONE
        }
    }

    /**
     * The source size is chosen in a fixed order. First come explicit arguments, then the message
     * content's width and height, then the bounds decoded from the raw bytes, then the thumbnail's
     * imgWidth and imgHeight, and last the maximum sizes. That size is then divided by one ratio,
     * so the aspect ratio is kept while it fits the available width and maximumHeight.
     */
    private fun calculateAspectFit(viewGroup: ViewGroup?, height: Int?, width: Int?) {
        if (viewGroup == null || height == null || width == null)
            return
        val params: ViewGroup.LayoutParams = viewGroup.layoutParams
        var ratio: Float
        var imageHeight: Int
        var imageWidth: Int
        val viewWidth: Float = viewGroup.width.toFloat()
        var viewHeight: Int = height
        var viewWidths: Int = width
        var outWidth: Int = 0
        var outHeight: Int = 0
        if (viewHeight == noDimension) {
            viewHeight = if (messageContentItem.messageContent.height != noDimension)
                messageContentItem.messageContent.height
            else
                noDimension
        }
        if (viewWidths == noDimension) {
            viewWidths = if (messageContentItem.messageContent.width != noDimension)
                messageContentItem.messageContent.width
            else
                noDimension
        }

        if (viewWidths <= 0 || viewHeight <= 0) {
            // With inJustDecodeBounds set, decodeByteArray only fills outWidth and outHeight and
            // allocates no pixels.
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            val imageData = img?.image
            imageData?.let {
                val bytearray = ByteArray(it.rawImageData.remaining())
                // The rewind puts the buffer's position back to 0 after copying, so later reads of
                // rawImageData, such as by Glide, start from the beginning.
                it.rawImageData.get(bytearray).rewind()
                BitmapFactory.decodeByteArray(bytearray, 0, bytearray.size, options)
                outHeight = options.outHeight
                outWidth = options.outWidth
                if (outHeight == 0) {
                    outHeight = it.imgHeight
                }
                if (outWidth == 0) {
                    outWidth = it.imgWidth
                }
            } ?: run {
                outWidth = maximumWidth
                outHeight = maximumHeight
            }
        } else {
            outHeight = viewHeight
            outWidth = viewWidths
        }

        // Nothing is resized while neither this view nor any earlier one has a measured width.
        if (viewWidth == 0f && imageViewModel.knownWidth == 0f) {
            return
        }

        // The first measured view width is written into the shared view model. Reply messages use
        // knownReplyMessageWidth, but only after knownWidth has been set.
        val viewWidthCalculation = if (imageViewModel.knownWidth != 0f) {
           if (!messageContentItem.isReplyMessage)
           imageViewModel.knownWidth else imageViewModel.knownReplyMessageWidth
        } else viewWidth.also { imageViewModel.knownWidth = viewWidth }

        // Assume getDp returns its argument. Then a 900x300 image with any available width over
        // 300 gives widthRatio 900/300 = 3 and heightRatio 300/200 = 1.5. The ratio is 3, so the
        // result is 300x100.
        val widthRatio = getDp(outWidth).toFloat() /
                (if (viewWidthCalculation > maximumWidth && shouldUseMaximumWidth) maximumWidth.toFloat() else viewWidthCalculation - getDp(15)) // 15 being padding
        val heightRatio = getDp(outHeight).toFloat() / maximumHeight.toFloat()

        // The larger ratio wins, so both sides fit. A ratio below 1 enlarges the image: 200x100 in
        // a 300 width gives ratio 0.667 and a result of 300x150.
        ratio = widthRatio.coerceAtLeast(heightRatio)

        // A zero or negative ratio, for example from zero source sizes, is replaced with 1 so the
        // division below stays defined.
        if ( ratio == 0f || ratio < 0) {
            ratio = 1.0f
        }

        imageWidth = getDp(ceil(outWidth.toDouble() / ratio).toInt())
        imageHeight = getDp(ceil(outHeight.toDouble() / ratio).toInt())

        params.height = imageHeight

        params.width = imageWidth

        viewGroup.layoutParams = params

        val contentViewParams = imageContentView.layoutParams

        if (contentViewParams != null) {
            contentViewParams.height = imageHeight
        }
        if (contentViewParams != null) {
            contentViewParams.width = imageWidth
        }

        imageContentView.layoutParams = contentViewParams
        // Observers of singleLiveData are told after every completed resize.
        imageViewModel.singleLiveData.value = true

        // Spinners on short thumbnails shrink to the image height minus
        // SPINNER_RECALCULATION_DIFFERENCE, but never below SPINNER_MIN_SIZE. Assume getDp returns
        // its argument: a height of 20 gives a spinner of 15, and a height of 4 gives 3.
        if (imageHeight < SPINNER_RECALCULATION_SIZE) {
            if (imageHeight > SPINNER_RECALCULATION_DIFFERENCE) {
                spinner.layoutParams.height = (imageHeight - SPINNER_RECALCULATION_DIFFERENCE).coerceAtLeast(SPINNER_MIN_SIZE)
                spinner.layoutParams.width = (imageHeight - SPINNER_RECALCULATION_DIFFERENCE).coerceAtLeast(SPINNER_MIN_SIZE)
            }
            else {
                spinner.layoutParams.height = SPINNER_MIN_SIZE
                spinner.layoutParams.width = SPINNER_MIN_SIZE
            }
        }
    }

    companion object {
        val SPINNER_RECALCULATION_SIZE = getDp(27)
        val SPINNER_RECALCULATION_DIFFERENCE = getDp(5)
        val SPINNER_MIN_SIZE = getDp(3)

        /**
         * This is readable from anywhere but can only be set inside the companion object. It is
         * used as the Giphy cross-fade duration.
         */
        var IMAGE_LOADING_TRANSITION_DURATION = 75
            private set
    }

    /**
     * Glide decodes into maximumWidth by maximumHeight. onLoadCleared has nothing to release,
     * because the target keeps no reference to the drawable.
     */
    val target = object: CustomTarget<Drawable>(maximumWidth, maximumHeight) {
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(
            resource: Drawable,
            transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
        ) {
            // For provisional messages, the drawable goes into the cache under the key initialize
            // reads. A later initialize for the same item then shows it without loading.
            if (isProvisionalMessage)
                imageViewModel.addToImageCache(imageViewModel.getMessageID(messageContentItem.messageId.toString()), messageContentItem.sharedFileInfoContentIndex().toLong(), resource,
                    messageContentItem.messageId.toString()
                )
        }
    }
}
