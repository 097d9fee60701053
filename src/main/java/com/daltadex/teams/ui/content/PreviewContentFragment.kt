/*
 * Shows the preview of one shared conversation file, either on its own with a toolbar or as a page
 * inside a preview view pager. onCreateView resolves the FilePayload and its local content path,
 * and onViewCreated then picks a route: blocked content, a plain file-type icon, a thumbnail only
 * when downloading is not allowed and no local copy exists, or download-and-display. Downloads are
 * followed through the view model's contentDetail LiveData, filtered by message id and content
 * index, and handleContent renders the finished file by content type. Document types also get a
 * paged adapter from downloadAndPreview, and zoom changes are forwarded to the parent pager
 * fragment.
 */
package com.daltadex.teams.ui.content

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MessageSharedContentIconType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isBmp
import com.daltadex.teams.appshared.utils.isGif
import com.daltadex.teams.databinding.FragmentPreviewContentBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.ui.messages.PreviewContentViewPagerFragment
import com.daltadex.teams.ui.messages.PreviewContentViewPagerFragmentDirections
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.MimeUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.load
import com.daltadex.teams.util.loadUrl
import com.daltadex.teams.wrapper.R as WrapperR
import java.util.concurrent.TimeUnit

/**
 * Shows the preview of a single shared file described by a FilePayload.
 */
class PreviewContentFragment : BasePreviewContentFragment(), PreviewListener {

    /**
     * Assigned in onCreateView; as a lateinit property, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPreviewContentBinding

    companion object {
        /**
         * Milliseconds passed to postponeEnterTransition, so the enter transition starts after at
         * most this delay even if nothing starts it sooner.
         */
        const val TRANSITION_DELAY = 150L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        postponeEnterTransition(TRANSITION_DELAY, TimeUnit.MILLISECONDS)

        // Tries the generated args first; if that throws (checkNotNull fails on a null payload),
        // the Parcelable is read directly under "previewPayload", using the typed getParcelable on
        // Android 13 and later and an untyped read with a safe cast before that, and an empty
        // FilePayload() is the final fallback. The apply block then sets contentPath from the view
        // model, so later FileUtils.fileExists checks see the local location.
        payload = try {
            checkNotNull(PreviewContentFragmentArgs.fromBundle(requireArguments()).previewPayload)
        } catch (e: Exception) {
            requireArguments().let {
                (if (hasAndroid13()) it.getParcelable("previewPayload", FilePayload::class.java) else it.getParcelable<Parcelable>("previewPayload") as? FilePayload)
            } ?: FilePayload()
        }.apply { contentPath = conversationFilesViewModel.getContentPath(requireContext(), this) }

        binding = FragmentPreviewContentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs before the view exists, so onViewCreated can already query the view model, for
        // example isDownloadEnabled.
        conversationFilesViewModel.initialize(payload.spaceId)

        // As a pager page the bare layout is returned, and toolbar injection, toolbar setup and
        // the popup menu are all skipped.
        if (payload.isInViewPager) {
            return binding.root
        }

        // The toolbar is injected around the layout before setupToolbar and initPopupMenu run, and
        // the returned view is viewWithTeamsToolbar from the base class, not binding.root.
        return binding.root.let {
            injectToolbar(inflater, it)
            setupToolbar(payload)
            initPopupMenu()
            viewWithTeamsToolbar
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zoom listeners are attached before any content loads, so the first scale change of
        // either image view already reaches the pager.
        initZoomListeners()
        // Blocked content never starts loading; the download-disabled handling only applies to
        // content that is not blocked, and runs after loading has started.
        if (payload.isContentBlocked) {
            handleContentBlocked()
        } else {
            startLoadingContents(payload)
            if (!conversationFilesViewModel.isDownloadEnabled())
                handleFileDownloadDisabled()
        }
    }

    /**
     * The menu state here follows the view model's isDownloadEnabled, not the payload's own
     * isDownloadAllowed flag.
     */
    private fun handleContentBlocked() {
        binding.apply {
            fileTypeIcon.setImageResource(R.drawable.ic_blocked_regular)
            noPreviewLabel.text = getString(R.string.preview_file_not_available)
            noPreviewLabel.visibility = View.VISIBLE
            fileTypeIcon.visibility = View.VISIBLE
            loadingPreview.visibility = View.GONE
            postViewPagerMenuState(conversationFilesViewModel.isDownloadEnabled())
        }
    }

    /**
     * The progress bar is made visible only on the first update, then each call just sets the new
     * value.
     */
    override fun handleSaveProgress(progress: Int) {
        binding.determinateDownloadingPb.apply {
            if (visibility != View.VISIBLE) {
                setVisibility(View.VISIBLE)
            }
            setProgress(progress)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's layout space, so the layout does not shift when
     * the next save shows it again.
     */
    override fun handleSaveComplete(isSuccessful: Boolean) {
        super.handleSaveComplete(isSuccessful)
        binding.determinateDownloadingPb.apply {
            setProgress(0)
            visibility = View.INVISIBLE
        }
    }

    /**
     * Picks one route per payload. Example: showAsThumbnail true, isDownloadAllowed false and no
     * local file goes to the thumbnail-only route; the same payload with the file already on disk
     * falls through to the normal download-and-display route.
     */
    override fun startLoadingContents(payload: FilePayload) {
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            AccessibilityUtil.announceForAccessibilityCompat(
                binding.loadingPreview,
                getString(R.string.file_preview_loading_announcement)
            )
        }

        // Without a thumbnail preview nothing is downloaded: a generic icon chosen from the file
        // name is shown, and the menu state follows the payload's isDownloadAllowed.
        if (!payload.showAsThumbnail) {
            binding.apply {
                noPreviewLabel.text = getString(R.string.preview_file_not_available)
                noPreviewLabel.visibility = View.VISIBLE
                fileTypeIcon.apply {
                    setImageDrawable(ImageUtils.getDrawable(requireContext(), MimeUtils.getDefaultDrawableByFilename(payload.contentFileName, SharedMimeUtils.DrawableSize.SIZE72)))
                    visibility = View.VISIBLE
                }
                loadingPreview.visibility = View.GONE
                postViewPagerMenuState(payload.isDownloadAllowed)
            }
            return
        }

        // Download not allowed and no local copy: only a thumbnail or icon can be shown.
        if (!payload.isDownloadAllowed && payload.showAsThumbnail &&
            !FileUtils.fileExists(payload.contentPath)
        ) {
            handleDownloadNotAllowedPreview(payload)
            return
        }

        // Ppt, Pdf, Text and SpreadSheet start downloadAndPreview first, which shows the spinner
        // and builds the paged adapter, and then downloadAndDisplay, whose handleContent leaves
        // those types to the paged preview apart from the menu state.
        when (payload.contentType) {
            MessageSharedContentIconType.Image -> downloadAndDisplay(payload)
            MessageSharedContentIconType.Audio -> downloadAndDisplay(payload)
            MessageSharedContentIconType.Video -> downloadAndDisplay(payload)
            MessageSharedContentIconType.Zip -> downloadAndDisplay(payload)
            MessageSharedContentIconType.Ppt -> {
                downloadAndPreview(payload)
                downloadAndDisplay(payload)
            }
            MessageSharedContentIconType.Pdf -> {
                downloadAndPreview(payload)
                downloadAndDisplay(payload)
            }
            MessageSharedContentIconType.Text -> {
                downloadAndPreview(payload)
                downloadAndDisplay(payload)
            }
            MessageSharedContentIconType.Exe -> downloadAndDisplay(payload)
            MessageSharedContentIconType.Default -> downloadAndDisplay(payload)
            MessageSharedContentIconType.SpreadSheet -> {
                downloadAndPreview(payload)
                downloadAndDisplay(payload)
            }
        }
    }

    // nothing to render or just thumbnail only
    private fun handleDownloadNotAllowedPreview(payload: FilePayload) {
        // Only Image and Video have a server thumbnail to show; every other type falls back to the
        // file-type icon.
        when (payload.contentType) {
            MessageSharedContentIconType.Image -> renderImageThumbnailOnly(payload)
            MessageSharedContentIconType.Audio -> showFileTypeIcon(payload)
            MessageSharedContentIconType.Video -> renderVideoThumbnailOnly(payload)
            MessageSharedContentIconType.Zip -> showFileTypeIcon(payload)
            MessageSharedContentIconType.Exe -> showFileTypeIcon(payload)
            MessageSharedContentIconType.Default -> showFileTypeIcon(payload)
            MessageSharedContentIconType.Ppt -> showFileTypeIcon(payload)
            MessageSharedContentIconType.Pdf -> showFileTypeIcon(payload)
            MessageSharedContentIconType.Text -> showFileTypeIcon(payload)
            MessageSharedContentIconType.SpreadSheet -> showFileTypeIcon(payload)
        }
        // Always posts false, whatever type was shown, because no downloadable file is available
        // on this route.
        postViewPagerMenuState(false)
    }

    /**
     * Unlike handleUnsupportedFile, this leaves the no-preview label hidden.
     */
    private fun showFileTypeIcon(payload: FilePayload) {
        binding.apply {
            fileTypeIcon.apply {
                setImageDrawable(ImageUtils.getDrawable(requireContext(), MimeUtils.getDefaultDrawableByFilename(payload.contentFileName, SharedMimeUtils.DrawableSize.SIZE72)))
                visibility = View.VISIBLE
            }
            loadingPreview.visibility = View.GONE
        }
    }

    /**
     * The thumbnail goes into the gif view, not the subsampled view. The description drops only
     * the last extension, e.g. "report.final.png" gives "report.final"; a name without a dot is
     * kept whole.
     */
    private fun renderImageThumbnailOnly(payload: FilePayload) {
        observeThumbnail(payload) {
            binding.apply {
                loadingPreview.visibility = View.GONE
                singleGifPreview.load(it)
                singleGifPreview.contentDescription =
                    payload.contentFileName.substringBeforeLast(".")
                singleGifPreview.visibility = View.VISIBLE
                singleSubsampledPreview.visibility = View.GONE
            }
        }
    }

    private fun renderVideoThumbnailOnly(payload: FilePayload) {
        // The play button stays hidden because there is no downloaded video to play.
        binding.videoPlayBtn.visibility = View.GONE
        observeThumbnail(payload) {
            binding.apply {
                loadingPreview.visibility = View.GONE
                videoThumbnail.load(it)
                videoThumbnail.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Requests the thumbnail, then observes it for the view lifecycle. Null emissions are skipped,
     * so the spinner stays until a real image arrives, and every later non-null emission runs the
     * callback again.
     */
    private fun observeThumbnail(payload: FilePayload, onThumbnailReady: (Image) -> Unit) {
        binding.loadingPreview.visibility = View.VISIBLE
        conversationFilesViewModel.requestContentThumbnail(
            payload.messageId,
            payload.contentIndex.toLong()
        )

        conversationFilesViewModel.getContentThumbnail(
            payload.messageId,
            payload.contentIndex.toLong()
        ).observe(viewLifecycleOwner) {
            if (it != null) {
                onThumbnailReady(it)
            }
        }
    }

    /**
     * Runs only once the file is on disk. Directly rendered types hide the spinner here; for
     * document types the spinner is hidden by the downloadAndPreview observer or by
     * onPreviewReady.
     */
    private fun handleContent(payload: FilePayload) {
        when (payload.contentType) {
            MessageSharedContentIconType.Image -> {
                renderImageContent()
                binding.loadingPreview.visibility = View.GONE
            }
            MessageSharedContentIconType.Audio -> {
                renderAudioContent()
                binding.loadingPreview.visibility = View.GONE
            }
            MessageSharedContentIconType.Video -> {
                renderVideoContent(payload)
                binding.loadingPreview.visibility = View.GONE
            }
            MessageSharedContentIconType.Exe -> {
                // other non-previewable file types
                handleUnsupportedFile(payload)
                binding.loadingPreview.visibility = View.GONE
            }
            MessageSharedContentIconType.Default -> {
                handleUnsupportedFile(payload)
                binding.loadingPreview.visibility = View.GONE
            }
            // documents are shown by the paged preview
            MessageSharedContentIconType.Ppt -> {
                // nothing to render here, the paged preview shows the content
            }
            MessageSharedContentIconType.Pdf -> {
                // nothing to render here, the paged preview shows the content
            }
            MessageSharedContentIconType.Text -> {
                // nothing to render here, the paged preview shows the content
            }
            MessageSharedContentIconType.Zip -> {
                handleUnsupportedFile(payload)
                binding.loadingPreview.visibility = View.GONE
            }
            MessageSharedContentIconType.SpreadSheet -> {
                // nothing to render here, the paged preview shows the content
            }
        }
        // turn up the visibility of options menu
        postViewPagerMenuState(true)
    }

    // show the file if present, otherwise start the download and render when it completes
    private fun downloadAndDisplay(payload: FilePayload) {
        // Registered on every call, even when the file is already local; alerts for any other
        // message or content index are ignored.
        conversationFilesViewModel.getFileTransferAlert().observe(viewLifecycleOwner) { alertDetail ->
            if (alertDetail.messageId == payload.messageId &&
                alertDetail.contentIndex == payload.contentIndex
            ) {
                handleFileDownloadBlocked(DialogMessage(alertDetail.title, alertDetail.message))
            }
        }

        // A local copy is rendered at once, and no contentDetail observer is registered.
        if (FileUtils.fileExists(payload.contentPath)) {
            handleContent(payload)
            return
        }

        // An in-progress download is not started a second time, but this call still observes
        // contentDetail.
        if (!downloadTracker.isContentDownloading(payload)) {
            // The target directory comes from the view model; the final file path is taken from
            // contentDetail.filePath on completion, not computed here.
            conversationFilesViewModel.downloadFileWithoutScanning(
                payload.messageId,
                payload.contentIndex,
                conversationFilesViewModel.getContentDownloadDir(requireContext(), payload)
            )
        }
        // contentDetail carries updates for every download, so each update is first matched
        // against this payload.
        conversationFilesViewModel.contentDetail.observe(viewLifecycleOwner) { contentDetail ->
            // ignore updates that belong to other contents
            if (contentDetail.messageId != payload.messageId ||
                contentDetail.contentIndex != payload.contentIndex
            ) {
                return@observe
            }
            when (contentDetail.downloadState) {
                ConversationFilesViewModel.DownloadState.IN_PROGRESS -> {
                    viewOnDownloading(contentDetail)
                }
                ConversationFilesViewModel.DownloadState.COMPLETED -> {
                    // update to downloaded content path of started payload
                    payload.contentPath = contentDetail.filePath
                    // renderImageContent and renderStillImageContent read the fragment's payload
                    // property rather than this parameter, so the new path reaches them only when
                    // both are the same object, as on the call from onViewCreated.
                    binding.determinateDownloadingPb.visibility = View.INVISIBLE
                    handleContent(payload)
                    // A share requested while the download was still running is completed here,
                    // and the flag is cleared so it runs only once.
                    if (isSharing) {
                        handleShareDownloadedFile(payload.contentPath)
                        isSharing = false
                    }
                }
                ConversationFilesViewModel.DownloadState.FAILED -> {
                    handleDownloadFailed(contentDetail)
                }
            }
        }
    }

    /**
     * Leaves the no-preview label's text as it was, showing it with a generic icon from the file
     * name, and uses the failure title as the dialog message.
     */
    private fun handleDownloadFailed(contentDetail: ConversationFilesViewModel.ContentDetail) {
        binding.apply {
            fileTypeIcon.apply {
                setImageDrawable(ImageUtils.getDrawable(requireContext(), MimeUtils.getDefaultDrawableByFilename(payload.contentFileName, SharedMimeUtils.DrawableSize.SIZE72)))
            }
            noPreviewLabel.visibility = View.VISIBLE
            fileTypeIcon.visibility = View.VISIBLE
            loadingPreview.visibility = View.GONE
        }
        showFileDownloadFailedDialog(contentDetail.failureTitle)
    }

    /**
     * Posts a true "previewBundleKey" result under the "previewResult" request key on the
     * activity's fragment manager, so a listener registered there is told about the block; this is
     * skipped when there is no activity.
     */
    private fun handleFileDownloadBlocked(dialogMessage: DialogMessage) {
        // report the blocked download through the fragment result
        activity?.supportFragmentManager?.apply {
            val bundle = Bundle()
            bundle.putBoolean("previewBundleKey", true)
            setFragmentResult("previewResult", bundle)
        }
        showFileDownloadBlockedDialog(dialogMessage)
    }

    /**
     * A titleless dialog whose only button just dismisses it.
     */
    private fun showFileDownloadFailedDialog(message: String) {
        WebexAlertDialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setMessage(message)
            setButton(DialogInterface.BUTTON_POSITIVE, resources.getString(WrapperR.string.LS_Ok)) { _, _ -> dismiss() }
            show()
        }
    }

    /**
     * The scanning flag is true while the dialog is up and is cleared by the dismiss listener,
     * which also runs after the OK button dismisses the dialog before navigating back.
     */
    private fun showFileDownloadBlockedDialog(dialogMessage: DialogMessage) {
        conversationFilesViewModel.setIsScanningInProgress(true)
        WebexAlertDialog.Builder(requireContext())
            .setTitle(dialogMessage.title)
            .setMessage(dialogMessage.description)
            .setPositiveButton(WrapperR.string.LS_OKButtonLabel) { dialog, _ ->
                dialog.dismiss()
                handleBackNavigation()
            }
            .setOnDismissListener { conversationFilesViewModel.setIsScanningInProgress(false) }
            .show()
    }

    /**
     * Same lazy show as handleSaveProgress, but driven by the download progress in contentDetail.
     */
    private fun viewOnDownloading(
        contentDetail: ConversationFilesViewModel.ContentDetail
    ) {
        binding.apply {
            determinateDownloadingPb.apply {
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                }
                setProgress(contentDetail.downloadProgress)
            }
        }
    }

    /**
     * The thumbnail is looked up with the fragment's payload property, while the player opens with
     * filePayload. The play button is shown and wired on every emission, even when the image is
     * null.
     */
    private fun renderVideoContent(filePayload: FilePayload) {
        // get video thumbnail
        conversationFilesViewModel.requestContentThumbnail(
            payload.messageId,
            payload.contentIndex.toLong()
        )
        conversationFilesViewModel.getContentThumbnail(
            payload.messageId,
            payload.contentIndex.toLong()
        ).observe(viewLifecycleOwner) { image ->
            binding.apply {
                image?.let {
                    videoThumbnail.load(it)
                    videoThumbnail.visibility = View.VISIBLE
                }
                videoPlayBtn.visibility = View.VISIBLE
                videoPlayBtn.setOnClickListener {
                    this@PreviewContentFragment.openFullScreenVideoPlayer(
                        filePayload
                    )
                }
            }
        }
        // Opens the player at once, without waiting for the thumbnail.
        openFullScreenVideoPlayer(filePayload)
    }

    private fun renderImageContent() {
        // Chosen from the local content path, so a GIF goes to the gif view and every other image
        // to the subsampled view.
        val gif = payload.contentPath.isGif()
        if (gif) {
            renderGifImageContent()
        } else {
            renderStillImageContent()
        }
    }

    private fun renderGifImageContent() {
        // device gif animation settings
        val disableAnimation = !payload.forceGifAnimation && settingsViewModel.isDisableGifAnimation

        binding.singleGifPreview.apply {
            // set image padding for larger screens
            if (OSUtils.isMediumOrExpandedDevice(context)) {
                // 24 density-independent pixels in pixels, e.g. a density of 2.0 gives 48, applied
                // to the left and right sides only.
                val padding = (24 * resources.displayMetrics.density).toInt()
                setPadding(padding, 0, padding, 0)
            }
            loadUrl(payload.contentPath, disableAnimation)
            contentDescription =
                payload.contentFileName.substringBeforeLast(".")
            visibility = View.VISIBLE
        }
        binding.singleSubsampledPreview.visibility = View.GONE
    }

    /**
     * Passes a fixed 2048 by 2048 request size to decodeSampledBitmap.
     */
    private fun loadSampledBitmap(imagePath: String): Bitmap {
        val requestWidth = 2048
        val requestHeight = 2048
        return ImageUtils.decodeSampledBitmap(imagePath, requestWidth, requestHeight)
    }

    private fun renderStillImageContent() {
        binding.singleSubsampledPreview.apply {
            // Allows zooming in up to 8 times.
            maxScale = 8.0f
            visibility = View.VISIBLE
            contentDescription =
                payload.contentFileName.substringBeforeLast(".")
            // Only the three pure rotation tags are mapped; flipped, transposed or missing
            // orientation gives 0. If the file cannot be read, the exception is logged and the
            // view keeps its previous orientation.
            try {
                val orientationValue = ExifInterface(payload.contentPath)
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                val orientationRotate = when (orientationValue) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
                orientation = orientationRotate
            } catch (e: Exception) {
                TeamsLogger.debug("ContentPreview", "Content accessed before file was downloaded")
            }
            // BMP images are decoded to a sampled bitmap first
            if (payload.contentPath.isBmp()) {
                // Non-BMP images are passed as a path source instead of a decoded bitmap.
                setImage(ImageSource.bitmap(loadSampledBitmap(payload.contentPath)))
            } else {
                setImage(ImageSource.uri(payload.contentPath))
            }
        }
        binding.singleGifPreview.visibility = View.GONE
    }

    /**
     * Audio only gets the audio icon here; the caller hides the spinner.
     */
    private fun renderAudioContent() {
        binding.apply {
            // show the audio file type icon
            fileTypeIcon.setImageResource(R.drawable.ic_file_audio_72)
            fileTypeIcon.visibility = View.VISIBLE
        }
    }

    /**
     * The adapter is rebuilt on every emission of the conversation file, and this fragment is
     * passed as the PreviewListener so onPreviewReady can hide the spinner.
     */
    private fun downloadAndPreview(payload: FilePayload) {
        binding.loadingPreview.visibility = View.VISIBLE
        conversationFilesViewModel.getConversationFile(payload.messageId, payload.contentIndex)
            .observe(viewLifecycleOwner) { file ->
                // Use paged view to preview document files.
                binding.pagedPreviewList.adapter = PagedPreviewAdapter(
                    this.viewLifecycleOwner,
                    file,
                    this.conversationFilesViewModel,
                    this
                )
                binding.pagedPreviewList.visibility = View.VISIBLE
                binding.loadingPreview.visibility = View.GONE
            }
    }

    /**
     * Called through PreviewListener by the paged preview once its content is ready.
     */
    override fun onPreviewReady() {
        binding.loadingPreview.visibility = View.GONE
    }

    /**
     * Shows the icon chosen from the file name together with the no-preview label, and leaves the
     * label's text as it was.
     */
    override fun handleUnsupportedFile(payload: FilePayload) {
        binding.apply {
            fileTypeIcon.apply {
                setImageDrawable(ImageUtils.getDrawable(requireContext(), MimeUtils.getDefaultDrawableByFilename(payload.contentFileName, SharedMimeUtils.DrawableSize.SIZE72)))
            }
            noPreviewLabel.visibility = View.VISIBLE
            fileTypeIcon.visibility = View.VISIBLE
            loadingPreview.visibility = View.GONE
        }
    }

    private fun initZoomListeners() {
        binding.apply {
            // The paged list reports its own zoomed flag directly.
            pagedPreviewList.setScaleChangedListener { isZoomed ->
                setZoomStatusToViewPager(isZoomed)
            }

            singleSubsampledPreview.setOnStateChangedListener(object : SubsamplingScaleImageView.OnStateChangedListener {
                // Example: with minScale 0.5, a new scale of 0.5 reports not zoomed and 0.6
                // reports zoomed.
                override fun onScaleChanged(newScale: Float, origin: Int) {
                    // Only a scale above the fit scale at rest reports zoomed.
                    setZoomStatusToViewPager(newScale > singleSubsampledPreview.minScale)
                }

                override fun onCenterChanged(newCenter: PointF?, origin: Int) {}
            })
        }
    }

    /**
     * When this fragment does not sit inside the preview pager fragment, zoom changes are simply
     * dropped.
     */
    private fun setZoomStatusToViewPager(isZoomed: Boolean) {
        (parentFragment as? PreviewContentViewPagerFragment)?.previewScaleChanged(isZoomed)
    }

    override fun showInSpace() {
        // The navigation action has to belong to the fragment that currently hosts the preview, so
        // the pager's directions are used inside the pager and this fragment's own otherwise; both
        // pass the space id and use the message id as activityId.
        val directions: NavDirections = if (payload.isInViewPager) {
            PreviewContentViewPagerFragmentDirections.previewContentViewPagerFragmentToMessageFragment(
                payload.spaceId.toString()
            ).apply {
                activityId = payload.messageId.toString()
            }
        } else {
            PreviewContentFragmentDirections.actionPreviewContentFragmentToMessageFragment(
                payload.spaceId.toString()
            ).apply {
                activityId = payload.messageId.toString()
            }
        }
        showInSpace(binding, directions)
    }

    /** One page of a paged preview (list_item_content_page): its image and its page label. */
    class PreviewPageViewModel(val image: LiveData<Image>, val page: LiveData<String>, val dontTransform: Boolean)
}
