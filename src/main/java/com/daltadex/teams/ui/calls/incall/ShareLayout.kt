/*
 * Hosts an in-call shared-content surface: a render view for the incoming share stream, a
 * whiteboard content container, a policy warning panel, and collapse/expand, annotation and
 * edit-whiteboard buttons. The current mode (full screen, overlay or equal) lives in layoutState.
 * updateShareLayout and switchLayout dispatch to the to*View methods, which reposition this view
 * inside its parent through VideoLayoutUtils unless isInsideMainLayout is set, then notify
 * shareLayoutChangedListener. Child visibility is recomputed in updateViewVisibility from shared
 * flags: collapse, whiteboard shown, sharing, capabilities and block state. Frame callbacks from
 * the render sink adjust the aspect ratio and loading indicator, and user gestures leave through
 * ViewActionsCallback or the whiteboard callback.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltadex.android.common.RenderSink
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.ShareContentType
import com.daltadex.scf.commonhead.models.ShareStreamWarnInfo
import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult
import com.daltadex.teams.R
import com.daltadex.teams.databinding.CallShareLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.ImmersiveSharePositionRect
import com.daltadex.teams.ui.calls.incall.videolayout.MediaStreamLayoutState
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardUpdateAction
import com.daltadex.teams.ui.calls.video.ShareTextureView
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getMobileSettingsViewModel

/**
 * Acts as its own click listener for the four buttons, and as the render sink listener once
 * updateRenderSink has registered it on the share view.
 */
class ShareLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, RenderSink.RenderSinkListener {

  // Passing this as the parent attaches the inflated children directly to this layout.
  private val binding = CallShareLayoutBinding.inflate(LayoutInflater.from(context), this)

  // When true, the to*View methods and onFrameSizeChanged leave the parent's constraints alone and
  // only update this view's own state.
  private var isInsideMainLayout = false

  private var shareType = ShareContentType.Unknown

  private var callId: String? = null

  // Set by updateWhiteboardPolicyWarningView and cleared by removeWhiteboardContentView;
  // isRemoteShareStreamBlocked ORs it with the share type.
  private var isWhiteboardContentBlocked = false

  // The share view and warning view are hidden whenever this is true, in any mode, but only
  // overlay mode resizes the layout for it.
  private var isCollapsed = false
  private var isAnnotationShareEnabled = false
  private var isEditWhiteboardEnabled = false
  private var isWhiteboardLayoutVisible = false
  private var isSharing = true
  // Set to the inverse of updateViewMargins' isFullScreen; while false, the annotation and
  // edit-whiteboard buttons stay hidden.
  private var isVisibleState = true
  // Assigning this directly does not relayout; each to*View method overwrites it with the mode it
  // applied.
  var layoutState = MediaStreamLayoutState.FullScreenLayout
  private val bottomMargin: Int =
      resources.getDimensionPixelSize(R.dimen.overlay_video_margin_bottom)
  private val startEndMargin: Int = resources.getDimensionPixelSize(R.dimen.video_margin_edge)
  // Falls back to a 16:9 or 9:16 ratio until a frame size is known
  var widthHeightRatio: Float = -1f
    get() {
      // Stays at -1 until onFrameSizeChanged sees a positive size; for example, a 1280x720 frame
      // stores 1.7777778 here.
      if (field > 0f) {
        return field
      }
      return if (UIUtils.isInLandscapeMode(context)) 1.7777778f else 0.5625f
    }
  private var debugInfo: MediaDebugInfo? = null
  private var viewActionsCallback: ViewActionsCallback? = null
  private var whiteboardUpdateCallback: ((WhiteboardUpdateAction) -> Unit)? = null
  private var annotationShareListener: (() -> Unit)? = null

  val shareView: ShareTextureView
    get() = binding.shareView

  var shareLayoutChangedListener: ((MediaStreamLayoutState) -> Unit)? = null

  init {
    binding.shareViewCollapse.setOnClickListener(this)
    binding.shareViewExpand.setOnClickListener(this)
    binding.annotation.setOnClickListener(this)
    binding.editWhiteboard.setOnClickListener(this)
    binding.shareView.setEnableGesture(true)
    // Taps on both the render view and the warning panel are reported as SHARING_VIEW, so the
    // callback cannot tell them apart.
    binding.shareView.setOnClickListener { viewActionsCallback?.onViewClicked(VideoViewType.SHARING_VIEW) }
    binding.warningView.setOnClickListener { viewActionsCallback?.onViewClicked(VideoViewType.SHARING_VIEW) }
    binding.shareView.setDoubleClickListener { viewActionsCallback?.onViewDoubleClicked(VideoViewType.SHARING_VIEW) }
    // The zoom-begin callback receives the mode in effect at gesture time. Gestures are switched
    // off in overlay mode by switchLayout.
    binding.shareView.onZoomInListener = { viewActionsCallback?.onViewZoomInBegin(layoutState) }
    binding.shareView.onZoomActionListenerForTelemetry = { type ->
      viewActionsCallback?.onShareZoomActionForTelemetry(type)
    }
    binding.whiteboardLayout.addMaximizeClickListener {
      whiteboardUpdateCallback?.invoke(WhiteboardUpdateAction.MAXIMIZE_WHITEBOARD_VIEW)
    }
  }

  private fun isOverlayView(): Boolean {
    return layoutState == MediaStreamLayoutState.OverlayLayout
  }

  // A minimized view is an overlay that has been collapsed; in other modes the collapse flag alone
  // does not count.
  fun isMinimizeView(): Boolean {
    return isOverlayView() && isCollapsed
  }

  fun getPresenterViewSize(): Size {
    return binding.shareView.presenterViewSize
  }

  // A full-screen flag hides both action buttons. A negative topMargin would leave the top margin
  // untouched, because of the -1 sentinel used in the margin helpers.
  fun updateViewMargins(isFullScreen: Boolean, topMargin: Int) {
    isVisibleState = !isFullScreen
    binding.annotation.run { visibility = if (shouldShowAnnotationShareEditButton()) View.VISIBLE else View.GONE }
    binding.editWhiteboard.run {
      visibility = if (shouldShowEditWhiteboardButton()) View.VISIBLE else View.GONE
    }
    updateAnnotationAndEditWhiteboardViewMargin(topMargin)
  }

  private fun shouldShowAnnotationShareEditButton(): Boolean {
    // All four conditions must hold: the capability is enabled, the mode is not overlay, the view
    // is in its visible state, and the stream is not blocked by type or whiteboard policy.
    return isAnnotationShareEnabled && !isOverlayView() && isVisibleState && !isRemoteShareStreamBlocked()
  }

  private fun shouldShowEditWhiteboardButton(): Boolean {
    return isEditWhiteboardEnabled && !isOverlayView() && isVisibleState && !isRemoteShareStreamBlocked()
  }

  // Collapse and expand share one toggle. The annotation button notifies its own listener first,
  // then sends START_WHITEBOARD_OR_ANNOTATION.
  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.share_view_collapse, R.id.share_view_expand ->
          collapseOrExpandView()
      R.id.annotation -> {
          annotationShareListener?.invoke()
          whiteboardUpdateCallback?.invoke(WhiteboardUpdateAction.START_WHITEBOARD_OR_ANNOTATION)
      }
      R.id.editWhiteboard ->
          whiteboardUpdateCallback?.invoke(WhiteboardUpdateAction.EDIT_WHITEBOARD)
    }
  }

  fun setWhiteboardUpdateCallback(callback: (WhiteboardUpdateAction) -> Unit) {
    whiteboardUpdateCallback = callback
  }

  // Called when the annotation button is tapped, before the whiteboard callback.
  fun setAnnotationShareListener(listener: () -> Unit) {
    annotationShareListener = listener
  }

  // Passing the current collapse value recomputes every child's visibility without toggling
  // anything.
  fun updateAnnotationShareCap(isEnabled: Boolean) {
    isAnnotationShareEnabled = isEnabled
    updateViewVisibility(isCollapsed)
  }

  fun updateEditWhiteboardCap(isEnabled: Boolean) {
    isEditWhiteboardEnabled = isEnabled
    updateViewVisibility(isCollapsed)
  }

  // The parameter is written into the field first, so every later check uses the new value.
  // Outside overlay mode both collapse and expand buttons are gone; in overlay mode exactly one of
  // them shows. The share view is hidden if the view is collapsed, a whiteboard is shown, or
  // nothing is being shared.
  private fun updateViewVisibility(isCollapsed: Boolean) {
    this.isCollapsed = isCollapsed
    binding.shareView.visibility = if (this.isCollapsed || isWhiteboardLayoutVisible || !isSharing) View.GONE else View.VISIBLE
    binding.shareViewCollapse.visibility =
        if (!isOverlayView() || this.isCollapsed) View.GONE else View.VISIBLE
    binding.shareViewExpand.visibility =
        if (!isOverlayView() || !this.isCollapsed) View.GONE else View.VISIBLE
    binding.annotation.visibility = if (shouldShowAnnotationShareEditButton()) View.VISIBLE else View.GONE
    binding.editWhiteboard.visibility = if (shouldShowEditWhiteboardButton()) View.VISIBLE else View.GONE
    binding.whiteboardLayout.visibility =
        if (this.isCollapsed || !isWhiteboardLayoutVisible) View.GONE else View.VISIBLE
    binding.warningView.visibility =
        if (this.isCollapsed || !isRemoteShareStreamBlocked()) View.GONE else View.VISIBLE
  }

  fun getShareViewLeft(): Float {
    return binding.shareView.translateX
  }

  // The flag is toggled before the mode check. In full-screen or equal mode, the toggle therefore
  // only hides or shows children, with no resize. In overlay mode a collapse minimizes, and an
  // expand returns to overlay without refreshing the canvas.
  private fun collapseOrExpandView() {
    updateViewVisibility(!isCollapsed)
    if (isOverlayView()) {
      if (isCollapsed) {
        toMinimizeView()
      } else {
        toOverlayView(false)
      }
    }
  }

  // updateView(true) runs first so the sharing flag and visibility are set before the initial
  // layout, which skips the canvas refresh.
  fun initialShareViewLayout(isInsideMain: Boolean = false, layoutState: MediaStreamLayoutState =
      MediaStreamLayoutState.FullScreenLayout) {
    this.layoutState = layoutState
    isInsideMainLayout = isInsideMain
    updateView(true)
    updateShareLayout(layoutState, false)
  }

  // Equal mode maps to itself; only full screen and overlay swap. The collapse flag is reset to
  // false before relayout, so a minimized overlay comes back as an expanded full-screen view.
  fun switchLayout() {
    layoutState =
        when (layoutState) {
          MediaStreamLayoutState.FullScreenLayout -> MediaStreamLayoutState.OverlayLayout
          MediaStreamLayoutState.OverlayLayout -> MediaStreamLayoutState.FullScreenLayout
          MediaStreamLayoutState.EqualLayout -> layoutState
        }
    binding.shareView.setEnableGesture(!isOverlayView())
    updateViewVisibility(false)
    updateShareLayout(layoutState, false)
  }

  // A collapsed overlay goes to toMinimizeView, which ignores needRefreshCanvas.
  fun updateShareLayout(
      layoutState: MediaStreamLayoutState,
      needRefreshCanvas: Boolean = true
  ) {
    when (layoutState) {
      MediaStreamLayoutState.FullScreenLayout -> toFullScreenView(needRefreshCanvas)
      MediaStreamLayoutState.OverlayLayout ->
          if (isCollapsed) {
            toMinimizeView()
          } else {
            toOverlayView(needRefreshCanvas)
          }
      MediaStreamLayoutState.EqualLayout -> toEqualModeView(needRefreshCanvas)
    }
  }

  // Unlike the other modes, this does not touch render gravity, button margins or the warning
  // layout.
  private fun toMinimizeView() {
    TeamsLogger.debug("Sharing", "change to minimize view")
    if (!isInsideMainLayout) {
      // Requires the parent to be a ConstraintLayout; the Kotlin cast throws otherwise. The same
      // holds in the other to*View methods and in onFrameSizeChanged.
      VideoLayoutUtils.toMinimizeView(parent as ConstraintLayout, id, startEndMargin, bottomMargin)
    }
    layoutState = MediaStreamLayoutState.OverlayLayout
    background = null
    shareLayoutChangedListener?.invoke(layoutState)
  }

  // The overlay box is sized from widthHeightRatio, so before any frame arrives it uses the
  // orientation-based default.
  private fun toOverlayView(needRefreshCanvas: Boolean = true) {
    TeamsLogger.debug("Sharing", "change to overlay view")
    if (!isInsideMainLayout) {
      VideoLayoutUtils.toOverlayView(
          parent as ConstraintLayout, id, widthHeightRatio, startEndMargin, bottomMargin)
    }
    setBackgroundResource(R.drawable.in_call_video_layout_background)
    layoutState = MediaStreamLayoutState.OverlayLayout
    updateRenderGravity()
    if (needRefreshCanvas) {
      binding.shareView.refreshCanvas()
    }
    updateWarningViewLayout()
    shareLayoutChangedListener?.invoke(layoutState)
  }

  // Buttons get the edge margin as their start margin, and the whiteboard content is told it is
  // not in equal mode.
  private fun toFullScreenView(needRefreshCanvas: Boolean = true) {
    TeamsLogger.debug("Sharing", "change to full screen view")
    if (!isInsideMainLayout) {
      VideoLayoutUtils.dominantMainLayout(parent as ConstraintLayout, id)
    }
    layoutState = MediaStreamLayoutState.FullScreenLayout
    background = null
    updateRenderGravity()
    updateAnnotationAndEditWhiteboardViewMargin(startMargin = startEndMargin)
    if (needRefreshCanvas) {
      binding.shareView.refreshCanvas()
    }
    binding.whiteboardLayout.updateContentViewMargin(false)
    updateWarningViewLayout()
    shareLayoutChangedListener?.invoke(layoutState)
  }

  // Render gravity becomes bottom here, buttons lose their start margin, and the whiteboard
  // content gets its equal-mode margin. The warning layout is not recomputed in this mode.
  private fun toEqualModeView(needRefreshCanvas: Boolean = true) {
    TeamsLogger.debug("Sharing", "change to equal view")
    if (!isInsideMainLayout) {
      VideoLayoutUtils.equalMainLayout(parent as ConstraintLayout, id, startEndMargin)
    }
    layoutState = MediaStreamLayoutState.EqualLayout
    background = null
    updateRenderGravity()
    updateAnnotationAndEditWhiteboardViewMargin(startMargin = 0)
    if (needRefreshCanvas) {
      binding.shareView.refreshCanvas()
    }
    binding.whiteboardLayout.updateContentViewMargin(true)
    shareLayoutChangedListener?.invoke(layoutState)
  }

  fun updateLoadingSpinner(show: Boolean) {
    binding.whiteboardLayout.updateLoadingSpinner(show)
  }

  // Showing a whiteboard first turns the share render off through unBindRenderSink, then shows the
  // content with its maximize button.
  fun updateWhiteboardContentView(needShow: Boolean, contentView: View?) {
    if (needShow) {
      unBindRenderSink()
      addWhiteboardContentView(contentView)
      showWhiteboardContentViewMaxmizeBtn(true)
    } else {
      removeWhiteboardContentView()
      showWhiteboardContentViewMaxmizeBtn(false)
    }
  }

  // The layout becomes visible even for a null view. Double taps on it are forwarded only in
  // overlay mode. Recomputing visibility at the end hides the share view, because
  // isWhiteboardLayoutVisible is now true.
  fun addWhiteboardContentView(view: View?) {
    view?.setOnClickListener { viewActionsCallback?.onViewClicked(VideoViewType.SHARING_VIEW) }
    binding.whiteboardLayout.setDoubleClickListener { if (isOverlayView()) viewActionsCallback?.onViewDoubleClicked(VideoViewType.SHARING_VIEW) }
    binding.whiteboardLayout.addContentView(view)
    binding.whiteboardLayout.visibility = View.VISIBLE
    binding.prepareSharing.visibility = View.GONE
    binding.whiteboardLayout.updateContentViewMargin(layoutState == MediaStreamLayoutState.EqualLayout)
    isWhiteboardLayoutVisible = true
    updateViewVisibility(isCollapsed)
  }

  // Only the warning panel is recomputed here; the share view keeps its current visibility until
  // the next updateViewVisibility call, such as one from updateView.
  fun removeWhiteboardContentView() {
    binding.whiteboardLayout.removeContentView()
    binding.whiteboardLayout.visibility = View.GONE
    isWhiteboardContentBlocked = false
    isWhiteboardLayoutVisible = false
    binding.warningView.visibility = if (isRemoteShareStreamBlocked()) View.VISIBLE else View.GONE
  }

  fun showWhiteboardContentViewMaxmizeBtn(show: Boolean) {
    binding.whiteboardLayout.showMaximizeButton(show)
  }

  fun updateWhiteboardPolicyWarningView(
      result: WhiteboardPrecheckResult,
      isWhiteboardStarted: Boolean
  ) {
    TeamsLogger.debug("Sharing", "updateWhiteboardPolicyWarningView, result:${result.showMessage}, isStarted:${isWhiteboardStarted}")
    // Blocked only when the whiteboard has started and the precheck asks for a message. For
    // example, started with showMessage false clears the block, and the warning then follows the
    // share type alone.
    isWhiteboardContentBlocked = isWhiteboardStarted && result.showMessage
    if (isWhiteboardContentBlocked) {
      showWhiteboardContentViewMaxmizeBtn(false)
      updateShareWarningView(result.caption, result.content)
    }
    binding.warningView.visibility = if (isRemoteShareStreamBlocked()) View.VISIBLE else View.GONE
  }

  private fun isRemoteShareStreamBlocked(): Boolean {
    return shareType == ShareContentType.RemoteShareStreamBlocked || isWhiteboardContentBlocked
  }

  // A blocked type refreshes the warning text from warnInfo. Any other type just recomputes
  // visibility, which can still show the panel if the whiteboard policy blocks content.
  fun shareContentTypeChanged(type: ShareContentType, warnInfo: ShareStreamWarnInfo) {
    TeamsLogger.debug("Sharing", "shareContentTypeChanged with type:" + type)
    shareType = type
    if (type == ShareContentType.RemoteShareStreamBlocked) {
      updateShareWarningView(warnInfo.primaryInfo, warnInfo.secondaryInfo)
    } else {
      binding.warningView.visibility =
          if (isRemoteShareStreamBlocked()) View.VISIBLE else View.GONE
    }
  }

  private fun updateShareWarningView(title: String = "", content: String = "") {
    // Only the text lengths are logged, not the text itself.
    TeamsLogger.debug("Sharing", "title:${title.length}, content:${content.length}")
    binding.warningView.visibility = if (isRemoteShareStreamBlocked()) View.VISIBLE else View.GONE
    binding.warningTitle.text = title
    binding.warningMessage.text = content
    updateWarningViewLayout()
  }

  // Does nothing while the warning is hidden. When it shows, the loading indicator is hidden, and
  // overlay mode shows only the title at the smaller size.
  private fun updateWarningViewLayout() {
    if (binding.warningView.visibility == View.VISIBLE) {
      binding.prepareSharing.visibility = View.GONE
      binding.warningMessage.visibility = if (isOverlayView()) View.GONE else View.VISIBLE
      if (isOverlayView()) {
        binding.warningTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.share_policy_warning_title_size_small)
        )
      } else {
        binding.warningTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.share_policy_warning_title_size_normal)
        )
      }
    }
  }

  // A value of -1 means leave that margin unchanged. Callers pass only the margin they want to
  // set.
  private fun updateAnnotationAndEditWhiteboardViewMargin(
      topMargin: Int = -1,
      startMargin: Int = -1
  ) {
    updateAnnotationOrEditWhiteboardViewMargin(binding.annotation, topMargin, startMargin)
    updateAnnotationOrEditWhiteboardViewMargin(binding.editWhiteboard, topMargin, startMargin)
  }

  private fun updateAnnotationOrEditWhiteboardViewMargin(
      view: View,
      topMargin: Int = -1,
      startMargin: Int = -1
  ) {
    val p = view.layoutParams as ConstraintLayout.LayoutParams
    // Skipping the reassignment when both values are negative avoids a needless relayout;
    // assigning layoutParams requests one.
    if (topMargin < 0 && startMargin < 0) {
      return
    }
    if (topMargin >= 0) {
      p.topMargin = topMargin
    }
    if (startMargin >= 0) {
      p.marginStart = startMargin
    }
    view.layoutParams = p
  }

  fun updateAnalysisInfo(mediaDebugInfo: MediaDebugInfo) {
    this.debugInfo = mediaDebugInfo
    updateAnalysisInfo()
  }

  // The panel follows the settings flag every call. The text uses the last stored debug info and
  // the share view's current size, which reads 0*0 before the view has been laid out.
  private fun updateAnalysisInfo() {
    val isNewLayout = getMobileSettingsViewModel().isNewLayoutAnalysis
    binding.analysisInfo.visibility = if (isNewLayout) View.VISIBLE else View.GONE
    debugInfo?.takeIf { isNewLayout }?.let {
      val viewWidth = binding.shareView.width
      val viewHeight = binding.shareView.height
      val statsInfo = StringBuilder()
      statsInfo.append("\nviewSize: $viewWidth*$viewHeight")
      statsInfo.append("\nstreamType: ${it.streamType}").append("\nresolution: ${it.resolution}")
      statsInfo.append("\nframeRate: ${it.frameRate}").append("\nbitRate: ${it.bitRate}")
      binding.analysisInfo.text = statsInfo
    }
  }

  fun setViewClickedCallback(actionsCallback: ViewActionsCallback) {
    viewActionsCallback = actionsCallback
  }

  // Not sharing gives the layout its background drawable. The later visibility recompute can still
  // hide the share view while sharing, if it is collapsed or a whiteboard is shown.
  fun updateView(isSharing: Boolean) {
    this.isSharing = isSharing
    if (isSharing) {
      binding.shareView.visibility = View.VISIBLE
    } else {
      binding.shareView.visibility = View.GONE
      setBackgroundResource(R.drawable.in_call_video_layout_background)
    }
    updateViewVisibility(isCollapsed)
    updateRenderGravity()
  }

  // Nothing happens for an equal rect. The presenter size is reported only when areaChange says
  // the area changed and both dimensions are positive.
  fun updateImmersiveShareVideoPosition(rect: ImmersiveSharePositionRect) {
    val oldRect = binding.shareView.presenterRect
    if (oldRect != rect) {
      TeamsLogger.debug(
          "Sharing", "update immersive sharing video position, rect:" + rect.rect.toString() +
          " shareSize:" + rect.shareSize.toString()
      )
      binding.shareView.presenterRect = rect
      if (areaChange(oldRect, rect)) {
        val viewSize = binding.shareView.presenterViewSize
        if (viewSize.width > 0 && viewSize.height > 0) {
          TeamsLogger.debug(
              "Sharing", "update immersive sharing presenter video size: (" + viewSize.toString() +
                  ")"
          )
          viewActionsCallback?.onViewSizeChanged(
              VideoViewType.PRESENTER_VIEW, viewSize.width, viewSize.height)
        }
      }
    }
  }

  // With the same share size, any width or height change counts. With different share sizes,
  // either rect being empty counts. Otherwise all three ratios (aspect, width scale and height
  // scale) must differ. For example, 400x300 in 1600x1200 against 200x150 in 800x600 keeps all
  // three ratios at 0.75, 0.25 and 0.25, so it returns false.
  private fun areaChange(
      oldRect: ImmersiveSharePositionRect,
      newRect: ImmersiveSharePositionRect
  ): Boolean {
    if (oldRect.shareSize == newRect.shareSize) {
      return oldRect.rect.width() != newRect.rect.width() ||
          oldRect.rect.height() != newRect.rect.height()
    }
    if (oldRect.isEmpty() || newRect.isEmpty()) {
      return true
    }

    return oldRect.rect.height().toFloat() / oldRect.rect.width().toFloat() !=
        newRect.rect.height().toFloat() / newRect.rect.width() &&
        oldRect.rect.width().toFloat() / oldRect.shareSize.width.toFloat() !=
            newRect.rect.width().toFloat() / newRect.shareSize.width &&
        oldRect.rect.height().toFloat() / oldRect.shareSize.height.toFloat() !=
            newRect.rect.height().toFloat() / newRect.shareSize.height
  }

  // Equal mode anchors the rendered frame to the bottom; every other mode centres it.
  private fun updateRenderGravity() {
    if (layoutState == MediaStreamLayoutState.EqualLayout) {
      binding.shareView.gravity = Gravity.BOTTOM
    } else {
      binding.shareView.gravity = Gravity.CENTER
    }
  }

  // The call id is kept for unBindRenderSink. Rendering is on only with video and no whiteboard.
  // For example, hasVideo true with shouldShowWhiteboard true turns rendering off, and
  // updateView(false) hides the share view and sets the background.
  fun updateRenderSink(callId: String, hasVideo: Boolean, shouldShowWhiteboard: Boolean) {
    this.callId = callId
    binding.shareView.renderSinkListener = this@ShareLayout
    val show = hasVideo && !shouldShowWhiteboard
    binding.shareView.updateRender(callId, show)
    updateView(show)
  }

  // The share view's sink registers with the core framework itself, so only the call is passed on.
  fun bindRenderSink(coreFramework: CoreFramework, callId: String) {
    updateRenderSink(callId, true, false)
  }

  // Sends the presenter stream to the share view and stores the call id, but leaves visibility and
  // layout unchanged.
  fun updateImmersiveRenderSink(callId: String, hasVideo: Boolean, streamType: Int) {
    this.callId = callId
    binding.shareView.updatePresenterStream(callId, hasVideo, streamType)
  }

  fun unBindRenderSink() {
    // Turns rendering off for the last stored call id.
    binding.shareView.updateRender(callId ?: "", false)
  }

  fun dismissView() {
    unBindRenderSink()
  }

  // A 720x1280 frame gives 0.5625. A non-positive size keeps the previous ratio. In overlay mode
  // the parent is resized and the listener is notified even while minimized.
  override fun onFrameSizeChanged(width: Int, height: Int) {
    if (width > 0 && height > 0) {
      widthHeightRatio = width * 1.0f / height
    }
    if (isOverlayView()) {
      background = null
      if (!isInsideMainLayout) {
        VideoLayoutUtils.updateOverlayViewSize(parent as ConstraintLayout, id, widthHeightRatio)
      }
      shareLayoutChangedListener?.invoke(layoutState)
    }
  }

  // The first frame hides the loading indicator and reports the presenter size to the callback
  // when both dimensions are positive.
  override fun onFirstFrame() {
    super.onFirstFrame()
    binding.prepareSharing.visibility = View.GONE
    val viewSize = binding.shareView.presenterViewSize
    if (viewSize.width > 0 && viewSize.height > 0) {
      viewActionsCallback?.onViewSizeChanged(
          VideoViewType.PRESENTER_VIEW, viewSize.width, viewSize.height)
    }
  }

  // Dropped frames bring back the loading indicator, unless the warning panel is showing, which
  // takes precedence.
  override fun onFramesDropped() {
    super.onFramesDropped()
    binding.prepareSharing.visibility =
        if (binding.warningView.visibility ==
            View.VISIBLE) View.GONE else View.VISIBLE
  }

  override fun onFramesResumed() {
    super.onFramesResumed()
    binding.prepareSharing.visibility = View.GONE
  }
}
