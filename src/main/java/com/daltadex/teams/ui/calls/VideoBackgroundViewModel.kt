/*
 * Connects the call screen to two shared video background view models and turns their callbacks
 * into LiveData for the UI. It registers with both during construction and applies the starting
 * background right away. It then follows each call through initialize(callId) and unregisters in
 * onCleared. Every background that is applied, whether the user picked it, an enforcement callback
 * requested it or an image-ready callback sent it back, passes through readResourceIfNeed first.
 * That step fills in or converts the item's image into a raw RGBA pixel buffer before the item
 * goes to the settings view model.
 */
package com.daltadex.teams.ui.calls

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.AudioVideoSettingOrigin
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.VideoBackgroudWarningNotificationModel
import com.daltadex.scf.commonhead.models.VideoBackgroundApplyReason
import com.daltadex.scf.commonhead.models.VideoBackgroundApplyRule
import com.daltadex.scf.commonhead.models.VideoBackgroundFileFormat
import com.daltadex.scf.commonhead.models.VideoBackgroundInfo
import com.daltadex.scf.commonhead.models.VideoBackgroundItem
import com.daltadex.scf.commonhead.models.VideoBackgroundItemsOrderRule
import com.daltadex.scf.commonhead.models.VideoBackgroundType
import com.daltadex.scf.commonhead.viewmodels.IVideoBackgroundSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IVideoBackgroundSettingsViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IVideoBackgroundViewModel
import com.daltadex.scf.commonhead.viewmodels.IVideoBackgroundViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.DeviceUtils
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The two collaborators are held for the life of this view model, and registration with both ends
 * in onCleared.
 */
@Suppress("LongParameterList")
open class VideoBackgroundViewModel(
  private val scfVideoBackgroundSettingsViewModel: IVideoBackgroundSettingsViewModel,
  private val scfVideoBackgroundViewModel: IVideoBackgroundViewModel
) : ViewModel(), IVideoBackgroundSettingsViewModelCallback, IVideoBackgroundViewModelCallback {

  val videoBackgroundItemsLiveData: SingleLiveEvent<List<VideoBackgroundItem>> = SingleLiveEvent()
  /**
   * This is plain MutableLiveData, not an event like its neighbours, so it keeps the last info
   * value for new observers.
   */
  val videoBackgroundInfoLiveData: MutableLiveData<VideoBackgroundInfo> = MutableLiveData()
  val videoBackgroundDownloadLiveData: SingleLiveEvent<VideoBackgroundItem> = SingleLiveEvent()
  val videoBackgroundCameraErrorLiveData: SingleLiveEvent<MessageBoxAlert> = SingleLiveEvent()
  val videoBackgroundWarningNotificationLiveData: SingleLiveEvent<VideoBackgroudWarningNotificationModel> = SingleLiveEvent()

  /**
   * Holds the "show warning" state for one call, and isShowVideoBackgroundWarning resets it to
   * true whenever a different callId arrives.
   */
  var showVideoBackgroundWarningInfo = ShowVideoBackgroundWarningInfo("", true)

  /**
   * Set to true only by onCameraVideoReady, and set back to false by initialize and onCleared.
   */
  var isCameraReady: Boolean = false

  @Volatile private var isCleared: Boolean = false

  companion object {

    /**
     * Changes item.image in place and never throws, because a decode failure is logged and leaves
     * image set to null. It runs on the IO dispatcher when called through setVideoBackground, but
     * runs on the constructing thread when called from initVirtualVideoBackground.
     */
    private fun readResourceIfNeed(item: VideoBackgroundItem) {
      // Read the video background file if there is no image data when apply it, do not read animated video background.
      if (item.image == null) {
        // A still preset is decoded from the raw resource found by its imageName, while Mp4
        // presets are left without image data.
        if (item.type == VideoBackgroundType.Preset && item.fileFormat != VideoBackgroundFileFormat.Mp4) {
          item.image = try {
            val resources = TeamsApplication.get().resources
            val imageId = item.getImageId()
            // inSampleSize 2 halves each dimension, so a 1920x1080 source becomes 960x540, which
            // is a quarter of the pixels.
            val options = BitmapFactory.Options().apply { inSampleSize = 2 } // bitmap will be 1/2 of original
            val bitmap = BitmapFactory.decodeResource(resources, imageId, options)
            createImageFromBitmap(bitmap)
          } catch (e: Exception) {
            TeamsLogger.error("Calling", e, "read bytes exception")
            null
          }
        } else if (item.type == VideoBackgroundType.DownloadItem && item.fileFormat == VideoBackgroundFileFormat.Still) {
          // A downloaded still item is decoded from the file path held in item.uri.
          item.image = try {
            val path = item.uri
            val options = BitmapFactory.Options().apply { inSampleSize = 2 } // bitmap will be 1/2 of original
            val bitmap = BitmapFactory.decodeFile(path, options)
            createImageFromBitmap(bitmap)
          } catch (e: Exception) {
            TeamsLogger.error("Calling", e, "read bytes exception")
            null
          }
        }
      } else if (item.image?.mimeType != "image/rgba" && item.type == VideoBackgroundType.AdminUploaded) {
        val image = item.image
        item.image = try {
          // A null image or null rawImageData throws here, and the catch below turns that into
          // image = null.
          val imgBuffer = image!!.rawImageData!!
          val size = imgBuffer.capacity()
          val imgBytes = ByteArray(size)
          imgBuffer.get(imgBytes, 0, size)
          // This decode uses no sample size, so admin images stay at full resolution, unlike the
          // presets and downloads.
          val bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, size)
          // createImageFromBitmap builds a fresh Image, so the original's identity and metadata
          // fields are copied onto it.
          createImageFromBitmap(bitmap).apply {
            imageId = image.imageId
            tooltip = image.tooltip
            imageSource = image.imageSource
            expirationTime = image.expirationTime
            url = image.url
            isDefaultAvatar = image.isDefaultAvatar
          }
        } catch (e: Exception) {
          TeamsLogger.error("Calling", e, "read bytes exception")
          null
        }
      }
    }

    /**
     * Copies the bitmap's pixels into a direct buffer sized to byteCount and then recycles the
     * bitmap, so the bitmap must not be used after this returns. For ARGB_8888, a 960x540 bitmap
     * takes 960*540*4 = 2,073,600 bytes.
     */
    private fun createImageFromBitmap(bitmap: Bitmap): Image {
      return Image().apply {
        rawImageData = ByteBuffer.allocateDirect(bitmap.byteCount).apply { bitmap.copyPixelsToBuffer(this) }
        imgHeight = bitmap.height
        imgWidth = bitmap.width
        size = ImageSize.Original
        // This mime type marks the image as already converted, and readResourceIfNeed checks it.
        mimeType = "image/rgba"
      }.also { bitmap.recycle() }
    }
  }

  /**
   * The origin is set and both registrations happen before the first background is applied, so
   * callbacks that this triggers reach this object.
   */
  init {
    scfVideoBackgroundSettingsViewModel.setOrigin(AudioVideoSettingOrigin.CallView)
    scfVideoBackgroundSettingsViewModel.register(this)
    scfVideoBackgroundViewModel.register(this)
    initVirtualVideoBackground()
  }

  /**
   * Ties both collaborators to the call and sets the item ordering. It then seeds the info and
   * warning LiveData with current values, using postValue so that any thread can call it.
   */
  fun initialize(callId: String) {
    scfVideoBackgroundViewModel.initialize(callId)
    scfVideoBackgroundSettingsViewModel.setVideoBackgroundItemsOrder(VideoBackgroundItemsOrderRule.DynamicItemFirst)
    isCameraReady = false
    videoBackgroundInfoLiveData.postValue(scfVideoBackgroundViewModel.videoBackgroundInfo)
    videoBackgroundWarningNotificationLiveData.postValue(scfVideoBackgroundSettingsViewModel.videoBackgroundWarningNotification)
  }

  /**
   * Marks the view model cleared first so that resetPreviewSelectItem stops applying items, then
   * detaches from both collaborators.
   */
  override fun onCleared() {
    isCleared = true
    isCameraReady = false
    scfVideoBackgroundSettingsViewModel.unregister()
    scfVideoBackgroundViewModel.unregister()
  }

  fun getVideoBackgroundItems(): List<VideoBackgroundItem> = scfVideoBackgroundSettingsViewModel.getVideoBackgroundItems(false)

  /**
   * Preview rule: the pick applies to the preview only.
   */
  fun selectVideoBackground(item: VideoBackgroundItem) = setVideoBackground(item, VideoBackgroundApplyRule.Preview, VideoBackgroundApplyReason.UserSelect)

  /**
   * Call rule: the pick applies to the call video.
   */
  fun startVideoBackground(item: VideoBackgroundItem) = setVideoBackground(item, VideoBackgroundApplyRule.Call, VideoBackgroundApplyReason.UserSelect)

  open fun isVideoBackgroundToggleEnabled(): Boolean = scfVideoBackgroundSettingsViewModel.isVideoBackgroundToggleEnabled

  fun isAnimatedVideoBackgroundToggleEnabled(): Boolean = scfVideoBackgroundSettingsViewModel.isAnimatedVideoBackgroundToggleEnabled

  /**
   * Both the shared view model's hardware flag and the device check must be true.
   */
  fun isVideoBackgroundHardwareSupported(): Boolean =
    scfVideoBackgroundSettingsViewModel.isVideoBackgroundHardwareSupported && DeviceUtils.isDeviceSupportVideoBlur

  fun deleteCustomizedBackground(item: VideoBackgroundItem) = scfVideoBackgroundSettingsViewModel.deleteCustomizedBackground(item)

  fun swapCamera() = scfVideoBackgroundViewModel.swapCamera()

  fun toggleMirrored() = scfVideoBackgroundViewModel.toggleMirrored()

  fun startVideo() = scfVideoBackgroundViewModel.startVideo()

  fun getStartVideoErrorAlert(): MessageBoxAlert = scfVideoBackgroundViewModel.getStartVideoErrorAlert()

  fun isEnforceVirtualBackgroundForCurrentSetting(): Boolean =
    scfVideoBackgroundSettingsViewModel.isEnforceVirtualBackgroundForCurrentSetting()

  override fun onVideoBackgroundItemsChanged(items: MutableList<VideoBackgroundItem>) {
    videoBackgroundItemsLiveData.postValue(items)
  }

  override fun onVideoBackgroundInfoChanged(videoBackgroundInfo: VideoBackgroundInfo) {
    videoBackgroundInfoLiveData.postValue(videoBackgroundInfo)
  }

  /**
   * The item is applied again through setVideoBackground, so it goes through readResourceIfNeed
   * once more before it reaches the settings view model.
   */
  override fun onVideoBackgroundImageReady(
    item: VideoBackgroundItem,
    rule: VideoBackgroundApplyRule,
    reason: VideoBackgroundApplyReason
  ) {
    setVideoBackground(item, rule, reason)
  }

  override fun onBackgroundDownloadItemStatusChanged(name: String, type: VideoBackgroundType, item: VideoBackgroundItem) {
    videoBackgroundDownloadLiveData.postValue(item)
  }

  override fun onVideoBackgroundCameraError(messageAlert: MessageBoxAlert) {
    videoBackgroundCameraErrorLiveData.postValue(messageAlert)
  }

  override fun onVideoBackgroundWarningNotification(model: VideoBackgroudWarningNotificationModel) {
    videoBackgroundWarningNotificationLiveData.postValue(model)
  }

  override fun onCameraVideoReady() {
    isCameraReady = true
  }

  /**
   * Example: the stored callId is "b" and "a" is passed in, so the stored id becomes "a" and true
   * is returned. Passing "a" again returns whatever isShow holds now.
   */
  fun isShowVideoBackgroundWarning(callId: String): Boolean {
    if (showVideoBackgroundWarningInfo.callId != callId) {
      showVideoBackgroundWarningInfo.callId = callId
      showVideoBackgroundWarningInfo.isShow = true
    }
    return showVideoBackgroundWarningInfo.isShow
  }

  /**
   * Applies only the first selected item, with reason Enforce, and the labelled run ends the
   * forEach after that item. If no item is selected, nothing is applied.
   */
  override fun onApplyCurrentSelectedItem(rule: VideoBackgroundApplyRule) {
    val items = scfVideoBackgroundSettingsViewModel.getVideoBackgroundItems(false)
    run breaking@{
      items.forEach {
        if (it.isSelected) {
          TeamsLogger.debug("Calling", "onApplyCurrentSelectedItem  setVideoBackground :${it.imageName} ")
          setVideoBackground(it, rule, VideoBackgroundApplyReason.Enforce)
          return@breaking
        }
      }
    }
  }

  /**
   * Guards against applying a preview after onCleared has run.
   */
  fun resetPreviewSelectItem(item: VideoBackgroundItem) {
    // Skip when the view model has already been cleared.
    if (!isCleared) {
      selectVideoBackground(item)
    }
  }

  fun downloadVideoBackgroundItem(name: String) {
    // The download request runs on the IO dispatcher inside viewModelScope.
    viewModelScope.launch(Dispatchers.IO) { scfVideoBackgroundSettingsViewModel.downloadVideoBackgroundItem(name) }
  }

  /**
   * Decoding and the hand-off run together in one coroutine, so the settings view model receives
   * the item only after its image is prepared. Separate calls get separate coroutines, and their
   * order relative to each other is not fixed.
   */
  private fun setVideoBackground(item: VideoBackgroundItem, rule: VideoBackgroundApplyRule, reason: VideoBackgroundApplyReason) {
    viewModelScope.launch(Dispatchers.IO) {
      readResourceIfNeed(item)
      scfVideoBackgroundSettingsViewModel.setVideoBackground(item, rule, reason)
    }
  }

  /**
   * Chooses the selected item, or else the item of type None. It applies that item with the Both
   * rule and reason Initialize, running synchronously on the constructing thread. If neither item
   * exists, or backgrounds are unavailable, nothing is applied.
   */
  private fun initVirtualVideoBackground() {
    val isVideoBackgroundAvailable = scfVideoBackgroundSettingsViewModel.isVideoBackgroundAvailable
    val item = when {
      isVideoBackgroundAvailable -> {
        val items = scfVideoBackgroundSettingsViewModel.getVideoBackgroundItems(false)
        (items.find { it.isSelected } ?: items.find { it.type == VideoBackgroundType.None })?.also {
          readResourceIfNeed(it)
          scfVideoBackgroundSettingsViewModel.setVideoBackground(
            it,
            VideoBackgroundApplyRule.Both,
            VideoBackgroundApplyReason.Initialize
          )
        }
      }
      else -> null
    }
    TeamsLogger.debug(
      "Calling",
      "init Virtual Video Background when config ready, isVideoBackgroundAvailable $isVideoBackgroundAvailable, select item type ${item?.type}"
    )
  }
}

/**
 * Looks the name up among "raw" resources of this package, and getIdentifier returns 0 when
 * nothing matches.
 */
fun VideoBackgroundItem.getImageId(): Int {
  val context = TeamsApplication.applicationContext()
  return context.resources.getIdentifier(this.imageName, "raw", context.packageName)
}

/**
 * Maps known image names to their bundled thumbnails, and any other name, including downloaded or
 * custom items, falls back to the silhouette thumbnail.
 */
fun VideoBackgroundItem.getThumbnailId(): Int {
  return when (this.imageName) {
    "boardroom_collected_16_9.png" -> R.raw.virtual_bg_boardroom_collected_thumbnail
    "home_office_serene_16_9.png" -> R.raw.virtual_bg_home_office_serene_thumbnail
    "Aurora.mp4" -> R.raw.virtual_bg_aurora_thumbnail
    "common_room_quiet_16_9.png" -> R.raw.virtual_bg_common_room_quiet_thumbnail
    "common_room_radiant_16_9.png" -> R.raw.virtual_bg_common_room_radiant_thumbnail
    "studio_vibrant_16_9.png" -> R.raw.virtual_bg_studio_vibrant_thumbnail
    "open_space_lively_16_9.png" -> R.raw.virtual_bg_open_space_lively_thumbnail
    else -> R.raw.virtual_bg_silhouette_thumbnail
  }
}

/**
 * Fields are mutable because isShowVideoBackgroundWarning updates them in place.
 */
data class ShowVideoBackgroundWarningInfo(
  var callId: String? = "",
  var isShow: Boolean = true
)
