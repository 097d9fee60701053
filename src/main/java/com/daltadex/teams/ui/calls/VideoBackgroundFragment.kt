/*
 * Shows a live camera preview beside a scrolling list of video backgrounds. The user can preview a
 * background, upload an image or video from the system picker, download remote backgrounds, delete
 * uploaded ones, and apply the choice while starting video. The activity-scoped view model owns
 * the item list and the camera state, and its LiveData observers copy each new list into
 * `videoBackgroundItems`, which the adapter reads directly. Selection lives in each item's
 * `isSelected` flag, kept to one selected row. `originSelectItem` records the background in effect
 * when the screen opened, and a final exit without applying rolls the preview back to it.
 */
package com.daltadex.teams.ui.calls

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageOKButtonType
import com.daltadex.scf.commonhead.models.VideoBackgroundFileFormat
import com.daltadex.scf.commonhead.models.VideoBackgroundItem
import com.daltadex.scf.commonhead.models.VideoBackgroundType
import com.daltadex.scf.commonhead.models.VideoBackgroundWarningType
import com.daltadex.teams.R
import com.bumptech.glide.Glide
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentVideoBackgroundBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.views.WebexProgressBar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.removeSelectedAccessibilityAnnouncement
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.daltadex.teams.ui.base.BaseFragment

/**
 * Screen for the call whose id comes from the "callId" argument. onCreate calls requireArguments,
 * so the fragment must be created with an arguments bundle.
 */
class VideoBackgroundFragment: BaseFragment() {

    /**
     * Activity-scoped, so selection, camera and warning state outlive this fragment's view and
     * survive configuration changes.
     */
    private val videoBackgroundViewModel by activityViewModel<VideoBackgroundViewModel>()

    private lateinit var binding: FragmentVideoBackgroundBinding

    /**
     * List the adapter renders and all click handlers mutate. It is first assigned in
     * onViewCreated and later replaced by the items observer, which is why onSaveInstanceState and
     * onDestroy check isInitialized before reading it.
     */
    private lateinit var videoBackgroundItems: List<VideoBackgroundItem>
    private lateinit var callId: String

    /**
     * Set only when the start button applies a background different from the origin; onDestroy
     * skips the rollback when it is true.
     */
    private var isApplyChange: Boolean = false
    /**
     * Set by the camera error observer and cleared by the start button. While true, the info
     * observer labels the button "start my video" and may show the camera switch.
     */
    private var isCameraError: Boolean = false

    /**
     * imageName of the background that was active on entry, restored from saved state after
     * recreation. It becomes "" when nothing was selected and stays null only until onViewCreated
     * fills it.
     */
    private var originSelectItem: String? = null

    /**
     * Picker result: a null uri means the user cancelled. The decoded drawable is never used;
     * reaching onResourceReady only confirms the content decodes, and a failed decode ends
     * silently because the target's failure callback is not overridden.
     */
    private val resultSelectPhotoLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let {
            lifecycleScope.launch(Dispatchers.Main) {
                // An unknown content type ends the flow, as does a context that is already gone.
                val mimeType = context?.contentResolver?.getType(uri) ?: return@launch
                if (!(mimeType.startsWith("image", ignoreCase = true) || mimeType.startsWith("video", ignoreCase = true))) {
                    return@launch
                }

                Glide.with(requireActivity()).load(uri).into(object : CustomTarget<Drawable>(PHOTO_MAX_SIZE, PHOTO_MAX_SIZE) {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // maybe config is changing, we should ignore
                        if (context == null)
                            return

                        // Work waits until the fragment is at least started, since the picker can
                        // return while it is stopped, and this gives the suspend call below a
                        // coroutine.
                        lifecycleScope.launchWhenStarted {
                            val fileName = originFileName(this@VideoBackgroundFragment, uri)

                            // For a GIF, both branches end in handleSelectedImage, because
                            // selectCustomVideoBackground sends only video mime types to the video
                            // path; this branch just skips the error banner.
                            if (mimeType.endsWith("gif")
                                && !videoBackgroundViewModel.isAnimatedVideoBackgroundToggleEnabled()) {
                                handleSelectedImage(uri, fileName)
                                return@launchWhenStarted
                            }

                            // Returns NO_ERROR once the media is accepted; the item itself reaches
                            // the view model later from a Glide callback.
                            val vbgError = selectCustomVideoBackground(uri, fileName)

                            if (vbgError != FileUtils.VbgError.NO_ERROR) {
                                // Any other result is mapped to a string resource and shown in the
                                // banner.
                                val stringId = vbgErrorToStringId(vbgError)
                                showWarningBanner(getString(stringId))
                            }
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            }
        }
    }

    /**
     * Main-thread handler that hides the banner; each new banner replaces it.
     */
    private var bannerHandler: Handler? = null
    /**
     * Shows a composed warning banner for 5000 ms. The composition is disposed when the view
     * lifecycle is destroyed, so it never outlives the binding.
     */
    fun showWarningBanner(errorMessage: String) {
        with(binding.warningBanner) {
            visibility = View.VISIBLE
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    WarningBannerContent(errorMessage)
                }
            }
        }

        // Cancels the previous pending hide so a new message gets its full five seconds instead of
        // vanishing with the old timer.
        bannerHandler?.removeCallbacksAndMessages(null)
        bannerHandler = Handler(Looper.getMainLooper())
        bannerHandler!!.postDelayed({
            binding.warningBanner.visibility = View.GONE
        }, 5000)
    }

    /**
     * Pops this screen off the navigation stack; used by both the cancel and start buttons.
     */
    fun onBackPressed() {
        findNavController().popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "callId" becomes "", and the view model is initialized before any view exists,
        // so its LiveData is ready when onViewCreated observes it.
        callId = requireArguments().getString("callId", "")
        videoBackgroundViewModel.initialize(callId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVideoBackgroundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With camera permission the preview starts at once. Otherwise it starts only after a
        // grant, and a denial shows the explanation dialog and leaves the preview stopped.
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
            binding.previewTexture.startPreviewRender()
        } else {
            permissionHandler?.requestUserPermissions(PermissionRequest.CAMERA) { request, _ ->
                if (!permissionsHelperV2.hasAllPermissions(request)) {
                    (activity as? BaseActivity)?.showPermissionDeniedDialog(
                        ResUtils.resToString(R.string.call_page_permissions_description_camera_denied)
                    )
                    return@requestUserPermissions
                }

                binding.previewTexture.startPreviewRender()
            }
        }

        removeSelectedAccessibilityAnnouncement(binding.mirror)
        binding.cameraSwitch.setOnClickListener {
            videoBackgroundViewModel.swapCamera()
        }
        binding.mirror.setOnClickListener {
            videoBackgroundViewModel.toggleMirrored()
        }

        binding.cancelButton.setOnClickListener {
            onBackPressed()
        }

        // Apply selected video background
        binding.startVideo.setOnClickListener {
            // A non-empty alert message blocks applying; the dialog is shown and the screen stays
            // open.
            val alertDialogData = videoBackgroundViewModel.getStartVideoErrorAlert()
            if (alertDialogData.message.isNotEmpty()) {
                showAlertMessageDialog(alertDialogData)
                return@setOnClickListener
            }

            // With no selected row, the click does nothing, not even closing the screen.
            val selectedItem = videoBackgroundItems.find { it.isSelected } ?: return@setOnClickListener
            TeamsLogger.debug(TAG,"selectedItem = ${selectedItem.imageName}, originSelectItem = $originSelectItem")

            // Only a change from the origin is pushed to the call, and isApplyChange then stops
            // onDestroy from rolling it back. Starting video and closing happen in either case.
            if (selectedItem.imageName != originSelectItem) {
                videoBackgroundViewModel.startVideoBackground(selectedItem)
                isApplyChange = true
            }
            isCameraError = false
            videoBackgroundViewModel.startVideo()
            onBackPressed()
        }

        // Saved state overrides the model's selection flags so an unapplied preview survives
        // recreation. Example: a saved "X" selects only the item named X, while a saved "" or a
        // missing name clears every flag.
        videoBackgroundItems = videoBackgroundViewModel.getVideoBackgroundItems()
        savedInstanceState?.let {
            val selectItemName = it.getString(SELECT_ITEM_NAME)
            videoBackgroundItems.forEach { item -> item.isSelected = item.imageName == selectItemName }
            originSelectItem = it.getString(ORIGIN_SELECT_ITEM_NAME)
        }
        // First open: the origin is the item already selected in the model, or "" if none is.
        if (originSelectItem == null)
            originSelectItem = videoBackgroundItems.find { it.isSelected }?.imageName ?: ""

        // Add adapter
        val selectBackgroundAdapter = SelectBackgroundAdapter()
        binding.backgroundSelectView.adapter = selectBackgroundAdapter

        // Scroll to selected position
        val selectedPosition = videoBackgroundItems.indexOfFirst { it.isSelected }
        // Leaves two tiles visible before the selection. Example: selected index 5 scrolls to 3,
        // while indices 0 to 2 need no scroll because the list already starts there.
        if (selectedPosition - 2 > 0) {
            binding.backgroundSelectView.scrollToPosition(selectedPosition - 2)
        }

        // The title and message come from the emitted error. isCameraError takes effect on the
        // next info emission, which relabels the start button.
        videoBackgroundViewModel.videoBackgroundCameraErrorLiveData.observe(viewLifecycleOwner) {
            isCameraError = true
            if (it.messageOKButtonType == MessageOKButtonType.CameraNotAuthorized)
                (activity as? BaseActivity)?.showPermissionDeniedDialog(ResUtils.resToString(R.string.call_page_permissions_description_camera_denied))
            else
                WebexAlertDialog.showOkOnlyInfoAlert(requireContext(), it.title, it.message)
        }

        // Merges a new list while `videoBackgroundItems` still holds the old one. Preset items
        // arriving without an image reuse the image of the old item with the same name, so the
        // preset does not have to be decoded again.
        videoBackgroundViewModel.videoBackgroundItemsLiveData.observe(viewLifecycleOwner) { newItems ->
            var allItemNotSelected = true
            var selectedItem: VideoBackgroundItem? = null
            var allItemnotOriginSelected = true
            newItems.forEach { newItem ->
                if (newItem.type == VideoBackgroundType.Preset && newItem.image == null) { // reuse local preset image
                    val item = videoBackgroundItems.find { it.imageName ==  newItem.imageName}
                    newItem.image = item?.image
                }

                // Read from the old list on every pass; it checks whether the currently previewed
                // background survives into the new list.
                val selectedName = videoBackgroundItems.find { it.isSelected }?.imageName
                if (newItem.imageName == selectedName) {
                    allItemNotSelected = false
                }
                if (newItem.isSelected) {
                    selectedItem = newItem
                }
                if (newItem.imageName == originSelectItem) {
                    allItemnotOriginSelected = false
                }
            }

            // origin item is no longer in the list: use the selected item, else the blur item, as origin item
            if (allItemnotOriginSelected) {
                // Fallback order is the new list's selected item, then the Blur item of the old
                // list. The chosen item is started for the call and becomes the new origin.
                val item = selectedItem ?: videoBackgroundItems.find { it.type == VideoBackgroundType.Blur }
                if (item != null) {
                    videoBackgroundViewModel.startVideoBackground(item)
                    originSelectItem = item.imageName
                }
            }

            // previously selected item is no longer in the list: select the selected item, else the blur item, for preview
            if (allItemNotSelected) {
                // Same fallback, but it only changes the preview selection and leaves the call's
                // background alone.
                val item = selectedItem ?: videoBackgroundItems.find { it.type == VideoBackgroundType.Blur }
                if (item != null) {
                    videoBackgroundViewModel.selectVideoBackground(item)
                }
            }

            // Replaced only after the checks above, which depend on the old list; the adapter is
            // then fully refreshed.
            videoBackgroundItems = newItems
            binding.backgroundSelectView.adapter?.notifyDataSetChanged()
        }

        // Muted video or a camera error turns the button into "start my video" and shows the
        // camera switch, but only on devices with more than one camera. Otherwise it reads "apply"
        // and the switch is hidden.
        videoBackgroundViewModel.videoBackgroundInfoLiveData.observe(viewLifecycleOwner) {
            binding.startVideo.isEnabled = it.applyButton.isEnabled
            //Update start video button and camera button visibility
            binding.startVideo.text = if (it.applyButton.isMuted || isCameraError)
                getString(R.string.start_my_video)
            else
                getString(R.string.uc_settings_apply)
            binding.cameraSwitch.visibility = if (it.applyButton.isMuted || isCameraError) {
                if (OSUtils.hasMoreThanOneCamera(requireContext())) View.VISIBLE else View.GONE
            } else View.GONE

            binding.mirror.visibility = if (it.mirrorButton?.isHidden == false) View.VISIBLE else View.GONE
            binding.mirror.isSelected = it.mirrorButton?.buttonState == ButtonState.On
            // The preview texture follows the mirror button's selected state, so the two stay in
            // step.
            binding.previewTexture.isMirror = binding.mirror.isSelected
            binding.mirror.contentDescription = if (binding.mirror.isSelected) {
                resources.getString(R.string.stop_mirror_video)
            } else {
                resources.getString(R.string.mirror_video)
            }

            // A visible mirror button is taken to mean the front camera for the spoken
            // description.
            binding.previewTexture.contentDescription = resources.getString(
                if (binding.mirror.visibility == View.VISIBLE) R.string.acc_front_camera else R.string.acc_rear_camera
            )
        }

        // Download progress: a name not in the list is ignored. A finished download is
        // auto-selected only when the camera is ready; every other selected row is then cleared so
        // that at most one stays selected.
        videoBackgroundViewModel.videoBackgroundDownloadLiveData.observe(viewLifecycleOwner) {
            val position = videoBackgroundItems.indexOfFirst { item -> item.imageName == it.imageName }
            if (position != -1) {
                if (it.type == VideoBackgroundType.DownloadItem && videoBackgroundViewModel.isCameraReady) {
                    videoBackgroundItems[position].isSelected = true
                    videoBackgroundViewModel.selectVideoBackground(it)
                    binding.backgroundSelectView.adapter?.notifyItemChanged(position, "")

                    videoBackgroundItems.forEachIndexed { index, item ->
                        if (index != position) {
                            if (item.isSelected) {
                                item.isSelected = false
                                binding.backgroundSelectView.adapter?.notifyItemChanged(index, "")
                            }
                        }
                    }
                }

                // The type is always copied, so every update switches the tile among its download,
                // progress and thumbnail states.
                videoBackgroundItems[position].type = it.type
                binding.backgroundSelectView.adapter?.notifyDataSetChanged()
            }
        }

        // The info bar is hidden for NoError or when the view model says this call should not show
        // the warning; otherwise it shows the message.
        videoBackgroundViewModel.videoBackgroundWarningNotificationLiveData.observe(viewLifecycleOwner) {
            if (it.errorType == VideoBackgroundWarningType.NoError
                || !videoBackgroundViewModel.isShowVideoBackgroundWarning(callId)) {
                binding.infoBar.root.visibility = View.GONE
                return@observe
            }
            binding.infoBar.root.visibility = View.VISIBLE
            binding.infoBar.infoContent.text = it.message
        }
        // Dismissal is stored on the activity-scoped view model, so it outlasts this view.
        binding.infoBar.dismiss.setOnClickListener {
            videoBackgroundViewModel.showVideoBackgroundWarningInfo.isShow = false
            binding.infoBar.root.visibility = View.GONE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Skipped if the view was never created; saves the previewed name ("" if none) and the
        // origin for onViewCreated to restore.
        if (this::videoBackgroundItems.isInitialized) {
            val selectedItemName = videoBackgroundItems.firstOrNull { it.isSelected }?.imageName ?: ""
            outState.putString(SELECT_ITEM_NAME, selectedItemName)
            outState.putString(ORIGIN_SELECT_ITEM_NAME, originSelectItem)
        }
    }

    /**
     * Stops preview rendering and drops any pending banner hide so the delayed runnable never
     * touches a destroyed binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.previewTexture.stopPreviewRender()
        bannerHandler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()

        // A configuration change recreates the fragment, so preview state is kept; only a real
        // exit rolls back and releases the device.
        val isChangingConfigurations = activity?.isChangingConfigurations == true
        TeamsLogger.debug(TAG,"isChangingConfigurations = $isChangingConfigurations")
        if (!isChangingConfigurations) {
            // reset to origin item when preview stopped without apply
            val originItem = if (this::videoBackgroundItems.isInitialized) videoBackgroundItems.firstOrNull { it.imageName == originSelectItem } else null
            TeamsLogger.debug(TAG,"isApplyChange = $isApplyChange, originItem = $originItem, isOriginItemSelected = ${originItem?.isSelected}")
            // Rolls back only when nothing was applied and the origin still exists but is not
            // selected. Example: opened on Blur, previewed X, cancelled, so the preview resets to
            // Blur.
            if (!isApplyChange && originItem != null && !originItem.isSelected) {
                videoBackgroundViewModel.resetPreviewSelectItem(originItem)
            }

            // Releases the preview's media device only on a real exit, and only if the view was
            // ever created.
            if (this::binding.isInitialized) binding.previewTexture.clearMediaDevice()
        }
    }

    /**
     * Marks the in-call screen as being left before the picker opens. A failure to launch is
     * logged and not shown to the user.
     */
    private fun chooseExistingPhoto() {
        InCallActivity.markAsLeave(this)

        try {
            handleChooseExistingPhoto()
        } catch (t: Throwable) {
            TeamsLogger.error(TAG, t, "choose existing file fail,  animated = ${videoBackgroundViewModel.isAnimatedVideoBackgroundToggleEnabled()}")
        }
    }

    private fun handleChooseExistingPhoto() {
        // The animated toggle decides whether the picker also offers videos.
        val contractType = if (videoBackgroundViewModel.isAnimatedVideoBackgroundToggleEnabled()) {
            ActivityResultContracts.PickVisualMedia.ImageAndVideo
        } else {
            ActivityResultContracts.PickVisualMedia.ImageOnly
        }
        // Launch the photo picker
        resultSelectPhotoLauncher.launch(PickVisualMediaRequest(contractType))
    }

    /**
     * Returns UNKNOWN_ERROR when detached and FORMAT_ERROR when the content type is unknown. Only
     * a video with the animated toggle on takes the video path; everything else is handled as an
     * image.
     */
    suspend fun selectCustomVideoBackground(uri: Uri, originFileName: String): FileUtils.VbgError {
        context ?: return FileUtils.VbgError.UNKNOWN_ERROR

        val mimeType = requireContext().contentResolver.getType(uri)
            ?: return FileUtils.VbgError.FORMAT_ERROR

        val isVideoSelected = mimeType.startsWith("video", ignoreCase = true)
        return if (isVideoSelected && videoBackgroundViewModel.isAnimatedVideoBackgroundToggleEnabled()) {
            handleSelectedVideo(uri, originFileName)
        } else {
            handleSelectedImage(uri, originFileName)
        }
    }

    /**
     * Video path: validate, reuse an identical upload, copy the file, then build the item from a
     * decoded frame. The stored name is the original name or a random UUID with ".mp4", placed in
     * the background folder.
     */
    private suspend fun handleSelectedVideo(vfsUrl: Uri, originFileName: String): FileUtils.VbgError {
        val fileName = if (originFileName.isEmpty()) UUID.randomUUID().toString() + ".mp4" else originFileName
        val nativePath = FileUtils.getVbgFilePath(requireContext()) + File.separatorChar + fileName
        val vbgError = FileUtils.isValidVideoForVBG(requireContext(), vfsUrl)
        if (vbgError != FileUtils.VbgError.NO_ERROR)
            return vbgError

        // An existing item with the same target path is selected instead, so nothing is copied and
        // NO_ERROR is returned.
        if (isDuplicated(nativePath))
            return FileUtils.VbgError.NO_ERROR

        // The copy runs on the IO dispatcher; a failed copy aborts with UNKNOWN_ERROR before any
        // item is built.
        val saveFileSuccessful = withContext(Dispatchers.IO) { saveFileSuccessful(vfsUrl, nativePath) }
        if (!saveFileSuccessful)
            return FileUtils.VbgError.UNKNOWN_ERROR

        // Memory cache is skipped, and the disk key includes the file name, so a new upload does
        // not reuse a cached bitmap. Glide decodes a video uri to a single frame.
        Glide.with(this)
            .asBitmap()
            .skipMemoryCache(true)
            .centerInside()
            .signature(ObjectKey(fileName))
            .load(vfsUrl)
            .into(
                BitmapTarget(
                    PHOTO_MAX_SIZE,
                    PHOTO_MAX_SIZE
                ) { bitmap ->
                    val customizeItem = VideoBackgroundItem().apply {
                        type = VideoBackgroundType.Customized
                        fileFormat = VideoBackgroundFileFormat.Mp4
                        uri = nativePath
                        image = Image().apply {
                            // Raw pixels are copied into a direct buffer sized to byteCount.
                            // Example: a 1920x1080 source fitted inside 640x640 becomes 640x360,
                            // which is 921600 bytes at four bytes per pixel.
                            rawImageData = ByteBuffer.allocateDirect(bitmap.byteCount)
                            bitmap.copyPixelsToBuffer(rawImageData)
                            imgHeight = bitmap.height
                            imgWidth = bitmap.width
                            size = ImageSize.Original
                        }

                        // Thumbnail is a 100x100 center crop, JPEG-encoded at quality 100 into a
                        // direct buffer sized exactly to the compressed bytes.
                        val thumbnailBmp = ThumbnailUtils.extractThumbnail(bitmap, THUMBNAIL_SIZE, THUMBNAIL_SIZE)
                        thumbnail = Image().apply {
                            rawImageData = ByteArrayOutputStream().use {
                                thumbnailBmp.compress(Bitmap.CompressFormat.JPEG, 100, it)
                                ByteBuffer.allocateDirect(it.size()).apply { put(it.toByteArray()) }
                            }
                            imgHeight = thumbnailBmp.height
                            imgWidth = thumbnailBmp.width
                            size = ImageSize.Small
                            mimeType = "image/jpg"
                        }
                        // Only the thumbnail bitmap is recycled; the decoded frame belongs to
                        // Glide.
                        thumbnailBmp.recycle()

                        tooltip = fileName
                    }
                    videoBackgroundViewModel.selectVideoBackground(customizeItem)
                }
            )
        // Returned before the callback runs, so NO_ERROR means the media was accepted; the
        // selection arrives later on the main thread.
        return FileUtils.VbgError.NO_ERROR
    }

    /**
     * Image path: there is no validation or file copy, and the item carries only in-memory pixels
     * tagged "image/rgba", with a JPEG thumbnail built the same way as in the video path. Returns
     * NO_ERROR at once.
     */
    private fun handleSelectedImage(vfsUrl: Uri, originFileName: String): FileUtils.VbgError {
        Glide.with(this)
            .asBitmap()
            .skipMemoryCache(true)
            .centerInside()
            .signature(ObjectKey(originFileName))
            .load(vfsUrl)
            .into(
                BitmapTarget(
                    PHOTO_MAX_SIZE,
                    PHOTO_MAX_SIZE
                ) { bitmap ->
                    val customizeItem = VideoBackgroundItem()
                    with(customizeItem) {
                        customizeItem.type = VideoBackgroundType.Customized
                        image = Image().apply {
                            rawImageData = ByteBuffer.allocateDirect(bitmap.byteCount)
                            bitmap.copyPixelsToBuffer(rawImageData)
                            imgHeight = bitmap.height
                            imgWidth = bitmap.width
                            size = ImageSize.Original
                            mimeType = "image/rgba"
                        }

                        val thumbnailBmp = ThumbnailUtils.extractThumbnail(bitmap, THUMBNAIL_SIZE, THUMBNAIL_SIZE)
                        thumbnail = Image().apply {
                            rawImageData = ByteArrayOutputStream().use {
                                thumbnailBmp.compress(Bitmap.CompressFormat.JPEG, 100, it)
                                ByteBuffer.allocateDirect(it.size()).apply { put(it.toByteArray()) }
                            }
                            imgHeight = thumbnailBmp.height
                            imgWidth = thumbnailBmp.width
                            size = ImageSize.Small
                            mimeType = "image/jpg"
                        }
                        thumbnailBmp.recycle()

                        tooltip = originFileName
                    }
                    videoBackgroundViewModel.selectVideoBackground(customizeItem)
                }
            )
        return FileUtils.VbgError.NO_ERROR
    }

    /**
     * Matches on uri and handles only the first match: it selects that item, clears every other
     * selected row and notifies only the rows that changed. Returning true tells the caller to
     * skip the copy.
     */
    private fun isDuplicated(nativePath: String): Boolean {
        val items = videoBackgroundItems.filter { it.uri == nativePath }
        if (items.isNotEmpty()) {
            val clickedItem = items[0]
            val position = videoBackgroundItems.indexOf(clickedItem)
            videoBackgroundItems[position].isSelected = true
            videoBackgroundViewModel.selectVideoBackground(clickedItem)
            binding.backgroundSelectView.adapter?.notifyItemChanged(position, "")

            videoBackgroundItems.forEachIndexed { index, item ->
                if (index != position) {
                    if (item.isSelected) {
                        item.isSelected = false
                        binding.backgroundSelectView.adapter?.notifyItemChanged(index, "")
                    }
                }
            }

            return true
        }
        return false
    }

    /**
     * Reads the fragment's list directly, so each list replacement must be followed by a notify
     * call.
     */
    inner class SelectBackgroundAdapter : RecyclerView.Adapter<BackgroundItemViewHolder>() {
        // Inflater cached on first use
        var layoutInflater: LayoutInflater? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundItemViewHolder {
            // The inflater is created from the first parent's context and reused for later rows.
            val inflater = layoutInflater ?: LayoutInflater.from(parent.context).also { layoutInflater = it }
            val view = inflater.inflate(R.layout.item_video_background, parent, false)
            return BackgroundItemViewHolder(view)
        }

        override fun getItemCount(): Int = videoBackgroundItems.size

        override fun onBindViewHolder(holder: BackgroundItemViewHolder, position: Int) {
            val item = videoBackgroundItems[position]
            holder.backgroundItem = item
            // The camera badge marks MP4 backgrounds.
            holder.cameraView.visibility = if (item.fileFormat == VideoBackgroundFileFormat.Mp4) View.VISIBLE else View.GONE
            val itemLongClickEnabled = item.type == VideoBackgroundType.Customized
            holder.itemView.isLongClickable = itemLongClickEnabled

            // None and Blur show a labelled icon on a 100x72 tile, and every other type uses
            // 72x72. Glide is cleared before setImageResource so a pending load for a recycled
            // holder cannot overwrite the placeholder.
            when {
                item.type == VideoBackgroundType.None -> {
                    holder.text.visibility = View.VISIBLE
                    holder.downloadView.visibility = View.GONE
                    holder.progressBar.visibility = View.GONE
                    Glide.with(this@VideoBackgroundFragment).clear(holder.preview)
                    holder.preview.setImageResource(R.color.theme_background_solid_quaternary_normal_ldt)
                    holder.text.setText(com.daltadex.teams.wrapper.R.string.LS_VideoBackgroundNone)
                    holder.text.setCompoundDrawablesWithIntrinsicBounds(0, com.daltadex.teams.palette.R.drawable.ic_blocked_bold, 0, 0)
                    ViewUtils.updateSize(holder.itemView, getDp(100), getDp(72))
                }
                item.type == VideoBackgroundType.Preset -> {
                    holder.text.visibility = View.GONE
                    holder.downloadView.visibility = View.GONE
                    holder.progressBar.visibility = View.GONE
                    Glide.with(this@VideoBackgroundFragment)
                        .load(item.getImageId())
                        .centerCrop()
                        .into(holder.preview)
                    ViewUtils.updateSize(holder.itemView, getDp(72), getDp(72))
                }
                item.type == VideoBackgroundType.Blur -> {
                    holder.text.visibility = View.VISIBLE
                    holder.downloadView.visibility = View.GONE
                    holder.progressBar.visibility = View.GONE
                    Glide.with(this@VideoBackgroundFragment).clear(holder.preview)
                    holder.preview.setImageResource(R.color.theme_background_solid_quaternary_normal_ldt)
                    holder.text.setText(com.daltadex.teams.wrapper.R.string.LS_VideoBackgroundBlur)
                    holder.text.setCompoundDrawablesWithIntrinsicBounds(0, com.daltadex.teams.R.drawable.ic_video_blur_bold, 0, 0)
                    ViewUtils.updateSize(holder.itemView, getDp(100), getDp(72))
                }
                item.type == VideoBackgroundType.Customized || item.type == VideoBackgroundType.AdminUploaded -> {
                    holder.text.visibility = View.GONE
                    holder.downloadView.visibility = View.GONE
                    holder.progressBar.visibility = View.GONE
                    Glide.with(this@VideoBackgroundFragment)
                        .load(item.thumbnail)
                        .centerCrop()
                        .into(holder.preview)
                    ViewUtils.updateSize(holder.itemView, getDp(72), getDp(72))
                }
                // Failed downloads show the exclamation overlay, items not yet downloaded show the
                // download overlay, and items still downloading show the progress bar.
                item.type == VideoBackgroundType.DownloadFailItem -> {
                    holder.text.visibility = View.GONE
                    holder.downloadView.visibility = View.VISIBLE
                    holder.progressBar.visibility = View.GONE
                    Glide.with(this@VideoBackgroundFragment)
                        .load(item.getThumbnailId())
                        .centerCrop()
                        .into(holder.preview)
                    Glide.with(this@VideoBackgroundFragment)
                        .load(R.drawable.background_download_exclamation)
                        .centerCrop()
                        .into(holder.downloadView)
                    ViewUtils.updateSize(holder.itemView, getDp(72), getDp(72))
                }
                item.type == VideoBackgroundType.NotDownloadItem -> {
                    holder.text.visibility = View.GONE
                    holder.downloadView.visibility = View.VISIBLE
                    holder.progressBar.visibility = View.GONE
                    Glide.with(this@VideoBackgroundFragment)
                        .load(item.getThumbnailId())
                        .centerCrop()
                        .into(holder.preview)
                    Glide.with(this@VideoBackgroundFragment)
                        .load(R.drawable.background_download)
                        .centerCrop()
                        .into(holder.downloadView)
                    ViewUtils.updateSize(holder.itemView, getDp(72), getDp(72))
                }
                item.type == VideoBackgroundType.DownloadItem -> {
                    holder.text.visibility = View.GONE
                    holder.downloadView.visibility = View.GONE
                    holder.progressBar.visibility = View.GONE
                    Glide.with(this@VideoBackgroundFragment)
                        .load(item.getThumbnailId())
                        .centerCrop()
                        .into(holder.preview)
                    ViewUtils.updateSize(holder.itemView, getDp(72), getDp(72))
                }
                item.type == VideoBackgroundType.DownloadingItem -> {
                    holder.text.visibility = View.GONE
                    holder.downloadView.visibility = View.GONE
                    holder.progressBar.visibility = View.VISIBLE
                    Glide.with(this@VideoBackgroundFragment)
                        .load(item.getThumbnailId())
                        .centerCrop()
                        .into(holder.preview)
                    ViewUtils.updateSize(holder.itemView, getDp(72), getDp(72))
                }
                else -> {
                    holder.text.visibility = View.GONE
                    holder.downloadView.visibility = View.GONE
                    holder.progressBar.visibility = View.GONE
                    Glide.with(this@VideoBackgroundFragment).clear(holder.preview)
                    holder.preview.setImageResource(R.drawable.ic_plus_regular)
                    ViewUtils.updateSize(holder.itemView, getDp(72), getDp(72))
                }
            }
            // The selected row gets the highlight foreground and a description ending in
            // "selected"; the upload button gets its own description instead of the tooltip.
            if (item.isSelected) {
                val context = holder.container.context
                holder.container.foreground = ImageUtils.getDrawable(context.resources,
                    R.drawable.video_item_selected_foreground,
                    context.theme)
                holder.container.contentDescription = "${item.tooltip}, ${getString(R.string.selected)}"
            } else {
                holder.container.foreground = null
                if (item.type == VideoBackgroundType.UploadButton) {
                    holder.container.contentDescription = getString(com.daltadex.teams.wrapper.R.string.LS_VirtualBackgroundUploadButtonDescription)
                } else {
                    holder.container.contentDescription = item.tooltip
                }
            }
        }
    }

    /**
     * backgroundItem is set on each bind, and the click handlers read it, so a tap before the
     * first bind is ignored.
     */
    inner class BackgroundItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var backgroundItem: VideoBackgroundItem? = null

        /**
         * The row root must be a FrameLayout, since the cast throws otherwise; its foreground
         * draws the selection highlight.
         */
        val container: FrameLayout = itemView as FrameLayout
        val preview: ImageView = itemView.findViewById(R.id.image_preview)
        val text: TextView = itemView.findViewById(R.id.item_text)
        val cameraView: ImageView = itemView.findViewById(R.id.image_camera)
        val downloadView: ImageView = itemView.findViewById(R.id.image_download)
        val progressBar: WebexProgressBar = itemView.findViewById(R.id.progress_bar)

        init {
            ViewUtils.clipToRoundRect(preview, getDp(8))
            // Taps that come too quickly are dropped. The upload button opens the picker, failed
            // or undownloaded items start a download, and any other item becomes the single
            // selection.
            itemView.setOnClickListener {
                if (UIUtils.isClickTooFast())
                    return@setOnClickListener

                val clickedItem = backgroundItem ?: return@setOnClickListener
                when (clickedItem.type) {
                    VideoBackgroundType.UploadButton -> chooseExistingPhoto()
                    VideoBackgroundType.DownloadFailItem, VideoBackgroundType.NotDownloadItem -> {
                        val itemName = clickedItem.imageName
                        videoBackgroundViewModel.downloadVideoBackgroundItem(itemName)
                    }
                    else -> {
                        clickedItem.isSelected = true
                        videoBackgroundViewModel.selectVideoBackground(clickedItem)
                        // The tapped row is excluded by bindingAdapterPosition while other
                        // selected rows are cleared and notified one by one.
                        binding.backgroundSelectView.adapter?.notifyItemChanged(bindingAdapterPosition, "")

                        videoBackgroundItems.forEachIndexed { index, backgroundItem ->
                            if (index != bindingAdapterPosition) {
                                if (backgroundItem.isSelected) {
                                    backgroundItem.isSelected = false
                                    binding.backgroundSelectView.adapter?.notifyItemChanged(index, "")
                                }
                            }
                        }
                        AccessibilityUtil.announceForAccessibilityCompat(it, "${clickedItem.tooltip}, ${getString(R.string.selected)}")
                    }
                }
            }
            // Only customized items react: an unselected row gets a border overlay while the
            // delete sheet is open, and the overlay is removed on dismiss. The long press is
            // always consumed.
            itemView.setOnLongClickListener {
                val item = backgroundItem?: return@setOnLongClickListener true
                if (item.type == VideoBackgroundType.Customized) {
                    if (backgroundItem?.isSelected == false) {
                        val resources = container.resources
                        container.foreground =
                            ImageUtils.getDrawable(resources, R.color.overlay_video_border_color, context?.theme)
                    }
                    val dialog = BottomActionSheetDialog.Builder(requireContext())
                        .addItem(R.string.delete)
                        .setOnItemClickListener { _, itemId ->
                            if (itemId == R.string.delete) {
                                videoBackgroundViewModel.deleteCustomizedBackground(item)
                            }
                        }
                        .show()
                    dialog?.setOnDismissListener {
                        if (backgroundItem?.isSelected == false) {
                            container.foreground = null
                        }
                    }
                }
                true
            }
        }
    }

    /**
     * Hands the decoded bitmap to the callback on the main thread. A failed load never calls it,
     * and onLoadCleared does nothing, so the callback must not keep the bitmap.
     */
    class BitmapTarget(
        width: Int,
        height: Int,
        val callback: (bitmap: Bitmap) -> Unit,
    ) : CustomTarget<Bitmap>(width, height) {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            callback(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    companion object {
        const val TAG = "VideoBackgroundFragment"
        /**
         * Saved-state keys for the previewed item and the origin item names.
         */
        const val SELECT_ITEM_NAME = "select_item_name"
        const val ORIGIN_SELECT_ITEM_NAME = "origin_select_item_name"

        /**
         * Thumbnails are 100 px squares, and decoded uploads are fitted within 640 px on each
         * side.
         */
        const val THUMBNAIL_SIZE = 100
        const val PHOTO_MAX_SIZE = 640
    }
}
